package com.galmelio.androidapps.galmelio.push_notifications.fragments;

import static com.galmelio.androidapps.galmelio.home.settingsfragment.SettingsFragmentTest.openSettings;
import static com.galmelio.androidapps.galmelio.home.settingsfragment.SettingsFragmentTest.pump;
import static com.galmelio.androidapps.galmelio.home.settingsfragment.SettingsFragmentTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.push_notifications.dialogs.BrandArtistNotificationsDialog;
import com.galmelio.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommsPreferencesFragmentTest {

    private final Boolean[] heard = new Boolean[1];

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

    /**
     * User 1002 (artist alerts off on the server), with the values settings brought down; the
     * artist alerts dialog opened as the artist page opens it, with the module's switch turned on.
     */
    private BrandArtistNotificationsDialog turnOnArtistAlerts(HomeActivity home) throws Exception {
        pump(() -> BaseActivity.prefs.contains("artistAlertPush"), "settings");
        BrandArtistNotificationsDialog dialog = new BrandArtistNotificationsDialog(true, enabled -> heard[0] = enabled);
        dialog.show(home.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        CompoundButton module = dialog.requireView().findViewById(R.id.sw_notifications);
        assertFalse(module.isChecked());
        module.performClick();
        dialog.requireView().findViewById(R.id.btn_ok).performClick();
        return dialog;
    }

    @Test
    public void switchTurnedOnIsKeptByTheServer() throws Exception {
        HomeActivity home = openSettings(1002, "at-1002-c04b8e19d7");
        BrandArtistNotificationsDialog dialog = turnOnArtistAlerts(home);
        pump(() -> heard[0] != null, "saved");
        assertTrue(heard[0]);
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
        assertEquals(1, BaseActivity.prefs.getInt("artistAlertPush", 0));
        assertTrue(server("user/preferences/", "at-1002-c04b8e19d7").contains("\"artistAlertPush\":\"1\""));

        // the settings screen opened again shows the server's value
        BaseActivity.prefs.edit().remove("artistAlertPush").commit();
        HomeActivity again = openSettings(1002, "at-1002-c04b8e19d7");
        pump(() -> BaseActivity.prefs.contains("artistAlertPush"), "settings again");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_tracked_artist_alert)).isChecked());
    }

    @Test
    public void refusedSaveClosesWithoutAnAnswerAndKeepsTheOldValue() throws Exception {
        HomeActivity home = openSettings(1002, "at-1002-c04b8e19d7");
        // signed out elsewhere: the server no longer knows the token
        pump(() -> BaseActivity.prefs.contains("artistAlertPush"), "settings");
        BaseActivity.prefs.edit().putString("ACCESS_TOKEN", "revoked").commit();
        BrandArtistNotificationsDialog dialog = turnOnArtistAlerts(home);
        pump(() -> !dialog.isAdded(), "closed");
        assertNull(heard[0]);
        assertEquals(0, BaseActivity.prefs.getInt("artistAlertPush", 0));
        assertTrue(server("user/preferences/", "at-1002-c04b8e19d7").contains("\"artistAlertPush\":\"0\""));
    }
}
