/*
 * Binds the item_venue_and_directions layout: a LinearLayout root with seven required children,
 * among them a SmartButtonView, the project's own WebView class and several nested layouts.
 * inflate creates the tree and forwards it to bind. bind resolves every child by id in field order
 * and either returns an instance with all fields set or throws, naming the first missing id. The
 * fields are final, so each instance always refers to the same inflated tree.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;
import com.galmelio.androidapps.galmelio.utils.WebView;
import com.galmelio.androidapps.galmelio.view.SmartButtonView;

public final class ItemVenueAndDirectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartButtonView btnDirections;

  /**
   * Declared as plain View, so the lookup accepts any widget type that has the btn_open_venue_map
   * id.
   */
  @NonNull
  public final View btnOpenVenueMap;

  @NonNull
  public final LinearLayout layDirections;

  @NonNull
  public final LinearLayout layMap;

  @NonNull
  public final ConstraintLayout layVenueMap;

  @NonNull
  public final TextViewDefaultFont tvVenueAddress;

  /**
   * Typed as com.galmelio.androidapps.galmelio.utils.WebView, not android.webkit.WebView; the
   * lookup's cast targets that class, so the layout element must be assignable to it.
   */
  @NonNull
  public final WebView wvVenueMap;

  private ItemVenueAndDirectionsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartButtonView btnDirections, @NonNull View btnOpenVenueMap,
      @NonNull LinearLayout layDirections, @NonNull LinearLayout layMap,
      @NonNull ConstraintLayout layVenueMap, @NonNull TextViewDefaultFont tvVenueAddress,
      @NonNull WebView wvVenueMap) {
    this.rootView = rootView;
    this.btnDirections = btnDirections;
    this.btnOpenVenueMap = btnOpenVenueMap;
    this.layDirections = layDirections;
    this.layMap = layMap;
    this.layVenueMap = layVenueMap;
    this.tvVenueAddress = tvVenueAddress;
    this.wvVenueMap = wvVenueMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueAndDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params
    // until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueAndDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root. The parent only shapes its
    // layout params, and addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_venue_and_directions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueAndDirectionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Seven lookups run in order. A null result breaks out of this block, skipping the return, and
    // the code below reports whichever id was last assigned.
    missingId: {
      id = R.id.btn_directions;
      SmartButtonView btnDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnDirections == null) {
        break missingId;
      }

      id = R.id.btn_open_venue_map;
      View btnOpenVenueMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVenueMap == null) {
        break missingId;
      }

      id = R.id.lay_directions;
      LinearLayout layDirections = ViewBindings.findChildViewById(rootView, id);
      if (layDirections == null) {
        break missingId;
      }

      id = R.id.lay_map;
      LinearLayout layMap = ViewBindings.findChildViewById(rootView, id);
      if (layMap == null) {
        break missingId;
      }

      id = R.id.lay_venue_map;
      ConstraintLayout layVenueMap = ViewBindings.findChildViewById(rootView, id);
      if (layVenueMap == null) {
        break missingId;
      }

      id = R.id.tv_venue_address;
      TextViewDefaultFont tvVenueAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVenueAddress == null) {
        break missingId;
      }

      id = R.id.wv_venue_map;
      WebView wvVenueMap = ViewBindings.findChildViewById(rootView, id);
      if (wvVenueMap == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemVenueAndDirectionsBinding((LinearLayout) rootView, btnDirections,
          btnOpenVenueMap, layDirections, layMap, layVenueMap, tvVenueAddress, wvVenueMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
