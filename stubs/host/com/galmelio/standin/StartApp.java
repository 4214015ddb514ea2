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
import android.graphics.Rect;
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

/**
 * Steps, separated by ';': tap:ID-or-text, type:ID=text, back, link:URI, restart, wait:MS (the
 * app's clock moves on too),
 * intent:CLASS?key=value&.. (starts that activity of the app with those string extras, as a
 * notification would), swipe:ID=left|right (drags a finger across that view and lets go).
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

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** CLASS (or .CLASS in the app's package) with key=value string extras. */
    private static Intent explicitIntent(String spec) {
        String[] parts = spec.split("\\?", 2);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = new Intent().setClassName(pkg, parts[0].startsWith(".") ? pkg + parts[0] : parts[0]);
        for (String pair : parts.length > 1 ? parts[1].split("&") : new String[0]) {
            String[] kv = pair.split("=", 2);
            intent.putExtra(Uri.decode(kv[0]), kv.length > 1 ? Uri.decode(kv[1]) : "");
        }
        return intent;
    }

    /** A finger drag from the centre of the group across two thirds of its width. */
    private static void drag(ViewGroup group, int direction) {
        float x = group.getWidth() / 2f, y = group.getHeight() / 2f, step = direction * group.getWidth() / 15f;
        long t = SystemClock.uptimeMillis();
        group.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) group.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + step * i, y, 0));
        group.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + step * 10, y, 0));
    }

    private void perform(String step) throws Exception {
        String[] kv = step.split(":", 2);
        String arg = kv.length > 1 ? kv[1] : "";
        switch (kv[0]) {
            case "tap": find(arg).performClick(); break;
            case "type": {
                String[] f = arg.split("=", 2);
                ((TextView) find(f[0])).setText(f.length > 1 ? f[1] : "");
                break;
            }
            case "back": current.onBackPressed(); break;
            case "link": launch(arg); return;
            case "restart": launch(null); return;
            case "intent": show(start(explicitIntent(arg)), step); return;
            case "swipe": {
                String[] f = arg.split("=", 2);
                drag((ViewGroup) find(f[0]), "left".equals(f[1]) ? -1 : 1);
                break;
            }
            case "wait": settle(Long.parseLong(arg), true); break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
        show(current, step);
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

    /** With clock, the app's own clock moves on as well (its timers and animations run). */
    private void settle(long millis, boolean clock) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            if (clock) {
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
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    /** Draws the screen once, as a device draws its frames (a pager's page change moves on as it is drawn). */
    private void frame() {
        View root = root();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && activityOf(dialog.getContext()) == current
                ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
    }

    /** The activity a dialog was made for (an activity started later shows over its dialogs). */
    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    private View find(String idOrText) {
        int id = current.getResources().getIdentifier(idOrText, "id", current.getPackageName());
        View found = id != 0 ? byId(root(), id) : null;
        if (found == null && id != 0) found = root().findViewById(id);
        if (found == null) found = byText(root(), idOrText);
        if (found == null) throw new IllegalArgumentException("no view " + idOrText + " on " + current.getClass().getSimpleName());
        return found;
    }

    /** The first view with this id that is on screen (a pager's pages beside the shown one are not). */
    private static View byId(View view, int id) {
        if (!onScreen(view)) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byId(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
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
