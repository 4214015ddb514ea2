/*
 * Connects the views of the fragment_view_events_no_category_search layout to typed fields, with a
 * CoordinatorLayout as the root. inflate builds the tree, optionally adds it to a parent and then
 * calls bind. bind looks up eight required ids under the root and builds an instance only once all
 * of them are found, so every instance holds non-null views; the first id not found aborts with a
 * NullPointerException that names it.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.galmelio.androidapps.galmelio.R;

public final class FragmentViewEventsNoCategorySearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Here btn_back and btn_map resolve to ImageView, while FragmentViewEventsBinding expects Button
   * under the same id names. Each binding checks only its own layout's tree, so both types can be
   * correct at once.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMap;

  @NonNull
  public final RecyclerView reEvents;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvTitle;

  private FragmentViewEventsNoCategorySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView btnBack, @NonNull ImageView btnMap,
      @NonNull RecyclerView reEvents, @NonNull RecyclerView rvFilters,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvNoResults,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnMap = btnMap;
    this.reEvents = reEvents;
    this.rvFilters = rvFilters;
    this.swipeRefresh = swipeRefresh;
    this.tvNoResults = tvNoResults;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewEventsNoCategorySearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewEventsNoCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, the inflater never attaches the view itself. A true attachToParent
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_view_events_no_category_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewEventsNoCategorySearchBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup starts with app_bar, so if the layout lacks both app_bar and tv_title, the message
      // names only app_bar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_map;
      ImageView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.re_events;
      RecyclerView reEvents = ViewBindings.findChildViewById(rootView, id);
      if (reEvents == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_results;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; this cast is checked only after all eight children
      // have been found.
      return new FragmentViewEventsNoCategorySearchBinding((CoordinatorLayout) rootView, appBar,
          btnBack, btnMap, reEvents, rvFilters, swipeRefresh, tvNoResults, tvTitle);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
