/*
 * Binds the gdpr_adapter_item_soft layout: a LinearLayout root with an info Button, a background
 * LinearLayout, a TextViewDefaultFont description and a plain option View. Both inflate overloads
 * inflate that layout and call bind. bind looks up the four children in order and returns a
 * binding only when none is missing; otherwise it throws and reports the first absent ID.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class GdprAdapterItemSoftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGdprInfo;

  @NonNull
  public final LinearLayout llGdprItemBackground;

  @NonNull
  public final TextViewDefaultFont txtGdprDescription;

  @NonNull
  public final View viewGdprOption;

  /**
   * Private, so every instance comes from bind with all four children already checked as non-null.
   */
  private GdprAdapterItemSoftBinding(@NonNull LinearLayout rootView, @NonNull Button btnGdprInfo,
      @NonNull LinearLayout llGdprItemBackground,
      @NonNull TextViewDefaultFont txtGdprDescription, @NonNull View viewGdprOption) {
    this.rootView = rootView;
    this.btnGdprInfo = btnGdprInfo;
    this.llGdprItemBackground = llGdprItemBackground;
    this.txtGdprDescription = txtGdprDescription;
    this.viewGdprOption = viewGdprOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdprAdapterItemSoftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdprAdapterItemSoftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent only supplies layout parameters. When
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.gdpr_adapter_item_soft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdprAdapterItemSoftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a null result can break out and leave the failing
    // ID behind. With btn_gdpr_info found but ll_gdpr_item_background absent, id ends as
    // ll_gdpr_item_background.
    missingId: {
      id = R.id.btn_gdpr_info;
      Button btnGdprInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnGdprInfo == null) {
        break missingId;
      }

      id = R.id.ll_gdpr_item_background;
      LinearLayout llGdprItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (llGdprItemBackground == null) {
        break missingId;
      }

      id = R.id.txt_gdpr_description;
      TextViewDefaultFont txtGdprDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtGdprDescription == null) {
        break missingId;
      }

      id = R.id.view_gdpr_option;
      // Bound as a plain View, so any view class carrying view_gdpr_option satisfies the check.
      View viewGdprOption = ViewBindings.findChildViewById(rootView, id);
      if (viewGdprOption == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have succeeded.
      return new GdprAdapterItemSoftBinding((LinearLayout) rootView, btnGdprInfo,
          llGdprItemBackground, txtGdprDescription, viewGdprOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
