/*
 * Binds the activity_checkout layout: a back button, a fragment container, a timer frame with its
 * remaining-time text, an included loader and the main frame. bind resolves each child by id in
 * field order, wraps the loader view in LoaderLayoutBinding, and throws a NullPointerException
 * naming the first id not found. layMain is not looked up by id; it is the same object as the
 * root, so getRoot() and layMain refer to one FrameLayout.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final FrameLayout layCheckoutTimer;

  @NonNull
  public final LoaderLayoutBinding layLoader;

  /**
   * The same instance as rootView, not a separate child view.
   */
  @NonNull
  public final FrameLayout layMain;

  @NonNull
  public final TextView tvTimeRemaining;

  private ActivityCheckoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout flFragmentContainer, @NonNull FrameLayout layCheckoutTimer,
      @NonNull LoaderLayoutBinding layLoader, @NonNull FrameLayout layMain,
      @NonNull TextView tvTimeRemaining) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flFragmentContainer = flFragmentContainer;
    this.layCheckoutTimer = layCheckoutTimer;
    this.layLoader = layLoader;
    this.layMain = layMain;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, it must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to that view's id, which skips the
    // return and reaches the error path.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.lay_checkout_timer;
      FrameLayout layCheckoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layCheckoutTimer == null) {
        break missingId;
      }

      id = R.id.lay_loader;
      // Found as a plain View because it is an included layout's root, then wrapped so its
      // children can be reached.
      View layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }
      LoaderLayoutBinding binding_layLoader = LoaderLayoutBinding.bind(layLoader);

      // The root view itself is the main layout
      FrameLayout layMain = (FrameLayout) rootView;

      // Checked last. A missing tv_time_remaining is reported only after all earlier views were
      // found.
      id = R.id.tv_time_remaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      // rootView and layMain are the same FrameLayout here. A root of another type would already
      // have failed at the earlier cast with a ClassCastException.
      return new ActivityCheckoutBinding((FrameLayout) rootView, btnBack, flFragmentContainer,
          layCheckoutTimer, binding_layLoader, layMain, tvTimeRemaining);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
