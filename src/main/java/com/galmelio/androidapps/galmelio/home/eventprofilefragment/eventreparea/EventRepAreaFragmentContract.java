package com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea;

import com.galmelio.androidapps.galmelio.modal.EventRepAreaModel;

import java.util.List;

import org.json.JSONArray;

/**
 * Contract between an event's rep-area screen and its presenter.
 */
public interface EventRepAreaFragmentContract {

    interface View {

        void setAdapterAfterListBuilt(List<EventRepAreaModel> repAreaList);
    }

    interface Presenter {

        /**
         * Builds the rep-area modules of the event from the results array and hands them to
         * View.setAdapterAfterListBuilt.
         */
        void buildEventRepAreaList(String eventId, JSONArray results);
    }
}
