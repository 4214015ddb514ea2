/*
 * Binds the fragment_gallery layout, whose root is a FrameLayout, to three required child views: a
 * play-button container, a ScalableImageView for the media and a video overlay. inflate builds the
 * tree from the layout and passes the root to bind. bind looks up each id and builds the binding
 * only when all three are present; otherwise it throws with the missing id's resource name.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.media_gallery.ScalableImageView;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final ScalableImageView imgMedia;

  @NonNull
  public final FrameLayout layVideoOverlay;

  private FragmentGalleryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnPlay,
      @NonNull ScalableImageView imgMedia, @NonNull FrameLayout layVideoOverlay) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.imgMedia = imgMedia;
    this.layVideoOverlay = layVideoOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root, not parent, is returned. parent is added to
    // by hand only when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order btn_play, img_media, lay_video_overlay; the first one that comes
    // back null ends the block, and the exception names that id.
    missingId: {
      id = R.id.btn_play;
      FrameLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.img_media;
      // The generic lookup takes its type from the assignment, so a view with this id that is not
      // a ScalableImageView fails with ClassCastException, not the missing-view exception.
      ScalableImageView imgMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgMedia == null) {
        break missingId;
      }

      id = R.id.lay_video_overlay;
      FrameLayout layVideoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layVideoOverlay == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match the getRoot return type.
      return new FragmentGalleryBinding((FrameLayout) rootView, btnPlay, imgMedia, layVideoOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
