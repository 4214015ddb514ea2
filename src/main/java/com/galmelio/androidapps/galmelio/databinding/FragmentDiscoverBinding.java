/*
 * Holds typed references to eight views of a layout rooted in a CoordinatorLayout: an
 * AppBarLayout, a ConstraintLayout, an ImageView, a FrameLayout, a RecyclerView, a
 * SwipeRefreshLayout and two TextViews. The inflate overloads inflate the layout resource and pass
 * the tree to bind, which can also be given an existing tree. bind looks up the eight children in
 * a fixed order and constructs the holder only when none is null; otherwise it throws, naming the
 * first id it failed to find.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.galmelio.androidapps.galmelio.R;

public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the supplied root to it; getRoot exposes it with
   * that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout btnLocationCategories;

  @NonNull
  public final ImageView imgHeaderArrow;

  @NonNull
  public final FrameLayout layHost;

  @NonNull
  public final RecyclerView reDiscover;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEventsTypeAndLocation;

  @NonNull
  public final TextView tvShowing;

  private FragmentDiscoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout btnLocationCategories,
      @NonNull ImageView imgHeaderArrow, @NonNull FrameLayout layHost,
      @NonNull RecyclerView reDiscover, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvEventsTypeAndLocation, @NonNull TextView tvShowing) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnLocationCategories = btnLocationCategories;
    this.imgHeaderArrow = imgHeaderArrow;
    this.layHost = layHost;
    this.reDiscover = reDiscover;
    this.swipeRefresh = swipeRefresh;
    this.tvEventsTypeAndLocation = tvEventsTypeAndLocation;
    this.tvShowing = tvShowing;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached and without
    // container-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so inflation can build the root's layout parameters from it; attaching
    // is done explicitly next and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run appbar, btn_location_categories, img_header_arrow, lay_host, re_discover,
    // swipe_refresh, tv_events_type_and_location, tv_showing; with the first three present and
    // lay_host missing, the block exits after the fourth lookup with id holding lay_host.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_location_categories;
      ConstraintLayout btnLocationCategories = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationCategories == null) {
        break missingId;
      }

      id = R.id.img_header_arrow;
      ImageView imgHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderArrow == null) {
        break missingId;
      }

      id = R.id.lay_host;
      FrameLayout layHost = ViewBindings.findChildViewById(rootView, id);
      if (layHost == null) {
        break missingId;
      }

      id = R.id.re_discover;
      RecyclerView reDiscover = ViewBindings.findChildViewById(rootView, id);
      if (reDiscover == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_events_type_and_location;
      TextView tvEventsTypeAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEventsTypeAndLocation == null) {
        break missingId;
      }

      id = R.id.tv_showing;
      TextView tvShowing = ViewBindings.findChildViewById(rootView, id);
      if (tvShowing == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentDiscoverBinding((CoordinatorLayout) rootView, appbar,
          btnLocationCategories, imgHeaderArrow, layHost, reDiscover, swipeRefresh,
          tvEventsTypeAndLocation, tvShowing);
    }
    // The thrown NullPointerException's message ends with the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
