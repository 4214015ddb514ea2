/*
 * Tests ReSellActivity against StandInServer and the app's Realm store, reaching it as a user
 * does: from the tickets tab, through the event row, to the order's re-sell option, with the
 * MyTicketsTestHost helpers. Each test starts the server, clears the store and signs in. It then
 * checks what the screen shows, what the server's order holds and what Realm holds for order
 * 600101. Offering a ticket moves it from the order's tickets to its resell list and cancelling
 * moves it back; bad input is refused before or by the server; an order missing from the store
 * closes the screen.
 */
package com.galmelio.androidapps.galmelio.activity;

import static com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost.await;
import static com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost.dialogText;
import static com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost.lists;
import static com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost.nextStartedActivity;
import static com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost.openTicketsTab;
import static com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost.serverOrder;
import static com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost.tapDialog;
import static com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost.tapEvent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO;
import com.galmelio.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class ReSellActivityTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        MyTicketsTestHost.clearStore();
        MyTicketsTestHost.signIn();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Re:Sell of order 600101, opened from its row on the event's tickets. */
    private static ReSellActivity openResell() throws Exception {
        HomeActivity home = openTicketsTab();
        ListView upcoming = lists(home).get(0);
        // Selects the last row of the upcoming list, then waits for the list to hold 13 rows
        // before looking for the event.
        upcoming.setSelection(upcoming.getCount() - 1);
        await(() -> upcoming.getCount() == 13);
        tapEvent(upcoming, "Low Frequency: Nova Static");
        // The order options list must show its one option before the re-sell header is clicked.
        await(() -> home.findViewById(R.id.rv_order_options) != null
                && ((RecyclerView) home.findViewById(R.id.rv_order_options)).getChildCount() == 1);
        home.findViewById(R.id.ll_re_sell_header).performClick();
        // The click only records an intent; the activity is built from that intent so it gets the
        // same orderId extra.
        Intent resell = nextStartedActivity();
        assertEquals("600101", resell.getStringExtra("orderId"));
        ReSellActivity activity = Robolectric.buildActivity(ReSellActivity.class, resell).setup().get();
        await(() -> ((RecyclerView) activity.findViewById(R.id.list_tickets)).getChildCount() > 0);
        // The order starts with 3 tickets, the count the cancel test expects to see restored.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.list_tickets)).getAdapter().getItemCount());
        return activity;
    }

    private static int storedResell() {
        // Realm instances are counted per thread and must be closed, hence the finally; the query
        // reads order 600101 as stored locally.
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(MyTicketsOrderVO.class).equalTo("oid", "600101").findFirst().getResell().size();
        } finally {
            realm.close();
        }
    }

    @Test
    public void aTicketOfferedForResaleCanBeTakenBack() throws Exception {
        // Tapping the first row selects one ticket, and 4242 passes the server's card-digits check
        // for this order.
        ReSellActivity activity = openResell();
        ((RecyclerView) activity.findViewById(R.id.list_tickets)).getChildAt(0).performClick();
        ((TextView) activity.findViewById(R.id.et_digits)).setText("4242");
        activity.findViewById(R.id.btn_resel_tickets).performClick();

        await(() -> activity.findViewById(R.id.ll_resell_complete).getVisibility() == View.VISIBLE);
        // The offer moves one ticket: on the server, resell goes from 0 to 1 and tickets from 3 to
        // 2, and the local store follows with one resell entry.
        assertEquals(1, serverOrder("600101").getJSONArray("resell").length());
        assertEquals(2, serverOrder("600101").getJSONArray("tickets").length());
        assertEquals(1, storedResell());
        assertEquals("1", ((TextView) activity.findViewById(R.id.txt_resel_count)).getText().toString());

        // Opening the completion view lists the offered ticket in the cancel list, where it is
        // selected and taken back.
        activity.findViewById(R.id.ll_resell_complete).performClick();
        RecyclerView offered = activity.findViewById(R.id.list_tickets_cancel);
        await(() -> offered.getChildCount() == 1);
        offered.getChildAt(0).performClick();
        activity.findViewById(R.id.btn_cancel_resel_tickets).performClick();

        // The main list shows 3 tickets again once the cancel has gone through, and both the
        // server and the store have an empty resell list.
        await(() -> ((RecyclerView) activity.findViewById(R.id.list_tickets)).getAdapter().getItemCount() == 3);
        assertEquals(0, serverOrder("600101").getJSONArray("resell").length());
        assertEquals(0, storedResell());
    }

    @Test
    public void noTicketOrWrongCardDigitsAreRefused() throws Exception {
        ReSellActivity activity = openResell();
        // Digits are checked first: with neither a ticket nor digits the dialog names the digits
        // error, and with digits but no ticket it names the items error.
        activity.findViewById(R.id.btn_resel_tickets).performClick();
        assertEquals(activity.getString(R.string.dialog_error_generic_header) + ": "
                + activity.getString(R.string.resell_error_digitis), dialogText());
        tapDialog(R.id.btn_ok);

        ((TextView) activity.findViewById(R.id.et_digits)).setText("4242");
        activity.findViewById(R.id.btn_resel_tickets).performClick();
        assertEquals(activity.getString(R.string.dialog_error_generic_header) + ": "
                + activity.getString(R.string.resell_error_items), dialogText());
        tapDialog(R.id.btn_ok);

        // the server checks the digits against the card the order was paid with
        ((RecyclerView) activity.findViewById(R.id.list_tickets)).getChildAt(0).performClick();
        ((TextView) activity.findViewById(R.id.et_digits)).setText("1111");
        activity.findViewById(R.id.btn_resel_tickets).performClick();
        // The refusal comes back from the server, so the test waits for a dialog before reading
        // it; nothing is offered on either side.
        await(() -> dialogText() != null);
        assertEquals(activity.getString(R.string.dialog_error_generic_header)
                + ": Those are not the last 4 digits of the card this order was paid with", dialogText());
        assertEquals(0, serverOrder("600101").getJSONArray("resell").length());
        assertEquals(0, storedResell());
    }

    @Test
    public void anOrderNotStoredHereYetClosesTheScreen() {
        // setUp clears the store and this test never opens the tickets tab, so order 600101 is not
        // stored and the activity is already finishing after setup().
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReSellActivity.class)
                .putExtra(ReSellActivity.BUNDLE_ORDER_ID, "600101");
        assertTrue(Robolectric.buildActivity(ReSellActivity.class, intent).setup().get().isFinishing());
    }
}
