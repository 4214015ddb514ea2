/*
 * Binds a small dialog layout made of two text buttons and one text view showing followed artists.
 * inflate builds the tree from the layout resource and hands it to bind. bind finds the three
 * children in order and either returns a binding with final fields or throws, naming the first id
 * it could not find.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class DialogSpotifyConnectedBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so the layout must start with one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnViewArtists;

  @NonNull
  public final TextViewDefaultFont tvFollowingArtists;

  private DialogSpotifyConnectedBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnViewArtists, @NonNull TextViewDefaultFont tvFollowingArtists) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnViewArtists = btnViewArtists;
    this.tvFollowingArtists = tvFollowingArtists;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpotifyConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached from any parent. The caller must attach getRoot() or use it as
    // dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpotifyConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given with attach set to false, so layout params fit that parent before any
    // addView. attachToParent true therefore requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_spotify_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpotifyConnectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before each search and left unchanged on break. For example, a missing
    // btn_view_artists ends the block with id equal to R.id.btn_view_artists, and
    // tv_following_artists is never searched.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_view_artists;
      TextView btnViewArtists = ViewBindings.findChildViewById(rootView, id);
      if (btnViewArtists == null) {
        break missingId;
      }

      id = R.id.tv_following_artists;
      TextViewDefaultFont tvFollowingArtists = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingArtists == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new DialogSpotifyConnectedBinding((FrameLayout) rootView, btnClose, btnViewArtists,
          tvFollowingArtists);
    }
    // Converts the failed id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
