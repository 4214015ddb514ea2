/*
 * Holds typed references to a Button and a RecyclerView in a LinearLayout-rooted layout. The
 * inflate overloads inflate the layout resource and hand it to bind, which looks up both children
 * and either returns the holder or throws, naming the first missing one.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentDeliveryTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView reDeliveryMethods;

  private FragmentDeliveryTypesBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull RecyclerView reDeliveryMethods) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.reDeliveryMethods = reDeliveryMethods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the explicit addView attaches afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delivery_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryTypesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      // The lookup result is cast to Button on assignment, so a differently typed view under
      // btn_next throws ClassCastException rather than being reported missing.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.re_delivery_methods;
      RecyclerView reDeliveryMethods = ViewBindings.findChildViewById(rootView, id);
      if (reDeliveryMethods == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FragmentDeliveryTypesBinding((LinearLayout) rootView, btnNext, reDeliveryMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
