/*
 * Robolectric tests of the settings tab, plus the static helpers that
 * ManagePaymentCardsFragmentTest imports. openSettings writes sign-in keys into
 * BaseActivity.prefs, builds HomeActivity and selects the settings tab. click and answerDialog tap
 * a view and then idle the main looper so its handlers run before the next assertion. pump waits
 * on a condition through LooperWait, and server reads what the server holds for a user with a
 * plain GET. The helpers depend on the prefs and server that each test class's setUp prepares.
 */
package com.galmelio.androidapps.galmelio.home.settingsfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galmelio.androidapps.galmelio.LooperWait;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.AuthenticationActivity;
import com.galmelio.androidapps.galmelio.refactoring.activities.splash.SplashActivity;
import com.galmelio.standin.StandInServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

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
     * Tests wait through this for asynchronous results such as server replies and fragment swaps;
     * what labels the thing being waited for.
     */
    public static void pump(BooleanSupplier done, String what) throws Exception {
        LooperWait.until(done, what, Duration.ZERO);
    }

    /** Signs the user in as a sign-in leaves the prefs, and opens the settings tab as a tap does. */
    public static HomeActivity openSettings(int userId, String accessToken) throws Exception {
        // commit writes synchronously, so the sign-in keys are in place before HomeActivity is
        // created and reads them. The logout test later checks the LOGGED_IN and ACCESS_TOKEN keys
        // written here.
        BaseActivity.prefs.edit().putBoolean("LOGGED_IN", true).putInt("USER_ID", userId)
                .putString("ACCESS_TOKEN", accessToken).commit();
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab is selected.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_settings);
        // Selecting the tab swaps the fragment in the container. Callers get the activity back
        // only once SettingsFragment is current there.
        pump(() -> current(home) instanceof SettingsFragment, "settings");
        return home;
    }

    /**
     * findFragmentById returns null when the container holds no fragment, so callers test the
     * result with instanceof rather than casting it.
     */
    public static Fragment current(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    /**
     * performClick runs the listener at once. Idling the looper then drains work it posted, such
     * as fragment transactions or showing a dialog.
     */
    public static void click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ShadowDialog.getLatestDialog returns the dialog shown most recently, so this must be called
     * right after the action that opens the dialog being answered.
     */
    public static void answerDialog(boolean yes) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(yes ? R.id.btn_yes : R.id.btn_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the server answers to a GET of this v1 path for the user of the token. */
    public static String server(String path, String accessToken) {
        try (java.io.InputStream in = new java.net.URL(StandInServer.baseUrl()
                + "/api/v1/" + path + "?api_key=YOUR_API_KEY&accesstoken=" + accessToken).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // BooleanSupplier cannot throw checked exceptions. Turning IOException into
            // AssertionError lets server() be called inside pump conditions and still fail the
            // test.
            throw new AssertionError(e);
        }
    }

    /**
     * Casting to CompoundButton covers every switch row on the settings screen.
     */
    private static boolean checked(HomeActivity home, int id) {
        return ((CompoundButton) home.findViewById(id)).isChecked();
    }

    @Test
    public void alertSwitchesShowTheServersValuesAndAChangeIsKept() throws Exception {
        HomeActivity home = openSettings(1001, "at-1001-7f3a9c2e51");
        // user 1001's record: artist, brand and on-sale alerts on, friend activity off
        pump(() -> BaseActivity.prefs.contains("friendAlertPush") && !checked(home, R.id.switch_friend_acticity_alert), "server's prefs");
        assertTrue(checked(home, R.id.switch_tracked_artist_alert));
        assertTrue(checked(home, R.id.switch_tracked_brand_alert));
        assertTrue(checked(home, R.id.switch_onsale_reminders));

        // Turning the friend alert on and the artist alert off must reach the server, which holds
        // these values as the strings "1" and "0".
        click(home, R.id.switch_friend_acticity_alert);
        click(home, R.id.switch_tracked_artist_alert);
        pump(() -> server("user/preferences/", "at-1001-7f3a9c2e51").contains("\"friendAlertPush\":\"1\"")
                && server("user/preferences/", "at-1001-7f3a9c2e51").contains("\"artistAlertPush\":\"0\""), "prefs on the server");

        // the device forgets its copy; the screen opened again shows what the server kept
        BaseActivity.prefs.edit().remove("friendAlertPush").remove("artistAlertPush").commit();
        HomeActivity again = openSettings(1001, "at-1001-7f3a9c2e51");
        // The key was removed locally just before, so a value of 1 here can only have come back
        // from the server.
        pump(() -> BaseActivity.prefs.getInt("friendAlertPush", 0) == 1, "saved prefs");
        assertTrue(checked(again, R.id.switch_friend_acticity_alert));
        assertFalse(checked(again, R.id.switch_tracked_artist_alert));
    }

    /**
     * Each of the four rows starts an ACTION_VIEW intent for the page at the same index.
     * getNextStartedActivity takes intents in start order, so the loop checks them one by one.
     */
    @Test
    public void rowsOpenHelpTermsSiteStoreAndTheTwoScreens() throws Exception {
        HomeActivity home = openSettings(1001, "at-1001-7f3a9c2e51");
        int[] rows = {R.id.ll_report_bug, R.id.ll_terms, R.id.ll_visit_galmelio, R.id.ll_rate_app};
        String[] pages = {"https://www.Eventhub.example/help", "https://www.eventhub.example/terms/",
                "https://www.eventhub.example/", "market://details?id=" + home.getPackageName()};
        for (int i = 0; i < rows.length; i++) {
            click(home, rows[i]);
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(pages[i], opened.getDataString());
        }

        click(home, R.id.ll_attributions);
        pump(() -> current(home) instanceof AttributesFragment, "attributions");
        // The attributions view's second child is read as a TextView, and its text must name one
        // of the libraries in use.
        assertTrue(((TextView) ((android.view.ViewGroup) current(home).getView()).getChildAt(1)).getText().toString().contains("Volley"));
        // Back through the dispatcher pops the attributions fragment, and the wait confirms
        // settings is current again.
        home.getOnBackPressedDispatcher().onBackPressed();
        pump(() -> current(home) instanceof SettingsFragment, "back to settings");

        click(home, R.id.ll_manage_payment_cards);
        pump(() -> current(home) instanceof ManagePaymentCardsFragment, "saved cards");
    }

    /**
     * Answering no must keep the sign-in and start nothing. Answering yes must clear the sign-in,
     * finish HomeActivity and start SplashActivity, which then sends the user to
     * AuthenticationActivity.
     */
    @Test
    public void logOutOnlyOnYesAndTheNextStartAsksToSignIn() throws Exception {
        HomeActivity home = openSettings(1001, "at-1001-7f3a9c2e51");
        click(home, R.id.ll_logout);
        answerDialog(false);
        assertTrue(BaseActivity.prefs.getBoolean("LOGGED_IN", false));
        // A null next activity means the "no" answer started no screen.
        assertNull(shadowOf(home).getNextStartedActivity());

        click(home, R.id.ll_logout);
        answerDialog(true);
        assertFalse(BaseActivity.prefs.getBoolean("LOGGED_IN", true));
        assertFalse(BaseActivity.prefs.contains("ACCESS_TOKEN"));
        assertTrue(home.isFinishing());
        Intent splash = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());

        // Robolectric records started activities without launching them, so the splash intent is
        // built into an activity here.
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        Intent[] next = new Intent[1];
        // The splash activity started the next screen, so it is read from the application's
        // shadow. The one-element array carries the value out of the lambda.
        pump(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, "splash");
        assertEquals(AuthenticationActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
