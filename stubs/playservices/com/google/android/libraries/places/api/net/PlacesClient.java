// Stand-in for com.google.android.libraries.places.api.net.PlacesClient (Google Places is not served here): only the members this app calls.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

/** Made by Places.createClient. */
public interface PlacesClient {

    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
