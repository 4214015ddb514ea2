/*
 * Holds the views of activity_event_ratings: a close button, a loader container with a GIF image
 * view, a pager of the custom-duration type and a steps text. Every instance is created through
 * bind, which checks the five ids in order and throws a NullPointerException with the resource
 * name of the first one absent. Only after all five are found does the private constructor store
 * the references.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;
import com.galmelio.androidapps.galmelio.view.ViewPagerCustomDuration;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityEventRatingsBinding implements ViewBinding {
  /**
   * The outermost view, returned by getRoot; bind casts the received root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif library, so the layout element must be of
   * that class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final GifImageView imgLoader;

  @NonNull
  public final LinearLayout llLoader;

  /**
   * Typed as the app's ViewPagerCustomDuration; the element with id pager must be of that class.
   */
  @NonNull
  public final ViewPagerCustomDuration pager;

  @NonNull
  public final TextViewDefaultFont txtSteps;

  private ActivityEventRatingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull GifImageView imgLoader, @NonNull LinearLayout llLoader,
      @NonNull ViewPagerCustomDuration pager, @NonNull TextViewDefaultFont txtSteps) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgLoader = imgLoader;
    this.llLoader = llLoader;
    this.pager = pager;
    this.txtSteps = txtSteps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_event_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventRatingsBinding bind(@NonNull View rootView) {
    int id;
    // The label works as a forward jump: any break skips the return and lands on the error path
    // with id still holding the failing lookup.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_loader;
      GifImageView imgLoader = ViewBindings.findChildViewById(rootView, id);
      if (imgLoader == null) {
        break missingId;
      }

      id = R.id.ll_loader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPagerCustomDuration pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.txt_steps;
      TextViewDefaultFont txtSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityEventRatingsBinding((RelativeLayout) rootView, btnClose, imgLoader,
          llLoader, pager, txtSteps);
    }
    // getResourceName gives the form package:id/entry, so a missing close button yields a message
    // ending in :id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
