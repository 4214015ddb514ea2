/*
 * Robolectric tests check where SplashActivity sends the user. Each test launches it with or
 * without a link, waits for the activity it starts and checks that class, and in some cases the
 * values it saved in BaseActivity.prefs. A signed-in user is set up by writing LOGGED_IN and
 * ACCESS_TOKEN before the launch. StandInServer is started once for the whole class and stopped
 * after its last test.
 */
package com.galmelio.androidapps.galmelio.refactoring.activities.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.galmelio.androidapps.galmelio.LooperWait;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.AuthenticationActivity;
import com.galmelio.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** Launches the splash as the launcher does, with an optional link, and returns what it opens. */
    private static Intent launch(String link) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // With no link, the intent carries neither action nor data, as a plain launch does.
        if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // peek leaves the intent queued, and the return line then removes it with
        // getNextStartedActivity, so the result is the first activity the splash started.
        LooperWait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null,
                "the splash's next screen", Duration.ZERO);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void newUserIsSentToSignIn() throws Exception {
        assertEquals(AuthenticationActivity.class.getName(), launch(null).getComponent().getClassName());
    }

    @Test
    public void signedInUserWithAcceptedTokenGoesHome() throws Exception {
        // apply updates the in-memory preferences at once, so the splash already sees a signed-in
        // user with an accepted token.
        BaseActivity.prefs.edit().putBoolean("LOGGED_IN", true).putString("ACCESS_TOKEN", "at-1001-7f3a9c2e51").apply();
        assertEquals(HomeActivity.class.getName(), launch(null).getComponent().getClassName());
    }

    @Test
    public void invalidTokenSignsTheUserOut() throws Exception {
        // A token the server does not accept signs the user out.
        BaseActivity.prefs.edit().putBoolean("LOGGED_IN", true).putString("ACCESS_TOKEN", "revoked").apply();
        Intent next = launch(null);
        // The default is true, so this passes only if the splash wrote LOGGED_IN as false; a
        // removed key would fail it.
        assertFalse(BaseActivity.prefs.getBoolean("LOGGED_IN", true));
        // After signing out, the splash starts itself again instead of going straight to sign-in.
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginLinkWithValidTokenSignsIn() throws Exception {
        assertEquals(HomeActivity.class.getName(),
                launch("galmelio-login://login?logintoken=ml-1001-a41c&userid=1001").getComponent().getClassName());
        assertEquals("at-1001-7f3a9c2e51", BaseActivity.prefs.getString("ACCESS_TOKEN", null));
    }

    @Test
    public void linkWithABarePercentSignStillOpens() throws Exception {
        BaseActivity.prefs.edit().putBoolean("LOGGED_IN", true).putString("ACCESS_TOKEN", "at-1001-7f3a9c2e51").apply();
        // "50%off" is no escape, so decoding the whole link fails
        assertEquals(HomeActivity.class.getName(),
                launch("galmelio-deeplink://open?type=event&ilid=3001&utm_campaign=50%off").getComponent().getClassName());
        // The stored deep-link data must keep the link's ilid even though the whole link cannot be
        // decoded; a missing key gives the default, which lacks it, so the check fails.
        assertTrue(BaseActivity.prefs.getString("DEEP_LINK_DATA", "").contains("3001"));
    }
}
