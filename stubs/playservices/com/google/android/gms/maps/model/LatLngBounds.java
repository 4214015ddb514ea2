// Stand-in for com.google.android.gms.maps.model.LatLngBounds (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.maps.model;

/** A latitude/longitude rectangle given by its south-west and north-east corners. */
public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
