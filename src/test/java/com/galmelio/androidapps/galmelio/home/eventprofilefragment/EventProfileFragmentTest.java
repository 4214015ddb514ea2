/*
 * Drives the event page that HomeActivity.setEventProfileFrag opens and checks its details,
 * line-up, recommendations, attendance state, sharing, map, ticket button, news, reviews and error
 * dialog. setUp writes the signed-in preferences before building the activity, so HomeActivity
 * starts as user 1001. The helpers wrap the main-looper waiting. open remembers the current
 * fragment and polls until a different EventProfileFragment shows a non-empty event name, then
 * binds that view. row lays a list out at a fixed width so that its rows exist before it searches
 * them. Navigation is checked through the fragment left in the container and through its
 * arguments.
 */
package com.galmelio.androidapps.galmelio.home.eventprofilefragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import com.galmelio.androidapps.galmelio.databinding.FragmentEventProfileNewBinding;
import com.galmelio.androidapps.galmelio.dialogs.InfoDialog;
import com.galmelio.androidapps.galmelio.fragments.BrandArtistProfileFragment;
import com.galmelio.androidapps.galmelio.following_area_flow.fragments.WebViewFragment;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.news_area.NewsFragment;
import com.galmelio.androidapps.galmelio.reviews_area.ReviewsFragment;
import com.galmelio.androidapps.galmelio.stay22_map_flow.Stay22MapFragment;
import com.galmelio.standin.StandInServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The event page as HomeActivity opens it (setEventProfileFrag), for user 1001, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EventProfileFragmentTest {

    /**
     * Built fresh in each setUp; every helper reads the fragment container of this activity.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        // prefs is reached statically on BaseActivity, so it has to be set up before the edit
        // below and before the activity is built.
        BaseActivity.setupPrefs(RuntimeEnvironment.getApplication());
        // what the sign-in leaves
        BaseActivity.prefs.edit().clear().putBoolean("LOGGED_IN", true)
                .putString("ACCESS_TOKEN", "at-1001-7f3a9c2e51").putInt("USER_ID", 1001).commit();
        // Built only after the preferences are committed, because setup() takes the activity
        // through create, start and resume, and any sign-in check made in those steps must already
        // see user 1001.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when a test fails, so the server is always stopped before the
        // next test starts it again.
        StandInServer.stop();
    }

    static void pump(BooleanSupplier done, String what) throws Exception {
        LooperWait.until(done, what, Duration.ZERO);
    }

    /**
     * Returns the fragment currently in the activity's container, or null if there is none.
     */
    private Fragment screen() {
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    /** Opens the page as the lists do and waits for its details. */
    private FragmentEventProfileNewBinding open(String eventId) throws Exception {
        // Kept so the wait below can tell a newly opened page from the one already showing. This
        // matters when the same event, such as 3002, is opened again after going back.
        Fragment before = screen();
        home.setEventProfileFrag(eventId);
        // A non-empty name shows that the details have arrived and been bound, not just that the
        // fragment exists.
        pump(() -> screen() != before && screen() instanceof EventProfileFragment && screen().getView() != null
                && text(screen().getView(), R.id.tv_event_name).length() > 0, "event " + eventId);
        // Binding the view that already exists gives typed access to its children without
        // inflating anything new.
        return FragmentEventProfileNewBinding.bind(screen().getView());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        // Idling the main looper runs whatever the click posted, so the caller can assert straight
        // after.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list that shows this text. */
    private static View row(RecyclerView list, String text) {
        // The list is measured 1080 wide with an unbounded height and then laid out at its
        // measured height, so rows that would fall below a screen's height also get laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Returns the first row in display order whose subtree shows the text; some callers rely
        // on this order to check which row comes first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        // Fails with the missing text named, instead of leaving the caller with a null to trip
        // over later.
        throw new AssertionError("no row " + text);
    }

    private static boolean contains(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text matches as well as a
        // plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Removes and returns the next activity start recorded by the application's shadow, or null if
     * nothing was started.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void detailsAndLineUp() throws Exception {
        FragmentEventProfileNewBinding page = open("3001");
        assertEquals("Low Frequency: Nova Static", page.tvEventName.getText().toString());
        // The date and time are checked only by their ending and by the dash between start and
        // end, not in full.
        assertTrue(page.tvEventDate.getText().toString(), page.tvEventDate.getText().toString().endsWith("2031"));
        assertTrue(page.tvEventTime.getText().toString(), page.tvEventTime.getText().toString().contains(" – "));
        assertEquals("The Boiler Room Hall, London", page.tvEventLocation.getText().toString());
        assertEquals("18+", page.tvMinAge.getText().toString());
        assertEquals("Techno", page.tvMusicGenres.getText().toString());
        assertEquals("Low Frequency", page.tvBrands.getText().toString());
        assertTrue(page.tvEventDescription.getText().toString().startsWith("Low Frequency brings"));
        // The full description starts hidden, and the more-info button makes it visible.
        assertEquals(View.GONE, page.tvEventFullDescription.getVisibility());
        click(page.btnMoreInfo);
        assertEquals(View.VISIBLE, page.tvEventFullDescription.getVisibility());
        assertEquals(2, page.rvFaqs.getAdapter().getItemCount());
        assertEquals("View gallery (3)", page.tvViewGallery.getText().toString());

        // an artist of the line-up opens the artist's page (last: that page is another area's)
        click(row(page.rvLineup, "Nova Static"));
        // The line-up row replaces the page with a BrandArtistProfileFragment. Its arguments must
        // carry the expected values in param0 and param3.
        pump(() -> screen() instanceof BrandArtistProfileFragment, "artist page");
        assertEquals("Artists", screen().requireArguments().getString("param0"));
        assertEquals("801", screen().requireArguments().getString("param3"));
    }

    @Test
    public void recommendedEventsAndBrand() throws Exception {
        FragmentEventProfileNewBinding page = open("3001");
        // upcoming, not cancelled, the same type (CLUB) or a shared genre (Techno), soonest first
        assertEquals(3, page.rvRecommendedEvents.getAdapter().getItemCount());
        // An index of 0 confirms that this event is sorted first among the three recommendations.
        assertEquals(0, page.rvRecommendedEvents.indexOfChild(row(page.rvRecommendedEvents, "New year drum & bass")));
        click(row(page.rvRecommendedEvents, "New year drum & bass"));
        pump(() -> screen() != null && screen().getView() != null
                && "New year drum & bass".equals(text(screen().getView(), R.id.tv_event_name)), "recommended event");

        // Popping the recommended event has to bring back the first event, so a recommendation
        // must open on top of the back stack.
        home.getSupportFragmentManager().popBackStack();
        pump(() -> screen() != null && screen().getView() != null
                && "Low Frequency: Nova Static".equals(text(screen().getView(), R.id.tv_event_name)), "back to the event");
        // the brand opens the brand's page (last: that page is another area's)
        click(screen().requireView().findViewById(R.id.btn_brands));
        pump(() -> screen() instanceof BrandArtistProfileFragment, "brand page");
        assertEquals("Brands", screen().requireArguments().getString("param0"));
        assertEquals("901", screen().requireArguments().getString("param3"));
    }

    @Test
    public void goingIsKeptByTheServerAndShownOnReturn() throws Exception {
        FragmentEventProfileNewBinding page = open("3002");
        // The going state is read from the button's content description. Each tap moves it one
        // step: Not going, then Interested, then Going.
        assertEquals("Not going", page.btnGoingTo.getContentDescription());
        click(page.btnGoingTo);
        // The current view is bound on every poll instead of reusing page, so the check follows
        // whatever view the fragment shows now.
        pump(() -> "Interested".contentEquals(FragmentEventProfileNewBinding.bind(screen().getView()).btnGoingTo.getContentDescription()), "interested");
        click(FragmentEventProfileNewBinding.bind(screen().getView()).btnGoingTo);
        pump(() -> "Going".contentEquals(FragmentEventProfileNewBinding.bind(screen().getView()).btnGoingTo.getContentDescription()), "going");

        // After popping back and opening the event again, the Going state can only come from what
        // the server kept.
        home.getSupportFragmentManager().popBackStack();
        page = open("3002");
        assertEquals("Going", page.btnGoingTo.getContentDescription());
    }

    @Test
    public void shareSendsTheEventLinkWithTheUserAsReferrer() throws Exception {
        FragmentEventProfileNewBinding page = open("3001");
        click(row(page.rvShare, "Share"));
        // The share is wrapped in a chooser, and the actual share intent travels as the chooser's
        // EXTRA_INTENT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The link carries the event id, 3001, and the signed-in user id from setUp, 1001, as the
        // referrer.
        assertEquals("Check out this event: https://www.eventsapp.example/deeplink?type=event&ilid=3001&skrep=1001",
                String.valueOf(share.getCharSequenceExtra(Intent.EXTRA_TEXT)));
    }

    @Test
    public void venueMapDirectionsAndFullScreenMap() throws Exception {
        // Clears the static last-known location so nothing from an earlier test can shape the
        // directions link checked below.
        HomeActivity.mLastLocation = null;
        FragmentEventProfileNewBinding page = open("3001");
        assertEquals("The Boiler Room Hall, 12 Foundry Lane, London, E2 8AA", page.tvVenueAddress.getText().toString());
        // The shadow reports the URL the WebView was last asked to load; only parts of its query
        // are checked.
        String preview = shadowOf(page.wvVenueMap).getLastLoadedUrl();
        assertTrue(preview, preview.contains("lat=51.5291&lng=-0.0743") && preview.contains("hidesearchbar=true"));

        click(page.btnDirections);
        Intent directions = nextStarted();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("http://maps.google.com/maps?&daddr=51.5291,-0.0743", directions.getDataString());

        click(page.btnOpenVenueMap);
        // The full-screen map is a separate fragment with its own WebView, and it is checked
        // through the same kind of URL fragments as the preview.
        pump(() -> screen() instanceof Stay22MapFragment && screen().getView() != null, "full-screen map");
        String full = shadowOf((android.webkit.WebView) screen().getView().findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(full, full.contains("lat=51.5291") && full.contains("showsearchbar=false"));
    }

    @Test
    public void buyButtonShowsOnSaleSoldOutAndCancelled() throws Exception {
        // Three events cover the button's three states: 3001 on sale and enabled, 3002 sold out
        // and disabled, 3027 cancelled and disabled with the banner giving the reason.
        FragmentEventProfileNewBinding page = open("3001");
        assertEquals("Buy tickets", page.btnBuyTickets.getText().toString());
        assertTrue(page.btnBuyTickets.isEnabled());
        assertEquals(View.GONE, page.layUrgencyBanner.getVisibility());

        // open waits for a fragment other than the one showing, so each call here really gets the
        // new event's page.
        page = open("3002");
        assertEquals("Sold out", page.btnBuyTickets.getText().toString());
        assertFalse(page.btnBuyTickets.isEnabled());

        page = open("3027");
        assertEquals("Cancelled", page.btnBuyTickets.getText().toString());
        assertFalse(page.btnBuyTickets.isEnabled());
        assertEquals(View.VISIBLE, page.layUrgencyBanner.getVisibility());
        assertEquals("The venue is closed for repairs", page.tvBannerText.getText().toString());
    }

    @Test
    public void newsViewAllAndArticle() throws Exception {
        FragmentEventProfileNewBinding page = open("3003");
        // The news list fills independently of the event name that open waits for, so its count
        // has to be awaited.
        pump(() -> page.rvNews.getAdapter() != null && page.rvNews.getAdapter().getItemCount() == 3, "latest news");
        // newest first
        row(page.rvNews, "Sunday Social Summer Day: stage times are out");
        assertEquals(View.VISIBLE, page.btnViewAllNews.getVisibility());

        click(page.btnViewAllNews);
        // The view-all screen is looked up by its tag rather than through the container id.
        NewsFragment news = (NewsFragment) home.getSupportFragmentManager().findFragmentByTag("NewsFragment");
        assertNotNull(news);
        RecyclerView all = news.requireView().findViewById(R.id.rv_news);
        pump(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 4, "all news");

        click(row(all, "Early entry tickets are back"));
        // The article opens as the first child fragment of the news screen, not in the activity's
        // container.
        WebViewFragment article = (WebViewFragment) news.getChildFragmentManager().getFragments().get(0);
        String url = shadowOf((android.webkit.WebView) article.requireView().findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("https://www.eventsapp.example/news/sunday-social-early-entry", url);
    }

    @Test
    public void reviewsSummaryViewAllFilterAndOrder() throws Exception {
        FragmentEventProfileNewBinding page = open("3003");
        // Event 3003 averages 3.8 over 5 reviews, and rvRating has four rows.
        assertEquals("3.8", page.tvReviewRating.getText().toString());
        assertEquals("/5 based on 5 reviews", page.tvCountOfReviews.getText().toString());
        assertEquals(4, page.rvRating.getAdapter().getItemCount());
        // The view-all button becomes visible after the summary, so it is awaited.
        pump(() -> page.btnViewAllReviews.getVisibility() == View.VISIBLE, "view all reviews");
        assertEquals("View all 5 reviews", page.tvViewAllReviews.getText().toString());

        click(page.btnViewAllReviews);
        ReviewsFragment reviews = (ReviewsFragment) home.getSupportFragmentManager().findFragmentByTag("ReviewsFragment");
        // Taken once, because the filter and sort below update this same list, which every later
        // wait reads.
        View screen = reviews.requireView();
        RecyclerView list = screen.findViewById(R.id.rv_feedbacks);
        assertEquals("Sunday Social Summer Day", text(screen, R.id.tv_header));
        pump(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5, "all reviews");
        // latest first
        assertEquals(0, list.indexOfChild(row(list, "Ravi Shah")));

        // 4 stars: the ratings that round to 4 (4.0 and, rounded up, 3.5)
        click(row(screen.findViewById(R.id.rv_rating_stars), "4 stars"));
        // The filter shrinks the adapter from 5 items to 2, and All brings it back to 5.
        pump(() -> list.getAdapter().getItemCount() == 2, "4-star reviews");
        click(row(screen.findViewById(R.id.rv_rating_stars), "All"));
        pump(() -> list.getAdapter().getItemCount() == 5, "all reviews");

        // the order moves on from latest to highest rating
        click(screen.findViewById(R.id.btn_sort_by));
        // The label changes at once, while the reordered rows are awaited.
        assertEquals("Highest rating", text(screen, R.id.tv_sorted_value));
        pump(() -> list.indexOfChild(row(list, "Alex Morgan")) == 0, "highest first");
    }

    @Test
    public void unknownEventShowsTheErrorInsteadOfAPage() throws Exception {
        // 9999 is an event the server does not know. The page still goes into the container and
        // reports the failure in an InfoDialog.
        home.setEventProfileFrag("9999");
        pump(() -> {
            // Every dialog shown so far is searched, so the match is found even if another dialog
            // came later.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof InfoDialog && dialog.isShowing()
                        && "This event could not be found".contentEquals(((InfoDialog) dialog).txt_info.getText())) return true;
            }
            return false;
        }, "error dialog");
        assertTrue(screen() instanceof EventProfileFragment);
        // no half-filled page behind the message
        assertEquals(View.INVISIBLE, screen().requireView().findViewById(R.id.scroll_view).getVisibility());
        // The error must leave HomeActivity open.
        assertFalse(home.isFinishing());
    }
}
