/*
 * Binds the item_ranked_event layout, rooted at a ConstraintLayout, to seven child views: an event
 * preview image, an index label, date, location and name labels, a CardView and a plain View. Both
 * inflate overloads finish in bind. bind checks each id in declaration order, and the first one it
 * cannot find stops the checks and is named in a thrown NullPointerException. When every id
 * resolves, it builds a binding whose public final fields never change.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ItemRankedEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEventPreview;

  /**
   * Typed as the app's TextViewDefaultFont, so the view with this id must be of that class or a
   * subclass.
   */
  @NonNull
  public final TextViewDefaultFont tvCardIndex;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventLocation;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final CardView vImgHolder;

  /**
   * Typed only as View, so a view of any class with id v_plate passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vPlate;

  /**
   * Receives only views that bind has already found; the argument order must match the order of
   * the call in bind.
   */
  private ItemRankedEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEventPreview, @NonNull TextViewDefaultFont tvCardIndex,
      @NonNull TextView tvEventDate, @NonNull TextView tvEventLocation,
      @NonNull TextView tvEventName, @NonNull CardView vImgHolder, @NonNull View vPlate) {
    this.rootView = rootView;
    this.imgEventPreview = imgEventPreview;
    this.tvCardIndex = tvCardIndex;
    this.tvEventDate = tvEventDate;
    this.tvEventLocation = tvEventLocation;
    this.tvEventName = tvEventName;
    this.vImgHolder = vImgHolder;
    this.vPlate = vPlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankedEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent; attach getRoot() to a container before showing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent shape the LayoutParams without attaching the view; the branch
    // below attaches it, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ranked_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankedEventBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // Order of checks: img_event_preview first, v_plate last. If tv_event_date and v_plate are
      // both missing, only tv_event_date is reported.
      id = R.id.img_event_preview;
      ImageView imgEventPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgEventPreview == null) {
        break missingId;
      }

      id = R.id.tv_card_index;
      // The generic lookup inserts the cast at this assignment; a tv_card_index view that is a
      // plain TextView throws ClassCastException rather than the missing-view error.
      TextViewDefaultFont tvCardIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIndex == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_location;
      TextView tvEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLocation == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.v_img_holder;
      CardView vImgHolder = ViewBindings.findChildViewById(rootView, id);
      if (vImgHolder == null) {
        break missingId;
      }

      id = R.id.v_plate;
      View vPlate = ViewBindings.findChildViewById(rootView, id);
      if (vPlate == null) {
        break missingId;
      }

      // The root is used as passed and cast, not looked up; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemRankedEventBinding((ConstraintLayout) rootView, imgEventPreview, tvCardIndex,
          tvEventDate, tvEventLocation, tvEventName, vImgHolder, vPlate);
    }
    // id here is always the id that failed, because every break happens right after its id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
