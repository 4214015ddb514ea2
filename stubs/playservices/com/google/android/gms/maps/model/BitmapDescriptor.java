// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.maps.model;

/** A marker image: a drawable resource. */
public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
