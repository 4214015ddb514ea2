package com.galmelio.androidapps.galmelio.location_access_flow;

/**
 * A host activity that detects the user's location for its current screen, which hears of it as
 * a LocationDetectionListener.
 */
public interface LocationAccessActivity {

    void detectUserLocation();

    /**
     * With notifyStop, a LocationAccessListener screen is also told when no location comes.
     */
    void detectUserLocation(boolean notifyStop);
}
