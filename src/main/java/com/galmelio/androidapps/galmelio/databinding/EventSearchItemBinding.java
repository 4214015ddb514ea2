/*
 * Binds the event search item layout's rounded profile image, three text views and its root
 * LinearLayout to typed final fields. The inflate methods inflate the layout and pass its root to
 * bind. bind looks up four child IDs in a fixed order and throws naming the first one missing. The
 * layout field is the root itself, taken without a lookup, so it never causes that error.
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
import com.galmelio.androidapps.galmelio.autofit.AutofitTextView;

public final class EventSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgProfile;

  /**
   * Same object as rootView. bind takes it by casting the root, not by searching.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtBrandArtistName;

  @NonNull
  public final AutofitTextView txtEventDateLocation;

  @NonNull
  public final TextView txtNumEvents;

  private EventSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgProfile, @NonNull LinearLayout layout,
      @NonNull TextView txtBrandArtistName, @NonNull AutofitTextView txtEventDateLocation,
      @NonNull TextView txtNumEvents) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.layout = layout;
    this.txtBrandArtistName = txtBrandArtistName;
    this.txtEventDateLocation = txtEventDateLocation;
    this.txtNumEvents = txtNumEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this is the item's own root. A given parent only supplies its
    // layout parameters.
    View root = inflater.inflate(R.layout.event_search_item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img_profile;
      RoundedImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The root is used directly, with no null check. The cast throws ClassCastException if it is
      // not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.txt_brand_artist_name;
      TextView txtBrandArtistName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandArtistName == null) {
        break missingId;
      }

      id = R.id.txt_event_date_location;
      AutofitTextView txtEventDateLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDateLocation == null) {
        break missingId;
      }

      id = R.id.txt_num_events;
      TextView txtNumEvents = ViewBindings.findChildViewById(rootView, id);
      if (txtNumEvents == null) {
        break missingId;
      }

      // rootView and layout are passed the same view.
      return new EventSearchItemBinding((LinearLayout) rootView, imgProfile, layout,
          txtBrandArtistName, txtEventDateLocation, txtNumEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
