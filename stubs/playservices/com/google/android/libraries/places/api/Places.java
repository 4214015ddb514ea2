// Stand-in for com.google.android.libraries.places.api.Places (Google Places is not served here): the way to get a PlacesClient.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The place search service can't be had here, so the client answers from a small built-in list
 * of UK cities: a search suggests the cities whose name starts with the query (case ignored),
 * and a place lookup gives a city's name and centre. Searches restricted to another country find
 * nothing; an unknown place id fails with an ApiException (status 13). No key is needed.
 */
public final class Places {

    private static final int STATUS_ERROR = 13;

    /** Name, latitude, longitude. */
    private static final Object[][] CITIES = {
            {"London", 51.5072, -0.1276},
            {"Birmingham", 52.4862, -1.8904},
            {"Manchester", 53.4808, -2.2426},
            {"Liverpool", 53.4084, -2.9916},
            {"Leeds", 53.8008, -1.5491},
            {"Sheffield", 53.3811, -1.4701},
            {"Bristol", 51.4545, -2.5879},
            {"Newcastle upon Tyne", 54.9783, -1.6178},
            {"Nottingham", 52.9548, -1.1581},
            {"Leicester", 52.6369, -1.1398},
            {"Brighton", 50.8225, -0.1372},
            {"Southampton", 50.9097, -1.4044},
            {"Cardiff", 51.4816, -3.1791},
            {"Glasgow", 55.8642, -4.2518},
            {"Edinburgh", 55.9533, -3.1883},
            {"Belfast", 54.5973, -5.9301},
    };

    private Places() {
    }

    public static PlacesClient createClient(Context context) {
        return new CityList();
    }

    private static final class CityList implements PlacesClient {

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            List<AutocompletePrediction> found = new ArrayList<>();
            String query = request.getQuery().trim().toLowerCase(Locale.ROOT);
            String country = request.getCountry();
            boolean uk = country == null || country.equalsIgnoreCase("UK") || country.equalsIgnoreCase("GB");
            if (uk && !query.isEmpty()) {
                for (Object[] city : CITIES) {
                    String name = (String) city[0];
                    if (name.toLowerCase(Locale.ROOT).startsWith(query)) {
                        found.add(AutocompletePrediction.newInstance(idOf(name), name + ", UK", query.length()));
                    }
                }
            }
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(found));
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            for (Object[] city : CITIES) {
                String name = (String) city[0];
                if (idOf(name).equals(request.getPlaceId())) {
                    List<Place.Field> fields = request.getPlaceFields();
                    Place place = Place.newInstance(
                            fields.contains(Place.Field.NAME) ? name : null,
                            fields.contains(Place.Field.LAT_LNG) ? new LatLng((Double) city[1], (Double) city[2]) : null);
                    return Tasks.forResult(FetchPlaceResponse.newInstance(place));
                }
            }
            return Tasks.forException(new ApiException(STATUS_ERROR, "unknown place id " + request.getPlaceId()));
        }

        private static String idOf(String name) {
            return "uk-city:" + name.toLowerCase(Locale.ROOT).replace(' ', '-');
        }
    }
}
