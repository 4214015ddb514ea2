package com.galmelio.androidapps.galmelio.fragments.tickets;

import static com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost.await;
import static com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost.lists;
import static com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost.openTicketsTab;
import static com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost.tapEvent;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO;
import com.galmelio.androidapps.galmelio.service.MyEventTicketsService;
import com.galmelio.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyTicketsListsTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        // The store outlives a single test, so without this the saved-event count would include
        // earlier tests' events.
        MyTicketsTestHost.clearStore();
        MyTicketsTestHost.signIn();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Reads adapter items, not views, so rows scrolled off screen count too.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            MyTicketsEventVO event = (MyTicketsEventVO) list.getItemAtPosition(i);
            // header rows of the previous list carry their month in ev
            rows.add(event.realmGet$adapterType() == 1 ? event.getEv() : event.getEn());
        }
        return rows;
    }

    @Test
    public void upcomingTicketsArePagedAndStoredAndPreviousOnesGroupedByMonth() throws Exception {
        // openTicketsTab returns once both lists exist and upcoming is non-empty, with dialogs
        // from the events tab dismissed.
        HomeActivity home = openTicketsTab();
        ListView upcoming = lists(home).get(0);

        // the first page: user 1001's ten soonest events, not other users' orders
        assertEquals(10, upcoming.getCount());
        assertEquals("Kestrel Twins all night long", rows(upcoming).get(0));

        // reaching the end of the list brings the next page
        upcoming.setSelection(upcoming.getCount() - 1);
        // The next page comes from the server later, so it is awaited: 13 is the first page's 10
        // plus 3 more.
        await(() -> upcoming.getCount() == 13);
        assertEquals("Sunday Social Summer Day", rows(upcoming).get(12));
        // Both pages were stored, not only the first.
        assertEquals(13, MyEventTicketsService.getInstance(home).getSavedEvents(false).size());

        ListView previous = lists(home).get(1);
        // Six rows are three month headers, each followed by its one event.
        await(() -> previous.getCount() == 6);
        assertEquals(Arrays.asList("October 2025", "Autumn techno (last year)", "July 2025",
                "Summer festival (last year)", "April 2025", "Spring jazz evening (last year)"), rows(previous));
    }

    @Test
    public void storedTicketsShowWhenTheNetworkIsGone() throws Exception {
        HomeActivity home = openTicketsTab();
        // From here nothing more can arrive from the server; only what the first page loaded is
        // there.
        StandInServer.stop();

        tapEvent(lists(home).get(0), "Ada Quill Quartet");
        await(() -> home.findViewById(R.id.pager) != null
                && ((ViewPager) home.findViewById(R.id.pager)).getAdapter() != null);
        // The event's pager has two pages even with the server gone.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.pager)).getAdapter().getCount());
        // the modules can't load: the orders show all the same
        await(() -> ((RecyclerView) home.findViewById(R.id.rv_order_options)).getAdapter().getItemCount() == 1);

        // Goes back the way the system's back action does.
        home.getOnBackPressedDispatcher().onBackPressed();
        await(() -> lists(home).size() == 2 && lists(home).get(0).isShown());
        // The first page's ten events, the only ones loaded before the server stopped.
        assertEquals(10, lists(home).get(0).getCount());
        assertEquals(View.GONE, home.findViewById(R.id.ll_no_tickets).getVisibility());
    }
}
