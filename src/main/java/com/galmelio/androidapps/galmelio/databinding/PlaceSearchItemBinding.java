/*
 * Binds the place_search_item layout, a LinearLayout root holding an image, an inner LinearLayout
 * and a TextView, to typed fields. inflate builds the tree and passes it to bind, which looks up
 * the three ids in order. If one is absent, bind throws a NullPointerException naming it;
 * otherwise it builds the holder through the private constructor.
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

public final class PlaceSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocationSelected;

  @NonNull
  public final LinearLayout llHolder;

  @NonNull
  public final TextView txtPlaceName;

  /**
   * Only stores references; bind calls it solely after all three lookups succeed, so no field is
   * null.
   */
  private PlaceSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLocationSelected, @NonNull LinearLayout llHolder,
      @NonNull TextView txtPlaceName) {
    this.rootView = rootView;
    this.imgLocationSelected = imgLocationSelected;
    this.llHolder = llHolder;
    this.txtPlaceName = txtPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params, so layout_ attributes on the root element
    // take effect only once it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; when attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.place_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_location_selected;
      ImageView imgLocationSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationSelected == null) {
        break missingId;
      }

      id = R.id.ll_holder;
      LinearLayout llHolder = ViewBindings.findChildViewById(rootView, id);
      if (llHolder == null) {
        break missingId;
      }

      id = R.id.txt_place_name;
      TextView txtPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type fails with a ClassCastException.
      return new PlaceSearchItemBinding((LinearLayout) rootView, imgLocationSelected, llHolder,
          txtPlaceName);
    }
    // With img_location_selected present but ll_holder absent, id still holds R.id.ll_holder here,
    // so the message names ll_holder and txt_place_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
