/*
 * Binds item_external_link_banner, a LinearLayout root with a banner image and a description text,
 * for callers that inflate it or bind an existing root. inflate forwards to bind, which checks
 * img_banner and then tv_description. It either returns a binding with both views non-null or
 * throws, naming the first missing id.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ItemExternalLinkBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final TextViewDefaultFont tvDescription;

  private ItemExternalLinkBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBanner, @NonNull TextViewDefaultFont tvDescription) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExternalLinkBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExternalLinkBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here. Because attachment is deferred to the
    // addView below, attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_external_link_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExternalLinkBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_banner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextViewDefaultFont tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; the cast fails for any other view type.
      return new ItemExternalLinkBannerBinding((LinearLayout) rootView, imgBanner, tvDescription);
    }
    // For a root that has img_banner but no tv_description, id here is R.id.tv_description and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
