/*
 * Binds a list item layout made of a main image, a rounded frame image and two container layouts
 * to typed fields. Either inflate overload builds the item from the layout resource and passes it
 * to bind. bind resolves the four children in order and returns a binding, or throws naming the
 * first absent id. When the item is used in a list, the attachToParent false path returns a
 * detached item sized for the given parent.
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

public final class DiscoverInspireMeItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgRoundedFrame;

  /**
   * A separate LinearLayout below the root. findChildViewById searches only the root's
   * descendants, so the root itself never satisfies this id.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  private DiscoverInspireMeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMain,
      @NonNull ImageView imgRoundedFrame, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.imgRoundedFrame = imgRoundedFrame;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverInspireMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverInspireMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params for that
    // parent without adding the item. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.discover_inspire_me_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverInspireMeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each id is recorded before its search, so a break leaves id at the first missing view. For
    // example, if img_main and img_rounded_frame are found but ll_container is not, id equals
    // R.id.ll_container.
    missingId: {
      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_rounded_frame;
      ImageView imgRoundedFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgRoundedFrame == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DiscoverInspireMeItemBinding((LinearLayout) rootView, imgMain, imgRoundedFrame,
          llContainer, rlContainer);
    }
    // The resource name, package:id/entry, makes the message identify the missing child rather
    // than show a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
