/*
 * Holds typed references to the views of the venue profile header layout, so callers can reach
 * them without repeated id lookups. Either inflate method builds the view tree from the layout
 * resource and hands its root to bind. bind looks up every required child by id and builds an
 * instance through the private constructor only when all of them are present. An instance
 * therefore never holds a null view, and a layout lacking any of the ids fails at bind time, not
 * later when a view is used.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

/**
 * Every field is final and set once, and bind is the only caller of the constructor, so each
 * reference stays tied to one inflated view tree.
 */
public final class ItemVenueProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewDefaultFont btnFollow;

  @NonNull
  public final FrameLayout btnLocation;

  @NonNull
  public final AppCompatImageView btnNotify;

  @NonNull
  public final TextView btnReadMore;

  @NonNull
  public final AppCompatImageView imgCapacity;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final LinearLayout layFollowing;

  @NonNull
  public final ConstraintLayout layHeader;

  @NonNull
  public final LinearLayout layReviews;

  @NonNull
  public final TextViewDefaultFont tvAddress;

  @NonNull
  public final TextViewDefaultFont tvCapacity;

  @NonNull
  public final TextViewDefaultFont tvCity;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextViewDefaultFont tvName;

  @NonNull
  public final TextViewDefaultFont tvRating;

  @NonNull
  public final TextViewDefaultFont tvReviews;

  @NonNull
  public final TextViewDefaultFont tvType;

  @NonNull
  public final CardView vProfileHolder;

  /**
   * Only stores views that bind has already found and null-checked; it does no lookup or
   * validation of its own.
   */
  private ItemVenueProfileHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewDefaultFont btnFollow, @NonNull FrameLayout btnLocation,
      @NonNull AppCompatImageView btnNotify, @NonNull TextView btnReadMore,
      @NonNull AppCompatImageView imgCapacity, @NonNull AppCompatImageView imgProfile,
      @NonNull LinearLayout layFollowing, @NonNull ConstraintLayout layHeader,
      @NonNull LinearLayout layReviews, @NonNull TextViewDefaultFont tvAddress,
      @NonNull TextViewDefaultFont tvCapacity, @NonNull TextViewDefaultFont tvCity,
      @NonNull TextView tvDescription, @NonNull TextViewDefaultFont tvName,
      @NonNull TextViewDefaultFont tvRating, @NonNull TextViewDefaultFont tvReviews,
      @NonNull TextViewDefaultFont tvType, @NonNull CardView vProfileHolder) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnLocation = btnLocation;
    this.btnNotify = btnNotify;
    this.btnReadMore = btnReadMore;
    this.imgCapacity = imgCapacity;
    this.imgProfile = imgProfile;
    this.layFollowing = layFollowing;
    this.layHeader = layHeader;
    this.layReviews = layReviews;
    this.tvAddress = tvAddress;
    this.tvCapacity = tvCapacity;
    this.tvCity = tvCity;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvReviews = tvReviews;
    this.tvType = tvType;
    this.vProfileHolder = vProfileHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout because bind casts it
    // to that type.
    return rootView;
  }

  @NonNull
  public static ItemVenueProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, which is what bind needs. parent is still passed so that it can generate the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_venue_profile_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueProfileHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent id ends the search, so only one missing
      // view is reported even if several are absent.
      id = R.id.btn_follow;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. A view of another class under this id fails with ClassCastException at this
      // assignment.
      TextViewDefaultFont btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_location;
      FrameLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_notify;
      AppCompatImageView btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.btn_read_more;
      TextView btnReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.img_capacity;
      AppCompatImageView imgCapacity = ViewBindings.findChildViewById(rootView, id);
      if (imgCapacity == null) {
        break missingId;
      }

      id = R.id.img_profile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.lay_following;
      LinearLayout layFollowing = ViewBindings.findChildViewById(rootView, id);
      if (layFollowing == null) {
        break missingId;
      }

      id = R.id.lay_header;
      ConstraintLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_reviews;
      LinearLayout layReviews = ViewBindings.findChildViewById(rootView, id);
      if (layReviews == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextViewDefaultFont tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      TextViewDefaultFont tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextViewDefaultFont tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewDefaultFont tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextViewDefaultFont tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_reviews;
      TextViewDefaultFont tvReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvReviews == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextViewDefaultFont tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_profile_holder;
      CardView vProfileHolder = ViewBindings.findChildViewById(rootView, id);
      if (vProfileHolder == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root itself must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ItemVenueProfileHeaderBinding((LinearLayout) rootView, btnFollow, btnLocation,
          btnNotify, btnReadMore, imgCapacity, imgProfile, layFollowing, layHeader, layReviews,
          tvAddress, tvCapacity, tvCity, tvDescription, tvName, tvRating, tvReviews, tvType,
          vProfileHolder);
    }
    // Reached only through a break, so id still holds the failed lookup's value. getResourceName
    // turns it into the full name, for example ending in id/tv_city when tv_city was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
