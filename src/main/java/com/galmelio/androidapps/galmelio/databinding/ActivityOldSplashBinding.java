/*
 * Binds the views of the activity_old_splash layout to typed fields. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only on request, and then hand the
 * root to bind. bind looks up each required id in a fixed order, wraps the nested loader layout in
 * its own binding, and throws on the first id it cannot find. The root view must be a FrameLayout.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ActivityOldSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LoaderLayoutBinding loaderLayout;

  @NonNull
  public final TextViewDefaultFont txtInfo;

  private ActivityOldSplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLogo,
      @NonNull LinearLayout llMain, @NonNull LoaderLayoutBinding loaderLayout,
      @NonNull TextViewDefaultFont txtInfo) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.llMain = llMain;
    this.loaderLayout = loaderLayout;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. Attaching
    // is done separately by addView below.
    View root = inflater.inflate(R.layout.activity_old_splash, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldSplashBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // Each break jumps past the return to the throw, with id still naming the lookup that failed.
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      // The loader layout is found as a plain View, and LoaderLayoutBinding.bind then resolves its
      // own children.
      View loaderLayout = rootView.findViewById(id);
      if (loaderLayout == null) {
        break missingId;
      }
      LoaderLayoutBinding binding_loaderLayout = LoaderLayoutBinding.bind(loaderLayout);

      id = R.id.txt_info;
      TextViewDefaultFont txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ActivityOldSplashBinding((FrameLayout) rootView, imgLogo, llMain,
          binding_loaderLayout, txtInfo);
    }
    // getResourceName gives the full "package:id/name" form, so the message shows which layout id
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
