/*
 * Wraps the home screen layout so callers reach its views through typed fields instead of repeated
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * six child views by id, stops at the first one that is absent, and otherwise builds a holder
 * whose final fields never change after construction. getRoot returns the top-level FrameLayout
 * that all lookups were made under.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galmelio.androidapps.galmelio.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final LinearLayout layNoInternetConnectionBanner;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final TextView tvConnectionBannerDescription;

  @NonNull
  public final TextView tvConnectionBannerTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that each of the six
   * views exists.
   */
  private ActivityHomeBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout flFragmentContainer,
      @NonNull LinearLayout layNoInternetConnectionBanner, @NonNull LinearLayout llMainLayout,
      @NonNull TextView tvConnectionBannerDescription,
      @NonNull TextView tvConnectionBannerTitle) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.flFragmentContainer = flFragmentContainer;
    this.layNoInternetConnectionBanner = layNoInternetConnectionBanner;
    this.llMainLayout = llMainLayout;
    this.tvConnectionBannerDescription = tvConnectionBannerDescription;
    this.tvConnectionBannerTitle = tvConnectionBannerTitle;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not derived from any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build the root's layout params from
    // the parent, and the next lines do the attaching if asked. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit path. Any failed lookup breaks out with id still holding
    // the id that failed, so the error names the first missing view in the order checked here,
    // starting with the bottom navigation.
    missingId: {
      id = R.id.bottom_navigation;
      // findChildViewById searches the views below rootView, and the assignment casts the result
      // to the declared type.
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.lay_no_internet_connection_banner;
      LinearLayout layNoInternetConnectionBanner = ViewBindings.findChildViewById(rootView, id);
      if (layNoInternetConnectionBanner == null) {
        break missingId;
      }

      id = R.id.ll_main_layout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_connection_banner_description;
      TextView tvConnectionBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionBannerDescription == null) {
        break missingId;
      }

      id = R.id.tv_connection_banner_title;
      TextView tvConnectionBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionBannerTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a FrameLayout, and any other root type
      // throws ClassCastException here.
      return new ActivityHomeBinding((FrameLayout) rootView, bottomNavigation, flFragmentContainer,
          layNoInternetConnectionBanner, llMainLayout, tvConnectionBannerDescription,
          tvConnectionBannerTitle);
    }
    // The resource name is in package:id/entry form, such as
    // com.galmelio.androidapps.galmelio:id/bottom_navigation when the bottom navigation view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
