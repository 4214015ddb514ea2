// Stand-in for com.google.android.gms.maps.model.Marker (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.maps.model;

/** A pin on a map. Its id ("m0", "m1", ...) is unique within its map. */
public final class Marker {

    /** What a marker reports back to the map that drew it. */
    public interface Host {
        void hideInfoWindow(Marker marker);
    }

    private final String id;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;
    private final Host host;
    private boolean draggable;

    public Marker(String id, MarkerOptions options, Host host) {
        if (options.position == null) {
            throw new IllegalArgumentException("no position in MarkerOptions");
        }
        this.id = id;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon;
        this.host = host;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }
}
