/*
 * Binds the artist_brand_search_item layout, a LinearLayout root with a RoundedImageView and two
 * text views. bind looks up img_profile, txt_brand_artist_name and txt_num_events among the root's
 * children and throws on the first missing one. The layout field is simply the root itself.
 * inflate inflates detached, attaches on request, and then calls bind.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.galmelio.androidapps.galmelio.R;

public final class ArtistBrandSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgProfile;

  /**
   * The same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtBrandArtistName;

  @NonNull
  public final TextView txtNumEvents;

  private ArtistBrandSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgProfile, @NonNull LinearLayout layout,
      @NonNull TextView txtBrandArtistName, @NonNull TextView txtNumEvents) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.layout = layout;
    this.txtBrandArtistName = txtBrandArtistName;
    this.txtNumEvents = txtNumEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistBrandSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the XML root's layout params have no container to be built from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistBrandSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.artist_brand_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistBrandSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_profile;
      // A view of another class under img_profile fails this typed assignment with
      // ClassCastException.
      RoundedImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only
      // descendants and would never return the root. No null check is needed.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.txt_brand_artist_name;
      TextView txtBrandArtistName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandArtistName == null) {
        break missingId;
      }

      id = R.id.txt_num_events;
      TextView txtNumEvents = ViewBindings.findChildViewById(rootView, id);
      if (txtNumEvents == null) {
        break missingId;
      }

      return new ArtistBrandSearchItemBinding((LinearLayout) rootView, imgProfile, layout,
          txtBrandArtistName, txtNumEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only txt_num_events is absent, the two earlier lookups succeed and the
    // message names txt_num_events.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
