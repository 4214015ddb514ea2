package com.galmelio.androidapps.galmelio.fragments;

import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.openHome;
import static com.galmelio.androidapps.galmelio.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.arrays.EventObject;
import com.galmelio.androidapps.galmelio.home.HomeTestSupport.RecordingHome;
import com.galmelio.androidapps.galmelio.home.vieweventsfragment.ViewEventListAdapter;
import com.galmelio.standin.StandInServer;
import com.google.android.gms.maps.GoogleMap;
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

    @Before
    public void startServer() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void showsTheListsEventsAndOpensOneFromItsWindow() throws Exception {
        RecordingHome home = openHome(RecordingHome.class, null);
        RecyclerView[] events = new RecyclerView[1];
        waitFor(() -> (events[0] = home.findViewById(R.id.lv_events)) != null && events[0].getAdapter() != null);
        List<EventObject> listed = ((ViewEventListAdapter) events[0].getAdapter()).getList();
        // the list's header holds the map button
        events[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_see_on_map).performClick();

        MapFragment[] map = new MapFragment[1];
        waitFor(() -> {
            Fragment screen = home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
            return screen instanceof MapFragment && field(map[0] = (MapFragment) screen, "mMap") != null;
        });
        List<Marker> markers = (List<Marker>) field(map[0], MapFragment.class, "markers");
        List<String> titles = new ArrayList<>();
        for (Marker marker : markers) titles.add(marker.getTitle());
        List<String> names = new ArrayList<>();
        for (EventObject event : listed) names.add(event.getEventName());
        assertEquals(names, titles);

        GoogleMap googleMap = (GoogleMap) field(map[0], MapFragment.class, "mMap");
        ((GoogleMap.OnInfoWindowClickListener) field(googleMap, GoogleMap.class, "onInfoWindowClickListener"))
                .onInfoWindowClick(markers.get(2));
        assertEquals(List.of("event:" + listed.get(2).getId()), home.opened);
    }

    private static Object field(MapFragment fragment, String name) {
        try {
            return field(fragment, MapFragment.class, name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
