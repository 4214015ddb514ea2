/*
 * Binds the fragment_venue_profile layout to typed fields: back and share views typed as
 * AppCompatImageView, a background image and a blurred background image, a header FrameLayout, the
 * main RecyclerView and an overlay view. Callers obtain an instance through inflate, which
 * inflates without letting the inflater attach and then optionally adds the root to parent, or
 * through bind on an existing root. bind looks up seven ids in order and constructs the binding
 * only after every one resolves, so the fields never hold null.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentVenueProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * These are image views, not Button widgets, so click listeners go on the image views directly.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgBlurredBg;

  @NonNull
  public final FrameLayout layHeader;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Kept as a bare View, so any view class placed at view_overlay in the layout satisfies this
   * field.
   */
  @NonNull
  public final View viewOverlay;

  private FragmentVenueProfileBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnShare,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgBlurredBg,
      @NonNull FrameLayout layHeader, @NonNull RecyclerView rvMain, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.imgBackground = imgBackground;
    this.imgBlurredBg = imgBlurredBg;
    this.layHeader = layHeader;
    this.rvMain = rvMain;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVenueProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVenueProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_venue_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVenueProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // With, say, img_blurred_bg and rv_main both missing, the first three lookups succeed, the
    // fourth check breaks out, and the exception names img_blurred_bg; rv_main is never searched.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_blurred_bg;
      AppCompatImageView imgBlurredBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurredBg == null) {
        break missingId;
      }

      id = R.id.lay_header;
      FrameLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // Casting rootView requires it to be a FrameLayout; a root of another type fails with
      // ClassCastException even if all seven children were found.
      return new FragmentVenueProfileBinding((FrameLayout) rootView, btnBack, btnShare,
          imgBackground, imgBlurredBg, layHeader, rvMain, viewOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
