// Stand-in for com.google.android.libraries.places.api.model.LocationBias (Google Places is not served here): only the members this app calls.
package com.google.android.libraries.places.api.model;

/** An area that search results should prefer. */
public interface LocationBias {
}
