package com.galmelio.androidapps.galmelio.modal;

import org.json.JSONException;
import org.json.JSONObject;

import io.realm.RealmObject;

/**
 * An event type of the eventtypes/ list (an item of results: {"eventcode", "name"}), kept in the
 * local store. The code is the value of the events search filter eventcode.
 */
public class EventTypesRealmObject extends RealmObject {

    private String eventCode;
    private String name;

    public EventTypesRealmObject() {
    }

    public EventTypesRealmObject(JSONObject item) throws JSONException {
        eventCode = item.getString("eventcode");
        name = item.getString("name");
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getName() {
        return name;
    }
}
