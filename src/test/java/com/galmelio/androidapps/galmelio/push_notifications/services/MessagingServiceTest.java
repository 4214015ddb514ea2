/*
 * Feeds data payloads straight into MessagingService.onMessageReceived and checks the
 * notifications Robolectric records, then follows one notification's tap through SplashActivity
 * into HomeActivity. A payload with title, alert and a custom JSON link gets a content intent to
 * the splash carrying the link as DEEP_LINK_DATA. Without custom, the notification is still shown
 * but has no intent. Payloads that lack a title or alert, or whose custom has another shape or is
 * not JSON, show nothing.
 */
package com.galmelio.androidapps.galmelio.push_notifications.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.galmelio.androidapps.galmelio.LooperWait;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.fragments.BrandArtistProfileFragment;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.refactoring.activities.splash.SplashActivity;
import com.galmelio.standin.StandInServer;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        BaseActivity.setupPrefs(RuntimeEnvironment.getApplication());
        BaseActivity.prefs.edit().clear().commit();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Hands the data in as the messaging service does, and returns what is on the screen's shade. */
    private static List<Notification> receive(String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        // Arguments pair up as key then value, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last key. A repeated key keeps its later value.
        for (int i = 0; i < keysAndValues.length; i += 2) data.put(keysAndValues[i], keysAndValues[i + 1]);
        // A new service is created for each message, and onMessageReceived is called directly with
        // no delivery in between.
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // getAllNotifications counts everything shown so far in the test, not just this message's
        // notification.
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void tapOpensTheAppAtTheArtistTheMessageLinksTo() throws Exception {
        List<Notification> shown = receive("title", "Nova Static", "alert", "New dates just announced",
                "custom", "{\"type\":\"artist\",\"artistid\":\"801\"}");
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Nova Static", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New dates just announced", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

        // getSavedIntent returns the intent held inside the PendingIntent, so its target and extra
        // can be checked without firing it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("801", new JSONObject(tap.getStringExtra("DEEP_LINK_DATA")).getString("artistid"));

        // the tap, with the user signed in: the splash checks the token and opens home at the artist
        BaseActivity.prefs.edit().putBoolean("LOGGED_IN", true).putInt("USER_ID", 1001)
                .putString("ACCESS_TOKEN", "at-1001-7f3a9c2e51").commit();
        // The splash is set up with the tap intent once sign-in prefs are in place. The wait
        // peeks, which leaves the started intent queued, and getNextStartedActivity then takes it
        // off the queue.
        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        LooperWait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null,
                "the splash's next screen", Duration.ZERO);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // idle runs the posted fragment work, so fl_fragment_container holds the artist page
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        assertTrue(String.valueOf(screen), screen instanceof BrandArtistProfileFragment);
        // Once home has opened the artist, no link is left under DEEP_LINK_DATA in prefs.
        assertEquals("", BaseActivity.prefs.getString("DEEP_LINK_DATA", ""));
    }

    @Test
    public void messageWithoutALinkShowsButOpensNothing() {
        List<Notification> shown = receive("title", "Galmelio", "alert", "Thanks for coming");
        assertEquals(1, shown.size());
        assertNull(shown.get(0).contentIntent);
    }

    @Test
    public void messagesTheCodeDropsShowNothing() {
        // Each call in this test must show nothing. Since the count is cumulative, any
        // notification shown earlier would also make the later checks fail.
        assertEquals(0, receive("title", "No text").size());
        assertEquals(0, receive("alert", "No title").size());
        // A custom object without a type key and a custom that fails to parse are both dropped
        // entirely, not shown without a link.
        assertEquals(0, receive("title", "Other service", "alert", "Theirs", "custom", "{\"a\":{\"id\":\"x\"}}").size());
        assertEquals(0, receive("title", "Broken", "alert", "Link", "custom", "{not json").size());
    }
}
