/*
 * Binds the in-app payment screen layout. inflate inflates it, and bind collects three views, one
 * of which is an included sub-layout wrapped in its own PartialInAppPaymentBinding. A missing view
 * stops binding at the first absent id and throws NullPointerException with that view's resource
 * name. Otherwise the result holds fixed references to the root frame, the payment section, a
 * background overlay and a sliding layer.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.wunderlist.slidinglayer.SlidingLayer;

public final class ActivityInAppPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included payment layout, giving typed access to that layout's own
   * views.
   */
  @NonNull
  public final PartialInAppPaymentBinding layPayment;

  @NonNull
  public final FrameLayout rlSliderBgOverlay;

  @NonNull
  public final SlidingLayer slidingLayer1;

  private ActivityInAppPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull PartialInAppPaymentBinding layPayment, @NonNull FrameLayout rlSliderBgOverlay,
      @NonNull SlidingLayer slidingLayer1) {
    this.rootView = rootView;
    this.layPayment = layPayment;
    this.rlSliderBgOverlay = rlSliderBgOverlay;
    this.slidingLayer1 = slidingLayer1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind runs on a detached tree; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_in_app_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_payment;
      View layPayment = ViewBindings.findChildViewById(rootView, id);
      if (layPayment == null) {
        break missingId;
      }
      // The included layout's root is wrapped by its own binding before the remaining lookups run,
      // so that binding's checks come ahead of the overlay and sliding layer lookups.
      PartialInAppPaymentBinding binding_layPayment = PartialInAppPaymentBinding.bind(layPayment);

      id = R.id.rl_slider_bg_overlay;
      FrameLayout rlSliderBgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlSliderBgOverlay == null) {
        break missingId;
      }

      id = R.id.slidingLayer1;
      SlidingLayer slidingLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayer1 == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a FrameLayout, or it throws
      // ClassCastException.
      return new ActivityInAppPaymentBinding((FrameLayout) rootView, binding_layPayment,
          rlSliderBgOverlay, slidingLayer1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
