/*
 * Binds the dialog_cool_off layout: a LinearLayout root with a close image, a background image and
 * a custom-font terms text. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves the three children by id in order and throws a NullPointerException naming the
 * first missing one, so callers never see a partly filled instance.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class DialogCoolOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseCoolOff;

  /**
   * The background image is a child found by id like the close image, and neither one is the root.
   */
  @NonNull
  public final ImageView imgCoolOffBg;

  @NonNull
  public final TextViewDefaultFont txtTerms;

  private DialogCoolOffBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseCoolOff, @NonNull ImageView imgCoolOffBg,
      @NonNull TextViewDefaultFont txtTerms) {
    this.rootView = rootView;
    this.imgCloseCoolOff = imgCloseCoolOff;
    this.imgCoolOffBg = imgCoolOffBg;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoolOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoolOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only affects layout params. Attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.dialog_cool_off, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoolOffBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, with its id.
    int id;
    missingId: {
      // The order is img_close_cool_off, img_cool_off_bg, txt_terms, and the first null breaks
      // out.
      id = R.id.img_close_cool_off;
      ImageView imgCloseCoolOff = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseCoolOff == null) {
        break missingId;
      }

      id = R.id.img_cool_off_bg;
      ImageView imgCoolOffBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCoolOffBg == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextViewDefaultFont txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogCoolOffBinding((LinearLayout) rootView, imgCloseCoolOff, imgCoolOffBg,
          txtTerms);
    }
    // For example, if only txt_terms is missing, id was last set to R.id.txt_terms, so the message
    // ends with id/txt_terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
