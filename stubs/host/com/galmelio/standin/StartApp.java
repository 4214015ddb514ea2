// The app's host here: starts the stand-in server and launches the app from its launcher under
// Robolectric, as Android would, then walks the steps given in -Dsteps and writes each screen.
package com.galmelio.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Steps, separated by ';': tap:ID-or-text, type:ID=text, back, link:URI, restart, wait:MS,
 * scroll:ID=PIXELS (down; negative goes up), notifications:on|off (the device's setting for the app's notifications). When an activity
 * finishes, the one that started it comes back (with its result, if it asked for one). Media
 * streams play as 30-second clips that are ready at once.
 * Run: mvn -B -ntp test -Dtest=StartApp -Dsteps="..." (screens go to target/screens).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private Activity current;
    /** The activities under the current one, and the request code of each started for a result. */
    private final Deque<Activity> below = new ArrayDeque<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private int shot;
    private final File out = new File(System.getProperty("screens", "target/screens"));

    @Test
    public void run() throws Exception {
        StandInServer.start(Integer.getInteger("port", 8089));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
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
        below.clear();
        requestCodes.clear();
        show(start(intent), "start");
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
                // as a touch does: the view, or the nearest of its parents that takes clicks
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
            case "link": launch(arg); return;
            case "restart": launch(null); return;
            case "wait": settle(Long.parseLong(arg)); break;
            case "scroll": {
                String[] f = arg.split("=", 2);
                find(f[0]).scrollBy(0, Integer.parseInt(f[1]));
                break;
            }
            case "notifications":
                shadowOf(current.getSystemService(NotificationManager.class)).setNotificationsEnabled("on".equals(arg));
                break;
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
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                ShadowActivity.IntentForResult forResult = shadowOf(current).getNextStartedActivityForResult();
                write("leaving");
                below.push(current);
                current = start(next);
                if (forResult != null) requestCodes.put(current, forResult.requestCode);
                end = System.currentTimeMillis() + millis;
                continue;
            }
            if (current.isFinishing() && !below.isEmpty()) {
                Activity done = current;
                do {
                    current = below.pop();
                } while (current.isFinishing() && !below.isEmpty());
                Integer requestCode = requestCodes.remove(done);
                if (requestCode != null) {
                    shadowOf(current).callOnActivityResult(requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                end = System.currentTimeMillis() + millis;
                continue;
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
    }

    private View find(String idOrText) {
        int id = current.getResources().getIdentifier(idOrText, "id", current.getPackageName());
        View found = id != 0 ? root().findViewById(id) : null;
        if (found == null) found = byText(root(), idOrText);
        if (found == null) throw new IllegalArgumentException("no view " + idOrText + " on " + current.getClass().getSimpleName());
        return found;
    }

    private static View byText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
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
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
