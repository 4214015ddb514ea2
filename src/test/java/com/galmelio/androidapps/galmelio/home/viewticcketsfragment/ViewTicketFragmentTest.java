/*
 * Robolectric tests of the ticket screen, opened from the upcoming list of the tickets tab.
 * MyTicketsTestHost signs in, opens the tab, taps events and dialogs, and reads orders back from
 * the server. openTickets is the shared entry: it returns once ViewTicketFragment is current and
 * its barcode pager has an adapter. The tests cover barcode counts and the full-size barcode,
 * modules and order options, the terms screen, and the guest-details form. That form's submit must
 * reach the server before another barcode is unlocked.
 */
package com.galmelio.androidapps.galmelio.home.viewticcketsfragment;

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
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.activity.MyTicketTermsActivity;
import com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.home.guestinformationfragment.ui.GuestInformationFragment;
import com.galmelio.androidapps.galmelio.view.mytickets.WeatherModule;
import com.galmelio.standin.StandInServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewTicketFragmentTest {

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

    /**
     * Returns the fragment in the container, so tests can tell the ticket screen from the
     * guest-details screen.
     */
    private static Fragment screen(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    /**
     * The thumbnail pager. Its adapter count is the number of unlocked barcodes.
     */
    private static ViewPager barcodes(HomeActivity home) {
        return home.findViewById(R.id.pager);
    }

    /** Opens the tickets of the event from the upcoming list, once its barcodes show. */
    private static HomeActivity openTickets(String eventName, boolean secondPage) throws Exception {
        HomeActivity home = openTicketsTab();
        ListView upcoming = lists(home).get(0);
        // Selecting the last row scrolls to the end of the list, which loads more events. The wait
        // expects 13 rows, so the event sought is on that second page.
        if (secondPage) {
            upcoming.setSelection(upcoming.getCount() - 1);
            await(() -> upcoming.getCount() == 13);
        }
        tapEvent(upcoming, eventName);
        // The barcode adapter being set marks that the tickets have loaded, not just that the
        // fragment is current.
        await(() -> screen(home) instanceof ViewTicketFragment && barcodes(home).getAdapter() != null);
        return home;
    }

    @Test
    public void ticketsShowTheirBarcodesModulesOrdersAndTerms() throws Exception {
        HomeActivity home = openTickets("Low Frequency: Nova Static", true);
        // This event has 3 barcodes, and the counter starts at the first: "1 of 3".
        assertEquals(3, barcodes(home).getAdapter().getCount());
        assertEquals("1 of 3", ((TextView) home.findViewById(R.id.txt_small_barcode_count)).getText().toString());

        // the server's modules: the weather forecast and getting there; then the orders
        ViewGroup modules = home.findViewById(R.id.ll_modules_container);
        // The container holds a single module, the WeatherModule. Getting-there is a separate view
        // checked by its visibility.
        await(() -> modules.getChildCount() == 1);
        assertTrue(modules.getChildAt(0) instanceof WeatherModule);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_getting_there).getVisibility());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_order_options)).getAdapter().getItemCount());

        // a thumbnail opens the full-size barcode over the screen; Back closes it
        barcodes(home).getChildAt(0).performClick();
        // Tapping a thumbnail shows the full-size pager and hides the bottom navigation.
        assertEquals(View.VISIBLE, home.findViewById(R.id.pager_full_barcode).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.bottom_navigation).getVisibility());
        // Back closes the full-size pager and leaves the ticket screen current, so it does not pop
        // the fragment.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, home.findViewById(R.id.pager_full_barcode).getVisibility());
        await(() -> home.findViewById(R.id.bottom_navigation).getVisibility() == View.VISIBLE);
        assertTrue(screen(home) instanceof ViewTicketFragment);

        home.findViewById(R.id.ll_t_and_c_s).performClick();
        // The terms row starts MyTicketTermsActivity with the event's id in the eventid extra.
        Intent terms = nextStartedActivity();
        assertEquals("3001", terms.getStringExtra("eventid"));
        // Robolectric does not launch started activities, so the terms screen is built from the
        // recorded intent to check its single terms row.
        MyTicketTermsActivity termsScreen = Robolectric.buildActivity(MyTicketTermsActivity.class, terms).setup().get();
        ViewGroup termsList = termsScreen.findViewById(R.id.ll_tcs_container);
        assertEquals(1, termsList.getChildCount());
        assertEquals("Entry before 23:00 only. No re-entry.",
                ((TextView) termsList.getChildAt(0).findViewById(R.id.txt_terms_details)).getText().toString());
    }

    /**
     * This event has two tickets, and the second needs guest details. The screen shows "1/2
     * unlocked" with one barcode until the server holds those details, and then 2/2 with two
     * barcodes.
     */
    @Test
    public void ticketNeedingGuestDetailsStaysLockedUntilTheServerHasThem() throws Exception {
        HomeActivity home = openTickets("Kestrel Twins all night long", false);
        await(() -> "1/2 unlocked".equals(((TextView) home.findViewById(R.id.tv_unlocked_counter)).getText().toString()));
        assertEquals(1, barcodes(home).getAdapter().getCount());

        home.findViewById(R.id.ll_guest_information_required_background).performClick();
        await(() -> screen(home) instanceof GuestInformationFragment);
        RecyclerView form = home.findViewById(R.id.re_request_guest_information);
        // The form has 4 rows. The second ticket's fields are at position 2 and the submit button
        // at position 3, as tapSubmit and the later steps use them.
        await(() -> form.getAdapter() != null && form.getAdapter().getItemCount() == 4);

        // the second ticket has no details yet: the code refuses before anything is sent
        tapSubmit(form);
        // The refusal dialog reads the required-info title, ": ", then the incomplete message. The
        // server's gf field for the second ticket of order 600201 is still empty.
        assertEquals(home.getString(R.string.guest_information_required) + ": "
                + home.getString(R.string.guest_information_message_incomplete), dialogText());
        tapDialog(R.id.btn_ok);
        assertEquals("", ticket(serverOrder("600201"), 1).getString("gf"));

        // A row must be bound before its fields can be filled, so the form is scrolled to it and
        // the test waits for its view holder.
        form.scrollToPosition(2);
        await(() -> form.findViewHolderForAdapterPosition(2) != null);
        View second = form.findViewHolderForAdapterPosition(2).itemView;
        ((TextView) second.findViewById(R.id.et_first_name)).setText("Sam");
        ((TextView) second.findViewById(R.id.et_last_name)).setText("Okafor");
        ((TextView) second.findViewById(R.id.et_phone)).setText("07700900202");
        ((TextView) second.findViewById(R.id.et_email)).setText("sam.okafor@example.com");
        tapSubmit(form);
        // The success dialog starts with the guest_information_complete text, and the server's gf
        // field now holds the first name typed above.
        await(() -> dialogText() != null && dialogText().startsWith(home.getString(R.string.guest_information_complete)));
        assertEquals("Sam", ticket(serverOrder("600201"), 1).getString("gf"));

        // OK returns to the ticket screen, which must show "2/2 unlocked" and two barcodes.
        tapDialog(R.id.btn_ok);
        await(() -> screen(home) instanceof ViewTicketFragment
                && "2/2 unlocked".equals(((TextView) home.findViewById(R.id.tv_unlocked_counter)).getText().toString()));
        await(() -> barcodes(home).getAdapter() != null && barcodes(home).getAdapter().getCount() == 2);
    }

    /**
     * Going to guest details and back rebuilds the ticket screen's views. A thumbnail tapped
     * afterwards must still open a full-size pager with one page.
     */
    @Test
    public void fullSizeBarcodeShowsAgainAfterComingBackToTheTickets() throws Exception {
        HomeActivity home = openTickets("Kestrel Twins all night long", false);
        barcodes(home).getChildAt(0).performClick();
        home.getOnBackPressedDispatcher().onBackPressed();
        await(() -> home.findViewById(R.id.bottom_navigation).getVisibility() == View.VISIBLE);

        // the guest details screen and Back: the tickets screen's views are made anew
        home.findViewById(R.id.ll_guest_information_required_background).performClick();
        await(() -> screen(home) instanceof GuestInformationFragment);
        home.getOnBackPressedDispatcher().onBackPressed();
        // The wait needs pager children, not just an adapter, because the next step clicks child
        // 0.
        await(() -> screen(home) instanceof ViewTicketFragment && barcodes(home) != null
                && barcodes(home).getAdapter() != null && barcodes(home).getChildCount() > 0);

        // the thumbnail opens the full-size barcode again, not an empty pager
        barcodes(home).getChildAt(0).performClick();
        ViewPager full = home.findViewById(R.id.pager_full_barcode);
        assertEquals(View.VISIBLE, full.getVisibility());
        // A missing adapter counts as 0, so that case fails as a wrong count rather than an
        // exception.
        assertEquals(1, full.getAdapter() == null ? 0 : full.getAdapter().getCount());
    }

    /**
     * Scrolls to position 3 so the submit button is bound, taps it, and waits for a dialog, which
     * both a refusal and a success produce.
     */
    private static void tapSubmit(RecyclerView form) throws InterruptedException {
        form.scrollToPosition(3);
        await(() -> form.findViewHolderForAdapterPosition(3) != null);
        form.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.btn_submit).performClick();
        await(() -> dialogText() != null);
    }

    /**
     * Returns the ticket at index in the order's tickets array; the tests use index 1 for the
     * second ticket.
     */
    private static org.json.JSONObject ticket(org.json.JSONObject order, int index) throws Exception {
        JSONArray tickets = order.getJSONArray("tickets");
        return tickets.getJSONObject(index);
    }
}
