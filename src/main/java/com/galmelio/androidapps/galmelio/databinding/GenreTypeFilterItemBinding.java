/*
 * Binds the genre_type_filter_item layout: a LinearLayout root with a tick ImageView and two
 * TextViewDefaultFont labels. Both inflate overloads inflate the layout and pass the root to bind.
 * bind checks the three child IDs in order and builds the instance only if each is found. The root
 * also serves as llMainLayout, so that field and getRoot return the same view.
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

public final class GenreTypeFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTick;

  /**
   * This is not a separate child; bind sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final TextViewDefaultFont txtFilterNumber;

  @NonNull
  public final TextViewDefaultFont txtFilterType;

  private GenreTypeFilterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTick,
      @NonNull LinearLayout llMainLayout, @NonNull TextViewDefaultFont txtFilterNumber,
      @NonNull TextViewDefaultFont txtFilterType) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.llMainLayout = llMainLayout;
    this.txtFilterNumber = txtFilterNumber;
    this.txtFilterType = txtFilterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenreTypeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenreTypeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so parent only provides layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.genre_type_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenreTypeFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // No lookup is made here, so this step can never cause a missing-ID error. It throws
      // ClassCastException if the root is not a LinearLayout, even when img_tick was found.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.txt_filter_number;
      TextViewDefaultFont txtFilterNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterNumber == null) {
        break missingId;
      }

      id = R.id.txt_filter_type;
      TextViewDefaultFont txtFilterType = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterType == null) {
        break missingId;
      }

      return new GenreTypeFilterItemBinding((LinearLayout) rootView, imgTick, llMainLayout,
          txtFilterNumber, txtFilterType);
    }
    // id holds the last ID assigned before the break. For example, if img_tick and
    // txt_filter_number are found but txt_filter_type is not, the message names txt_filter_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
