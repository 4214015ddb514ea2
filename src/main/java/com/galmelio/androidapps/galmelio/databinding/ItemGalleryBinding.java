/*
 * Binds the item_gallery layout, a FrameLayout root holding a play ImageView and a preview
 * ImageView. Inflation always goes through bind, which looks up btn_play and then img_preview,
 * throwing a NullPointerException that names whichever is absent first.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView imgPreview;

  private ItemGalleryBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageView imgPreview) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root LayoutParams of the parent's type.
    // addView below then attaches it, so a null parent with a true attachToParent fails there.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // The root is not looked up, only cast, so a root that is not a FrameLayout raises
      // ClassCastException here.
      return new ItemGalleryBinding((FrameLayout) rootView, btnPlay, imgPreview);
    }
    // If both images are missing, id holds R.id.btn_play, because that lookup runs and fails
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
