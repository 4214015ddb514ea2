/*
 * Gives typed access to the upcoming-tickets screen: a swipe-refresh container, the events list
 * and two LinearLayout panels, one for an all-up-to-date state and one for having no tickets. Both
 * inflate methods lead to bind, which looks up the four children in a fixed order and throws on
 * the first one absent, so a constructed instance holds every view. Which panel is shown is not
 * decided here; callers toggle the panels through these fields.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;

public final class FragMyticketsUpcomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final ListView listEvents;

  @NonNull
  public final LinearLayout llAllUpToDate;

  @NonNull
  public final LinearLayout llNoTickets;

  private FragMyticketsUpcomingBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull ListView listEvents,
      @NonNull LinearLayout llAllUpToDate, @NonNull LinearLayout llNoTickets) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.listEvents = listEvents;
    this.llAllUpToDate = llAllUpToDate;
    this.llNoTickets = llNoTickets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMyticketsUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, leaving the caller to place getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMyticketsUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater does not add the view itself; parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.frag_mytickets_upcoming, parent, false);
    // With attachToParent true, a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMyticketsUpcomingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both layout_refresh and list_events were absent
      // only layout_refresh would be reported, because the block is left at the first miss.
      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.list_events;
      ListView listEvents = (ListView) rootView.findViewById(id);
      if (listEvents == null) {
        break missingId;
      }

      id = R.id.ll_all_up_to_date;
      LinearLayout llAllUpToDate = (LinearLayout) rootView.findViewById(id);
      if (llAllUpToDate == null) {
        break missingId;
      }

      id = R.id.ll_no_tickets;
      LinearLayout llNoTickets = (LinearLayout) rootView.findViewById(id);
      if (llNoTickets == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast requires the layout's top view
      // to be a LinearLayout.
      return new FragMyticketsUpcomingBinding((LinearLayout) rootView, layoutRefresh, listEvents,
          llAllUpToDate, llNoTickets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
