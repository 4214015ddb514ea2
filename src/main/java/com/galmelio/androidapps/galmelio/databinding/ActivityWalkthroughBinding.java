/*
 * Binds the activity_walkthrough layout to typed fields. Its RelativeLayout root holds a
 * FrameLayout container, two image views and a LinearLayout. Inflation always happens detached
 * first, and optional attachment to the parent follows. bind then resolves fl_fragment_container,
 * img_background, imgLogo and ll_main in that order, building the binding only when all four
 * exist.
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

public final class ActivityWalkthroughBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain FrameLayout reference; this class puts nothing into it.
   */
  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llMain;

  private ActivityWalkthroughBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFragmentContainer, @NonNull ImageView imgBackground,
      @NonNull ImageView imgLogo, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.imgBackground = imgBackground;
    this.imgLogo = imgLogo;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_walkthrough, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkthroughBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checking stops at the first miss, so once a view is absent the later views are not looked
      // up.
      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // This ID is spelled imgLogo, unlike the snake_case IDs around it, so the layout must
      // declare exactly that name.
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

      // The root cast needs a RelativeLayout; the four children go into the constructor in field
      // order.
      return new ActivityWalkthroughBinding((RelativeLayout) rootView, flFragmentContainer,
          imgBackground, imgLogo, llMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with img_background missing, the message names img_background, and imgLogo and
    // ll_main are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
