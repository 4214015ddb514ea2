package com.galmelio.androidapps.galmelio.home.vieweventsnocategory;

import com.galmelio.androidapps.galmelio.arrays.EventObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Contract between the filtered event list and its presenter, which keeps the list of events
 * loaded so far. The view declares no callbacks.
 */
public interface ViewEventsNoCategoryFragmentContract {

    interface View {

    }

    interface Presenter {

        /**
         * Forgets the events loaded so far.
         */
        void clearEventList();

        /**
         * The events of a first page's "results"; they become the loaded list.
         */
        ArrayList<EventObject> builtEventListFromObject(JSONObject result);

        /**
         * The events of a later page's "results"; they are added to the loaded list.
         */
        List<EventObject> buildAdditionalItems(JSONObject result);
    }
}
