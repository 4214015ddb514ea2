/*
 * Binds the fragment_stay22map layout: a back ImageView, a FrameLayout layTitle, a TextView
 * tvTitle, a WebView from the app's utils package, and the view found at lay_loader. Unlike the
 * other lookups, lay_loader is handed to LoaderLayoutBinding.bind, so the public layLoader field
 * is a nested binding rather than a raw view. Both inflate overloads end in bind, and bind returns
 * only after all five ids resolve; otherwise it throws with the failing name.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.utils.WebView;

public final class FragmentStay22mapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LoaderLayoutBinding layLoader;

  @NonNull
  public final FrameLayout layTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as the app's own utils.WebView type, so the lookup in bind casts to that class, not
   * android.webkit.WebView.
   */
  @NonNull
  public final WebView webview;

  private FragmentStay22mapBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LoaderLayoutBinding layLoader, @NonNull FrameLayout layTitle,
      @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layLoader = layLoader;
    this.layTitle = layTitle;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStay22mapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStay22mapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stay22map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStay22mapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lay_loader;
      View layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }
      // The nested binding is made immediately, before lay_title is looked up, so whatever
      // LoaderLayoutBinding.bind does with the found view happens before the remaining checks
      // here.
      LoaderLayoutBinding binding_layLoader = LoaderLayoutBinding.bind(layLoader);

      id = R.id.lay_title;
      FrameLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type, and layLoader is passed
      // as its binding, not the raw view found for lay_loader.
      return new FragmentStay22mapBinding((LinearLayout) rootView, btnBack, binding_layLoader,
          layTitle, tvTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
