// The app's host here: starts the stand-in server and launches the app from its launcher under
// Robolectric, as Android would, then walks the steps given in -Dsteps and writes each screen.
package com.galmelio.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/**
 * Steps, separated by ';': tap:ID-or-text (ID#N: the N-th shown view with that id; a view's tag
 * also names it), type:ID=text, back, link:URI (link:mail:ADDRESS opens the last link the server
 * mailed there), restart, wait:MS
 * (the app's clock runs on meanwhile), clock:MS (the app's clock jumps on), swipe:ID (drags a list
 * row to the left), scroll:ID=PX (scrolls that view down by PX pixels; scroll:ID-or-text
 * brings it to the top of its scrolling parent, a list down a screen), open:CLASS?key=value&... (starts the app's activity CLASS, named below the
 * app's package, by an explicit intent with those string extras).
 * Run: mvn -B -ntp test -Dtest=StartApp -Dsteps="..." (screens go to target/screens).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private Activity current;
    private int shot;
    private final File out = new File(System.getProperty("screens", "target/screens"));

    @Test
    public void run() throws Exception {
        StandInServer.start(Integer.getInteger("port", 8089));
        try {
            out.mkdirs();
            launch(null);
            for (String step : System.getProperty("steps", "").split(";")) {
                if (!step.isBlank()) perform(step.trim());
            }
        } finally {
            StandInServer.stop();
        }
    }

    /** Starts the launcher activity, with a link's data if one is given. */
    private void launch(String link) throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        show(start(intent), "start");
    }

    /** link:mail:ADDRESS opens the last link the stand-in server mailed to that address. */
    private static String lastMailed(String address) {
        List<String> links = StandInServer.sentLinks(address);
        if (links.isEmpty()) throw new IllegalArgumentException("no link was mailed to " + address);
        return links.get(links.size() - 1);
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void perform(String step) throws Exception {
        String[] kv = step.split(":", 2);
        String arg = kv.length > 1 ? kv[1] : "";
        switch (kv[0]) {
            case "tap": {
                // as a finger would: the touch goes to the nearest clickable view around what it hits
                View view = find(arg);
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
                break;
            }
            case "type": {
                String[] f = arg.split("=", 2);
                ((TextView) find(f[0])).setText(f.length > 1 ? f[1] : "");
                break;
            }
            case "back": current.onBackPressed(); break;
            case "link": launch(arg.startsWith("mail:") ? lastMailed(arg.substring(5)) : arg); return;
            case "restart": launch(null); return;
            case "wait": settle(Long.parseLong(arg), true); break;
            case "clock": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg))); break;
            case "swipe": swipeLeft(find(arg)); break;
            case "scroll": {
                String[] f = arg.split("=", 2);
                if (f.length > 1) find(f[0]).scrollBy(0, Integer.parseInt(f[1]));
                else scrollTo(find(arg));
                break;
            }
            case "open": {
                String[] parts = arg.split("\\?", 2);
                String app = RuntimeEnvironment.getApplication().getPackageName();
                Intent intent = new Intent().setClassName(app, app + "." + parts[0]);
                for (String pair : parts.length > 1 ? parts[1].split("&") : new String[0]) {
                    String[] p = pair.split("=", 2);
                    intent.putExtra(p[0], p.length > 1 ? p[1] : "");
                }
                show(start(intent), step);
                return;
            }
            default: throw new IllegalArgumentException("unknown step " + step);
        }
        show(current, step);
    }

    /** Drags a list row from its right edge across to its left edge, as a finger would. */
    private static void swipeLeft(View row) {
        View list = (View) row.getParent();
        float y = row.getTop() + row.getHeight() / 2f;
        float x = row.getRight() - 1;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x - i * row.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x - row.getWidth(), y, 0));
    }

    /** Lets the main looper and the app's background work run, following any activity it starts. */
    private void show(Activity activity, String label) throws Exception {
        current = activity;
        settle(Long.getLong("settle", 1500));
        write(label);
    }

    private void settle(long millis) throws Exception {
        settle(millis, false);
    }

    /** advance: the main looper's clock moves on with real time, so the app's timers run. */
    private void settle(long millis, boolean advance) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            if (advance) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                frame();
            } else shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                write("leaving");
                current = start(next);
                end = System.currentTimeMillis() + millis;
                continue;
            }
            if (next != null) System.out.println("== intent for another app: " + describe(next));
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    /** Action, data and shared text (a chooser's too) of an intent no activity here takes. */
    private static String describe(Intent intent) {
        Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        Intent inner = shared != null ? shared : intent;
        return intent.getAction() + " " + intent.getDataString() + " " + inner.getCharSequenceExtra(Intent.EXTRA_TEXT);
    }

    /** Draws the screen once, as a device draws its frames (a pager's page change moves on as it is drawn). */
    private void frame() {
        View root = root();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** The current activity's newest dialog still showing (one may be closed over another), else the activity. */
    private View root() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && activityOf(dialogs.get(i).getContext()) == current) return dialogs.get(i).getWindow().getDecorView();
        }
        return current.getWindow().getDecorView();
    }

    private static Activity activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** ID (ID#N: the N-th view with that id, from 1, as in a list's rows), a view's tag, or text. */
    private View find(String idOrText) {
        String[] idAndIndex = idOrText.split("#", 2);
        int id = current.getResources().getIdentifier(idAndIndex[0], "id", current.getPackageName());
        View found = id == 0 ? null : nth(root(), id, new int[] {idAndIndex.length > 1 ? Integer.parseInt(idAndIndex[1]) : 1});
        if (found == null && id != 0 && idAndIndex.length == 1) found = root().findViewById(id);
        if (found == null) found = root().findViewWithTag(idOrText);
        if (found == null) found = byText(root(), idOrText);
        if (found == null) throw new IllegalArgumentException("no view " + idOrText + " on " + current.getClass().getSimpleName());
        return found;
    }

    /** Scrolls the view's scrolling parent so that the view is at its top; a list scrolls down a screen. */
    private static void scrollTo(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.scrollBy(0, view.getHeight());
            return;
        }
        int top = 0;
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            top += child.getTop();
            if (child.getParent() instanceof androidx.core.widget.NestedScrollView || child.getParent() instanceof android.widget.ScrollView) {
                ((View) child.getParent()).scrollTo(0, top);
                return;
            }
        }
    }

    private static View nth(View view, int id, int[] left) {
        if (view.getId() == id && onScreen(view) && --left[0] == 0) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = nth(((ViewGroup) view).getChildAt(i), id, left);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Shown, and not to the side of the screen (as a pager's pages beside the shown one are). */
    private static boolean onScreen(View view) {
        if (!view.isShown()) return false;
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0] < view.getRootView().getWidth() && at[0] + view.getWidth() > 0;
    }

    private static View byText(View view, String text) {
        if (view instanceof TextView && onScreen(view) && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void write(String label) throws Exception {
        View root = root();
        String name = String.format("%02d-%s", shot++, current.getClass().getSimpleName());
        StringBuilder text = new StringBuilder();
        collect(root, text);
        Files.write(new File(out, name + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("== " + name + " (" + label + ")" + (current.isFinishing() ? " finishing" : "") + "\n" + text);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
    }

    private static void collect(View view, StringBuilder text) {
        if (!onScreen(view)) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
