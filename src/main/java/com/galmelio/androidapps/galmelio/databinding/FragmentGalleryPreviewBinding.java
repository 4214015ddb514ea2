/*
 * Binds the fragment_gallery_preview layout, rooted in a LinearLayout, to a close button, a header
 * text and a RecyclerView. Both inflate overloads end in bind, which resolves the three ids in
 * turn. It either returns a binding holding all of them or throws a NullPointerException naming
 * the first id it could not find, so a binding never has a null view field.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentGalleryPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvHeader;

  private FragmentGalleryPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull RecyclerView rvGallery, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvGallery = rvGallery;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attach.
   */
  @NonNull
  public static FragmentGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_gallery_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The order of lookups decides which id is reported: if rv_gallery and tv_header were both
    // missing, the exception would name rv_gallery.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_gallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // All three views were found. rootView is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentGalleryPreviewBinding((LinearLayout) rootView, btnClose, rvGallery,
          tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
