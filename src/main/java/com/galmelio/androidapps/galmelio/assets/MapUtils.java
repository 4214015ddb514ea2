package com.galmelio.androidapps.galmelio.assets;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Map geometry helpers.
 */
public class MapUtils {

    /** Metres in one degree of latitude (and of longitude at the equator). */
    private static final double METERS_PER_DEGREE = 111320d;

    /**
     * The bounds centred on center that span latDistanceInMeters from south to north and
     * lngDistanceInMeters from west to east.
     */
    public static LatLngBounds boundsWithCenterAndLatLngDistance(LatLng center, float latDistanceInMeters,
                                                                 float lngDistanceInMeters) {
        double halfLat = latDistanceInMeters / 2d / METERS_PER_DEGREE;
        double cos = Math.max(Math.cos(Math.toRadians(center.latitude)), 1e-6);
        double halfLng = lngDistanceInMeters / 2d / (METERS_PER_DEGREE * cos);
        LatLng southwest = new LatLng(Math.max(center.latitude - halfLat, -90d), center.longitude - halfLng);
        LatLng northeast = new LatLng(Math.min(center.latitude + halfLat, 90d), center.longitude + halfLng);
        return new LatLngBounds(southwest, northeast);
    }
}
