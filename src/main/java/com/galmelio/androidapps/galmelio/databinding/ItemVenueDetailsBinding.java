/*
 * Binds the item_venue_details layout, a ConstraintLayout root with an image view and two text
 * views, all required. inflate builds the tree and passes it to bind, which finds each child by id
 * and either returns a binding with every field set or throws a NullPointerException naming the
 * missing id.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ItemVenueDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextViewDefaultFont tvDescription;

  @NonNull
  public final TextViewDefaultFont tvName;

  private ItemVenueDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull TextViewDefaultFont tvDescription,
      @NonNull TextViewDefaultFont tvName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the item root with the parent's layout params
    // applied. The manual addView then attaches it only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_venue_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Three lookups run in field order. A missing view breaks out to the exception, leaving id on
    // that view, so a layout lacking both tv_description and tv_name reports tv_description only.
    missingId: {
      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextViewDefaultFont tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewDefaultFont tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemVenueDetailsBinding((ConstraintLayout) rootView, imgIcon, tvDescription,
          tvName);
    }
    // getResourceName converts the failing id into its package:type/name form so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
