/*
 * Gives typed access to the three required children of lineup_artist_item, which are two
 * ImageViews and a TextView, under a LinearLayout root. inflate builds the tree and hands the root
 * to bind. bind resolves the ids in order, so either every field is set or a NullPointerException
 * names the first missing view.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class LineupArtistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView imgSpotify;

  @NonNull
  public final TextView txtArtistName;

  /**
   * The constructor is private, so only bind, after all three lookups succeed, can create a
   * binding.
   */
  private LineupArtistItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlayPause,
      @NonNull ImageView imgSpotify, @NonNull TextView txtArtistName) {
    this.rootView = rootView;
    this.imgPlayPause = imgPlayPause;
    this.imgSpotify = imgSpotify;
    this.txtArtistName = txtArtistName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupArtistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply LayoutParams, while addView below
    // performs the attach only on request. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.lineup_artist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupArtistItemBinding bind(@NonNull View rootView) {
    int id;
    // Tracing a failure: if img_play_pause is found but img_spotify is not, id still holds
    // img_spotify at the break, so the error names that id and txt_artist_name is never looked up.
    missingId: {
      id = R.id.img_play_pause;
      ImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.img_spotify;
      ImageView imgSpotify = ViewBindings.findChildViewById(rootView, id);
      if (imgSpotify == null) {
        break missingId;
      }

      id = R.id.txt_artist_name;
      TextView txtArtistName = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistName == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new LineupArtistItemBinding((LinearLayout) rootView, imgPlayPause, imgSpotify,
          txtArtistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
