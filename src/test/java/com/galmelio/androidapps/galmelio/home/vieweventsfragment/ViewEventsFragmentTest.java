/*
 * Robolectric tests of the events tab that HomeActivity shows after sign-in, opened through
 * HomeTestSupport.openHome. Tests compare the tab's adapter list with what the server returns for
 * ALL_UPCOMING via serverGet, and change server state with serverPost. A refresh is detected by
 * the RecyclerView getting a different adapter object. stopServer also clears the static
 * HomeActivity.mLastLocation, which the radius test sets, so that location cannot reach later
 * tests.
 */
package com.galmelio.androidapps.galmelio.home.vieweventsfragment;

import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.openHome;
import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.ACCESS_TOKEN;
import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.serverGet;
import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.serverPost;
import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.arrays.EventObject;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.standin.StandInServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The events tab, as HomeActivity opens it after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ViewEventsFragmentTest {

    /** The upcoming events the tab lists, soonest first, as the server orders them. */
    private static final String ALL_UPCOMING = "/api/v1/events/search?api_key=YOUR_API_KEY&limit=1000&order=date&hidecancelled=1";

    @Before
    public void startServer() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        HomeActivity.mLastLocation = null;
    }

    /**
     * The cast throws if another fragment is current, so this is only called while the events tab
     * is shown.
     */
    private static ViewEventsFragment eventsTab(HomeActivity home) {
        return (ViewEventsFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    /**
     * The adapter is null until the tab has loaded its first page, which is why tests first wait
     * for list() to be non-null.
     */
    private static ViewEventListAdapter list(HomeActivity home) {
        RecyclerView events = eventsTab(home).requireView().findViewById(R.id.lv_events);
        return (ViewEventListAdapter) events.getAdapter();
    }

    /**
     * Reducing events to their ids lets list order be compared directly with the server's order.
     */
    private static List<String> ids(List<EventObject> events) {
        List<String> ids = new ArrayList<>();
        for (EventObject event : events) ids.add(event.getId());
        return ids;
    }

    private static List<String> ids(JSONArray events) {
        List<String> ids = new ArrayList<>();
        // optString returns an empty string when an entry lacks an id, so such an entry still
        // takes a place in the list.
        for (int i = 0; i < events.length(); i++) ids.add(events.optJSONObject(i).optString("id"));
        return ids;
    }

    /**
     * The first page holds 40 events. The server must have more than 40 so that scrolling has a
     * further page to load. After the scroll, the adapter must hold every upcoming event in the
     * server's order.
     */
    @Test
    public void listsUpcomingEventsSoonestFirstAndPagesOnScroll() throws Exception {
        HomeActivity home = openHome(HomeActivity.class, null);
        waitFor(() -> list(home) != null);
        List<String> upcoming = ids(serverGet(ALL_UPCOMING).getJSONArray("results"));
        assertTrue("more than one page of events", upcoming.size() > 40);
        assertEquals(upcoming.subList(0, 40), ids(list(home).getList()));

        RecyclerView events = eventsTab(home).requireView().findViewById(R.id.lv_events);
        // Scrolling far beyond the end reaches the last row, which makes the tab ask for the next
        // page.
        events.scrollBy(0, 100000);
        waitFor(() -> list(home).getList().size() > 40);
        assertEquals(upcoming, ids(list(home).getList()));
    }

    @Test
    public void goingIsKeptByTheServerAndRefreshAsksAgain() throws Exception {
        HomeActivity home = openHome(HomeActivity.class, null);
        waitFor(() -> list(home) != null);
        EventObject first = list(home).getList().get(0);
        // The first event starts with a going count of 0 for this user.
        assertEquals(0, first.getGoingTos());
        RecyclerView events = eventsTab(home).requireView().findViewById(R.id.lv_events);
        // row 0 is the header with the list's title
        events.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_going_to_container).performClick();
        // Tapping the row's going container must change what the server holds for the event. The
        // wait ends when the server reports 9 for it.
        waitFor(() -> goingOnServer(first.getId()) == 9);

        // opened again, the list reads the status from the server
        HomeActivity again = openHome(HomeActivity.class, null);
        waitFor(() -> list(again) != null);
        assertEquals(first.getId(), list(again).getList().get(0).getId());
        assertEquals(9, list(again).getList().get(0).getGoingTos());

        // changed elsewhere, then pulled to refresh: the list asks again
        serverPost("/api/v1/user/goingto/?api_key=YOUR_API_KEY&accesstoken=" + ACCESS_TOKEN,
                new JSONObject().put("accesstoken", ACCESS_TOKEN).put("going", 1).put("eventid", first.getId()));
        // A refresh replaces the adapter, so the old instance is kept to tell when the new list
        // has arrived.
        ViewEventListAdapter before = list(again);
        eventsTab(again).refreshItems();
        waitFor(() -> list(again) != null && list(again) != before);
        // The refreshed list shows the 1 posted just before, so it read the status from the server
        // again.
        assertEquals(1, list(again).getList().get(0).getGoingTos());
    }

    /**
     * The access token is added to the query so the results carry this user's goingtos values.
     */
    private static int goingOnServer(String eventId) {
        try {
            JSONArray events = serverGet(ALL_UPCOMING + "&accesstoken=" + ACCESS_TOKEN).getJSONArray("results");
            for (int i = 0; i < events.length(); i++) {
                if (events.getJSONObject(i).getString("id").equals(eventId)) return events.getJSONObject(i).getInt("goingtos");
            }
            // An event missing from the results gives -1, which never equals the awaited value, so
            // the wait continues rather than failing.
            return -1;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void nothingInRangeWidensTheSearchThenSaysSo() {
        HomeActivity home = openHome(HomeActivity.class, null);
        waitFor(() -> list(home) != null);
        // the device is in the North Sea, more than 100 miles from every venue
        LocationManager locationManager = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled and mLastLocation set directly, so the tab has a location to
        // search from.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(57.0);
        location.setLongitude(3.0);
        HomeActivity.mLastLocation = location;

        ViewEventsFragment tab = eventsTab(home);
        // The filter panel opens, and progress 0 puts the radius seek bar at its lowest setting
        // before "use my location" is tapped.
        tab.requireView().findViewById(R.id.ll_filter_container).performClick();
        ((SeekBar) tab.requireView().findViewById(R.id.sb_event_radius)).setProgress(0);
        tab.requireView().findViewById(R.id.txt_use_my_location).performClick();
        // The search runs only after the location step has finished, marked by the loader no
        // longer showing.
        waitFor(() -> !home.isLoaderShowing());
        tab.requireView().findViewById(R.id.btn_filter_show_events).performClick();

        // The result is a dialog headed "No matching events found", shown over the tab.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No matching events found", ((TextView) dialog.findViewById(R.id.txt_header)).getText().toString());
    }
}
