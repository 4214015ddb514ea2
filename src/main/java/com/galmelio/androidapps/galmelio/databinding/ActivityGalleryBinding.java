/*
 * Gives typed access to the activity_gallery layout: a close control that is a custom-font text
 * view, a background image, a plain view named vBlur and a media pager. The inflate overloads
 * create the layout and defer to bind. bind finds each child by id, throws a NullPointerException
 * naming the first absent one, and otherwise stores all four along with the FrameLayout root.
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
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;
import com.galmelio.androidapps.galmelio.media_gallery.GalleryViewPager;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextViewDefaultFont, not as a button, so the layout element with id btn_close must be
   * that class.
   */
  @NonNull
  public final TextViewDefaultFont btnClose;

  @NonNull
  public final ImageView imgBackground;

  /**
   * Held as a plain View, so the lookup places no widget type on it.
   */
  @NonNull
  public final View vBlur;

  /**
   * Typed as GalleryViewPager; the element with id vp_media must be of that class.
   */
  @NonNull
  public final GalleryViewPager vpMedia;

  private ActivityGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewDefaultFont btnClose, @NonNull ImageView imgBackground, @NonNull View vBlur,
      @NonNull GalleryViewPager vpMedia) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgBackground = imgBackground;
    this.vBlur = vBlur;
    this.vpMedia = vpMedia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first missing view, leaving its id in id for
    // the message.
    missingId: {
      id = R.id.btn_close;
      TextViewDefaultFont btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.v_blur;
      View vBlur = ViewBindings.findChildViewById(rootView, id);
      if (vBlur == null) {
        break missingId;
      }

      id = R.id.vp_media;
      GalleryViewPager vpMedia = ViewBindings.findChildViewById(rootView, id);
      if (vpMedia == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a FrameLayout for this cast.
      return new ActivityGalleryBinding((FrameLayout) rootView, btnClose, imgBackground, vBlur,
          vpMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name of the missing view, for example one ending in :id/vp_media
    // when the pager is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
