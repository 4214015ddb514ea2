package com.galmelio.androidapps.galmelio.fragments.tickets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galmelio.androidapps.galmelio.LooperWait;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO;
import com.galmelio.standin.StandInServer;
import com.galmelio.standin.StartApp;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

/**
 * What the tickets tests share: user 1001 signed in, an empty local store (it lives as long as
 * the test JVM), the tickets tab opened as HomeActivity opens it, the main looper pumped (its
 * clock moving) while the stand-in server answers, and the server's own answers.
 */
public final class MyTicketsTestHost {

    public static final String ACCESS_TOKEN = "at-1001-7f3a9c2e51";

    private MyTicketsTestHost() {
    }

    public static void signIn() {
        BaseActivity.prefs.edit().putBoolean("LOGGED_IN", true).putString("ACCESS_TOKEN", ACCESS_TOKEN)
                .putInt("USER_ID", 1001).putString("USER_FULL_NAME", "Alex Morgan")
                .putString("USER_EMAIL", "alex.morgan@example.com").apply();
    }

    public static void clearStore() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> {
                r.where(MyTicketsEventVO.class).findAll().deleteAllFromRealm();
                r.where(MyTicketsOrderVO.class).findAll().deleteAllFromRealm();
                r.where(MyTicketsTicketVO.class).findAll().deleteAllFromRealm();
            });
        } finally {
            realm.close();
        }
    }

    /** HomeActivity with the tickets tab chosen, once the first page of upcoming tickets shows. */
    public static HomeActivity openTicketsTab() throws Exception {
        StartApp.installProviders();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_tickets);
        await(() -> lists(home).size() == 2 && lists(home).get(0).getCount() > 0);
        // the events tab opens first; what it shows is not this area's
        for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();
        return home;
    }

    /** The upcoming (0) and previous (1) lists of the tickets tab. */
    public static List<ListView> lists(HomeActivity home) {
        List<ListView> lists = new ArrayList<>();
        collect(home.getWindow().getDecorView(), R.id.list_events, lists);
        return lists;
    }

    /** Taps the row of the list showing this event, as a user's tap on it does. */
    public static void tapEvent(ListView list, String eventName) {
        for (int i = 0; i < list.getCount(); i++) {
            if (eventName.equals(((MyTicketsEventVO) list.getItemAtPosition(i)).getEn())) {
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("no row for " + eventName);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View view, int id, List<T> found) {
        if (view.getId() == id) found.add((T) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /** Runs the main looper, its clock moving, until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        LooperWait.until(condition, "the awaited state", Duration.ofMillis(25));
    }

    /** The next activity the app started (waits for it). */
    public static Intent nextStartedActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The text of the dialog showing now (title and message), or null when none shows. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        return ((TextView) dialog.findViewById(R.id.txt_header)).getText() + ": "
                + ((TextView) dialog.findViewById(R.id.txt_full_info)).getText();
    }

    /** Taps a button (btn_ok, btn_yes, btn_no) of the dialog showing now. */
    public static void tapDialog(int buttonId) {
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in server's answer to GET /api/v1/path, with the API key and user 1001's token. */
    public static JSONObject serverGet(String path) throws Exception {
        URL url = new URL(StandInServer.baseUrl() + "/api/v1/" + path + (path.contains("?") ? "&" : "?")
                + "api_key=YOUR_API_KEY&accesstoken=" + ACCESS_TOKEN);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The server's order of user 1001 with this id (from the orders answer), or null. */
    public static JSONObject serverOrder(String orderId) throws Exception {
        for (String previous : new String[] {"0", "1"}) {
            JSONObject answer = serverGet("user/orders/?showRefunded=1&limit=100&previous=" + previous);
            for (int i = 0; i < answer.getJSONArray("results").length(); i++) {
                JSONObject event = answer.getJSONArray("results").getJSONObject(i);
                for (int j = 0; j < event.getJSONArray("orders").length(); j++) {
                    JSONObject order = event.getJSONArray("orders").getJSONObject(j);
                    if (order.getString("oid").equals(orderId)) return order;
                }
            }
        }
        return null;
    }
}
