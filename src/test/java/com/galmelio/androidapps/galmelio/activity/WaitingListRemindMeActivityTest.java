/*
 * Tests WaitingListRemindMeActivity in the four modes set by the state extra: wl joins the waiting
 * list, wl_r leaves it, rm joins remind-me and rm_r cancels it. Each screen works on a listing id
 * on StandInServer, with the user signed in before each test. Within a test the screens run
 * against the same listing one after another: join, then leave, then leave again. Each later
 * screen therefore sees what the earlier one changed on the server.
 */
package com.galmelio.androidapps.galmelio.activity;

import static com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost;
import com.galmelio.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screen as the buying screen's waiting-list and remind-me buttons open it (extras listingid, state, privacyPolicyUrl). */
@RunWith(RobolectricTestRunner.class)
public class WaitingListRemindMeActivityTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        MyTicketsTestHost.signIn();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Builds the screen as the buying screen does, with listingid, state and privacyPolicyUrl
     * extras; an empty URL is passed where none is needed.
     */
    private static WaitingListRemindMeActivity open(String state, String listingId, String privacyPolicyUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaitingListRemindMeActivity.class)
                .putExtra("listingid", listingId).putExtra("state", state).putExtra("privacyPolicyUrl", privacyPolicyUrl);
        return Robolectric.buildActivity(WaitingListRemindMeActivity.class, intent).setup().get();
    }

    private static String text(WaitingListRemindMeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void joinThenLeaveTheWaitingList() throws Exception {
        WaitingListRemindMeActivity join = open("wl", "3002", "");
        // between 1 and 8 tickets
        join.findViewById(R.id.btn_decrease).performClick();
        assertEquals("1", text(join, R.id.txt_quantity));
        for (int i = 0; i < 9; i++) join.findViewById(R.id.btn_increase).performClick();
        assertEquals("8", text(join, R.id.txt_quantity));
        join.findViewById(R.id.btn_decrease).performClick();

        join.findViewById(R.id.btn_submit).performClick();
        // The first submit turns the title into the waiting-list message; the wait for a fragment
        // holds off the second submit, which closes the screen.
        assertEquals(join.getString(R.string.you_are_on_the_waiting_list), text(join, R.id.txt_title));
        await(() -> !join.getSupportFragmentManager().getFragments().isEmpty());
        join.findViewById(R.id.btn_submit).performClick();
        await(join::isFinishing);

        // the server has the user on the list, so leaving it succeeds
        WaitingListRemindMeActivity leave = open("wl_r", "3002", "");
        await(() -> "Removed".equals(text(leave, R.id.txt_title)));

        // and off it, leaving again fails: the screen just closes
        WaitingListRemindMeActivity again = open("wl_r", "3002", "");
        // A second leave for the same listing fails: the screen finishes with its title still
        // empty.
        await(again::isFinishing);
        assertEquals("", text(again, R.id.txt_title));
    }

    @Test
    public void remindMeWithTheMarketingChoiceThenCancelIt() throws Exception {
        WaitingListRemindMeActivity remind = open("rm", "3003", "https://www.eventsapp.example/privacy");
        assertEquals(remind.getString(R.string.join_remind_me), text(remind, R.id.txt_title));
        // In remind-me mode with a privacy policy URL given, the marketing choice is visible.
        assertEquals(View.VISIBLE, remind.findViewById(R.id.marketing_container).getVisibility());
        await(() -> !remind.getSupportFragmentManager().getFragments().isEmpty());
        remind.findViewById(R.id.btn_submit).performClick();
        await(remind::isFinishing);

        WaitingListRemindMeActivity cancel = open("rm_r", "3003", "");
        // Cancelling succeeds once, with the title Cancelled; the repeat has nothing to cancel and
        // closes with an empty title.
        await(() -> "Cancelled".equals(text(cancel, R.id.txt_title)));
        WaitingListRemindMeActivity again = open("rm_r", "3003", "");
        await(again::isFinishing);
        assertTrue(text(again, R.id.txt_title).isEmpty());
    }
}
