/*
 * Binds the fragment_webview layout: a LinearLayout root holding a back ImageView, a title
 * FrameLayout and TextView, a WebView, and a loader section exposed as its own
 * LoaderLayoutBinding. inflate creates the view tree and delegates to bind. bind checks five IDs
 * in a fixed order and either returns a fully populated instance or throws, naming the first ID it
 * could not find.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Holds the nested binding built from the lay_loader view, not the view itself.
   */
  @NonNull
  public final LoaderLayoutBinding layLoader;

  @NonNull
  public final FrameLayout layTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  private FragmentWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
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
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching depends on attachToParent below,
    // and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lay_loader;
      // Looked up as a plain View because it is only handed to LoaderLayoutBinding.bind, which
      // produces the typed nested binding.
      View layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }
      // This runs before the lay_title, tv_title and webview lookups, so if this call throws,
      // those later IDs are never checked.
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

      return new FragmentWebviewBinding((LinearLayout) rootView, btnBack, binding_layLoader,
          layTitle, tvTitle, webview);
    }
    // id still holds the ID whose lookup broke out. For example, if btn_back is present but
    // lay_loader is not, the message names lay_loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
