// Stand-in for com.google.android.libraries.places.api.net.FetchPlaceRequest (Google Places is not served here): only the members this app calls.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;

/**
 * build returns the builder's own request, so later setter calls still change it, unlike Places,
 * where a built request is immutable.
 */
public final class FetchPlaceRequest {

    private final String placeId;
    private final List<Place.Field> placeFields;
    private AutocompleteSessionToken sessionToken;

    private FetchPlaceRequest(String placeId, List<Place.Field> placeFields) {
        this.placeId = placeId;
        this.placeFields = placeFields;
    }

    public static Builder builder(String placeId, List<Place.Field> placeFields) {
        return new Builder(new FetchPlaceRequest(placeId, placeFields));
    }

    public String getPlaceId() {
        return placeId;
    }

    public List<Place.Field> getPlaceFields() {
        return placeFields;
    }

    public static final class Builder {

        private final FetchPlaceRequest request;

        private Builder(FetchPlaceRequest request) {
            this.request = request;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            request.sessionToken = sessionToken;
            return this;
        }

        public FetchPlaceRequest build() {
            return request;
        }
    }
}
