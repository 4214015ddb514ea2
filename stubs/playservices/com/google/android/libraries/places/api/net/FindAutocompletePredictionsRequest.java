// Stand-in for com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest (Google Places is not served here): only the members this app calls.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.LocationBias;

import java.util.List;

/**
 * Location bias, type filter and session token are stored but change no results here, unlike
 * Places, which uses them; a null query becomes empty text.
 */
public final class FindAutocompletePredictionsRequest {

    private String query = "";
    private String country;
    private List<String> typesFilter;
    private LocationBias locationBias;
    private AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public String getCountry() {
        return country;
    }

    public static final class Builder {

        private final FindAutocompletePredictionsRequest request = new FindAutocompletePredictionsRequest();

        private Builder() {
        }

        public Builder setTypesFilter(List<String> typesFilter) {
            request.typesFilter = typesFilter;
            return this;
        }

        public Builder setLocationBias(LocationBias locationBias) {
            request.locationBias = locationBias;
            return this;
        }

        public Builder setCountry(String country) {
            request.country = country;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            request.sessionToken = sessionToken;
            return this;
        }

        public Builder setQuery(String query) {
            request.query = query == null ? "" : query;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return request;
        }
    }
}
