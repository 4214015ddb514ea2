/*
 * Wraps the payment_method_item layout, whose root LinearLayout has no children bound by id, so
 * the holder keeps only the root. inflate builds the tree, and bind checks the root for null and
 * casts it.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;

public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PaymentMethodItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    // Needed because no child lookup touches rootView here; without it a null root would pass the
    // cast and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new PaymentMethodItemBinding((LinearLayout) rootView);
  }
}
