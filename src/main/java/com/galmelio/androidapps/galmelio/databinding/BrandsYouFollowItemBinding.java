/*
 * Binds the brands_you_follow_item layout, a LinearLayout root with a Button, an ImageView and an
 * AutofitTextView. bind finds btn_track_untrack, img_brand_image and txt_brand_name among the
 * root's children in that order. It builds the binding only if all three exist and otherwise
 * throws with the first missing ID. inflate inflates without attaching, optionally adds the root
 * to the parent, and then calls bind.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.autofit.AutofitTextView;

public final class BrandsYouFollowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTrackUntrack;

  @NonNull
  public final ImageView imgBrandImage;

  /**
   * Typed as AutofitTextView, so the view with ID txt_brand_name must be of that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final AutofitTextView txtBrandName;

  private BrandsYouFollowItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTrackUntrack, @NonNull ImageView imgBrandImage,
      @NonNull AutofitTextView txtBrandName) {
    this.rootView = rootView;
    this.btnTrackUntrack = btnTrackUntrack;
    this.imgBrandImage = imgBrandImage;
    this.txtBrandName = txtBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandsYouFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandsYouFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brands_you_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandsYouFollowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_track_untrack;
      // A root that is not a ViewGroup has no children to search, so this first check fails and
      // the message names btn_track_untrack.
      Button btnTrackUntrack = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackUntrack == null) {
        break missingId;
      }

      id = R.id.img_brand_image;
      ImageView imgBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandImage == null) {
        break missingId;
      }

      id = R.id.txt_brand_name;
      AutofitTextView txtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the three children follow in field order.
      return new BrandsYouFollowItemBinding((LinearLayout) rootView, btnTrackUntrack, imgBrandImage,
          txtBrandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
