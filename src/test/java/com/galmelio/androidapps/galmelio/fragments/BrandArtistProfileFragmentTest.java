/*
 * Opens artist and brand pages through HomeActivity.setSecondaryFrag in a HomeActivity that
 * Robolectric builds, and checks what they show against a StandInServer. setUp starts the server,
 * gives ShadowMediaPlayer a fixed media info for every source, and records each MediaPlayer as it
 * is created. A test can then take the newest player as the page's preview. open waits until the
 * page's name is filled, and rows reads the first text of each bound row of a list. Follow and
 * alert states are checked again by leaving the page and opening it anew.
 */
package com.galmelio.androidapps.galmelio.fragments;

import static com.galmelio.androidapps.galmelio.fragments.FollowingScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.push_notifications.dialogs.BrandArtistNotificationsDialog;
import com.galmelio.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The artist and brand page, as the lists, line-ups and links open it (HomeActivity.setSecondaryFrag). */
@RunWith(RobolectricTestRunner.class)
public class BrandArtistProfileFragmentTest {

    /**
     * Filled by the create listener in setUp, in creation order; the last entry is taken as the
     * player of the page opened most recently.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        // the device plays any stream as a 30-second clip, ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        // The listener is how the test reaches a player the page creates without exposing it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** type 1 an artist, 2 a brand; waits until the page has loaded. */
    private static View open(HomeActivity home, int type, String id) throws Exception {
        home.setSecondaryFrag(type, "", "", id);
        // A page counts as loaded once tv_name has text; getView is checked first because the
        // fragment can exist before its view does.
        pump(() -> screen(home) instanceof BrandArtistProfileFragment && screen(home).getView() != null
                && text(screen(home).getView(), R.id.tv_name).length() > 0, "the page");
        return screen(home).requireView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static int icon(View page, int id) {
        // getCreatedFromResId gives the drawable resource the ImageView was set from, so icons are
        // compared by resource id and not by pixels.
        return shadowOf(((ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static List<String> rows(View page, int listId) {
        RecyclerView list = page.findViewById(listId);
        List<String> rows = new ArrayList<>();
        // The first of each row's texts is taken as the row's title. Only bound child views are
        // read, so a list that is not laid out yet gives an empty list.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)).get(0));
        return rows;
    }

    @Test
    public void artistPage() throws Exception {
        HomeActivity home = home(1001, "at-1001-7f3a9c2e51");
        View page = open(home, 1, "801");
        assertEquals("Nova Static", text(page, R.id.tv_name));
        assertEquals("Techno", text(page, R.id.tv_genres));
        assertEquals("6 upcoming events", text(page, R.id.tv_upcoming_events));
        assertEquals("1 events last year", text(page, R.id.tv_previous_events));
        assertEquals("2 followers", text(page, R.id.tv_followers));
        assertEquals("Popularity 74", text(page, R.id.tv_popularity));
        // The description keeps the line break between its sentences.
        assertTrue(text(page, R.id.tv_description).contains("first night.\nExpect long sets"));
        // Events and news arrive after the header is filled, so they get their own wait: 6
        // upcoming events and 2 news rows.
        pump(() -> rows(page, R.id.rv_upcoming_events).size() == 6 && rows(page, R.id.rv_latest_news).size() == 2, "events and news");
        assertEquals(List.of("Iron Orchard b2b Nova Static", "Nova Static live", "Warehouse techno", "New year techno",
                        "Low Frequency: Nova Static", "Leeds techno all day"),
                rows(page, R.id.rv_upcoming_events));
        assertEquals(List.of("Nova Static announces a new live show", "Five tracks that shaped Nova Static"), rows(page, R.id.rv_latest_news));

        // the preview plays the server's track
        pump(() -> page.findViewById(R.id.btn_play).getVisibility() == View.VISIBLE, "the prepared preview");
        // The newest recorded player is the page's preview; its data source must be the preview
        // URL the server gives for artist 801.
        MediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource("https://previews.music.example/801.mp3"), shadowOf(player).getDataSource());
        tap(page.findViewById(R.id.btn_play));
        // One tap starts playback and shows the Spotify link; the second tap pauses it.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_listen_on_spotify).getVisibility());
        tap(page.findViewById(R.id.btn_play));
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());

        tap(page.findViewById(R.id.btn_share));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // Sharing goes through a chooser, and its wrapped intent carries the deep link for artist
        // 801.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://www.eventsapp.example/deeplink?type=artist&artistid=801",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // alerts: the server turns them off, and they stay off on the next visit
        assertEquals("Following", text(page, R.id.btn_follow));
        // A followed artist starts with alerts on; the tap must turn them off through the server,
        // which confirms with a toast.
        assertEquals(R.drawable.ic_notification_on, icon(page, R.id.btn_notify));
        tap(page.findViewById(R.id.btn_notify));
        pump(() -> "Notifications disabled for Nova Static".equals(ShadowToast.getTextOfLatestToast()), "the alerts toast");
        assertEquals(R.drawable.ic_notification_off, icon(page, R.id.btn_notify));
        // After going back, the reopened page must still show alerts off.
        home.onBackPressed();
        View again = open(home, 1, "801");
        assertEquals(R.drawable.ic_notification_off, icon(again, R.id.btn_notify));

        // unfollowing asks first; following again turns the alerts back on
        tap(again.findViewById(R.id.btn_follow));
        // The unfollow happens only after Yes; while the artist is not followed, the alerts button
        // is GONE.
        pump(() -> dialogShows("Are you sure you want to unfollow Nova Static?"), "the unfollow question");
        tap(dialog().findViewById(R.id.btn_yes));
        pump(() -> "Follow".equals(text(again, R.id.btn_follow)), "unfollowed");
        assertEquals(View.GONE, again.findViewById(R.id.btn_notify).getVisibility());
        tap(again.findViewById(R.id.btn_follow));
        pump(() -> "Following".equals(text(again, R.id.btn_follow)), "followed");
        // Following again shows alerts on, not the off state they had before the unfollow.
        assertEquals(R.drawable.ic_notification_on, icon(again, R.id.btn_notify));
    }

    @Test
    public void brandPage() throws Exception {
        HomeActivity home = home(1002, "at-1002-c04b8e19d7");
        View page = open(home, 2, "902");
        assertEquals("Sunday Social", text(page, R.id.tv_name));
        // User 1002 starts out not following brand 902.
        assertEquals("Follow", text(page, R.id.btn_follow));
        // a brand has no preview and no popularity
        assertEquals(View.GONE, page.findViewById(R.id.pb_track_preparation).getVisibility());
        // The preview progress bar and popularity are both GONE for a brand.
        assertEquals(View.GONE, page.findViewById(R.id.tv_popularity).getVisibility());
        // Nine rows are expected, and the cancelled event stays in its place among the others
        // instead of being dropped.
        pump(() -> rows(page, R.id.rv_upcoming_events).size() == 9, "the brand's events");
        assertEquals(List.of("Velvet Dunes album launch", "Christmas house social", "Deep house sunrise", "Spring house party", "Cancelled: rooftop house", "House classics night", "Velvet Dunes open air", "Autumn house social", "Sunday Social Summer Day"),
                rows(page, R.id.rv_upcoming_events));
        tap(page.findViewById(R.id.btn_follow));
        pump(() -> "Following".equals(text(page, R.id.btn_follow)), "followed");
        home.onBackPressed();
        // The reopened page keeps Following.
        assertEquals("Following", text(open(home, 2, "902"), R.id.btn_follow));
    }

    @Test
    public void alertsWaitForTheDevicesNotifications() throws Exception {
        // Notifications are switched off for the whole app through the NotificationManager shadow
        // before the page opens.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        HomeActivity home = home(1001, "at-1001-7f3a9c2e51");
        View page = open(home, 1, "803");
        // the server has them on, but the device does not let them through
        assertEquals(R.drawable.ic_notification_off, icon(page, R.id.btn_notify));
        // Tapping the alerts button here opens this explanation instead of changing anything.
        tap(page.findViewById(R.id.btn_notify));
        pump(() -> dialogShows("When you follow an artist, we can notify you about their new events.\n\n"
                + "You have artist alerts turned on, but notifications for this app are off in your device settings."), "the alerts dialog");
        tap(dialog().findViewById(R.id.btn_ok));
        // Closing with OK must remove the BrandArtistNotificationsDialog from the page's child
        // fragments.
        pump(() -> screen(home).getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof BrandArtistNotificationsDialog), "the dialog closed");
        assertEquals(R.drawable.ic_notification_off, icon(page, R.id.btn_notify));
        // No toast appears, because the alert setting was never changed; compare the toast shown
        // in artistPage.
        assertFalse(ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void anArtistThatIsNotThereIsNotAvailable() throws Exception {
        HomeActivity home = home(1001, "at-1001-7f3a9c2e51");
        home.setSecondaryFrag(1, "", "", "899");
        // Artist 899 is not on the server, so the page answers with this dialog, and OK leaves the
        // page.
        pump(() -> dialogShows("This artist is not currently available."), "the not available dialog");
        tap(dialog().findViewById(R.id.btn_ok));
        pump(() -> !(screen(home) instanceof BrandArtistProfileFragment), "leaving the page");
    }
}
