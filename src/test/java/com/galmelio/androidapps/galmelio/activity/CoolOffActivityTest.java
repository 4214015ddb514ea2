/*
 * Drives the cool:off refund screen under Robolectric, reaching it through the tickets tab as a
 * user would. Each test starts StandInServer, clears the local store and signs in. openTickets
 * waits until the chosen event shows exactly one order row. openCoolOff taps that row's cool:off
 * header and builds CoolOffActivity from the intent it fired. The tests then compare the dialog
 * text with the order as the server and the Realm store hold it. They cover a refund sent only
 * after confirmation, refusals of a missing reason and of wrong digits, and an expired period that
 * shows a dialog and starts no activity.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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
public class CoolOffActivityTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server run, started before signing in and stopped again in
        // tearDown.
        StandInServer.start(0);
        MyTicketsTestHost.clearStore();
        MyTicketsTestHost.signIn();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** The event's tickets, with the row of its one order shown. */
    private static HomeActivity openTickets(String eventName) throws Exception {
        HomeActivity home = openTicketsTab();
        tapEvent(lists(home).get(0), eventName);
        // The order rows appear only after the server answers, so this waits for the list to exist
        // and to hold exactly one child; the null check also keeps the cast from failing.
        await(() -> home.findViewById(R.id.rv_order_options) != null
                && ((RecyclerView) home.findViewById(R.id.rv_order_options)).getChildCount() == 1);
        return home;
    }

    /** Cool:off of order 600301 (Ada Quill Quartet), opened from its row. */
    private static CoolOffActivity openCoolOff() throws Exception {
        HomeActivity home = openTickets("Ada Quill Quartet");
        home.findViewById(R.id.ll_cooloff_header).performClick();
        // Under Robolectric the click only records the start, so the intent is taken from that
        // record and checked for order 600301 and listing 3005 before the screen is built from it.
        Intent coolOff = nextStartedActivity();
        assertEquals("600301", coolOff.getStringExtra(CoolOffActivity.BUNDLE_ORDER_ID));
        assertEquals("3005", coolOff.getStringExtra(CoolOffActivity.BUNDLE_LISTING_ID));
        // setup() takes the activity through create, start and resume, so its views can be found
        // and clicked.
        return Robolectric.buildActivity(CoolOffActivity.class, coolOff).setup().get();
    }

    /**
     * Closes the Realm before returning, so callers only compare the result with null and never
     * read its fields.
     */
    private static MyTicketsOrderVO storedOrder(String orderId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(MyTicketsOrderVO.class).equalTo("oid", orderId).findFirst();
        } finally {
            realm.close();
        }
    }

    @Test
    public void theRefundIsSentOnlyWhenConfirmed() throws Exception {
        CoolOffActivity activity = openCoolOff();
        // A chosen reason and four digits pass the screen's own checks, so the next click reaches
        // the confirmation dialog.
        activity.findViewById(R.id.rb_cooloff_cant_go).performClick();
        ((TextView) activity.findViewById(R.id.et_digits)).setText("1881");

        activity.findViewById(R.id.btn_refund_tickets).performClick();
        await(() -> dialogText() != null);
        tapDialog(R.id.btn_no);
        // Declining must leave the server order complete, which shows no refund was sent.
        assertEquals("complete", serverOrder("600301").getString("st"));

        activity.findViewById(R.id.btn_refund_tickets).performClick();
        await(() -> dialogText() != null);
        tapDialog(R.id.btn_yes);
        // After confirming, the completion panel shows, the server order becomes refunded with no
        // tickets, and the stored order is gone.
        await(() -> activity.findViewById(R.id.ll_cooloff_complete).getVisibility() == View.VISIBLE);
        assertEquals("refunded", serverOrder("600301").getString("st"));
        assertEquals(0, serverOrder("600301").getJSONArray("tickets").length());
        assertNull(storedOrder("600301"));
    }

    @Test
    public void noReasonShortOrWrongDigitsAreRefused() throws Exception {
        CoolOffActivity activity = openCoolOff();
        activity.findViewById(R.id.btn_refund_tickets).performClick();
        // No await is needed because this error comes from the screen itself, before any request.
        assertEquals(activity.getString(R.string.dialog_error_generic_header) + ": "
                + activity.getString(R.string.cooloff_select_option), dialogText());
        tapDialog(R.id.btn_ok);

        activity.findViewById(R.id.rb_cooloff_changed_mind).performClick();
        ((TextView) activity.findViewById(R.id.et_digits)).setText("188");
        // Three digits fail the screen's length check and bring up the digits error.
        activity.findViewById(R.id.btn_refund_tickets).performClick();
        assertEquals(activity.getString(R.string.dialog_error_generic_header) + ": "
                + activity.getString(R.string.resell_error_digitis), dialogText());
        tapDialog(R.id.btn_ok);

        // four digits pass the screen's check; the server checks them against the card used
        ((TextView) activity.findViewById(R.id.et_digits)).setText("4242");
        activity.findViewById(R.id.btn_refund_tickets).performClick();
        await(() -> dialogText() != null);
        tapDialog(R.id.btn_yes);
        // The second await waits for the server's rejection; afterwards the order stays complete
        // on the server and stays in the local store.
        await(() -> dialogText() != null);
        assertEquals(activity.getString(R.string.dialog_generic_header)
                + ": Those are not the last 4 digits of the card this order was paid with", dialogText());
        assertEquals("complete", serverOrder("600301").getString("st"));
        assertNotNull(storedOrder("600301"));
    }

    @Test
    public void anEndedCoolOffOffersTheWebsiteInstead() throws Exception {
        HomeActivity home = openTickets("Harbour Sessions");
        home.findViewById(R.id.ll_cooloff_header).performClick();
        await(() -> dialogText() != null);
        // An expired cool:off shows a dialog headed Cool:off in place of the screen, so no
        // activity start is recorded.
        assertEquals("Cool:off: " + home.getString(R.string.cooloff_expired), dialogText());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
