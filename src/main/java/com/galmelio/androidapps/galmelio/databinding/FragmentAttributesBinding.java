/*
 * Binds the attributes layout, which exposes only its root LinearLayout; no children are looked
 * up, so bind cannot fail because a view is missing.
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

public final class FragmentAttributesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentAttributesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttributesBinding bind(@NonNull View rootView) {
    // bind makes no child lookup here, so this explicit check is its only guard against a null
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top view to be a LinearLayout; anything else throws
    // ClassCastException.
    return new FragmentAttributesBinding((LinearLayout) rootView);
  }
}
