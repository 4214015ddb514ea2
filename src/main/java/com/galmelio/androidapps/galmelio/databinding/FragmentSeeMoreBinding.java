/*
 * Binds a layout with a CoordinatorLayout root and keeps nine of its descendants, among them an
 * AppBarLayout, a CollapsingToolbarLayout and a RecyclerView, in final fields. Either inflate
 * method hands the new root to bind, and bind can also be called on a view inflated elsewhere.
 * bind finds each child by id in a fixed order and constructs the object only if all nine exist;
 * otherwise it throws, naming the first missing id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentSeeMoreBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; unlike the other fields it is private.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ImageView imgSeeOnMap;

  @NonNull
  public final LinearLayout layNoFavourites;

  @NonNull
  public final RecyclerView reEvents;

  @NonNull
  public final TextViewDefaultFont tvNoTickets;

  @NonNull
  public final TextView txtCategoryDescription;

  @NonNull
  public final TextView txtCategoryName;

  /**
   * Reachable only from bind, which passes views already checked for null in the order the fields
   * are declared.
   */
  private FragmentSeeMoreBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView btnBack, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull ImageView imgSeeOnMap, @NonNull LinearLayout layNoFavourites,
      @NonNull RecyclerView reEvents, @NonNull TextViewDefaultFont tvNoTickets,
      @NonNull TextView txtCategoryDescription, @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.collapseToolbar = collapseToolbar;
    this.imgSeeOnMap = imgSeeOnMap;
    this.layNoFavourites = layNoFavourites;
    this.reEvents = reEvents;
    this.tvNoTickets = tvNoTickets;
    this.txtCategoryDescription = txtCategoryDescription;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater create layout params suited to the parent while
    // leaving the attach decision to the next lines.
    View root = inflater.inflate(R.layout.fragment_see_more, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so a break reports exactly that view; if
      // collapse_toolbar is absent, appbar and btn_back are found first and the message names
      // collapse_toolbar.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.img_see_on_map;
      ImageView imgSeeOnMap = ViewBindings.findChildViewById(rootView, id);
      if (imgSeeOnMap == null) {
        break missingId;
      }

      id = R.id.lay_no_favourites;
      LinearLayout layNoFavourites = ViewBindings.findChildViewById(rootView, id);
      if (layNoFavourites == null) {
        break missingId;
      }

      id = R.id.re_events;
      RecyclerView reEvents = ViewBindings.findChildViewById(rootView, id);
      if (reEvents == null) {
        break missingId;
      }

      id = R.id.tv_no_tickets;
      TextViewDefaultFont tvNoTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTickets == null) {
        break missingId;
      }

      id = R.id.txt_category_description;
      TextView txtCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryDescription == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // Runs only after all nine lookups found a view; rootView must be a CoordinatorLayout or
      // this cast throws ClassCastException.
      return new FragmentSeeMoreBinding((CoordinatorLayout) rootView, appbar, btnBack,
          collapseToolbar, imgSeeOnMap, layNoFavourites, reEvents, tvNoTickets,
          txtCategoryDescription, txtCategoryName);
    }
    // The message uses the resource name from getResources rather than the integer id, so it names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
