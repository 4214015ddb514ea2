/*
 * Binds the eight required child views of the artist_brand_item layout, whose root is a
 * RelativeLayout. inflate inflates the layout unattached, optionally adds it to a parent, and then
 * delegates to bind. bind resolves each id in turn and stops at the first one that is absent,
 * throwing a NullPointerException that names it. Holders can then reach the views through the
 * public final fields without further lookups.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.galmelio.androidapps.galmelio.R;

public final class ArtistBrandItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llItemHolder;

  @NonNull
  public final LinearLayout llRemoveImg;

  /**
   * This field is held as a LinearLayout, so the view with this id in the layout must be a
   * LinearLayout or one of its subclasses.
   */
  @NonNull
  public final LinearLayout rlRemoveArtist;

  @NonNull
  public final TextView txtBrandArtistName;

  @NonNull
  public final TextView txtNumEvents;

  private ArtistBrandItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView2, @NonNull RoundedImageView imgProfile,
      @NonNull LinearLayout layout, @NonNull LinearLayout llItemHolder,
      @NonNull LinearLayout llRemoveImg, @NonNull LinearLayout rlRemoveArtist,
      @NonNull TextView txtBrandArtistName, @NonNull TextView txtNumEvents) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imgProfile = imgProfile;
    this.layout = layout;
    this.llItemHolder = llItemHolder;
    this.llRemoveImg = llRemoveImg;
    this.rlRemoveArtist = rlRemoveArtist;
    this.txtBrandArtistName = txtBrandArtistName;
    this.txtNumEvents = txtNumEvents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so root is always the item's own
    // RelativeLayout, which bind then casts.
    View root = inflater.inflate(R.layout.artist_brand_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so the two arguments must be
      // consistent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistBrandItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // The lookups run in declaration order, so only the first missing id is reported. For example,
    // if img_profile and txt_num_events are both absent, the message names img_profile.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_profile;
      // findViewById casts its result to the declared type, so a view of another class under this
      // id throws ClassCastException instead of being reported as missing.
      RoundedImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_item_holder;
      LinearLayout llItemHolder = rootView.findViewById(id);
      if (llItemHolder == null) {
        break missingId;
      }

      id = R.id.ll_remove_img;
      LinearLayout llRemoveImg = rootView.findViewById(id);
      if (llRemoveImg == null) {
        break missingId;
      }

      id = R.id.rl_remove_artist;
      LinearLayout rlRemoveArtist = rootView.findViewById(id);
      if (rlRemoveArtist == null) {
        break missingId;
      }

      id = R.id.txt_brand_artist_name;
      TextView txtBrandArtistName = rootView.findViewById(id);
      if (txtBrandArtistName == null) {
        break missingId;
      }

      id = R.id.txt_num_events;
      TextView txtNumEvents = rootView.findViewById(id);
      if (txtNumEvents == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new ArtistBrandItemBinding((RelativeLayout) rootView, imageView2, imgProfile, layout,
          llItemHolder, llRemoveImg, rlRemoveArtist, txtBrandArtistName, txtNumEvents);
    }
    // id still holds the last id assigned before the break, and that is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
