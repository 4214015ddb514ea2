package com.galmelio.androidapps.galmelio.payment_flow;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.LooperWait;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.payment_flow.activities.InAppPaymentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the purchase tests do as a user: sign in, open the tickets, tap rows, read dialogs. */
public final class PurchaseSteps {

    private PurchaseSteps() {
    }

    /** User 1001 of the stand-in data, signed in. */
    public static void signIn() {
        BaseActivity.setupPrefs(RuntimeEnvironment.getApplication());
        BaseActivity.prefs.edit().clear().putBoolean("LOGGED_IN", true)
                .putString("ACCESS_TOKEN", "at-1001-7f3a9c2e51").putInt("USER_ID", 1001)
                .putString("USER_EMAIL", "alex.morgan@example.com").putString("USER_FULL_NAME", "Alex Morgan").commit();
    }

    /** Lets the main looper (and its clock) run while the server answers, until done. */
    public static void pump(BooleanSupplier done, String what) throws Exception {
        LooperWait.until(done, what, Duration.ofMillis(20));
    }

    /** The event page's buy button: the purchase of that event. */
    public static InAppPaymentActivity buy(String eventId) {
        Intent intent = InAppPaymentActivity.newIntent(RuntimeEnvironment.getApplication(), eventId);
        return Robolectric.buildActivity(InAppPaymentActivity.class, intent).setup().get();
    }

    /** The shown view whose text is text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (a child of the RecyclerView listId) that shows text, scrolled to as a user would. */
    public static View row(Activity activity, int listId, String text) throws Exception {
        RecyclerView list = activity.findViewById(listId);
        View[] found = new View[1];
        int[] next = {0};
        pump(() -> {
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (withText(list.getChildAt(i), text) != null) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        }, "row " + text);
        return found[0];
    }

    /** Taps the add button of a ticket row. */
    public static void addTicket(Activity activity, String ticketName) throws Exception {
        row(activity, R.id.rv_tickets, ticketName).findViewById(R.id.rl_add_btn).performClick();
        pump(() -> true, "add");
    }

    public static void tap(Activity activity, int id) throws Exception {
        View view = activity.findViewById(id);
        assertNotNull(activity.getResources().getResourceName(id), view);
        view.performClick();
        pump(() -> true, "tap");
    }

    /** Drags a list row from its right edge across to its left edge, as a finger would. */
    public static void swipeLeft(View row) throws Exception {
        View list = (View) row.getParent();
        float y = row.getTop() + row.getHeight() / 2f;
        float x = row.getRight() - 1;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x - i * row.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x - row.getWidth(), y, 0));
        pump(() -> true, "swipe");
    }

    /** The texts of the dialog on show, or "" when none is. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return "";
        StringBuilder text = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /** The next activity the app started (the intent), waiting for it. */
    public static Intent nextStarted() throws Exception {
        Intent[] next = new Intent[1];
        pump(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, "an activity to start");
        return next[0];
    }
}
