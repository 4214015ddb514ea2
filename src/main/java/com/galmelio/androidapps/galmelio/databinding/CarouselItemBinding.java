/*
 * Builds a typed holder for the views of carousel_item. inflate creates the layout and passes its
 * root to bind, which looks up eight child ids one after another and constructs the binding only
 * once every lookup succeeds. A labeled block stands in for an early exit: a failed lookup breaks
 * out with id still holding the id just tried, and that id becomes the exception message. Every
 * field is final and set once in the private constructor, so a binding never points at other views
 * later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

/**
 * View binding for R.layout.carousel_item, one event card of a discover block: image, going-to
 * toggle, tag row, name, location and date. bind fails on the first absent id.
 */
public final class CarouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEventImage;

  @NonNull
  public final ImageView imgGoingTo;

  @NonNull
  public final LinearLayout layStackedHeader;

  @NonNull
  public final RecyclerView reTags;

  @NonNull
  public final RelativeLayout rlGoingToContainer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtLocation;

  private CarouselItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEventImage,
      @NonNull ImageView imgGoingTo, @NonNull LinearLayout layStackedHeader,
      @NonNull RecyclerView reTags, @NonNull RelativeLayout rlGoingToContainer,
      @NonNull TextView txtDate, @NonNull TextView txtEventName, @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.imgEventImage = imgEventImage;
    this.imgGoingTo = imgGoingTo;
    this.layStackedHeader = layStackedHeader;
    this.reTags = reTags;
    this.rlGoingToContainer = rlGoingToContainer;
    this.txtDate = txtDate;
    this.txtEventName = txtEventName;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed so its layout params apply, but attachToRoot is always false here;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.carousel_item, parent, false);
    if (attachToParent) {
      // Callers that pass true for attachToParent must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives a break and names the
    // missing view.
    int id;
    missingId: {
      id = R.id.img_event_image;
      // A null result means no view with this id exists below rootView in the inflated layout.
      ImageView imgEventImage = ViewBindings.findChildViewById(rootView, id);
      if (imgEventImage == null) {
        break missingId;
      }

      id = R.id.img_going_to;
      ImageView imgGoingTo = ViewBindings.findChildViewById(rootView, id);
      if (imgGoingTo == null) {
        break missingId;
      }

      id = R.id.lay_stacked_header;
      LinearLayout layStackedHeader = ViewBindings.findChildViewById(rootView, id);
      if (layStackedHeader == null) {
        break missingId;
      }

      id = R.id.re_tags;
      RecyclerView reTags = ViewBindings.findChildViewById(rootView, id);
      if (reTags == null) {
        break missingId;
      }

      id = R.id.rl_going_to_container;
      RelativeLayout rlGoingToContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGoingToContainer == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_event_name;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other root view type
      // throws ClassCastException.
      return new CarouselItemBinding((LinearLayout) rootView, imgEventImage, imgGoingTo,
          layStackedHeader, reTags, rlGoingToContainer, txtDate, txtEventName, txtLocation);
    }
    // getResourceName turns the numeric id into its package:id/name form. For example, if
    // img_going_to is absent, img_event_image was found and the message ends with id/img_going_to.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout and binding mismatch at bind time, rather than as a null
    // field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
