/*
 * Drives the in-app purchase screen against a local StandInServer through the PurchaseSteps
 * helpers, as a signed-in user. Each test opens an event's tickets with ticketsOf, adds rows, taps
 * the pay button and then checks what the app shows or starts: a refusal dialog, the
 * CheckoutActivity intent, and the basket held in CheckoutManager.INSTANCE. The event id picks the
 * path: plain tickets, a session with date and add-ons pages, or seats. Those later pages are
 * swapped into lay_host, so tests wait on that fragment's class before looking up rows on it.
 */
package com.galmelio.androidapps.galmelio.payment_flow.activities;

import static com.galmelio.androidapps.galmelio.payment_flow.PurchaseSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.checkout.CheckoutActivity;
import com.galmelio.androidapps.galmelio.payment_flow.fragments.PaymentSummaryFragment;
import com.galmelio.androidapps.galmelio.payment_flow.fragments.SeatsSummaryFragment;
import com.galmelio.androidapps.galmelio.payment_flow.fragments.SessionAddOnsFragment;
import com.galmelio.androidapps.galmelio.payment_flow.fragments.SessionDatePickerFragment;
import com.galmelio.androidapps.galmelio.payment_flow.utils.CheckoutManager;
import com.galmelio.standin.StandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InAppPaymentActivityTest {

    /**
     * Each test gets a freshly started server and, through signIn, preferences cleared and then
     * set to user 1001 signed in, so no login or basket state carries over from an earlier test.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        signIn();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * The activity is built by PurchaseSteps.buy, and the looper is then pumped until rv_tickets
     * exists, because the list is not yet there when setup returns. Callers can then look up rows
     * at once.
     */
    private static InAppPaymentActivity ticketsOf(String eventId) throws Exception {
        InAppPaymentActivity activity = buy(eventId);
        pump(() -> activity.findViewById(R.id.rv_tickets) != null, "the tickets page");
        return activity;
    }

    /**
     * Assumes id names a TextView in the activity's current layout. A missing view throws
     * NullPointerException, and a view of another type throws ClassCastException.
     */
    private static String text(InAppPaymentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void chosenTicketsAreReservedAndTheCheckoutOpens() throws Exception {
        InAppPaymentActivity activity = ticketsOf("3001");
        addTicket(activity, "General admission");
        addTicket(activity, "General admission");
        // Two taps on the same row count as two tickets. The label gives the count and the total,
        // and the basket below must hold the same 39.6.
        assertEquals("2 tickets: £39.60", text(activity, R.id.tv_tickets_amount));

        tap(activity, R.id.btn_pay);
        // nextStarted pumps until some activity has been started, so the basket checks below only
        // run once the pay step has gone through.
        Intent checkout = nextStarted();
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        // The reservation lives in the CheckoutManager.INSTANCE singleton, with the basket under
        // results: the listing id, then a total compared with a 0.001 delta to allow for double
        // rounding.
        JSONObject basket = CheckoutManager.INSTANCE.getBasketJson().getJSONObject("results");
        assertEquals("3001", basket.getString("ListingID"));
        assertEquals(39.6, basket.getDouble("total"), 0.001);
        // Both taps land on one ticket entry with quantity 2, not on two entries of 1. Only the
        // first entry is read.
        assertEquals(2, CheckoutManager.INSTANCE.getTickets().iterator().next().quantity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noTicketsChosenIsRefused() throws Exception {
        InAppPaymentActivity activity = ticketsOf("3001");
        // With nothing added, pay only shows a dialog. getNextStartedActivity returning null
        // proves that no checkout intent was queued.
        tap(activity, R.id.btn_pay);
        assertTrue(dialogText(), dialogText().contains("Please choose at least one ticket."));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void wrongTicketPasswordIsRefusedAndTheRightOneUnlocks() throws Exception {
        InAppPaymentActivity activity = ticketsOf("3001");
        // A locked row shows rl_password_locked_btn. A wrong password brings a refusal and leaves
        // the row locked. The right password hides the button (GONE), after which the row can be
        // added like any other.
        View locked = row(activity, R.id.rv_tickets, "Friends and family");
        locked.findViewById(R.id.rl_password_locked_btn).performClick();
        enterPassword("NOT-IT");
        pump(() -> dialogText().contains("That password does not unlock any tickets"), "the refusal");
        ShadowDialog.getLatestDialog().dismiss();

        // The row is looked up again instead of reusing locked, because the RecyclerView may have
        // rebound or recycled that view while the dialogs were up.
        row(activity, R.id.rv_tickets, "Friends and family").findViewById(R.id.rl_password_locked_btn).performClick();
        enterPassword("NOVA-FRIENDS");
        // row pumps on its own, so it runs nested inside this pump. Its exceptions are caught so
        // that a failed lookup counts as not yet, and the outer wait tries again.
        pump(() -> {
            try {
                return row(activity, R.id.rv_tickets, "Friends and family").findViewById(R.id.rl_password_locked_btn).getVisibility() == View.GONE;
            } catch (Exception e) {
                return false;
            }
        }, "the unlocked ticket");
        addTicket(activity, "Friends and family");
        tap(activity, R.id.btn_pay);
        assertEquals(CheckoutActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Waits until the latest dialog has the et_password field, since the dialog only appears after
     * the click has been handled on the looper. It then types the password and presses btn_yes,
     * and leaves waiting for the answer to the caller.
     */
    private static void enterPassword(String password) throws Exception {
        pump(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_password) != null, "the password dialog");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText(password);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
    }

    @Test
    public void ticketThatNeedsAnotherWaitsForIt() throws Exception {
        InAppPaymentActivity activity = ticketsOf("3001");
        // Cloakroom on its own is refused with a dialog that names General admission, and the
        // row's count stays blank rather than showing 0.
        addTicket(activity, "Cloakroom");
        assertTrue(dialogText(), dialogText().contains("General admission"));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("", ((TextView) row(activity, R.id.rv_tickets, "Cloakroom").findViewById(R.id.txt_ticketCount)).getText().toString());

        // Once Early entry is in the basket, the same Cloakroom tap is accepted and the count
        // reads 1. That shows Early entry meets Cloakroom's requirement, too.
        addTicket(activity, "Early entry");
        addTicket(activity, "Cloakroom");
        assertEquals("1", ((TextView) row(activity, R.id.rv_tickets, "Cloakroom").findViewById(R.id.txt_ticketCount)).getText().toString());
    }

    @Test
    public void sessionEventTakesADateATimeAndAddOns() throws Exception {
        // Event 3003 takes the session path. Its add-ons are not in the ticket list at first and
        // only appear on their own page after the date.
        InAppPaymentActivity activity = ticketsOf("3003");
        assertNull("add-ons wait for their page", withText(activity.findViewById(R.id.rv_tickets), "Car parking"));
        addTicket(activity, "Day ticket");
        tap(activity, R.id.btn_pay);
        // Each pay tap moves lay_host on one page: date picker, then add-ons, then summary.
        // Waiting on the fragment class keeps the next row lookup from running against the
        // previous page.
        pump(() -> activity.getSupportFragmentManager().findFragmentById(R.id.lay_host) instanceof SessionDatePickerFragment, "the date page");
        // A session is picked by clicking the row itself, whereas tickets and add-ons use the
        // row's rl_add_btn.
        row(activity, R.id.rv_sessions, "12:00pm").performClick();
        tap(activity, R.id.btn_pay);
        pump(() -> activity.getSupportFragmentManager().findFragmentById(R.id.lay_host) instanceof SessionAddOnsFragment, "the add-ons page");
        row(activity, R.id.rv_addons, "Car parking").findViewById(R.id.rl_add_btn).performClick();
        tap(activity, R.id.btn_pay);
        pump(() -> activity.getSupportFragmentManager().findFragmentById(R.id.lay_host) instanceof PaymentSummaryFragment, "the summary");
        assertTrue(text(activity, R.id.tv_session_datetime).startsWith("Sunday 20 July 2031 at 12:00"));

        tap(activity, R.id.btn_pay);
        assertEquals(CheckoutActivity.class.getName(), nextStarted().getComponent().getClassName());
        JSONObject basket = CheckoutManager.INSTANCE.getBasketJson().getJSONObject("results");
        // The basket holds two tickets, the day ticket and the parking add-on. The chosen session
        // goes onto the event object as sessionDateTime.
        assertEquals(2, basket.getJSONArray("tickets").length());
        assertTrue(CheckoutManager.INSTANCE.getEventObject().has("sessionDateTime"));
    }

    @Test
    public void seatedEventShowsTheSeatsAllocated() throws Exception {
        // Event 3004 is seated. After pay, the seats page lists the allocated seats in rv_summary,
        // and the activity stays open until pay is tapped a second time.
        InAppPaymentActivity activity = ticketsOf("3004");
        addTicket(activity, "Stalls seat");
        addTicket(activity, "Stalls seat");
        tap(activity, R.id.btn_pay);
        pump(() -> activity.getSupportFragmentManager().findFragmentById(R.id.lay_host) instanceof SeatsSummaryFragment, "the seats");
        assertEquals("The following 2 seats have been selected for you:", text(activity, R.id.tv_description));
        // Each row call is used for its wait: it pumps until a row showing that seat label is on
        // screen.
        row(activity, R.id.rv_summary, "A-1");
        row(activity, R.id.rv_summary, "A-2");
        assertFalse(activity.isFinishing());

        tap(activity, R.id.btn_pay);
        assertEquals(CheckoutActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
