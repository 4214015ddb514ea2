// The app's host here: starts the stand-in server and launches the app from its launcher under
// Robolectric, as Android would, then walks the steps given in -Dsteps and writes each screen.
package com.galmelio.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.app.NotificationManager;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Steps, separated by ';': tap:ID-or-text, type:ID=text, back, link:URI (link:mail:ADDRESS opens
 * the last link the server mailed there), restart, wait:MS (the app's clock runs on meanwhile),
 * clock:MS (the app's clock jumps on), swipe:ID (drags a list row to the left), scroll:ID=PX
 * (scrolls that view down by PX pixels; scroll:ID takes a list or scroll view to its end, and
 * brings any other view to the top of its scrolling parent), open:CLASS?key=value&... (starts the
 * app's activity CLASS, named below the app's package, by an explicit intent with those extras),
 * offline (stops the server; the device has no connection), alarm (the earliest alarm the app set
 * comes due), notifications:on|off (the device's setting for the app's notifications).
 * Notifications posted are listed after a screen. "ID>text" names a text within the
 * view of that id, "ID#N" the Nth shown view with that id; a view's tag also names it. When an
 * activity finishes, the one that started it comes back (with its result, if it asked for one).
 * Media streams play as 30-second clips that are ready at once. enter:ID (the keyboard's action
 * key in that field), refresh:ID (a pull on that SwipeRefreshLayout), touch:X,Y (pixels),
 * location:LAT,LNG (the device's, allowed), deny (the last permission request), network:off|on,
 * push:key=value&... (a push message with that data), notification:TITLE (taps that notification).
 * A tap acts on shown views only, and fails on one a finger can't reach (0 px, off the screen, under
 * another view); within a list's row it is a finger on its middle; back closes the
 * newest dialog first.
 * Run: mvn -B -ntp test -Dtest=StartApp -Dsteps="..." (screens go to target/screens).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = StartApp.PHONE)
public class StartApp {
    /** The screen the app is laid out for: a phone of 360 by 740 dp. */
    public static final String PHONE = "w360dp-h740dp";
    private Activity current;
    /** Activities under the current one, paused; one resumes when the one above it finishes. */
    private final java.util.Deque<org.robolectric.android.controller.ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();
    private final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();
    /** The request code of each activity started for a result. */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private int shot;
    private final File out = new File(System.getProperty("screens", "target/screens"));

    @Test
    public void run() throws Exception {
        walk(Integer.getInteger("port", 8089), System.getProperty("steps", ""));
    }

    /** Starts the stand-in server on that port (0: any free one), launches the app and walks the steps (separated by ';'). */
    public void walk(int port, String steps) throws Exception {
        StandInServer.start(port);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        try {
            out.mkdirs();
            installProviders();
            onlineDevice();
            launch(null);
            for (String step : steps.split(";")) {
                if (!step.isBlank()) perform(step.trim());
            }
        } finally {
            StandInServer.stop();
        }
    }

    /**
     * Creates the manifest's content providers, as Android does before the application starts
     * (Robolectric creates them only when first queried; Picasso's reads its context there).
     */
    public static void installProviders() throws Exception {
        android.content.pm.ProviderInfo[] providers = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
        for (android.content.pm.ProviderInfo provider : providers == null ? new android.content.pm.ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
        }
    }

    /**
     * The device's network is a validated internet connection, as an online phone's is (work the
     * app schedules to need a connection waits for this).
     */
    private static void onlineDevice() {
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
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

    /** link:mail:ADDRESS opens the last link the stand-in server mailed to that address. */
    private static String lastMailed(String address) {
        List<String> links = StandInServer.sentLinks(address);
        if (links.isEmpty()) throw new IllegalArgumentException("no link was mailed to " + address);
        return links.get(links.size() - 1);
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    private void perform(String step) throws Exception {
        String[] kv = step.split(":", 2);
        String arg = kv.length > 1 ? kv[1] : "";
        switch (kv[0]) {
            case "tap": {
                View view = find(arg);
                if (!onScreen(view)) throw new IllegalArgumentException("no view " + arg + " shown on " + current.getClass().getSimpleName());
                reach(view, arg);
                tap(view);
                break;
            }
            case "type": {
                String[] f = arg.split("=", 2);
                ((TextView) find(f[0])).setText(f.length > 1 ? f[1] : "");
                break;
            }
            case "back": {
                // the newest dialog showing takes the back key first (and closes if cancelable)
                Dialog dialog = dialog();
                if (dialog != null) dialog.onBackPressed(); else current.onBackPressed();
                break;
            }
            case "link": launch(arg.startsWith("mail:") ? lastMailed(arg.substring(5)) : arg); return;
            case "restart": launch(null); return;
            case "wait": settle(Long.parseLong(arg), true); break;
            case "clock": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg))); break;
            case "swipe": swipeLeft(find(arg)); break;
            case "scroll": {
                String[] f = arg.split("=", 2);
                if (f.length > 1) find(f[0]).scrollBy(0, Integer.parseInt(f[1]));
                else scroll(find(arg));
                break;
            }
            case "open": {
                // an activity of the app ("activity.X?extra=value&..."), started from the current one
                String[] parts = arg.split("\\?", 2);
                String name = parts[0].startsWith(".") ? parts[0] : "." + parts[0];
                Intent intent = new Intent().setClassName(current, current.getPackageName() + name);
                for (String pair : parts.length > 1 ? parts[1].split("&") : new String[0]) {
                    String[] extra = pair.split("=", 2);
                    intent.putExtra(extra[0], extra.length > 1 ? Uri.decode(extra[1]) : "");
                }
                current.startActivity(intent);
                break;
            }
            case "alarm": {
                // the earliest alarm the app has set comes due
                android.app.AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager.class);
                org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarms).peekNextScheduledAlarm();
                if (next == null) throw new IllegalStateException("no alarm is set");
                shadowOf(alarms).fireAlarm(next);
                break;
            }
            case "push": push(arg); break;
            case "notification": tapNotification(arg); break;
            case "notifications":
                shadowOf(current.getSystemService(NotificationManager.class)).setNotificationsEnabled("on".equals(arg));
                break;
            case "enter": {
                TextView field = (TextView) find(arg);
                field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
                break;
            }
            case "location": location(arg); break;
            case "deny": deny(); break;
            case "network": network(arg.equals("on")); break;
            case "refresh": refresh(find(arg)); break;
            case "touch": {
                String[] xy = arg.split(",", 2);
                touch(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                break;
            }
            case "offline": {
                // the network is gone: no server, and the device reports no connection
                StandInServer.stop();
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
                break;
            }
            default: throw new IllegalArgumentException("unknown step " + step);
        }
        show(current, step);
    }

    /**
     * A push message with the data "key=value&..." (values URL-decoded), handed to the service the
     * manifest registers for the messaging action, as the messaging host would.
     */
    private static void push(String query) throws Exception {
        Map<String, String> data = new HashMap<>();
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            data.put(kv[0], kv.length > 1 ? Uri.decode(kv[1]) : "");
        }
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<android.content.pm.ResolveInfo> services = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(event, 0);
        if (services.isEmpty()) throw new IllegalStateException("no service takes push messages");
        Class<? extends com.google.firebase.messaging.FirebaseMessagingService> type = Class.forName(services.get(0).serviceInfo.name)
                .asSubclass(com.google.firebase.messaging.FirebaseMessagingService.class);
        org.robolectric.android.controller.ServiceController<? extends com.google.firebase.messaging.FirebaseMessagingService> service =
                Robolectric.buildService(type, event).create();
        service.get().onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
        service.destroy();
    }

    /**
     * A tap on the newest posted notification with that title, as the system does it: its content
     * intent is sent (one that clears the task leaves nothing under it), and it goes if auto-cancel;
     * one without an intent opens nothing and stays.
     */
    private void tapNotification(String title) throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        android.service.notification.StatusBarNotification tapped = null;
        for (android.service.notification.StatusBarNotification posted : manager.getActiveNotifications()) {
            if (title.contentEquals(String.valueOf(posted.getNotification().extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))) tapped = posted;
        }
        if (tapped == null) throw new IllegalArgumentException("no notification " + title);
        android.app.Notification notification = tapped.getNotification();
        if (notification.contentIntent == null) {
            System.out.println("== the notification opens nothing");
            return;
        }
        if ((notification.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(tapped.getTag(), tapped.getId());
        if ((shadowOf(notification.contentIntent).getSavedIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            below.clear();
            requestCodes.clear();
            current.finish();
        }
        notification.contentIntent.send();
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
        settle(millis, false);
    }

    /** advance (a wait): a frame is also drawn at each tick, as a device draws while time passes. */
    private void settle(long millis, boolean advance) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            // the main looper's clock moves with the wait, so delayed work comes due as it would
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (advance) frame();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                ShadowActivity.IntentForResult forResult = shadowOf(current).getNextStartedActivityForResult();
                write("leaving");
                if (!current.isFinishing()) below.push(controllers.get(current).pause());
                current = start(next);
                if (forResult != null) requestCodes.put(current, forResult.requestCode);
                end = System.currentTimeMillis() + millis;
                continue;
            }
            if (next != null) System.out.println("== intent for another app: " + describe(next));
            if (current.isFinishing() && !below.isEmpty()) {
                Activity done = current;
                org.robolectric.android.controller.ActivityController<? extends Activity> under;
                do {
                    under = below.pop();
                } while (under.get().isFinishing() && !below.isEmpty());
                Integer requestCode = requestCodes.remove(done);
                if (requestCode != null) {
                    shadowOf(under.get()).callOnActivityResult(requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                current = under.resume().get();
                end = System.currentTimeMillis() + millis;
                continue;
            }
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
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
    }

    private Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && activityOf(dialogs.get(i).getContext()) == current) return dialogs.get(i);
        }
        return null;
    }

    private static Activity activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Within a list's row (ListView, RecyclerView) a tap is a finger on the middle of what the view
     * shows, so the view on top there takes it (the row's click, or the list's item click). Out of
     * sight, a ListView's row is tapped as the list's item; any other view is clicked, or, as a
     * touch would, its nearest clickable parent.
     */
    private void tap(View view) {
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            android.graphics.Rect shown = new android.graphics.Rect();
            if ((child.getParent() instanceof android.widget.AdapterView || child.getParent() instanceof androidx.recyclerview.widget.RecyclerView)
                    && view.getGlobalVisibleRect(shown)) {
                touch(shown.exactCenterX(), shown.exactCenterY());
                return;
            }
            if (child.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) child.getParent();
                int position = list.getPositionForView(child);
                list.performItemClick(child, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        (target.isClickable() ? target : view).performClick();
    }

    /**
     * Fails unless a finger can reach the view as laid out: it has a size, the middle of what it
     * shows lies on the screen, and the view that takes a touch there is it (or what it lies in
     * that takes clicks, or what lies in it).
     */
    private void reach(View view, String name) {
        android.graphics.Rect shown = new android.graphics.Rect();
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError(name + " is " + view.getWidth() + "x" + view.getHeight() + " px");
        View root = root();
        if (!view.getGlobalVisibleRect(shown) || !new android.graphics.Rect(0, 0, root.getWidth(), root.getHeight()).contains(shown.centerX(), shown.centerY())) {
            throw new AssertionError(name + " is off the screen: " + shown.toShortString());
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        View hit = touched(root, shown.centerX(), shown.centerY());
        if (hit == target) return;
        for (View in = hit; in != null; in = in.getParent() instanceof View ? (View) in.getParent() : null) {
            if (in == view) return;
        }
        throw new AssertionError(name + " is not reached by a touch at " + shown.centerX() + "," + shown.centerY()
                + ": " + (hit == null ? "nothing there takes it" : "it lands on " + describe(hit)));
    }

    /** The view that takes a touch at that point of the window: the top one there that takes clicks. */
    private static View touched(View view, int x, int y) {
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            // as touches are handed down: the highest (elevation) first, then the last drawn
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) children.add(0, ((ViewGroup) view).getChildAt(i));
            children.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : children) {
                View hit = touched(child, x, y);
                if (hit != null) return hit;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static String describe(View view) {
        String id = view.getId() != View.NO_ID && (view.getId() >>> 24) != 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "";
        return view.getClass().getSimpleName() + id + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }

    /**
     * Scrolls a list or scroll view to its end, as a user's swipe up would; any other view is
     * brought to the top of its scrolling parent.
     */
    private static void scroll(View view) {
        if (view instanceof android.widget.AbsListView) {
            android.widget.AbsListView list = (android.widget.AbsListView) view;
            list.setSelection(list.getCount() - 1);
        } else if (view instanceof android.widget.ScrollView) {
            ((android.widget.ScrollView) view).fullScroll(View.FOCUS_DOWN);
        } else if (view instanceof androidx.core.widget.NestedScrollView) {
            ((androidx.core.widget.NestedScrollView) view).fullScroll(View.FOCUS_DOWN);
        } else if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            if (list.getAdapter() != null) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else {
            int top = 0;
            for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
                top += child.getTop();
                if (child.getParent() instanceof androidx.core.widget.NestedScrollView || child.getParent() instanceof android.widget.ScrollView) {
                    ((View) child.getParent()).scrollTo(0, top);
                    return;
                }
            }
        }
    }

    /**
     * ID (ID#N: the N-th view with that id, from 1, as in a list's rows), a view's tag, or text;
     * "ID>text" is that text within the view with that id.
     */
    private View find(String idOrText) {
        int within = idOrText.indexOf('>');
        if (within > 0) {
            View found = byText(find(idOrText.substring(0, within)), idOrText.substring(within + 1));
            if (found == null) throw new IllegalArgumentException("no view " + idOrText + " on " + current.getClass().getSimpleName());
            return found;
        }
        String[] idAndIndex = idOrText.split("#", 2);
        int id = current.getResources().getIdentifier(idAndIndex[0], "id", current.getPackageName());
        View found = id == 0 ? null : nth(root(), id, new int[] {idAndIndex.length > 1 ? Integer.parseInt(idAndIndex[1]) : 1});
        if (found == null && id != 0 && idAndIndex.length == 1) found = root().findViewById(id);
        if (found == null) found = root().findViewWithTag(idOrText);
        if (found == null) found = byText(root(), idOrText);
        if (found == null) throw new IllegalArgumentException("no view " + idOrText + " on " + current.getClass().getSimpleName());
        return found;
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
        // the notifications the app has posted, as the shade would list them
        for (android.app.Notification n : shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
            text.append("[notification] ").append(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE))
                    .append(": ").append(n.extras.getCharSequence(android.app.Notification.EXTRA_BIG_TEXT)).append('\n');
        }
        Files.write(new File(out, name + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder views = new StringBuilder();
        places(root, "", views);
        Files.write(new File(out, name + ".views.txt").toPath(), views.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("== " + name + " (" + label + ")" + (current.isFinishing() ? " finishing" : "") + "\n" + text);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
    }

    /** Each shown view's class, id, place on the screen and size (px), nested as laid out. */
    private static void places(View view, String indent, StringBuilder views) {
        if (!view.isShown()) return;
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        String[] named = describe(view).split(" \"", 2);
        views.append(indent).append(named[0]).append(" @").append(at[0]).append(',').append(at[1]).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(named.length > 1 ? " \"" + named[1] : "").append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) places(((ViewGroup) view).getChildAt(i), indent + " ", views);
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
