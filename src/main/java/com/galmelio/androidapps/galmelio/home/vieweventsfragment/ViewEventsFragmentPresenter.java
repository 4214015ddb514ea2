/*
 * Fills in the filter models that a SearchFragmentPresenter built with a null view holds. Each
 * public method takes that presenter's stored genres or types. It writes each entry's event count
 * from an aggregation object and its selected flag from a comma-separated string. It then returns
 * the list that getGenres or getTypes gave. Only the count and the flag are changed; which entries
 * exist is decided by the stored lists.
 */
package com.galmelio.androidapps.galmelio.home.vieweventsfragment;

import com.galmelio.androidapps.galmelio.home.searchfragment.SearchFragmentPresenter;
import com.galmelio.androidapps.galmelio.modal.GenreModelNoRealm;
import com.galmelio.androidapps.galmelio.modal.TypeModelNoRealm;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Builds the genre and type filter lists of a category's event list: every stored genre or type,
 * with its count from the search aggregations (keyed by genre id or event code) and selected when
 * it is in the comma-separated selection.
 */
public class ViewEventsFragmentPresenter implements ViewEventsFragmentContract.Presenter {

    private final ViewEventsFragmentContract.View view;
    /**
     * In this class only its getGenres and getTypes are called.
     */
    private final SearchFragmentPresenter storedFilters = new SearchFragmentPresenter(null);

    public ViewEventsFragmentPresenter(ViewEventsFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public List<GenreModelNoRealm> buildListFromAvailableGenres(JSONObject availableGenres) {
        // An empty selection splits to one empty entry, so every genre with a non-empty id ends up
        // unselected.
        return buildGenreModelWithNewList(availableGenres, "");
    }

    @Override
    public List<TypeModelNoRealm> buildTypesList(String initialEventCode, JSONObject availableTypes) {
        List<String> selected = split(initialEventCode);
        List<TypeModelNoRealm> types = storedFilters.getTypes();
        for (TypeModelNoRealm type : types) {
            // optInt gives 0 when the code is missing from the aggregation or its value is not a
            // number, and a null aggregation sets every count to 0; e.g. {"A":5} gives type A a
            // count of 5 and any other type 0.
            type.availableEvents = availableTypes != null ? availableTypes.optInt(type.getEventCode()) : 0;
            type.setSelected(selected.contains(type.getEventCode()));
        }
        return types;
    }

    @Override
    public List<GenreModelNoRealm> buildGenreModelWithNewList(JSONObject availableGenres, String selectedGenres) {
        List<String> selected = split(selectedGenres);
        List<GenreModelNoRealm> genres = storedFilters.getGenres();
        for (GenreModelNoRealm genre : genres) {
            // Counts are looked up by genre id with the same 0 fallbacks as the types.
            genre.availableEvents = availableGenres != null ? availableGenres.optInt(genre.getmGenreId()) : 0;
            genre.setSelected(selected.contains(genre.getmGenreId()));
        }
        return genres;
    }

    private static List<String> split(String commaSeparated) {
        // Splits on commas without trimming, so "a, b" yields "a" and " b" and a genre "b" is not
        // selected; null gives an empty list, and the result is fixed-size.
        return Arrays.asList(commaSeparated == null ? new String[0] : commaSeparated.split(","));
    }
}
