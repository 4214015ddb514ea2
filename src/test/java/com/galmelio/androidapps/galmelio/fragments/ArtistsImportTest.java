/*
 * Runs the artist import from the following tab through to the result screen under Robolectric,
 * against a StandInServer that is started before each test and stopped after the screens are
 * closed. signIn walks the real hand-offs. The import button starts SpotifyAuthActivity, which
 * starts the Spotify LoginActivity for a result. The test builds each started activity from its
 * intent and hands the login's result code and intent back to SpotifyAuthActivity itself. Tests
 * then wait with pump for the result screen, dialogs or list contents. Artist names are read from
 * the adapter's artistList and not from row views.
 */
package com.galmelio.androidapps.galmelio.fragments;

import static com.galmelio.androidapps.galmelio.fragments.FollowingScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.activity.SpotifyAuthActivity;
import com.galmelio.androidapps.galmelio.adapters.TrackedArtistsRecyclerViewAdapter;
import com.galmelio.androidapps.galmelio.events.SpotifyAuthEvent;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.service.SpotifyServiceManager;
import com.galmelio.standin.StandInServer;
import com.spotify.sdk.android.auth.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Importing artists: the artists screen's import button, the music service's sign-in, the
 * server's match and the import result screen that follows those chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtistsImportTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void stopServer() {
        // Screens are closed while the server is still running, before it stops.
        closeScreens();
        StandInServer.stop();
    }

    /** The names in the artists list (all its rows, not only those on screen). */
    private static List<String> artists(HomeActivity home) throws JSONException {
        // Returns an empty list while the artists screen or its adapter is not there yet, so a
        // pump condition keeps polling instead of failing.
        ArtistsFragment fragment = find(home, ArtistsFragment.class);
        List<String> names = new ArrayList<>();
        if (fragment == null) return names;
        RecyclerView list = fragment.requireView().findViewById(R.id.recvclerView);
        if (list.getAdapter() == null) return names;
        // Reads the adapter's JSON list, so rows that are not bound on screen count too; an entry
        // without a name makes getString throw JSONException.
        for (JSONObject artist : ((TrackedArtistsRecyclerViewAdapter) list.getAdapter()).artistList) {
            names.add(artist.getString("name"));
        }
        return names;
    }

    private static boolean artistsAre(HomeActivity home, List<String> names) {
        try {
            // List equality is order-sensitive, so the expected names must be given in the list's
            // own order.
            return artists(home).equals(names);
        } catch (JSONException e) {
            // The checked JSONException is rethrown as an AssertionError, so this check can run
            // inside a pump condition.
            throw new AssertionError(e);
        }
    }

    /** From the artists screen to the music service's sign-in; answers it with OK (true) or Cancel. */
    private static void signIn(HomeActivity home, boolean agree) throws Exception {
        tap(home.findViewById(R.id.navigation_following));
        pump(() -> artistsAre(home, List.of("Ada Quill", "DJ Marlowe", "Luma Reyes", "Nova Static")), "the followed artists");
        tap(find(home, ArtistsFragment.class).requireView().findViewById(R.id.import_artists));
        // Robolectric only records the started intent and launches nothing, so the test builds
        // SpotifyAuthActivity from that intent itself.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SpotifyAuthActivity.class.getName(), started.getComponent().getClassName());
        SpotifyAuthActivity auth = Robolectric.buildActivity(SpotifyAuthActivity.class, started).setup().get();
        tap(auth.findViewById(R.id.ll_import_spotify));
        // The auth screen starts the login for a result; the request keeps the intent whose result
        // is handed back below.
        ShadowActivity.IntentForResult request = shadowOf(auth).getNextStartedActivityForResult();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, request.intent).setup().get();
        // button1 and button2 are the platform ids of a dialog's positive and negative buttons,
        // used here for OK and Cancel.
        tap(login.findViewById(agree ? android.R.id.button1 : android.R.id.button2));
        // receiveResult delivers the login's result to the auth screen as onActivityResult would.
        // The auth screen must finish after either answer.
        shadowOf(auth).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertTrue(auth.isFinishing());
    }

    @Test
    public void importFollowsTheChosenArtists() throws Exception {
        HomeActivity home = home(1001, "at-1001-7f3a9c2e51");
        signIn(home, true);
        pump(() -> screen(home) instanceof ArtistsImportResultFragment && screen(home).getView() != null
                && ((ListView) screen(home).requireView().findViewById(R.id.list_artists_imported)).getChildCount() == 3, "the matched artists");
        // the account's names that match artists not followed now; Velvet Dunes was unfollowed once, so it starts unticked
        ListView list = screen(home).requireView().findViewById(R.id.list_artists_imported);
        // Each row is recorded as its name plus on or off, so one comparison checks both the order
        // and the starting tick state.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            Switch row = list.getChildAt(i).findViewById(R.id.switch_artist_name);
            rows.add(row.getText() + (row.isChecked() ? " on" : " off"));
        }
        assertEquals(List.of("Velvet Dunes off", "Kestrel Twins on", "Paper Satellites on"), rows);
        TextView button = screen(home).requireView().findViewById(R.id.txt_import_artists_btn);
        // The button counts only ticked rows: 2 of the 3, since Velvet Dunes starts off.
        assertEquals("Track 2 artists", button.getText().toString());

        tap(screen(home).requireView().findViewById(R.id.ll_import_artists_btn));
        pump(() -> dialogShows("2 artists imported from Spotify."), "the import summary");
        // The expected list is in name order, with the two ticked artists added to the four
        // already followed; Velvet Dunes stays out.
        pump(() -> artistsAre(home, List.of("Ada Quill", "DJ Marlowe", "Kestrel Twins", "Luma Reyes", "Nova Static", "Paper Satellites")),
                "the artists list with the imported ones");
    }

    @Test
    public void goingBackBeforeTheImportIsAnsweredStillShowsTheSummary() throws Exception {
        HomeActivity home = home(1001, "at-1001-7f3a9c2e51");
        signIn(home, true);
        pump(() -> screen(home) instanceof ArtistsImportResultFragment && screen(home).getView() != null, "the matched artists");
        // the screen is left at once, before the main thread hears the answer
        screen(home).requireView().findViewById(R.id.ll_import_artists_btn).performClick();
        // The back press follows the direct click with no looper run in between, so the import's
        // answer is still pending when the result screen goes.
        home.getOnBackPressedDispatcher().onBackPressed();
        // executePendingTransactions applies the back navigation now, so the next assertion sees
        // the screen beneath.
        home.getSupportFragmentManager().executePendingTransactions();
        assertFalse(screen(home) instanceof ArtistsImportResultFragment);
        // The summary still shows even though the screen that asked for the import has gone.
        pump(() -> dialogShows("2 artists imported from Spotify."), "the import summary");
    }

    @Test
    public void aCancelledSignInImportsNothing() throws Exception {
        HomeActivity home = home(1001, "at-1001-7f3a9c2e51");
        signIn(home, false);
        // Cancel on the login ends in this error dialog, and the followed list stays exactly as it
        // was.
        pump(() -> dialogShows("We could not connect to Spotify. Please try again."), "the sign-in error");
        assertEquals(List.of("Ada Quill", "DJ Marlowe", "Luma Reyes", "Nova Static"), artists(home));
    }

    @Test
    public void noArtistsFromTheServiceLeavesTheScreenFree() throws Exception {
        HomeActivity home = home(1001, "at-1001-7f3a9c2e51");
        tap(home.findViewById(R.id.navigation_following));
        pump(() -> artistsAre(home, List.of("Ada Quill", "DJ Marlowe", "Luma Reyes", "Nova Static")), "the followed artists");
        // the sign-in reports success as SpotifyAuthActivity does, but the service no longer takes the token: no names come back
        SpotifyServiceManager.getInstance().setAccessToken("ms-expired");
        // The token is set straight on the SpotifyServiceManager singleton, so the sign-in screens
        // are skipped entirely.
        EventBus.getDefault().post(new SpotifyAuthEvent("SpotifyAuthSuccess"));
        pump(() -> dialogShows(home.getString(R.string.spotify_no_artists)), "the no-artists dialog");
        // Once the dialog shows, the loader must be gone as well.
        assertFalse(home.isLoaderShowing());
    }
}
