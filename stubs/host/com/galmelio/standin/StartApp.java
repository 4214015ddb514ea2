// The app's host here: starts the stand-in server and launches the app from its launcher under
// Robolectric, as Android would, then walks the steps given in -Dsteps and writes each screen.
package com.galmelio.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Steps, separated by ';': tap:ID-or-text, type:ID=text, back, link:URI, restart, wait:MS,
 * enter:ID (the keyboard's action key in that field), scroll:ID (to the end), refresh:ID (a pull on
 * that SwipeRefreshLayout), touch:X,Y (pixels), location:LAT,LNG (the device's, allowed), deny (the
 * last permission request), network:off|on.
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
            case "wait": settle(Long.parseLong(arg)); break;
            case "enter": {
                TextView field = (TextView) find(arg);
                field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
                break;
            }
            case "scroll": find(arg).scrollBy(0, 100000); break;
            case "location": location(arg); break;
            case "deny": deny(); break;
            case "network": network(arg.equals("on")); break;
            case "refresh": refresh(find(arg)); break;
            case "touch": {
                String[] xy = arg.split(",", 2);
                touch(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                break;
            }
            default: throw new IllegalArgumentException("unknown step " + step);
        }
        show(current, step);
    }

    /** What a pull on a SwipeRefreshLayout ends in: its refresh listener is told. */
    private static void refresh(View view) throws Exception {
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
    }

    /** The device allows the app its location, has it on, and is at "LAT,LNG". */
    private static void location(String latLng) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager manager = app.getSystemService(android.location.LocationManager.class);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location location = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(latLng.split(",")[0]));
        location.setLongitude(Double.parseDouble(latLng.split(",")[1]));
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /** The device's network goes ("off") or comes back ("on"); the app's network callbacks hear of it. */
    private android.net.NetworkInfo network;

    private void network(boolean on) {
        android.net.ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.Network active = manager.getActiveNetwork();
        if (!on && network == null) network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(on ? network : null);
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            if (on) callback.onAvailable(active); else callback.onLost(active);
        }
    }

    /** The user refuses the permissions the screen asked for last. */
    private void deny() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** A finger down and up at a point of the screen (pixels, as in the PNGs). */
    private void touch(float x, float y) {
        View root = root();
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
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
                write("leaving");
                current = start(next);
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
