/*
 * Keeps references to the event_list_item layout: a button, a RoundedImageView, three TextViews,
 * and the root RelativeLayout, which is also exposed as layout. inflate creates the layout and
 * passes it to bind. bind resolves each child in a fixed order, throws on the first missing id,
 * and otherwise passes everything to the private constructor.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.galmelio.androidapps.galmelio.R;

public final class EventListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShareBrand;

  /**
   * RoundedImageView comes from the shapeimageview library, so the layout must declare that exact
   * class for img_profile or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgProfile;

  /**
   * The root view itself, as set in bind. layout and getRoot() refer to the same object.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView txtEventLocationDate;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtEventRepsEnabled;

  private EventListItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShareBrand,
      @NonNull RoundedImageView imgProfile, @NonNull RelativeLayout layout,
      @NonNull TextView txtEventLocationDate, @NonNull TextView txtEventName,
      @NonNull TextView txtEventRepsEnabled) {
    this.rootView = rootView;
    this.btnShareBrand = btnShareBrand;
    this.imgProfile = imgProfile;
    this.layout = layout;
    this.txtEventLocationDate = txtEventLocationDate;
    this.txtEventName = txtEventName;
    this.txtEventRepsEnabled = txtEventRepsEnabled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps root as the inflated item rather than the
    // parent, while still applying layout params from parent.
    View root = inflater.inflate(R.layout.event_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_share_brand;
      Button btnShareBrand = ViewBindings.findChildViewById(rootView, id);
      if (btnShareBrand == null) {
        break missingId;
      }

      id = R.id.img_profile;
      RoundedImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // Assigned from the root instead of looked up, so the layout needs no id on its root for
      // this field. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.txt_event_location_date;
      TextView txtEventLocationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEventLocationDate == null) {
        break missingId;
      }

      id = R.id.txt_event_name;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txt_event_reps_enabled;
      TextView txtEventRepsEnabled = ViewBindings.findChildViewById(rootView, id);
      if (txtEventRepsEnabled == null) {
        break missingId;
      }

      return new EventListItemBinding((RelativeLayout) rootView, btnShareBrand, imgProfile, layout,
          txtEventLocationDate, txtEventName, txtEventRepsEnabled);
    }
    // id still holds the last id tried, which is the first one in lookup order whose view was
    // absent. For example, if only txt_event_reps_enabled is missing, its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
