/*
 * Holds one list of events across pages: a first page replaces it, each later page appends to it,
 * and clearEventList empties it. Both page methods parse through parseEvents, so a null result or
 * a missing "results" array gives no events instead of an error.
 */
package com.galmelio.androidapps.galmelio.home.vieweventsnocategory;

import com.galmelio.androidapps.galmelio.arrays.EventObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the events of the filtered list loaded so far, parsed from each page's "results".
 */
public class ViewEventsNoCategoryFragmentPresenter implements ViewEventsNoCategoryFragmentContract.Presenter {

    private final ViewEventsNoCategoryFragmentContract.View view;
    private final ArrayList<EventObject> events = new ArrayList<>();

    public ViewEventsNoCategoryFragmentPresenter(ViewEventsNoCategoryFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public void clearEventList() {
        events.clear();
    }

    @Override
    public ArrayList<EventObject> builtEventListFromObject(JSONObject result) {
        // Cleared before filling so that loading a first page again does not double the list.
        events.clear();
        events.addAll(parseEvents(result));
        // A copy is returned, so adding to or removing from it leaves the kept list unchanged.
        return new ArrayList<>(events);
    }

    @Override
    public List<EventObject> buildAdditionalItems(JSONObject result) {
        List<EventObject> newEvents = parseEvents(result);
        events.addAll(newEvents);
        // Only this page's events are returned, not the whole list.
        return newEvents;
    }

    private static List<EventObject> parseEvents(JSONObject result) {
        List<EventObject> parsed = new ArrayList<>();
        JSONArray results = result != null ? result.optJSONArray("results") : null;
        if (results != null) {
            for (int i = 0; i < results.length(); i++) {
                // Entries that are not objects are skipped; the rest keep their order.
                JSONObject event = results.optJSONObject(i);
                if (event != null) {
                    parsed.add(new EventObject(event));
                }
            }
        }
        return parsed;
    }
}
