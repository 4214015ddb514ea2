package com.galmelio.androidapps.galmelio.fragments;

import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.openHome;
import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.shownPage;
import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.arrays.EventObject;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.EventProfileFragment;
import com.galmelio.androidapps.galmelio.home.vieweventsfragment.ViewEventListAdapter;
import com.galmelio.standin.StandInServer;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The events map, opened from the events tab's map button. */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {

    /**
     * Started before each test so the requests home makes while it opens have a server to answer
     * them.
     */
    @Before
    public void startServer() throws Exception {
        StandInServer.start(0);
    }

    /**
     * Stopped after each test so the next test starts its own server.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * getDeclaredField finds only fields declared on type itself, not inherited ones, and throws
     * when the name is absent.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void showsTheListsEventsAndOpensOneFromItsWindow() throws Exception {
        HomeActivity home = openHome(HomeActivity.class, null);
        // A one-element array because the lambda can only capture effectively final locals, so the
        // condition stores the view it finds here.
        RecyclerView[] events = new RecyclerView[1];
        // The adapter is set only once the server's events have arrived, so the view alone is not
        // enough.
        waitFor(() -> (events[0] = home.findViewById(R.id.lv_events)) != null && events[0].getAdapter() != null);
        // Taken before the tap, so the map is compared with the list as it was shown.
        List<EventObject> listed = ((ViewEventListAdapter) events[0].getAdapter()).getList();
        // the list's header holds the map button
        events[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_see_on_map).performClick();

        MapFragment[] map = new MapFragment[1];
        // The map is usable only once mMap is set; the single-argument field overload turns
        // reflection errors into AssertionError so this lambda can call it.
        waitFor(() -> {
            Fragment screen = home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
            return screen instanceof MapFragment && field(map[0] = (MapFragment) screen, "mMap") != null;
        });
        // The unchecked cast is why the method suppresses the warning.
        List<Marker> markers = (List<Marker>) field(map[0], MapFragment.class, "markers");
        List<String> titles = new ArrayList<>();
        for (Marker marker : markers) titles.add(marker.getTitle());
        List<String> names = new ArrayList<>();
        for (EventObject event : listed) names.add(event.getEventName());
        // Order matters too: three listed events must give exactly three titles, in list order.
        assertEquals(names, titles);

        // a finger on a pin opens its info window, and on the window the event's page
        View window = infoWindow(home);
        // The name is the assertion message, so a failure shows which name was not listed.
        String name = ((TextView) window.findViewById(R.id.txt_info_event_name)).getText().toString();
        assertTrue(name, names.contains(name));
        // Touches the window's centre: a window at (100, 200) sized 300 by 120 is touched at (250,
        // 260).
        int[] at = new int[2];
        window.getLocationInWindow(at);
        touch(home, at[0] + window.getWidth() / 2f, at[1] + window.getHeight() / 2f);
        // shownPage waits until the event page shows a non-empty name.
        assertEquals(name, shownPage(home, EventProfileFragment.class, R.id.tv_event_name));
    }

    /** A finger down and up at a point of the window, as the start command's touch: does. */
    private static void touch(HomeActivity home, float x, float y) {
        // Both events share downTime now, and the up comes 50 ms later, a short press; the last
        // argument is metaState 0.
        long now = SystemClock.uptimeMillis();
        // Sent to the decor view so the hierarchy routes it to whichever view lies under the
        // point.
        home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the touch posted, so its effect shows when this method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the map a pin's width apart, as a finger looking for a pin, until a marker's info window shows. */
    private static View infoWindow(HomeActivity home) {
        // The map view has no children until an info window appears, which is how the loop notices
        // a hit.
        ViewGroup map = home.findViewById(R.id.map);
        int[] at = new int[2];
        map.getLocationInWindow(at);
        // Points 20 px apart from 10 px in: a map 100 px wide is touched at x = 10, 30, 50, 70 and
        // 90 in each row.
        for (int y = 10; y < map.getHeight(); y += 20) {
            for (int x = 10; x < map.getWidth(); x += 20) {
                touch(home, at[0] + x, at[1] + y);
                if (map.getChildCount() > 0) return map.getChildAt(0);
            }
        }
        // The whole grid was touched without any window appearing.
        throw new AssertionError("no pin on the map");
    }

    /**
     * Lets lambdas, which as BooleanSupplier cannot throw checked exceptions, read the fragment's
     * private fields.
     */
    private static Object field(MapFragment fragment, String name) {
        try {
            return field(fragment, MapFragment.class, name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
