package com.galmelio.androidapps.galmelio.tickets_area;

import static com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsTestHost;
import com.galmelio.androidapps.galmelio.push_notifications.utils.Storage;
import com.galmelio.androidapps.galmelio.refactoring.activities.splash.SplashActivity;
import com.galmelio.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * The event reminders of the user's upcoming tickets: the tickets tab reads the app's
 * configuration, which turns them on and starts the background sync of the tickets
 * (SyncTicketsWorker) that schedules them from the server's orders.
 */
@RunWith(RobolectricTestRunner.class)
public class EventRemindersTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        MyTicketsTestHost.clearStore();
        MyTicketsTestHost.signIn();
        // the device is online, as the sync's work needs
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // the app's WorkManager is this app's, as on a device (Robolectric keeps an earlier test's)
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, ((Configuration.Provider) app).getWorkManagerConfiguration()));
    }

    @After
    public void tearDown() {
        WorkManagerImpl.getInstance().cancelAllWork();
        WorkManagerImpl.setDelegate(null);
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
    public void theTicketsSyncSchedulesRemindersThatShowWhenDue() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        MyTicketsTestHost.openTicketsTab();
        // the sync has scheduled them once it notes the earliest
        await(() -> Storage.INSTANCE.loadEarliestNotificationTime(BaseActivity.prefs) != 0);

        // one for each upcoming event with tickets, but not the one the server says is cancelled (3027)
        assertEquals(12, alarmIds(alarms).size());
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
    }
}
