package com.galmelio.androidapps.galmelio.modal;

import org.json.JSONException;
import org.json.JSONObject;

import io.realm.RealmObject;

/**
 * A rep reward ticket (one entry of an order result's rewards.info) with the listing id ("lid")
 * of the event it belongs to, kept in the local store. The entry is kept as JSON text.
 */
public class RepRewardTicketRealmObject extends RealmObject {

    private String eventId;
    private String info;

    public RepRewardTicketRealmObject() {
    }

    public RepRewardTicketRealmObject(String eventId, JSONObject info) {
        this.eventId = eventId;
        this.info = info.toString();
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * The rewards.info entry; empty if the stored text cannot be read.
     */
    public JSONObject getInfo() {
        try {
            return new JSONObject(info);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }
}
