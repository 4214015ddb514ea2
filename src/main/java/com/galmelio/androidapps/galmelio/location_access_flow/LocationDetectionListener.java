package com.galmelio.androidapps.galmelio.location_access_flow;

import android.location.Location;

/**
 * Told the user's location once it has been detected, with the name of its town.
 */
public interface LocationDetectionListener {

    void onLocationDetected(Location location, String townName);
}
