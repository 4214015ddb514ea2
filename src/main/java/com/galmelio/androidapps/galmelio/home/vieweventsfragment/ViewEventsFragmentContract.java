package com.galmelio.androidapps.galmelio.home.vieweventsfragment;

import com.galmelio.androidapps.galmelio.modal.GenreModelNoRealm;
import com.galmelio.androidapps.galmelio.modal.TypeModelNoRealm;

import java.util.List;

import org.json.JSONObject;

/**
 * Contract between the category event list and its presenter, which turns the search
 * aggregations into the genre and type filter lists. The view declares no callbacks.
 */
public interface ViewEventsFragmentContract {

    interface View {

    }

    interface Presenter {

        /**
         * The genres of the "genreids" aggregation, each with its count of events.
         */
        List<GenreModelNoRealm> buildListFromAvailableGenres(JSONObject availableGenres);

        /**
         * The event types of the "eventcode" aggregation (which may be null), with the types in
         * the comma-separated initialEventCode selected.
         */
        List<TypeModelNoRealm> buildTypesList(String initialEventCode, JSONObject availableTypes);

        /**
         * As buildListFromAvailableGenres, with the genres in the comma-separated selectedGenres
         * selected.
         */
        List<GenreModelNoRealm> buildGenreModelWithNewList(JSONObject availableGenres, String selectedGenres);
    }
}
