/*
 * Binds the item_lineup_artist layout, rooted at a LinearLayout, to eight typed child views: image
 * and frame buttons, two images, a progress bar, a name label and a card. inflate builds the view
 * tree and hands the root to bind. bind checks the ids in a fixed order and either returns a
 * binding with every field set or throws, naming the first id it could not find. All fields are
 * final and set once in the private constructor, so callers can read them freely after
 * construction.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class ItemLineupArtistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFollow;

  @NonNull
  public final ImageView btnListenOnSpotify;

  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final ImageView imgArtistProfile;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ProgressBar pbTrackPreparation;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final CardView vArtistProfile;

  /**
   * Takes the views already found by bind, so each argument is non-null here; the parameter order
   * must match the call in bind.
   */
  private ItemLineupArtistBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFollow,
      @NonNull ImageView btnListenOnSpotify, @NonNull FrameLayout btnPlay,
      @NonNull ImageView imgArtistProfile, @NonNull ImageView imgPlay,
      @NonNull ProgressBar pbTrackPreparation, @NonNull TextView tvArtistName,
      @NonNull CardView vArtistProfile) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnListenOnSpotify = btnListenOnSpotify;
    this.btnPlay = btnPlay;
    this.imgArtistProfile = imgArtistProfile;
    this.imgPlay = imgPlay;
    this.pbTrackPreparation = pbTrackPreparation;
    this.tvArtistName = tvArtistName;
    this.vArtistProfile = vArtistProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view; the caller must add it to a container before it is shown, and its
    // root layout_* attributes take effect only then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view; parent, if given, only shapes the
    // LayoutParams. attachToParent then adds the view manually, which throws NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.item_lineup_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupArtistBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // The order of these checks decides only which id the error reports. If btn_follow and
      // tv_artist_name are both absent, the message names btn_follow, because the first break
      // skips every later lookup.
      id = R.id.btn_follow;
      ImageView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_listen_on_spotify;
      ImageView btnListenOnSpotify = ViewBindings.findChildViewById(rootView, id);
      if (btnListenOnSpotify == null) {
        break missingId;
      }

      id = R.id.btn_play;
      // findChildViewById is generic, so the type is checked at this assignment; a view with this
      // id that is not a FrameLayout throws ClassCastException here, not a missing-view error.
      FrameLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.img_artist_profile;
      ImageView imgArtistProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgArtistProfile == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.pb_track_preparation;
      ProgressBar pbTrackPreparation = ViewBindings.findChildViewById(rootView, id);
      if (pbTrackPreparation == null) {
        break missingId;
      }

      id = R.id.tv_artist_name;
      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.v_artist_profile;
      CardView vArtistProfile = ViewBindings.findChildViewById(rootView, id);
      if (vArtistProfile == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches the children
      // and never matches rootView itself; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemLineupArtistBinding((LinearLayout) rootView, btnFollow, btnListenOnSpotify,
          btnPlay, imgArtistProfile, imgPlay, pbTrackPreparation, tvArtistName, vArtistProfile);
    }
    // Reached only through a break, so id holds a real resource id from the checks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
