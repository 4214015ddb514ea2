/*
 * Opens the home screen through the splash, as the launcher does, with links of several types, and
 * checks that each opens its screen. A category link carries a JSON title and filters, and the
 * resulting list must only hold events of that genre. Event, artist and brand links must open
 * pages showing the expected names. A second test fakes losing and regaining the network on the
 * connectivity shadow and watches the home screen's banner follow.
 */
package com.galmelio.androidapps.galmelio.home;

import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.openHome;
import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.shownPage;
import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.arrays.EventObject;
import com.galmelio.androidapps.galmelio.fragments.BrandArtistProfileFragment;
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.EventProfileFragment;
import com.galmelio.androidapps.galmelio.home.vieweventsfragment.ViewEventListAdapter;
import com.galmelio.androidapps.galmelio.home.vieweventsfragment.ViewEventsFragment;
import com.galmelio.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Links into the app, and the connection banner of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Started per test so the splash and home requests get answers.
     */
    @Before
    public void startServer() throws Exception {
        StandInServer.start(0);
    }

    /**
     * Stopped after each test so the next one starts its own server.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void linksOpenTheirScreensAfterTheSplash() {
        // The category's title and filters travel as JSON inside one query parameter.
        String category = "{\"title\":\"Jazz nights\",\"filters\":{\"genre\":\"28\",\"order\":\"date\"}}";
        // Encoding escapes the quotes, braces and colons so the JSON survives as a single
        // parameter value.
        HomeActivity home = openHome(HomeActivity.class, "galmelio-deeplink://open?type=category&category="
                + URLEncoder.encode(category, StandardCharsets.UTF_8));
        // A one-element array so the lambda can hand back the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        // Waits for the events screen with its view and a set adapter, which comes once the
        // filtered events arrive.
        waitFor(() -> {
            Fragment screen = home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
            return screen instanceof ViewEventsFragment && screen.getView() != null
                    && (list[0] = screen.getView().findViewById(R.id.lv_events)).getAdapter() != null;
        });
        List<EventObject> events = ((ViewEventListAdapter) list[0].getAdapter()).getList();
        // Guards the loop below, which would pass on an empty list.
        assertFalse(events.isEmpty());
        // Each event's genreids text must contain the link's genre; the event's JSON is the
        // failure message.
        for (EventObject event : events) assertTrue(event.getFullJsonObject().toString(), event.getFullJsonObject().optJSONArray("genreids").toString().contains("28"));
        // Position 0 is the list's header, which shows the title from the link.
        TextView title = list[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_category_name);
        assertEquals("Jazz nights", title.getText().toString());

        // Each link runs its own splash and opens a new HomeActivity.
        HomeActivity event = openHome(HomeActivity.class, "https://www.eventsapp.example/deeplink?type=event&ilid=3005");
        assertEquals("Ada Quill Quartet", shownPage(event, EventProfileFragment.class, R.id.tv_event_name));
        HomeActivity artist = openHome(HomeActivity.class, "galmelio-deeplink://open?type=artist&artistid=805");
        assertEquals("Ada Quill", shownPage(artist, BrandArtistProfileFragment.class, R.id.tv_name));
        HomeActivity brand = openHome(HomeActivity.class, "galmelio-deeplink://open?type=brand&brandid=903");
        assertEquals("Basement Jazz Society", shownPage(brand, BrandArtistProfileFragment.class, R.id.tv_name));
    }

    @Test
    public void connectionBannerShowsWhileTheNetworkIsGone() {
        HomeActivity home = openHome(HomeActivity.class, null);
        View banner = home.findViewById(R.id.lay_no_internet_connection_banner);
        // Hidden while the network is there.
        assertEquals(View.GONE, banner.getVisibility());

        ConnectivityManager connectivity = home.getSystemService(ConnectivityManager.class);
        // Kept so the same network can be restored below.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        android.net.Network network = connectivity.getActiveNetwork();
        // With no active network info, the app's checks see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Each callback the app registered hears the loss, as the system would tell it.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        // The banner change may be posted, so the looper is run until it shows.
        waitFor(() -> banner.getVisibility() == View.VISIBLE);

        // Restoring the saved info and calling onAvailable should hide the banner again.
        shadowOf(connectivity).setActiveNetworkInfo(connected);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
        waitFor(() -> banner.getVisibility() == View.GONE);
    }
}
