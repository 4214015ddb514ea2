/*
 * Binds the artist_brand_save_item layout, a LinearLayout root holding a profile image and a
 * switch. inflate inflates the layout detached, optionally adds it to the parent, and then calls
 * bind. bind checks the two child ids in order and throws on the first one missing. The layout
 * field reuses the root itself, so it needs no lookup.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.galmelio.androidapps.galmelio.R;

public final class ArtistBrandSaveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Switch switchArtistName;

  private ArtistBrandSaveItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgProfile, @NonNull LinearLayout layout,
      @NonNull Switch switchArtistName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.layout = layout;
    this.switchArtistName = switchArtistName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistBrandSaveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistBrandSaveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the item's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.artist_brand_save_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistBrandSaveItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // A break here skips the constructor call and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.img_profile;
      RoundedImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      // The layout field is the root view itself, so it can never be missing, and id is not
      // changed for it.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.switch_artist_name;
      // A view of another class under this id throws ClassCastException at this assignment, not
      // the missing-view error.
      Switch switchArtistName = rootView.findViewById(id);
      if (switchArtistName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through layout, so getRoot() and
      // layout refer to the same view.
      return new ArtistBrandSaveItemBinding((LinearLayout) rootView, imgProfile, layout,
          switchArtistName);
    }
    // The reported name is that of the first id not found, either img_profile or
    // switch_artist_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
