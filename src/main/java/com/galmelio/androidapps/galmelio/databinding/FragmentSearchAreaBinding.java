/*
 * Binds a search-area layout whose root is a CoordinatorLayout and holds eleven of its child views
 * in final fields, so callers get typed references without repeated lookups. Both inflate methods
 * end in bind, and callers with an already inflated view can call bind directly. bind searches for
 * each child by id in a fixed order and calls the private constructor only when every lookup
 * succeeds; otherwise it throws, naming the first id not found. A built object holds no other
 * state.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentSearchAreaBinding implements ViewBinding {
  /**
   * Returned by getRoot under its CoordinatorLayout type rather than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnCloseSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final NestedScrollView layEmptySearch;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final RecyclerView rvSearchQueries;

  @NonNull
  public final RecyclerView rvViewedEvents;

  @NonNull
  public final TextViewDefaultFont tvNoSearches;

  @NonNull
  public final TextViewDefaultFont tvNoViewed;

  @NonNull
  public final FrameLayout vSearchBackground;

  /**
   * Private, so bind is the only creator and every argument has already passed its null check.
   */
  private FragmentSearchAreaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView btnCloseSearch, @NonNull EditText edtSearch,
      @NonNull NestedScrollView layEmptySearch, @NonNull RecyclerView rvFilters,
      @NonNull RecyclerView rvSearchList, @NonNull RecyclerView rvSearchQueries,
      @NonNull RecyclerView rvViewedEvents, @NonNull TextViewDefaultFont tvNoSearches,
      @NonNull TextViewDefaultFont tvNoViewed, @NonNull FrameLayout vSearchBackground) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCloseSearch = btnCloseSearch;
    this.edtSearch = edtSearch;
    this.layEmptySearch = layEmptySearch;
    this.rvFilters = rvFilters;
    this.rvSearchList = rvSearchList;
    this.rvSearchQueries = rvSearchQueries;
    this.rvViewedEvents = rvViewedEvents;
    this.tvNoSearches = tvNoSearches;
    this.tvNoViewed = tvNoViewed;
    this.vSearchBackground = vSearchBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives the root no layout params from a container and
    // attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build the root's layout params; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.fragment_search_area, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAreaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that failed; if
      // edt_search is absent, the block exits with id equal to R.id.edt_search and the eight later
      // views are never searched.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_close_search;
      ImageView btnCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.lay_empty_search;
      NestedScrollView layEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (layEmptySearch == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.rv_search_queries;
      RecyclerView rvSearchQueries = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchQueries == null) {
        break missingId;
      }

      id = R.id.rv_viewed_events;
      RecyclerView rvViewedEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvViewedEvents == null) {
        break missingId;
      }

      id = R.id.tv_no_searches;
      TextViewDefaultFont tvNoSearches = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearches == null) {
        break missingId;
      }

      id = R.id.tv_no_viewed;
      TextViewDefaultFont tvNoViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvNoViewed == null) {
        break missingId;
      }

      id = R.id.v_search_background;
      FrameLayout vSearchBackground = ViewBindings.findChildViewById(rootView, id);
      if (vSearchBackground == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentSearchAreaBinding((CoordinatorLayout) rootView, appBar, btnCloseSearch,
          edtSearch, layEmptySearch, rvFilters, rvSearchList, rvSearchQueries, rvViewedEvents,
          tvNoSearches, tvNoViewed, vSearchBackground);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, ending in
    // id/edt_search in the example above, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
