// Stand-in for com.google.android.libraries.places.api.model.Place (Google Places is not served here): only the members this app calls.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A place with the fields that were asked for; the others are null. */
public final class Place {

    public enum Field {
        NAME, LAT_LNG
    }

    private final String name;
    private final LatLng latLng;

    private Place(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public static Place newInstance(String name, LatLng latLng) {
        return new Place(name, latLng);
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
