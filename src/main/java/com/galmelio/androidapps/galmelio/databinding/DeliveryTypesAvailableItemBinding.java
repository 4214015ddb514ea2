/*
 * Holds typed references to the views of the delivery_types_available_item layout: a LinearLayout
 * row with a tick image, a cost text, and custom-font name and description texts. Callers get an
 * instance from either inflate overload, or from bind on a view that is already inflated. Both
 * inflate overloads end in bind, which looks up each child by id and throws at the first one it
 * cannot find. Once built, an instance never changes, and getRoot returns the same LinearLayout
 * that llDeliveryItem holds.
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
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class DeliveryTypesAvailableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final LinearLayout llDeliveryItem;

  @NonNull
  public final TextView txtPostageCost;

  @NonNull
  public final TextViewDefaultFont txtPostageDescription;

  @NonNull
  public final TextViewDefaultFont txtPostageName;

  private DeliveryTypesAvailableItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTick, @NonNull LinearLayout llDeliveryItem,
      @NonNull TextView txtPostageCost, @NonNull TextViewDefaultFont txtPostageDescription,
      @NonNull TextViewDefaultFont txtPostageName) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    // llDeliveryItem is the root view itself, not a child, so it is the same object as rootView.
    this.llDeliveryItem = llDeliveryItem;
    this.txtPostageCost = txtPostageCost;
    this.txtPostageDescription = txtPostageDescription;
    this.txtPostageName = txtPostageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryTypesAvailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryTypesAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view to it. Attaching happens separately below, so bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.delivery_types_available_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryTypesAvailableItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // No lookup is done here because the root doubles as llDeliveryItem. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llDeliveryItem = (LinearLayout) rootView;

      id = R.id.txt_postage_cost;
      TextView txtPostageCost = ViewBindings.findChildViewById(rootView, id);
      if (txtPostageCost == null) {
        break missingId;
      }

      id = R.id.txt_postage_description;
      TextViewDefaultFont txtPostageDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPostageDescription == null) {
        break missingId;
      }

      id = R.id.txt_postage_name;
      TextViewDefaultFont txtPostageName = ViewBindings.findChildViewById(rootView, id);
      if (txtPostageName == null) {
        break missingId;
      }

      return new DeliveryTypesAvailableItemBinding((LinearLayout) rootView, imgTick,
          llDeliveryItem, txtPostageCost, txtPostageDescription, txtPostageName);
    }
    // id still holds the id of the first view found missing, and getResourceName turns it into the
    // package:type/entry form. For example, if txt_postage_cost is absent, the message ends with
    // id/txt_postage_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
