// Stand-in for com.google.android.gms.maps.GoogleMapOptions (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.maps;

/** The app passes default options only. */
public final class GoogleMapOptions {
}
