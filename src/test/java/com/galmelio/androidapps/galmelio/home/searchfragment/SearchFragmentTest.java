/*
 * Exercises HomeActivity's search tab: keyword search, recent terms, recently viewed events, the
 * genre, type, date and location filter chips, and the empty-search and refused-permission cases.
 * Expected results are never fixed lists. serverIds asks the server's search endpoint with the
 * same filters, and shownIds reads the ids held by the results adapter, so each test checks that
 * the screen shows the server's results in the server's order. searchTab opens the tab from the
 * bottom bar, and a tap on the search field has to come first for results to show. StandInServer
 * is started before each test and stopped after it.
 */
package com.galmelio.androidapps.galmelio.home.searchfragment;

import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.openHome;
import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.serverGet;
import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.settle;
import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.shownPage;
import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.arrays.EventObject;
import com.galmelio.androidapps.galmelio.calendar.DayPickerView;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.EventProfileFragment;
import com.galmelio.androidapps.galmelio.home.vieweventsfragment.ViewEventListAdapter;
import com.galmelio.standin.StandInServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The search tab, as HomeActivity's bottom bar opens it. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    /**
     * The base search query; each test appends its filter parameters to it.
     */
    private static final String SEARCH = "/api/v1/events/search?api_key=YOUR_API_KEY&limit=1000&order=trending&hidecancelled=1";

    @Before
    public void startServer() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Generic in the activity type so that any HomeActivity subclass opens the same way; the wait
     * ensures the tab's views exist before the caller uses them.
     */
    private static <T extends HomeActivity> T searchTab(Class<T> type) {
        T home = openHome(type, null);
        home.findViewById(R.id.navigation_search).performClick();
        waitFor(() -> home.findViewById(R.id.edt_search) != null);
        return home;
    }

    /** A tap on the search field turns search mode on, so results are shown. */
    private static void tapSearchField(HomeActivity home) {
        EditText field = home.findViewById(R.id.edt_search);
        // A down and an up event at the same point make a tap. A plain performClick would not
        // reach a touch listener on the field.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Types in the search field (a tap on it comes first) and presses the keyboard's search key. */
    private static void search(HomeActivity home, String text) {
        tapSearchField(home);
        EditText field = home.findViewById(R.id.edt_search);
        field.setText(text);
        // Sends the same editor action the keyboard's search key does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<String> shownIds(HomeActivity home) {
        RecyclerView results = home.findViewById(R.id.rv_search_list);
        List<String> ids = new ArrayList<>();
        // Returns an empty list while the results are hidden or have no adapter, so a wait for a
        // non-empty expectation keeps polling.
        if (results.getVisibility() != View.VISIBLE || results.getAdapter() == null) return ids;
        // Reads the adapter's data rather than the laid-out rows, so results below the visible
        // rows count too.
        for (EventObject event : ((ViewEventListAdapter) results.getAdapter()).getList()) ids.add(event.getId());
        return ids;
    }

    private static List<String> serverIds(String filters) throws Exception {
        JSONArray events = serverGet(SEARCH + filters).getJSONArray("results");
        List<String> ids = new ArrayList<>();
        // Keeps the server's order, so comparing against shownIds checks the order as well as the
        // ids.
        for (int i = 0; i < events.length(); i++) ids.add(events.getJSONObject(i).getString("id"));
        return ids;
    }

    private static Dialog openDialog() {
        // Waits for the latest dialog to be showing, so a dialog from an earlier step that has
        // since closed is not returned.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a filter chip of the row above the results. */
    private static void chip(HomeActivity home, int label) {
        RecyclerView chips = home.findViewById(R.id.rv_filters);
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView chip = (TextView) chips.getChildAt(i);
            // Compared with the label from the app's resources, so the match follows the app's
            // strings.
            if (chip.getText().toString().equals(home.getString(label))) {
                chip.performClick();
                return;
            }
        }
        throw new AssertionError("no chip " + home.getString(label));
    }

    /** Taps the row of a filter dialog's list that shows this text. */
    private static void tapRow(Dialog dialog, String text) {
        RecyclerView rows = dialog.findViewById(R.id.re_filter_content);
        waitFor(() -> rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Genre and type rows and place rows use different ids for their label and for their
            // tap target; whichever one exists is used.
            TextView label = row.findViewById(R.id.txt_filter_type) != null
                    ? row.findViewById(R.id.txt_filter_type) : row.findViewById(R.id.txt_place_name);
            // startsWith lets a row match when its label continues past the given text.
            if (label.getText().toString().startsWith(text)) {
                View tap = row.findViewById(R.id.ll_main_layout) != null ? row.findViewById(R.id.ll_main_layout) : row.findViewById(R.id.ll_holder);
                tap.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void searchesTheServerAndOffersTheTermAgain() throws Exception {
        HomeActivity home = searchTab(HomeActivity.class);
        search(home, "jazz");
        List<String> expected = serverIds("&keyword=jazz");
        assertFalse(expected.isEmpty());
        // Polls until the screen holds exactly the server's ids in the server's order.
        waitFor(() -> shownIds(home).equals(expected));

        // closed and opened again, the search screen offers the term
        home.findViewById(R.id.btn_close_search).performClick();
        // Switching to another tab and back rebuilds the search screen, which should then list
        // earlier terms.
        home.findViewById(R.id.navigation_events).performClick();
        home.findViewById(R.id.navigation_search).performClick();
        waitFor(() -> {
            RecyclerView recent = home.findViewById(R.id.rv_search_queries);
            return recent != null && recent.getChildCount() > 0;
        });
        RecyclerView recent = home.findViewById(R.id.rv_search_queries);
        assertEquals("jazz", ((TextView) recent.getChildAt(0).findViewById(R.id.txt_search_term)).getText().toString());
        // Tapping the recent term has to run the same search again and show the same results.
        recent.getChildAt(0).findViewById(R.id.ll_previous_search).performClick();
        waitFor(() -> shownIds(home).equals(expected));
    }

    @Test
    public void aTermWithAnAmpersandIsSearchedWhole() throws Exception {
        HomeActivity home = searchTab(HomeActivity.class);
        search(home, "Drum & Bass marathon");
        // The expected query sends the ampersand encoded. Sent raw, it would split the keyword
        // into separate parameters, and only the whole term matches exactly one event.
        List<String> expected = serverIds("&keyword=Drum%20%26%20Bass%20marathon");
        assertEquals(1, expected.size());
        waitFor(() -> shownIds(home).equals(expected));
    }

    @Test
    public void openedEventsAreOfferedAsRecentlyViewed() {
        HomeActivity home = searchTab(HomeActivity.class);
        search(home, "techno");
        waitFor(() -> !shownIds(home).isEmpty());
        RecyclerView results = home.findViewById(R.id.rv_search_list);
        String first = ((ViewEventListAdapter) results.getAdapter()).getList().get(0).getEventName();
        // The result card's button opens the event page; shownPage waits for it and returns its
        // name.
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_event).performClick();
        assertEquals(first, shownPage(home, EventProfileFragment.class, R.id.tv_event_name));

        home.findViewById(R.id.navigation_events).performClick();
        home.findViewById(R.id.navigation_search).performClick();
        waitFor(() -> {
            RecyclerView viewed = home.findViewById(R.id.rv_viewed_events);
            return viewed != null && viewed.getChildCount() > 0;
        });
        RecyclerView viewed = home.findViewById(R.id.rv_viewed_events);
        // The first viewed row is the event just opened.
        viewed.getChildAt(0).performClick();
        assertEquals(first, shownPage(home, EventProfileFragment.class, R.id.tv_event_name));
    }

    @Test
    public void filtersAskTheServerAgainWithWhatWasChosen() throws Exception {
        HomeActivity home = searchTab(HomeActivity.class);
        // Search mode has to be on for filter results to show.
        tapSearchField(home);

        chip(home, R.string.genre);
        Dialog genres = openDialog();
        tapRow(genres, "Jazz");
        genres.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> !shownIds(home).isEmpty());
        // Each filter chosen after this adds to the earlier ones: genre, then type, then a date
        // range.
        assertEquals(serverIds("&g=28"), shownIds(home));

        chip(home, R.string.type);
        Dialog types = openDialog();
        tapRow(types, "Festivals");
        types.findViewById(R.id.btn_confirm).performClick();
        List<String> jazzFestivals = serverIds("&g=28&eventcode=FEST");
        waitFor(() -> shownIds(home).equals(jazzFestivals));

        chip(home, R.string.date);
        Dialog dates = openDialog();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        ((DayPickerView) dates.findViewById(R.id.v_date_picker))
                .selectDateRange(day.parse("2030-08-16").getTime(), day.parse("2030-08-31").getTime());
        dates.findViewById(R.id.btn_apply).performClick();
        List<String> inAugust = serverIds("&g=28&eventcode=FEST&minDate=2030-08-16&maxDate=2030-08-31");
        assertFalse(inAugust.isEmpty());
        // The date range must narrow the jazz festivals without emptying them, which proves the
        // date filter takes effect.
        assertTrue(inAugust.size() < jazzFestivals.size());
        waitFor(() -> shownIds(home).equals(inAugust));
    }

    @Test
    public void placeAndRadiusFindTheEventsNearbyAndNothingInRangeSaysSo() throws Exception {
        HomeActivity home = searchTab(HomeActivity.class);

        chip(home, R.string.location);
        Dialog manchester = openDialog();
        ((EditText) manchester.findViewById(R.id.et_search_field)).setText("Manch");
        tapRow(manchester, "Manchester");
        // settle runs the pending work so the chosen place is applied before confirming.
        settle();
        manchester.findViewById(R.id.btn_confirm).performClick();
        // A radius of 5 around the chosen place's coordinates is what the request is expected to
        // carry.
        List<String> near = serverIds("&radius=5&latitude=53.4808&longitude=-2.2426");
        assertFalse(near.isEmpty());
        waitFor(() -> shownIds(home).equals(near));

        // Belfast has no venue within 5 miles
        chip(home, R.string.location);
        Dialog belfast = openDialog();
        ((EditText) belfast.findViewById(R.id.et_search_field)).setText("Belf");
        tapRow(belfast, "Belfast");
        settle();
        belfast.findViewById(R.id.btn_confirm).performClick();
        // A new dialog, not the location dialog, has to be showing; its header announces the empty
        // result.
        waitFor(() -> ShadowDialog.getLatestDialog() != belfast && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Oops!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_header)).getText().toString());
        // The results stay empty rather than keeping the Manchester events.
        assertTrue(shownIds(home).isEmpty());
    }

    @Test
    public void emptySearchOnlyClosesTheKeyboard() {
        HomeActivity home = searchTab(HomeActivity.class);
        search(home, "");
        settle();
        // Nothing is searched: the results stay hidden and no dialog appears.
        assertEquals(View.GONE, home.findViewById(R.id.rv_search_list).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusedLocationLeavesTheSearchAsItWas() {
        HomeActivity home = searchTab(HomeActivity.class);
        chip(home, R.string.location);
        Dialog location = openDialog();
        // Choosing the user's location makes HomeActivity request the location permission; the
        // request code is read back from the activity's shadow.
        location.findViewById(R.id.ll_use_my_locations).performClick();
        location.findViewById(R.id.btn_confirm).performClick();
        settle();
        // Delivers a denial for both coarse and fine location, as the system would.
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        settle();
        // After the refusal, no results are shown and no loader is left showing.
        assertEquals(View.GONE, home.findViewById(R.id.rv_search_list).getVisibility());
        assertFalse(home.isLoaderShowing());
    }
}
