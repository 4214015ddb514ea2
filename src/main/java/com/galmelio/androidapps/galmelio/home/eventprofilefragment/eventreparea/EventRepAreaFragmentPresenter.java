/*
 * Turns the rep-area results array into one model per module object, in array order, and hands the
 * list to the view in a single call. Entries that are not objects are skipped, and every model
 * gets the same event id.
 */
package com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea;

import com.galmelio.androidapps.galmelio.modal.EventRepAreaModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns the modules of an event's rep area into models for the view, in the server's order.
 */
public class EventRepAreaFragmentPresenter implements EventRepAreaFragmentContract.Presenter {

    private final EventRepAreaFragmentContract.View view;

    public EventRepAreaFragmentPresenter(EventRepAreaFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public void buildEventRepAreaList(String eventId, JSONArray results) {
        List<EventRepAreaModel> modules = new ArrayList<>();
        for (int i = 0; i < results.length(); i++) {
            JSONObject module = results.optJSONObject(i);
            // Non-object entries are dropped; an empty array still calls the view with an empty
            // list.
            if (module != null) {
                modules.add(new EventRepAreaModel(eventId, module));
            }
        }
        view.setAdapterAfterListBuilt(modules);
    }
}
