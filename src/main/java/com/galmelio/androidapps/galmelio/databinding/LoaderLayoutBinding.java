/*
 * Exposes loader_layout's GifImageView and its root through typed fields. bind looks up only
 * img_loader, which makes it the only id that can be reported missing. The root is then published
 * twice, once as getRoot and once as llLoaderLayout.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

import pl.droidsonroids.gif.GifImageView;

public final class LoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView imgLoader;

  /**
   * This field holds the same object that getRoot returns, so changing one of them changes the
   * other.
   */
  @NonNull
  public final LinearLayout llLoaderLayout;

  private LoaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull GifImageView imgLoader,
      @NonNull LinearLayout llLoaderLayout) {
    this.rootView = rootView;
    this.imgLoader = imgLoader;
    this.llLoaderLayout = llLoaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This overload follows the same path as the other bindings: inflate without attaching,
   * optionally call addView on a non-null parent, then bind.
   */
  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_loader;
      GifImageView imgLoader = ViewBindings.findChildViewById(rootView, id);
      if (imgLoader == null) {
        break missingId;
      }

      // The root layout doubles as the loader layout
      LinearLayout llLoaderLayout = (LinearLayout) rootView;

      // Both casts act on the same view, so a root that is not a LinearLayout fails with
      // ClassCastException rather than reaching the throw below.
      return new LoaderLayoutBinding((LinearLayout) rootView, imgLoader, llLoaderLayout);
    }
    // The flow can only reach this line when img_loader was missing, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
