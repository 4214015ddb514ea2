// Stand-in for com.google.android.gms.maps.UiSettings (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.maps;

/** With gestures off, taps on the map do not open info windows. */
public final class UiSettings {

    boolean gesturesEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }
}
