// Stand-in for com.google.android.gms.maps.GoogleMap (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A map without map tiles: it keeps the markers, circles and camera it is given and draws the
 * markers and circles on a plain background (see MapSurface). Camera moves happen at once, also
 * when animated. A tap near a marker shows its info window; a tap on the info window reports it
 * to the info-window click listener.
 */
public final class GoogleMap implements Marker.Host {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    final List<Marker> markers = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    final UiSettings uiSettings = new UiSettings();
    LatLng target = new LatLng(0, 0);
    float zoom = 2f;
    boolean myLocationEnabled;
    InfoWindowAdapter infoWindowAdapter;
    OnInfoWindowClickListener onInfoWindowClickListener;
    private final MapSurface surface;
    private int nextMarkerId;

    GoogleMap(MapSurface surface) {
        this.surface = surface;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextMarkerId++, options, this);
        markers.add(marker);
        surface.invalidate();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        surface.invalidate();
        return circle;
    }

    public void moveCamera(CameraUpdate update) {
        surface.applyCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        surface.applyCamera(update);
    }

    public void clear() {
        markers.clear();
        circles.clear();
        surface.hideInfoWindow(null);
        surface.invalidate();
    }

    @Override
    public void hideInfoWindow(Marker marker) {
        surface.hideInfoWindow(marker);
    }
}
