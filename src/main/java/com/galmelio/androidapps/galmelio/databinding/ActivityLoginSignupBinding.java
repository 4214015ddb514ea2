/*
 * Binds the login and sign-up screen layout, whose top-level view is a RelativeLayout, to typed
 * fields for a fragment container, a background image, a logo image, two linear containers and a
 * back container. inflate inflates the layout and passes the root to bind. bind looks up the six
 * views in a fixed order and either returns a holder with all of them or throws
 * NullPointerException naming the first one it did not find.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class ActivityLoginSignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNavBar;

  @NonNull
  public final RelativeLayout rlBackContainer;

  /**
   * Private so that instances exist only after bind has confirmed that all six views are present.
   */
  private ActivityLoginSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFragmentContainer, @NonNull ImageView imgBackground,
      @NonNull ImageView imgLogo, @NonNull LinearLayout llMain, @NonNull LinearLayout llNavBar,
      @NonNull RelativeLayout rlBackContainer) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.imgBackground = imgBackground;
    this.imgLogo = imgLogo;
    this.llMain = llMain;
    this.llNavBar = llNavBar;
    this.rlBackContainer = rlBackContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and attaching
    // is done separately below. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSignupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several views are missing, the error names the
    // earliest one. For example, if both fl_fragment_container and imgLogo are absent, the message
    // reports fl_fragment_container.
    missingId: {
      id = R.id.fl_fragment_container;
      // findChildViewById searches below rootView, and the assignment throws ClassCastException if
      // the view under this id is not a FrameLayout.
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_nav_bar;
      LinearLayout llNavBar = ViewBindings.findChildViewById(rootView, id);
      if (llNavBar == null) {
        break missingId;
      }

      id = R.id.rl_back_container;
      RelativeLayout rlBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBackContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout, which is also the
      // type getRoot returns.
      return new ActivityLoginSignupBinding((RelativeLayout) rootView, flFragmentContainer,
          imgBackground, imgLogo, llMain, llNavBar, rlBackContainer);
    }
    // The message names the view in package:id/entry form, for example
    // com.galmelio.androidapps.galmelio:id/img_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
