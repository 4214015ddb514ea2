/*
 * Binds the smart button layout's five child views (two image views, two plain views and a title
 * text view) to final fields on a ConstraintLayout root. inflate creates the view tree and passes
 * its root to bind. bind fetches each child by id in order and constructs the instance only when
 * all are found; otherwise it throws with the first missing id's resource name.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class SmartButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgChevron;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final View spaceLeft;

  @NonNull
  public final View spaceRight;

  @NonNull
  public final TextViewDefaultFont tvTitle;

  private SmartButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgChevron, @NonNull AppCompatImageView imgIcon,
      @NonNull View spaceLeft, @NonNull View spaceRight, @NonNull TextViewDefaultFont tvTitle) {
    this.rootView = rootView;
    this.imgChevron = imgChevron;
    this.imgIcon = imgIcon;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and is built without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root itself, which bind needs; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.smart_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartButtonViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_chevron;
      AppCompatImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.space_left;
      // spaceLeft and spaceRight are typed only as View, so a view of any class under these ids is
      // accepted.
      View spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.space_right;
      View spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewDefaultFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new SmartButtonViewBinding((ConstraintLayout) rootView, imgChevron, imgIcon, spaceLeft,
          spaceRight, tvTitle);
    }
    // id holds the first lookup that returned null, for example space_right when the three lookups
    // before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
