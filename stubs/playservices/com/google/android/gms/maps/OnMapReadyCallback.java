// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
