/*
 * Checks the following tab's two lists, artists and brands, which sit on the pages of a ViewPager,
 * against a StandInServer started and stopped around each test. The helpers read names from the
 * row views bound in each list's RecyclerView, so only laid-out rows count. shows returns false
 * while a fragment is absent, which lets pump keep polling. Both lists share HomeActivity's edit
 * button. Tests toggle it, open a row's remove button, confirm the unfollow and then wait for the
 * reloaded list.
 */
package com.galmelio.androidapps.galmelio.fragments;

import static com.galmelio.androidapps.galmelio.fragments.FollowingScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The following tab: the followed artists and brands, from the server, and their edit mode. */
@RunWith(RobolectricTestRunner.class)
public class FollowedListsTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static RecyclerView list(HomeActivity home, Class<? extends androidx.fragment.app.Fragment> type) {
        androidx.fragment.app.Fragment fragment = find(home, type);
        // Null while the fragment is not found yet, which shows turns into false.
        return fragment == null ? null : fragment.requireView().findViewById(R.id.recvclerView);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each bound row must hold txt_brand_artist_name; names come out in the rows' child
            // order.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_brand_artist_name)).getText().toString());
        }
        return names;
    }

    private static boolean shows(HomeActivity home, Class<? extends androidx.fragment.app.Fragment> type, List<String> names) {
        RecyclerView list = list(home, type);
        // Compared as lists, so both the names and their order must match.
        return list != null && names(list).equals(names);
    }

    @Test
    public void followedArtistsAndBrandsAndTheirEditMode() throws Exception {
        HomeActivity home = home(1001, "at-1001-7f3a9c2e51");
        tap(home.findViewById(R.id.navigation_following));
        pump(() -> shows(home, ArtistsFragment.class, List.of("Ada Quill", "DJ Marlowe", "Luma Reyes", "Nova Static")), "followed artists");
        // the row's count is the artist's upcoming events
        assertEquals("6", ((TextView) row(list(home, ArtistsFragment.class), "Nova Static").findViewById(R.id.txt_num_events)).getText().toString());

        // One TextView serves as the edit toggle for both pages and is looked up from the
        // activity, not from either fragment.
        TextView edit = home.findViewById(R.id.btn_edit);
        assertEquals(View.VISIBLE, edit.getVisibility());
        tap(edit);
        // The label flips between Edit and Done as edit mode turns on and off.
        assertEquals("Done", edit.getText().toString());
        pump(() -> row(list(home, ArtistsFragment.class), "DJ Marlowe").findViewById(R.id.ll_remove_img).getVisibility() == View.VISIBLE, "edit mode");
        View marlowe = row(list(home, ArtistsFragment.class), "DJ Marlowe");
        tap(marlowe.findViewById(R.id.ll_remove_img));
        // Removing takes two taps: the remove icon opens the row's remove button, and tapping that
        // button unfollows.
        tap(marlowe.findViewById(R.id.rl_remove_artist));
        pump(() -> shows(home, ArtistsFragment.class, List.of("Ada Quill", "Luma Reyes", "Nova Static")), "the list without the unfollowed artist");

        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        // Page 1 of the pager is the brands list.
        pump(() -> shows(home, BrandsFragment.class, List.of("Basement Jazz Society", "Low Frequency")), "followed brands");
        // the other list comes up out of edit mode
        assertEquals("Edit", edit.getText().toString());
        tap(edit);
        pump(() -> row(list(home, BrandsFragment.class), "Low Frequency").findViewById(R.id.ll_remove_img).getVisibility() == View.VISIBLE, "edit mode");
        View lowFrequency = row(list(home, BrandsFragment.class), "Low Frequency");
        tap(lowFrequency.findViewById(R.id.ll_remove_img));
        tap(lowFrequency.findViewById(R.id.rl_remove_artist));
        pump(() -> shows(home, BrandsFragment.class, List.of("Basement Jazz Society")), "the list without the unfollowed brand");

        // out of edit mode a row opens the brand's page
        tap(edit);
        // Tapping the toggle while in Done leaves edit mode, and the remove icons go back to GONE.
        pump(() -> row(list(home, BrandsFragment.class), "Basement Jazz Society").findViewById(R.id.ll_remove_img).getVisibility() == View.GONE, "out of edit mode");
        tap(row(list(home, BrandsFragment.class), "Basement Jazz Society").findViewById(R.id.layout));
        pump(() -> screen(home) instanceof BrandArtistProfileFragment && screen(home).getView() != null
                && "Basement Jazz Society".contentEquals(((TextView) screen(home).requireView().findViewById(R.id.tv_name)).getText()), "the brand page");
        // Once the brand page covers the tab, the edit button is hidden.
        assertEquals(View.GONE, edit.getVisibility());
    }

    @Test
    public void brandsStayStillWhileARemoveButtonIsOpenAndScrollAfterTheUnfollow() throws Exception {
        HomeActivity home = home(1001, "at-1001-7f3a9c2e51");
        tap(home.findViewById(R.id.navigation_following));
        pump(() -> shows(home, ArtistsFragment.class, List.of("Ada Quill", "DJ Marlowe", "Luma Reyes", "Nova Static")), "followed artists");
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        // The pager is switched to the brands page before its list is awaited.
        pump(() -> shows(home, BrandsFragment.class, List.of("Basement Jazz Society", "Low Frequency")), "followed brands");
        RecyclerView brands = list(home, BrandsFragment.class);
        tap(home.findViewById(R.id.btn_edit));
        pump(() -> row(brands, "Low Frequency").findViewById(R.id.ll_remove_img).getVisibility() == View.VISIBLE, "edit mode");

        // one row's remove button opens, then another's: the first slides out, the list stays still
        tap(row(brands, "Basement Jazz Society").findViewById(R.id.ll_remove_img));
        pump(() -> row(brands, "Basement Jazz Society").findViewById(R.id.rl_remove_artist).getVisibility() == View.VISIBLE, "the first button open");
        tap(row(brands, "Low Frequency").findViewById(R.id.ll_remove_img));
        pump(() -> row(brands, "Basement Jazz Society").findViewById(R.id.rl_remove_artist).getVisibility() == View.GONE, "the first button slid out");
        // Only one remove button is open at a time; opening a second one closes the first.
        assertEquals(View.VISIBLE, row(brands, "Low Frequency").findViewById(R.id.rl_remove_artist).getVisibility());
        // While a remove button is open, the layout manager refuses vertical scrolling.
        assertFalse(brands.getLayoutManager().canScrollVertically());

        // the unfollow reloads the list with no button open, and it scrolls again
        tap(row(brands, "Low Frequency").findViewById(R.id.rl_remove_artist));
        pump(() -> shows(home, BrandsFragment.class, List.of("Basement Jazz Society")), "the list without the unfollowed brand");
        // The same RecyclerView instance is checked again, so the lock must be lifted on the
        // existing list and not only on a new one.
        assertTrue(brands.getLayoutManager().canScrollVertically());
    }

    @Test
    public void someoneWhoFollowsNoArtistIsToldSo() throws Exception {
        HomeActivity home = home(1003, "at-1003-5d81a0f3c2");
        tap(home.findViewById(R.id.navigation_following));
        pump(() -> dialogShows("No favourite artists found"), "the no artists dialog");
        // For a user who follows no artist, the artists list never gets an adapter.
        assertTrue(list(home, ArtistsFragment.class).getAdapter() == null);
    }
}
