package com.galmelio.androidapps.galmelio.tickets_area;

import static com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost;
import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsResultVO;
import com.galmelio.androidapps.galmelio.push_notifications.utils.Storage;
import com.galmelio.androidapps.galmelio.refactoring.activities.splash.SplashActivity;
import com.galmelio.standin.StandInServer;
import com.google.gson.GsonBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * The event reminders the tickets code schedules (as the sync of the user's upcoming tickets
 * does), on the user's upcoming tickets from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class EventRemindersTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private static List<Integer> alarmIds(AlarmManager alarms) {
        List<Integer> ids = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            ids.add(shadowOf(alarm.operation).getRequestCode());
        }
        return ids;
    }

    @Test
    public void remindersAreScheduledWhenTheAppConfigAllowsAndShowWhenDue() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        List<MyTicketsEventVO> events = new GsonBuilder().create().fromJson(
                MyTicketsTestHost.serverGet("user/orders/?previous=0&limit=100").toString(), MyTicketsResultVO.class).results;

        // off until the app's configuration turns event reminders on
        assertTrue(TicketsRepositoryKt.refreshNotifications(context, events).isEmpty());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        TicketsRepositoryKt.refreshFeatureFlags(context);
        await(() -> BaseActivity.prefs.getBoolean("LOCAL_EVENT_NOTIFICATIONS_ENABLED", false));

        // one for each upcoming event with tickets, but not the cancelled one (3027)
        assertEquals(12, TicketsRepositoryKt.refreshNotifications(context, events).size());
        assertFalse(alarmIds(alarms).contains(3027));
        ShadowAlarmManager.ScheduledAlarm first = shadowOf(alarms).peekNextScheduledAlarm();
        // eight hours before Kestrel Twins all night long (23:00)
        assertEquals(Instant.parse("2030-01-18T15:00:00Z").toEpochMilli(), first.triggerAtTime);

        shadowOf(alarms).fireAlarm(first);
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> shown = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Kestrel Twins all night long", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(context.getString(R.string.tap_here_to_view_your_tickets),
                shown.get(0).extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(11, Storage.INSTANCE.loadNotifications(BaseActivity.prefs).size());

        // an event cancelled since loses its reminder
        MyTicketsEventVO adaQuill = events.get(1);
        assertEquals("3005", adaQuill.getEventId());
        adaQuill.cancellationType = "cancelled";
        TicketsRepositoryKt.refreshNotifications(context, events);
        assertFalse(alarmIds(alarms).contains(3005));
    }
}
