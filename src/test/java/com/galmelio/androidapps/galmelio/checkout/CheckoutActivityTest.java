/*
 * Tests CheckoutActivity end to end with StandInServer. The PurchaseSteps helpers sign in, open an
 * event's tickets page, add a ticket and reserve it, and the checkout is built from the intent the
 * tickets page starts. Each test then picks a payment or delivery option, pays with the default
 * pay button and waits until the order-complete fragment appears, a dialog shows or the screen
 * finishes. The cases cover a free order, a declined and an accepted card, collection, saved-card
 * deletion, posted delivery with its address, a free order that gains postage, and basket expiry.
 */
package com.galmelio.androidapps.galmelio.checkout;

import static com.galmelio.androidapps.galmelio.payment_flow.PurchaseSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.checkout.delivery.DeliveryTypesFragment;
import com.galmelio.androidapps.galmelio.checkout.delivery.EnterAddressFragment;
import com.galmelio.androidapps.galmelio.payment_flow.activities.InAppPaymentActivity;
import com.galmelio.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        signIn();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** One ticket of the event chosen and reserved, then the checkout as the tickets page opens it. */
    private static CheckoutActivity checkoutOf(String eventId, String ticketName) throws Exception {
        // The ticket list must exist before addTicket looks for the ticket row by name.
        InAppPaymentActivity tickets = buy(eventId);
        pump(() -> tickets.findViewById(R.id.rv_tickets) != null, "the tickets page");
        addTicket(tickets, ticketName);
        tap(tickets, R.id.btn_pay);
        // btn_pay only records the started intent; the checkout is built from it so it gets the
        // extras the tickets page set.
        Intent intent = nextStarted();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        pump(() -> checkout.findViewById(R.id.btn_default_pay) != null, "the checkout");
        return checkout;
    }

    private static boolean orderComplete(CheckoutActivity checkout) {
        // The order counts as complete as soon as a fragment tagged order_complete_fragment has
        // been added.
        return checkout.getSupportFragmentManager().findFragmentByTag("order_complete_fragment") != null;
    }

    private static void pay(CheckoutActivity checkout) throws Exception {
        // Fails with that message, before tapping pay, while the v_disable_payment overlay still
        // shows.
        assertEquals("the pay buttons are open", View.GONE, checkout.findViewById(R.id.v_disable_payment).getVisibility());
        tap(checkout, R.id.btn_default_pay);
    }

    @Test
    public void freeOrderCompletesWithoutPaymentAndOpensTheTickets() throws Exception {
        CheckoutActivity checkout = checkoutOf("3005", "Free entry");
        // For the free ticket, the pay button reads Get Tickets and the order completes with no
        // card entered.
        assertEquals("Get Tickets", ((TextView) checkout.findViewById(R.id.btn_default_pay)).getText().toString());
        pay(checkout);
        pump(() -> orderComplete(checkout), "the order");
        // the ticket view reads the user's orders back: the two tickets held before and the one bought
        pump(() -> {
            androidx.viewpager.widget.ViewPager barcodes = checkout.findViewById(R.id.pager);
            return barcodes != null && barcodes.getAdapter() != null && barcodes.getAdapter().getCount() == 3;
        }, "the ticket's barcode");
    }

    private static void payByCard(CheckoutActivity checkout) throws Exception {
        tap(checkout, R.id.ll_pay_by_card);
        // The card fields are found by tag inside the card_input view, not by id.
        View card = checkout.findViewById(R.id.card_input);
        ((EditText) card.findViewWithTag("card_number")).setText("4242424242424242");
        ((EditText) card.findViewWithTag("expiry_date")).setText("12/34");
        ((EditText) card.findViewWithTag("cvc")).setText("123");
        pay(checkout);
    }

    @Test
    public void declinedCardKeepsTheCheckoutOpenWithItsError() throws Exception {
        // This test runs without ShadowPaidStripe, and the same card then ends in a dialog with
        // the generic error header, the loader hidden and the checkout still open.
        CheckoutActivity checkout = checkoutOf("3008", "Day ticket");
        payByCard(checkout);
        pump(() -> !dialogText().isEmpty(), "the decline");
        assertEquals(checkout.getString(R.string.dialog_error_generic_header),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_header)).getText().toString());
        assertEquals("the loader is gone", View.GONE, checkout.findViewById(R.id.lay_loader).getVisibility());
        assertTrue(!orderComplete(checkout) && !checkout.isFinishing());
    }

    @Test
    @Config(shadows = ShadowPaidStripe.class)
    public void cardTheProviderTakesCompletesTheOrder() throws Exception {
        // With ShadowPaidStripe installed for this test only, the same card entry as in the
        // declined test completes the order.
        CheckoutActivity checkout = checkoutOf("3008", "Day ticket");
        payByCard(checkout);
        pump(() -> orderComplete(checkout), "the paid order");
    }

    @Test
    public void collectingTheTicketsKeepsThePaymentOpen() throws Exception {
        CheckoutActivity checkout = checkoutOf("3008", "Day ticket");
        tap(checkout, R.id.ll_pay_by_card);
        View card = checkout.findViewById(R.id.card_input);
        ((EditText) card.findViewWithTag("card_number")).setText("4242424242424242");
        ((EditText) card.findViewWithTag("expiry_date")).setText("12/34");
        ((EditText) card.findViewWithTag("cvc")).setText("123");
        assertEquals(View.GONE, checkout.findViewById(R.id.v_disable_payment).getVisibility());
        // Choosing Collect must leave the pay buttons open with the card already filled in; the
        // tickets list then has a Collect row.
        row(checkout, R.id.re_delivery_methods, "Collect").findViewById(R.id.ll_delivery_type_layout).performClick();
        pump(() -> true, "collect");
        assertEquals(View.GONE, checkout.findViewById(R.id.v_disable_payment).getVisibility());
        row(checkout, R.id.re_tickets, "Collect");
    }

    @Test
    public void savedCardSwipedAwayIsDeletedOnTheServer() throws Exception {
        CheckoutActivity checkout = checkoutOf("3008", "Day ticket");
        // Swiping the saved card left asks for confirmation before anything is deleted.
        swipeLeft(row(checkout, R.id.re_saved_cards, "Visa ending in 4242"));
        pump(() -> dialogText().contains("Are you sure you want to delete this card?"), "the confirmation");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // Polls the server's saved cards for this user's token until 4242 no longer appears.
        pump(() -> !com.galmelio.androidapps.galmelio.home.settingsfragment.SettingsFragmentTest.server("user/saved-cards/", "at-1001-7f3a9c2e51").contains("4242"), "deleted on the server");

        // A fresh checkout loads the basket again, and its savedCards must lack the deleted card
        // but keep the 4444 one.
        checkoutOf("3008", "Day ticket");
        String savedCards = com.galmelio.androidapps.galmelio.payment_flow.utils.CheckoutManager.INSTANCE.getBasketJson()
                .getJSONObject("results").getJSONObject("accept").getString("savedCards");
        assertTrue(savedCards, !savedCards.contains("4242") && savedCards.contains("4444"));
    }

    /** Posted delivery, then its "Recorded delivery" type, up to the address form. */
    private static void chooseRecordedDelivery(CheckoutActivity checkout) throws Exception {
        // Posted delivery opens DeliveryTypesFragment in fl_fragment_container; picking Recorded
        // delivery and tapping next swaps in EnterAddressFragment.
        row(checkout, R.id.re_delivery_methods, "Posted").findViewById(R.id.ll_delivery_type_layout).performClick();
        pump(() -> checkout.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container) instanceof DeliveryTypesFragment, "the postage types");
        row(checkout, R.id.re_delivery_methods, "Recorded delivery").performClick();
        tap(checkout, R.id.btn_next);
        pump(() -> checkout.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container) instanceof EnterAddressFragment, "the address");
    }

    /** Fills the address form and waits for the address to show at checkout. */
    private static void postToBristol(CheckoutActivity checkout) throws Exception {
        ((EditText) checkout.findViewById(R.id.et_name)).setText("Alex Morgan");
        ((EditText) checkout.findViewById(R.id.et_delivery_address)).setText("1 Harbour Road, Bristol");
        ((EditText) checkout.findViewById(R.id.et_post_code_zipcode)).setText("BS1 4RN");
        // Next with the three fields filled returns to the checkout, where the address shows; the
        // wait looks for the post code.
        tap(checkout, R.id.btn_next);
        pump(() -> checkout.findViewById(R.id.txt_delivery_address) != null
                && ((TextView) checkout.findViewById(R.id.txt_delivery_address)).getText().toString().contains("BS1 4RN"), "the address at checkout");
    }

    @Test
    public void postedDeliveryNeedsAnAddress() throws Exception {
        CheckoutActivity checkout = checkoutOf("3008", "Day ticket");
        chooseRecordedDelivery(checkout);

        // Next on the empty form puts error text on the name and address fields and stays on the
        // form.
        tap(checkout, R.id.btn_next);
        assertEquals("Please enter your name", String.valueOf(((EditText) checkout.findViewById(R.id.et_name)).getError()));
        assertNotNull(((EditText) checkout.findViewById(R.id.et_delivery_address)).getError());

        postToBristol(checkout);
        // With an address set, the tickets list gains a Delivery Cost row.
        row(checkout, R.id.re_tickets, "Delivery Cost");
    }

    @Test
    public void freeOrderThatGainsAPostageCostIsNotCompletedAsFree() throws Exception {
        CheckoutActivity checkout = checkoutOf("3005", "Free entry");
        chooseRecordedDelivery(checkout);
        postToBristol(checkout);

        // the postage is owed now: the saved card is asked for it (the stand-in takes nothing)
        row(checkout, R.id.re_saved_cards, "Visa ending in 4242").findViewById(R.id.mainViewSavedCard).performClick();
        // With postage now owed, the order is no longer free, so the saved card clicked above is
        // what the pay button charges.
        pump(() -> true, "the saved card");
        pay(checkout);
        // Waits for either outcome, completion or a dialog, so the test does not hang on one, then
        // requires that the order was not completed.
        pump(() -> orderComplete(checkout) || !dialogText().isEmpty(), "the payment's answer");
        assertTrue("the order was completed as free", !orderComplete(checkout));
    }

    @Test
    public void basketThatRunsOutOfTimeIsReleased() throws Exception {
        CheckoutActivity checkout = checkoutOf("3008", "Day ticket");
        // Moves the main looper's clock on by 601 seconds, so any timer due within that span
        // fires, the basket's time-out included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(601));
        pump(() -> dialogText().contains("Your basket has expired"), "the time-out");
        // OK on the expiry dialog closes the checkout.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        pump(checkout::isFinishing, "the checkout to close");
    }
}
