package com.galmelio.androidapps.galmelio.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.refactoring.activities.splash.SplashActivity;
import com.galmelio.standin.StandInServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * For the home screens' tests: signs user 1001 in, opens the home screen the way the app does
 * (the splash, with an optional link, hands over to HomeActivity), and waits for the stand-in
 * server's answers.
 */
public final class HomeTestSupport {

    public static final String ACCESS_TOKEN = "at-1001-7f3a9c2e51";

    private HomeTestSupport() {
    }

    /**
     * Waits for the home screen to show a page of this kind over its tabs (as its navigation
     * opens the event, artist and brand pages), and returns the name the page shows in nameId.
     */
    public static String shownPage(HomeActivity home, Class<? extends Fragment> page, int nameId) {
        TextView[] name = new TextView[1];
        waitFor(() -> {
            Fragment screen = home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
            return page.isInstance(screen) && screen.getView() != null
                    && (name[0] = screen.getView().findViewById(nameId)).length() > 0;
        });
        return name[0].getText().toString();
    }

    /** Launches the splash as the launcher does (signed in as user 1001) and opens what it opens as type. */
    public static <T extends Activity> T openHome(Class<T> type, String link) {
        BaseActivity.prefs.edit().putBoolean("LOGGED_IN", true).putString("ACCESS_TOKEN", ACCESS_TOKEN)
                .putInt("USER_ID", 1001).apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!HomeActivity.class.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("the splash opened " + next[0].getComponent());
        }
        return Robolectric.buildActivity(type, next[0].setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        com.galmelio.androidapps.galmelio.LooperWait.until(condition, "the awaited state", java.time.Duration.ZERO);
    }

    /** Lets pending answers arrive when nothing visible is awaited. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** GET of a path and query on the stand-in server, as the test's own check of what it holds. */
    public static JSONObject serverGet(String pathAndQuery) throws Exception {
        return serverCall(pathAndQuery, null);
    }

    /** POST of a JSON body, as another device of the user would send it. */
    public static JSONObject serverPost(String pathAndQuery, JSONObject body) throws Exception {
        return serverCall(pathAndQuery, body);
    }

    private static JSONObject serverCall(String pathAndQuery, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(StandInServer.baseUrl() + pathAndQuery).openConnection();
        if (body != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }
}
