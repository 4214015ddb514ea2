/*
 * Checks that turning on artist alerts from an artist page reaches both the server and the local
 * preferences, and that a refused save leaves both as they were. Helpers from SettingsFragmentTest
 * open home for a user, return the current fragment, pump the looper and read back what the server
 * holds for a token. artistPage waits for settings to reach the preferences before opening the
 * artist, and turnOnArtistAlerts drives the dialog. Each test then waits for the dialog to close
 * before checking the icon, the prefs and the server.
 */
package com.galmelio.androidapps.galmelio.push_notifications.fragments;

import static com.galmelio.androidapps.galmelio.home.settingsfragment.SettingsFragmentTest.current;
import static com.galmelio.androidapps.galmelio.home.settingsfragment.SettingsFragmentTest.openSettings;
import static com.galmelio.androidapps.galmelio.home.settingsfragment.SettingsFragmentTest.pump;
import static com.galmelio.androidapps.galmelio.home.settingsfragment.SettingsFragmentTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.fragments.BrandArtistProfileFragment;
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

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        // The clear matters because artistPage waits on prefs.contains("artistAlertPush"). A value
        // left over from an earlier test would end that wait at once.
        BaseActivity.setupPrefs(RuntimeEnvironment.getApplication());
        BaseActivity.prefs.edit().clear().commit();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * User 1002 (artist alerts off on the server), with the values settings brought down, on the
     * page of an artist they follow (Nova Static), as the lists open it.
     */
    private static Fragment artistPage(HomeActivity home) throws Exception {
        // artistAlertPush appearing in prefs is the sign that the server's settings have come
        // down, and only then is the artist opened.
        pump(() -> BaseActivity.prefs.contains("artistAlertPush"), "settings");
        // Opens artist 801 as a secondary fragment, with the two text arguments passed empty.
        home.setSecondaryFrag(1, "", "", "801");
        // The page counts as loaded only when its view exists and tv_name holds text, which means
        // the artist's data has arrived.
        pump(() -> current(home) instanceof BrandArtistProfileFragment && current(home).getView() != null
                && ((TextView) current(home).requireView().findViewById(R.id.tv_name)).length() > 0, "the artist page");
        return current(home);
    }

    private static int alertsIcon(Fragment page) {
        // Reads the resource id the button's drawable was created from, so the icon can be
        // compared with ic_notification_off or ic_notification_on by id rather than by image.
        return shadowOf(((ImageView) page.requireView().findViewById(R.id.btn_notify)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The dialog is a child fragment of the page. The method returns null once the dialog is gone,
     * and the tests use that as the sign it has closed.
     */
    private static BrandArtistNotificationsDialog alertsDialog(Fragment page) {
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (child instanceof BrandArtistNotificationsDialog) return (BrandArtistNotificationsDialog) child;
        }
        return null;
    }

    /** The page's alerts button opens the artist alerts dialog; its module's switch turned on, then OK. */
    private static void turnOnArtistAlerts(Fragment page) throws Exception {
        // User 1002 starts with alerts off, so the icon must be the off one and the switch
        // unchecked before the click.
        assertEquals(R.drawable.ic_notification_off, alertsIcon(page));
        page.requireView().findViewById(R.id.btn_notify).performClick();
        pump(() -> alertsDialog(page) != null && alertsDialog(page).getView() != null
                && alertsDialog(page).requireView().findViewById(R.id.sw_notifications) != null, "the alerts dialog");
        View dialog = alertsDialog(page).requireView();
        CompoundButton module = dialog.findViewById(R.id.sw_notifications);
        assertFalse(module.isChecked());
        // performClick toggles the switch on, and OK then sends the change.
        module.performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void switchTurnedOnIsKeptByTheServer() throws Exception {
        HomeActivity home = openSettings(1002, "at-1002-c04b8e19d7");
        Fragment page = artistPage(home);
        turnOnArtistAlerts(page);
        // Both conditions are waited for, the dialog gone and the icon on, because the save's
        // answer is handled on the looper. Afterwards prefs hold the int 1, and the server reports
        // the value as the string "1".
        pump(() -> alertsDialog(page) == null && alertsIcon(page) == R.drawable.ic_notification_on, "saved");
        assertEquals(1, BaseActivity.prefs.getInt("artistAlertPush", 0));
        assertTrue(server("user/preferences/", "at-1002-c04b8e19d7").contains("\"artistAlertPush\":\"1\""));

        // the settings screen opened again shows the server's value
        BaseActivity.prefs.edit().remove("artistAlertPush").commit();
        // With the pref removed, the reopened settings can only show the switch checked if they
        // fetched 1 from the server.
        HomeActivity again = openSettings(1002, "at-1002-c04b8e19d7");
        pump(() -> BaseActivity.prefs.contains("artistAlertPush"), "settings again");
        // idle runs the work still posted after the fetch, including binding the switch, before
        // its state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_tracked_artist_alert)).isChecked());
    }

    @Test
    public void refusedSaveClosesWithoutAnAnswerAndKeepsTheOldValue() throws Exception {
        HomeActivity home = openSettings(1002, "at-1002-c04b8e19d7");
        Fragment page = artistPage(home);
        // signed out elsewhere: the server no longer knows the token
        BaseActivity.prefs.edit().putString("ACCESS_TOKEN", "revoked").commit();
        // With the token replaced, the save is refused. The dialog still closes, the icon stays
        // off and prefs keep 0. The server, read with the original token, still holds "0".
        turnOnArtistAlerts(page);
        pump(() -> alertsDialog(page) == null, "closed");
        assertEquals(R.drawable.ic_notification_off, alertsIcon(page));
        assertEquals(0, BaseActivity.prefs.getInt("artistAlertPush", 0));
        assertTrue(server("user/preferences/", "at-1002-c04b8e19d7").contains("\"artistAlertPush\":\"0\""));
    }
}
