/*
 * Binds the activity_spotify_connect layout, a FrameLayout root whose one bound child is exposed
 * as a nested LoaderLayoutBinding instead of a raw view. inflate creates the view tree detached,
 * optionally attaches it, and passes the root to bind. bind finds the lay_loader view and wraps it
 * before constructing this binding.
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

public final class ActivitySpotifyConnectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wraps the lay_loader subtree; its inner views are reached through this nested binding, not
   * through fields of this class.
   */
  @NonNull
  public final LoaderLayoutBinding layLoader;

  private ActivitySpotifyConnectBinding(@NonNull FrameLayout rootView,
      @NonNull LoaderLayoutBinding layLoader) {
    this.rootView = rootView;
    this.layLoader = layLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotifyConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotifyConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spotify_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotifyConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lay_loader;
      // Looked up as a plain View because it is only passed on to LoaderLayoutBinding.bind below.
      View layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }
      LoaderLayoutBinding binding_layLoader = LoaderLayoutBinding.bind(layLoader);

      return new ActivitySpotifyConnectBinding((FrameLayout) rootView, binding_layLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // lay_loader is the only ID this block assigns, so it is the only name this message can carry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
