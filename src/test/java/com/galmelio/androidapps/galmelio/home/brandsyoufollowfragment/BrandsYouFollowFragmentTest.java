/*
 * Checks that opening the followed-brands screen through HomeActivity shows the brand names the
 * server returns for user 1001, in the same order. StandInServer is started before each test and
 * stopped after it, so no server state carries from one test to the next.
 */
package com.galmelio.androidapps.galmelio.home.brandsyoufollowfragment;

import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.ACCESS_TOKEN;
import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.openHome;
import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.serverGet;
import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.standin.StandInServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The brands the user follows, as the rep area asks HomeActivity to open them. */
@RunWith(RobolectricTestRunner.class)
public class BrandsYouFollowFragmentTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void listsTheBrandsTheServerHasTheUserFollowing() throws Exception {
        HomeActivity home = openHome(HomeActivity.class, null);
        home.openBrandsYouFollowFragment();
        // A one-slot array lets the lambda below hand back the list it finds, because a lambda can
        // only capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // Polls until the container holds this fragment, its view exists and the list has at least
        // one child row; the assignment inside the condition runs only after the earlier checks
        // pass.
        waitFor(() -> {
            Fragment screen = home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
            return screen instanceof BrandsYouFollowFragment && screen.getView() != null
                    && (list[0] = screen.getView().findViewById(R.id.re_brands_you_follow)).getChildCount() > 0;
        });

        // The expected names come from asking the server for the same user's brands, not from a
        // fixed list.
        JSONArray followed = serverGet("/api/v1/brands?api_key=YOUR_API_KEY&accesstoken=" + ACCESS_TOKEN
                + "&userid=1001&eventcnt=1").getJSONArray("results");
        // This guards against a pass with nothing in it, since two empty lists would compare
        // equal.
        assertFalse(followed.length() == 0);
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < followed.length(); i++) expected.add(followed.getJSONObject(i).getString("name"));
        List<String> shown = new ArrayList<>();
        // Reads the name from each child row, in display order.
        for (int i = 0; i < list[0].getChildCount(); i++) {
            shown.add(((TextView) list[0].getChildAt(i).findViewById(R.id.txt_brand_name)).getText().toString());
        }
        // List equality checks the order as well as the names.
        assertEquals(expected, shown);
    }
}
