// Stand-in for com.google.android.gms.maps.model.CircleOptions (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.maps.model;

public final class CircleOptions {

    LatLng center;
    double radius;
    int strokeColor = 0xFF000000;
    int fillColor;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    /** Radius in metres. */
    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }
}
