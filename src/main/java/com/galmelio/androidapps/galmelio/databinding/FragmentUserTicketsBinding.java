/*
 * Binds the user tickets layout into typed references: an AppBarLayout, a LinearLayout, a
 * SwipeRefreshLayout, a RecyclerView, a TabLayout and two TextViewDefaultFont texts. inflate
 * builds the tree from R.layout.fragment_user_tickets and hands it to bind. bind finds the seven
 * children in order, then either builds the instance or throws with the name of the first missing
 * ID. Nothing is looked up again afterwards, so the fields stay tied to the tree that was passed
 * to bind.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentUserTicketsBinding implements ViewBinding {
  /**
   * Private root, readable only through getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout layNoTickets;

  /**
   * Found by ID like every other child. rvTickets is also searched for from the root, not from
   * inside this layout, so it only needs to be somewhere under the root.
   */
  @NonNull
  public final SwipeRefreshLayout laySwipeRefresh;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextViewDefaultFont tvCheckingForUpdates;

  @NonNull
  public final TextViewDefaultFont tvNoTickets;

  private FragmentUserTicketsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout layNoTickets,
      @NonNull SwipeRefreshLayout laySwipeRefresh, @NonNull RecyclerView rvTickets,
      @NonNull TabLayout tabLayout, @NonNull TextViewDefaultFont tvCheckingForUpdates,
      @NonNull TextViewDefaultFont tvNoTickets) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layNoTickets = layNoTickets;
    this.laySwipeRefresh = laySwipeRefresh;
    this.rvTickets = rvTickets;
    this.tabLayout = tabLayout;
    this.tvCheckingForUpdates = tvCheckingForUpdates;
    this.tvNoTickets = tvNoTickets;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and has no parent to supply
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. When it is true, the root is added below with
    // addView, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_user_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserTicketsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the exception, with id still holding the
    // ID just tried.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.lay_no_tickets;
      LinearLayout layNoTickets = ViewBindings.findChildViewById(rootView, id);
      if (layNoTickets == null) {
        break missingId;
      }

      id = R.id.lay_swipe_refresh;
      SwipeRefreshLayout laySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (laySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rv_tickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_checking_for_updates;
      TextViewDefaultFont tvCheckingForUpdates = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckingForUpdates == null) {
        break missingId;
      }

      id = R.id.tv_no_tickets;
      TextViewDefaultFont tvNoTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTickets == null) {
        break missingId;
      }

      // Reached when all seven lookups are non-null. Casting the root throws ClassCastException if
      // it is not a CoordinatorLayout.
      return new FragmentUserTicketsBinding((CoordinatorLayout) rootView, appBar, layNoTickets,
          laySwipeRefresh, rvTickets, tabLayout, tvCheckingForUpdates, tvNoTickets);
    }
    // For example, if tv_no_tickets is absent, the first six lookups pass and id equals
    // R.id.tv_no_tickets, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
