package com.galmelio.androidapps.galmelio.location_access_flow;

/**
 * A LocationDetectionListener that is also told when detection stopped without a location. The
 * detecting side calls onLocationDetectionStopped(isGranted, isEnabled), which by default hands
 * over to onLocationDetectionStopped(); a listener overrides whichever it needs.
 */
public interface LocationAccessListener extends LocationDetectionListener {

    /**
     * Detection stopped without a location.
     */
    default void onLocationDetectionStopped() {
    }

    /**
     * Detection stopped without a location; isGranted tells whether the location permission is
     * granted, isEnabled whether location is turned on.
     */
    default void onLocationDetectionStopped(boolean isGranted, boolean isEnabled) {
        onLocationDetectionStopped();
    }
}
