/*
 * Drives the venue page inside a HomeActivity that Robolectric builds, with a StandInServer
 * started before each test and stopped after it. Each test signs in by writing the login keys to
 * the shared preferences before HomeActivity is built. It then opens screens through
 * HomeActivity's own entry points and waits with pump until the awaited view state appears. Every
 * read measures and lays out the page's RecyclerView at its full height, so shown() and in() see
 * every row and not only those a screen would hold. Text is gathered depth-first from visible
 * views, and a row is found by a text it shows.
 */
package com.galmelio.androidapps.galmelio.following_area_flow.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.LooperWait;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.EventProfileFragment;
import com.galmelio.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The venue page as the event page's venue row opens it (HomeActivity.setVenueProfileFrag), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VenueProfileFragmentTest {

    /**
     * Set by signIn; every helper below reads the current fragment from it, so signIn must run
     * first in each test.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Home as the sign-in leaves it for this user. */
    private void signIn(int userId, String accessToken) {
        // setupPrefs runs before the static prefs is used. clear() drops any earlier keys, and
        // commit() writes synchronously, so HomeActivity reads the new login when it is built two
        // lines below.
        BaseActivity.setupPrefs(RuntimeEnvironment.getApplication());
        BaseActivity.prefs.edit().clear().putBoolean("LOGGED_IN", true)
                .putString("ACCESS_TOKEN", accessToken).putInt("USER_ID", userId).commit();
        // setup() takes the activity through create, start, resume and visible, so its fragment
        // container exists before a test opens a screen.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void pump(BooleanSupplier done, String what) throws Exception {
        LooperWait.until(done, what, Duration.ZERO);
    }

    private Fragment screen() {
        // Looked up afresh on each call, because navigation changes which fragment fills the
        // container; tests check its type instead of keeping a reference.
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    /** The page's list, laid out whole. */
    private RecyclerView list() {
        RecyclerView list = screen().requireView().findViewById(R.id.rv_main);
        // Width is fixed at exactly 1080 px and height is left UNSPECIFIED, so the list measures
        // to the height of all its rows. Laying it out at that height makes every row a child
        // view, not only the first few.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static void texts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped with all its children, so text in hidden views
        // never counts as shown, and empty TextViews add nothing. The depth-first order is what
        // the event order check below relies on.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private List<String> shown() {
        List<String> texts = new ArrayList<>();
        texts(list(), texts);
        return texts;
    }

    /** The shown view with this id in the list's row that shows this text. */
    private View in(String rowText, int id) {
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(list.getChildAt(i), texts);
            // The first row whose texts include rowText wins. An id of 0 returns the row itself,
            // which is used to click a whole event row; otherwise the view with that id inside the
            // row is returned, or null if the row has none.
            if (texts.contains(rowText)) return id == 0 ? list.getChildAt(i) : list.getChildAt(i).findViewById(id);
        }
        // The error lists every shown text of the list, so a wrong label can be told from a
        // missing row.
        throw new AssertionError("no row " + rowText + " in " + shown());
    }

    private static void click(View view) {
        view.performClick();
        // idle() runs the tasks already posted to the main looper, so work the click handler
        // posted has run before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the event's page, then its venue from the venue row, and waits for the venue's upcoming events. */
    private void openVenueOf(String eventId) throws Exception {
        home.setEventProfileFrag(eventId);
        // The event page counts as loaded once its name text is non-empty; getView is checked
        // first because the fragment can exist before its view does.
        pump(() -> screen() instanceof EventProfileFragment && screen().getView() != null
                && ((TextView) screen().getView().findViewById(R.id.tv_event_name)).length() > 0, "event " + eventId);
        // On the event page, the location button is what opens the venue page.
        click(screen().requireView().findViewById(R.id.btn_location));
        // Ready means the list has an adapter and shows both the news header and the third
        // upcoming event, which is the last row of the first page of events.
        pump(() -> screen() instanceof VenueProfileFragment && screen().getView() != null
                && ((RecyclerView) screen().getView().findViewById(R.id.rv_main)).getAdapter() != null
                && shown().contains("Latest news") && shown().contains("Iron Orchard b2b Nova Static"), "the venue page");
    }

    @Test
    public void venuePageFromTheEventPage() throws Exception {
        // The share link checked below shows that event 3001's venue is venue 501.
        signIn(1001, "at-1001-7f3a9c2e51");
        openVenueOf("3001");
        List<String> page = shown();
        assertTrue(page.containsAll(List.of("The Boiler Room Hall", "12 Foundry Lane", "Nightclub", "1200", "4.3", "3 reviews", "Follow",
                "Upcoming events", "View all 3 reviews", "Boiler Room Hall opens its new back room", "Venue details", "Techno and house")));
        // three of the venue's eight upcoming events at a time, soonest first; the past one never
        assertTrue(page.containsAll(List.of("Velvet Dunes album launch", "Deep house sunrise", "Iron Orchard b2b Nova Static", "Show more")));
        // House classics night is the fourth event in date order, so it only appears after the
        // first Show more.
        assertFalse(page.contains("House classics night"));
        // Show more sits in the row that holds the third event, so that row is found by the
        // event's name.
        click(in("Iron Orchard b2b Nova Static", R.id.btn_show_more));
        pump(() -> shown().contains("Comedy late show"), "the second page");
        click(in("Comedy late show", R.id.btn_show_more));
        pump(() -> shown().contains("Low Frequency: Nova Static"), "the last page");
        page = shown();
        List<String> events = List.of("Velvet Dunes album launch", "Deep house sunrise", "Iron Orchard b2b Nova Static",
                "House classics night", "Nova Static live", "Comedy late show", "New year techno", "Low Frequency: Nova Static");
        // Filtering the depth-first texts down to event names checks both that all eight are shown
        // and that they run soonest first. They arrive 3 + 3 + 2 over the three pages.
        assertEquals(events, page.stream().filter(events::contains).toList());
        assertFalse(page.contains("Show more"));
        assertFalse(page.contains("Autumn techno (last year)"));

        // share and directions go to other apps
        click(screen().requireView().findViewById(R.id.btn_share));
        // Sharing goes out as a chooser, so the text is read from the intent wrapped in
        // EXTRA_INTENT.
        Intent share = shadowOf(home).getNextStartedActivity();
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("deeplink?type=venue&venueid=501"));
        click(in("Directions", R.id.btn_directions));
        Intent directions = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The directions intent is a VIEW whose data ends with the venue's coordinates as the
        // destination.
        assertTrue(directions.getDataString().endsWith("daddr=51.5291,-0.0743"));

        // an upcoming event opens its page
        click(in("House classics night", 0));
        pump(() -> screen() instanceof EventProfileFragment && screen().getView() != null
                && "House classics night".contentEquals(((TextView) screen().getView().findViewById(R.id.tv_event_name)).getText()), "event 3015");
    }

    @Test
    public void followIsKeptByTheServer() throws Exception {
        signIn(1001, "at-1001-7f3a9c2e51");
        openVenueOf("3001");
        // The follow button sits in the header row, which is found by the venue's name.
        click(in("The Boiler Room Hall", R.id.btn_follow));
        pump(() -> shown().contains("Following"), "following");

        // opened again, the page reads the follow from the server; unfollowing is kept too
        home.setVenueProfileFrag("501");
        // The page is reopened by venue id 501, so the Following label must come from the state
        // the server keeps.
        pump(() -> screen() instanceof VenueProfileFragment && screen().getView() != null
                && ((RecyclerView) screen().getView().findViewById(R.id.rv_main)).getAdapter() != null && shown().contains("The Boiler Room Hall"), "again");
        assertTrue(shown().contains("Following"));
        click(in("The Boiler Room Hall", R.id.btn_follow));
        // contains() on the list of texts matches whole strings only, so "Following" does not
        // satisfy this wait; only the plain "Follow" label does.
        pump(() -> shown().contains("Follow"), "unfollowed");
        home.setVenueProfileFrag("501");
        pump(() -> screen() instanceof VenueProfileFragment && screen().getView() != null
                && ((RecyclerView) screen().getView().findViewById(R.id.rv_main)).getAdapter() != null && shown().contains("The Boiler Room Hall"), "again");
        assertTrue(shown().contains("Follow"));
        assertFalse(shown().contains("Following"));
    }

    @Test
    public void unknownVenueShowsTheErrorAndNoPage() throws Exception {
        signIn(1001, "at-1001-7f3a9c2e51");
        home.setVenueProfileFrag("999");
        // Venue 999 is not on the server, and the page reports the generic error as a toast.
        pump(() -> ShadowToast.getLatestToast() != null, "the error");
        assertEquals(home.getString(R.string.dialog_generic_error), ShadowToast.getTextOfLatestToast());
        // No adapter is ever set, so the list draws no rows.
        assertNull(((RecyclerView) screen().requireView().findViewById(R.id.rv_main)).getAdapter());
    }
}
