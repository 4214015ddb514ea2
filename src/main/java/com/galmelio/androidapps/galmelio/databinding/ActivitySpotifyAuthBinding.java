/*
 * Binds the activity_spotify_auth layout to typed final fields. Its RelativeLayout root contains
 * two LinearLayouts and a TextViewDefaultFont. inflate inflates the layout without attaching it,
 * optionally adds it to the parent, and then delegates to bind. bind resolves the three children
 * by ID in declaration order and builds the binding only when every one is found; otherwise it
 * throws, naming the first absent ID.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ActivitySpotifyAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llImportSpotify;

  @NonNull
  public final LinearLayout llSpotifyLayoutBg;

  /**
   * Declared as TextViewDefaultFont, so the view with ID txt_import_spotify must be that class or
   * a subclass, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextViewDefaultFont txtImportSpotify;

  private ActivitySpotifyAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llImportSpotify, @NonNull LinearLayout llSpotifyLayoutBg,
      @NonNull TextViewDefaultFont txtImportSpotify) {
    this.rootView = rootView;
    this.llImportSpotify = llImportSpotify;
    this.llSpotifyLayoutBg = llSpotifyLayoutBg;
    this.txtImportSpotify = txtImportSpotify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotifyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is unattached, and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotifyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spotify_auth, parent, false);
    // The parent is only dereferenced when attaching, so passing true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotifyAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_import_spotify;
      // findChildViewById searches the root's descendants and never the root itself, so the root
      // cannot satisfy any of these IDs.
      LinearLayout llImportSpotify = ViewBindings.findChildViewById(rootView, id);
      if (llImportSpotify == null) {
        break missingId;
      }

      id = R.id.ll_spotify_layout_bg;
      LinearLayout llSpotifyLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (llSpotifyLayoutBg == null) {
        break missingId;
      }

      id = R.id.txt_import_spotify;
      TextViewDefaultFont txtImportSpotify = ViewBindings.findChildViewById(rootView, id);
      if (txtImportSpotify == null) {
        break missingId;
      }

      return new ActivitySpotifyAuthBinding((RelativeLayout) rootView, llImportSpotify,
          llSpotifyLayoutBg, txtImportSpotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has ll_import_spotify but lacks ll_spotify_layout_bg fails here
    // with the resource name of ll_spotify_layout_bg, and txt_import_spotify is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
