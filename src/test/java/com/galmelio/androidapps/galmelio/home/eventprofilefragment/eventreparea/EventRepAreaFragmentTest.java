/*
 * Opens an event's rep area through the event page's rep button and checks its modules:
 * leaderboard rank and points, prizes, the share link, an approval request that the server keeps,
 * and the link to the user's own rep area. setUp signs user 1001 in through the shared preferences
 * before building HomeActivity. find lays a list out whole and searches its views depth-first for
 * a text. tap climbs from the matching label to the nearest clickable ancestor and clicks that
 * view. openRepArea goes the user's way, from the event page to the rep button, and returns the
 * modules list once its adapter is set.
 */
package com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea;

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
import com.galmelio.androidapps.galmelio.home.repareafragment.RepAreaFragment;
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

/** An event's rep area from the event page's rep button, and the user's own rep area from it. */
@RunWith(RobolectricTestRunner.class)
public class EventRepAreaFragmentTest {

    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        BaseActivity.setupPrefs(RuntimeEnvironment.getApplication());
        BaseActivity.prefs.edit().clear().putBoolean("LOGGED_IN", true)
                .putString("ACCESS_TOKEN", "at-1001-7f3a9c2e51").putInt("USER_ID", 1001).commit();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Waits on the main looper until the condition holds; the text names what was awaited.
     */
    private static void pump(BooleanSupplier done, String what) throws Exception {
        LooperWait.until(done, what, Duration.ZERO);
    }

    /**
     * Returns the fragment in the activity's container, or null.
     */
    private Fragment screen() {
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    /** Lays the list out whole and returns the view under it that shows this text, or null. */
    private static View find(RecyclerView list, String text) {
        // A fixed 1080 width with an unbounded height lets the list lay out every module before
        // the search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The cast selects the View overload below; without it, this method would call itself.
        return find((View) list, text);
    }

    private static View find(View view, String text) {
        // Depth-first in child order, so the first match found is the one returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The clickable view that holds the one showing this text. */
    private static void tap(RecyclerView list, String text) {
        View view = find(list, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Idling the main looper runs what the click posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The event page's rep button, as the user taps it. */
    private RecyclerView openRepArea(String eventId) throws Exception {
        home.setEventProfileFrag(eventId);
        // The rep button only becomes visible once the page is ready, so the tap waits for it.
        pump(() -> screen() instanceof EventProfileFragment && screen().getView() != null
                && screen().getView().findViewById(R.id.btn_rep).getVisibility() == View.VISIBLE, "rep button");
        screen().getView().findViewById(R.id.btn_rep).performClick();
        // A set adapter shows that the rep modules have arrived.
        pump(() -> screen() instanceof EventRepAreaFragment && screen().getView() != null
                && ((RecyclerView) screen().getView().findViewById(R.id.re_rep_info)).getAdapter() != null, "rep area");
        return screen().getView().findViewById(R.id.re_rep_info);
    }

    @Test
    public void leaderboardPrizesAndShareAndEarn() throws Exception {
        RecyclerView modules = openRepArea("3001");
        assertEquals(3, modules.getAdapter().getItemCount());
        // user 1001 has 80 of the points 120, 80 and 35
        assertNotNull(find(modules, "2nd"));
        assertNotNull(find(modules, "80 pts"));
        assertNotNull(find(modules, "Prizes"));

        tap(modules, "Share");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the ending is checked: the event id and the signed-in user as the referrer.
        assertTrue(String.valueOf(share.getCharSequenceExtra(Intent.EXTRA_TEXT)).endsWith("type=event&ilid=3001&skrep=1001"));
    }

    @Test
    public void approvalRequestIsKeptByTheServer() throws Exception {
        RecyclerView modules = openRepArea("3003");
        tap(modules, "Request approval");
        // The changed label confirms the request was accepted before the test leaves the screen.
        pump(() -> find(modules, "Approval requested") != null, "approval requested");

        // Two pops leave the rep area and then the event page, so openRepArea rebuilds both, and
        // the label can only come from the server.
        home.getSupportFragmentManager().popBackStack();
        home.getSupportFragmentManager().popBackStack();
        assertNotNull(find(openRepArea("3003"), "Approval requested"));
    }

    @Test
    public void brandsYouRepOpenTheUsersRepArea() throws Exception {
        RecyclerView modules = openRepArea("3001");
        tap(modules, "Brands you rep");
        pump(() -> screen() instanceof RepAreaFragment && screen().getView() != null
                && ((RecyclerView) screen().getView().findViewById(R.id.re_rep_info)).getAdapter() != null, "your rep area");
        // The user's own rep area lists the brands they rep.
        RecyclerView mine = screen().getView().findViewById(R.id.re_rep_info);
        assertNotNull(find(mine, "Low Frequency"));
        assertNotNull(find(mine, "Northern Bass"));

        // back to the event's rep area, whose leaderboard pages come back with its list
        home.getSupportFragmentManager().popBackStack();
        pump(() -> screen() instanceof EventRepAreaFragment && screen().getView() != null
                && ((RecyclerView) screen().getView().findViewById(R.id.re_rep_info)).getAdapter() != null, "rep area again");
        // Finding 2nd again shows that the leaderboard was rebuilt along with the list.
        assertNotNull(find((RecyclerView) screen().getView().findViewById(R.id.re_rep_info), "2nd"));
    }

    @Test
    public void goingBackBeforeYourRepAreaFailsStillShowsTheError() throws Exception {
        RecyclerView modules = openRepArea("3001");
        // With the server stopped, the user's rep-area request fails.
        StandInServer.stop();
        // the screen opens and is left at once, before the main thread hears the failure
        View brands = find(modules, "Brands you rep");
        while (!brands.isClickable()) brands = (View) brands.getParent();
        // The click and executePendingTransactions put RepAreaFragment in place without idling the
        // looper, so the failure has not been delivered yet.
        brands.performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(screen() instanceof RepAreaFragment);
        // Back leaves RepAreaFragment before the main thread handles its failure.
        home.getOnBackPressedDispatcher().onBackPressed();
        home.getSupportFragmentManager().executePendingTransactions();
        // The error dialog must appear even though the screen that asked is gone.
        pump(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "the error");
        // The header of the latest dialog reads Error.
        assertEquals("Error", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_header)).getText().toString());
    }
}
