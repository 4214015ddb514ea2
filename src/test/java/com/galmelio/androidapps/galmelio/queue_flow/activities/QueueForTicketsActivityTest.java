/*
 * Walks through the ticket queue. Buying a queue event sends the user from InAppPaymentActivity to
 * QueueForTicketsActivity, whose host_view shows one room fragment after another as the server
 * moves the user along. The first test joins, waits through the generating and in-queue rooms to
 * the ready room, and then reaches the event's tickets. The second opens a queue that has not
 * started yet and closes it.
 */
package com.galmelio.androidapps.galmelio.queue_flow.activities;

import static com.galmelio.androidapps.galmelio.payment_flow.PurchaseSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galmelio.androidapps.galmelio.LooperWait;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.payment_flow.activities.InAppPaymentActivity;
import com.galmelio.androidapps.galmelio.queue_flow.fragments.InQueueRoomFragment;
import com.galmelio.androidapps.galmelio.queue_flow.fragments.QueueGeneratingRoomFragment;
import com.galmelio.androidapps.galmelio.queue_flow.fragments.QueueWaitingRoomFragment;
import com.galmelio.androidapps.galmelio.queue_flow.fragments.ReadyToByTicketsRoomFragment;
import com.galmelio.androidapps.galmelio.queue_flow.fragments.ReadyToJoinQueueRoomFragment;
import com.galmelio.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QueueForTicketsActivityTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        signIn();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** The queue as InAppPaymentActivity opens it for a queue event. */
    private static QueueForTicketsActivity queueOf(String eventId) throws Exception {
        // For a queue event the purchase screen does not show tickets. It starts the queue and
        // finishes itself, and both are checked before the queue activity is built from that same
        // intent.
        InAppPaymentActivity purchase = buy(eventId);
        Intent queue = nextStarted();
        assertEquals(QueueForTicketsActivity.class.getName(), queue.getComponent().getClassName());
        assertTrue(purchase.isFinishing());
        return Robolectric.buildActivity(QueueForTicketsActivity.class, queue).setup().get();
    }

    private static Fragment room(QueueForTicketsActivity activity) {
        // The current room is whatever fragment sits in host_view, and it is null before the first
        // one is added.
        return activity.getSupportFragmentManager().findFragmentById(R.id.host_view);
    }

    /** Waits for the queue (on the server's clock) to move the user on. */
    private static void waitForRoom(QueueForTicketsActivity activity, Class<?> room) {
        // isInstance lets a subclass of the expected room count as well. The wait polls in 100 ms
        // steps.
        LooperWait.until(() -> room.isInstance(room(activity)), "room " + room.getSimpleName(), Duration.ofMillis(100));
    }

    @Test
    public void joinedUserIsLetThroughInTurnAndGoesOnToTheTickets() throws Exception {
        QueueForTicketsActivity activity = queueOf("3006");
        waitForRoom(activity, ReadyToJoinQueueRoomFragment.class);
        assertTrue(((TextView) room(activity).requireView().findViewById(R.id.tv_title)).getText().toString().contains("Harbour Sessions"));

        tap(activity, R.id.btn_join_queue);
        waitForRoom(activity, QueueGeneratingRoomFragment.class);
        waitForRoom(activity, InQueueRoomFragment.class);
        String position = ((TextView) activity.findViewById(R.id.tv_queue_position_description)).getText().toString();
        // The position is only held to 1 to 3, since where the user lands in the queue is up to
        // the server.
        assertTrue(position, position.matches("You are number [1-3] in the queue"));

        waitForRoom(activity, ReadyToByTicketsRoomFragment.class);
        tap(activity, R.id.btn_buy_tickets);
        Intent tickets = nextStarted();
        assertEquals(InAppPaymentActivity.class.getName(), tickets.getComponent().getClassName());
        InAppPaymentActivity purchase = Robolectric.buildActivity(InAppPaymentActivity.class, tickets).setup().get();
        // The tickets page must load its list for this event, and the queue activity finishes once
        // the tickets have been started.
        pump(() -> purchase.findViewById(R.id.rv_tickets) != null, "the tickets of the queue event");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void queueThatHasNotOpenedCountsDown() throws Exception {
        QueueForTicketsActivity activity = queueOf("3007");
        waitForRoom(activity, QueueWaitingRoomFragment.class);
        // The hours field holds a whole number. A value above 24 shows that the queue opens more
        // than a day from now.
        int hours = Integer.parseInt(((TextView) activity.findViewById(R.id.tv_hours)).getText().toString());
        assertTrue(hours > 24);
        // Closing the waiting room finishes the activity and starts no other screen.
        tap(activity, R.id.btn_close);
        assertTrue(activity.isFinishing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
