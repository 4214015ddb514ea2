package com.galmelio.androidapps.galmelio.modal;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One module of an event's rep area (an entry of its results): type picks how it is shown
 * ("stats", "carousel", "leaderboard", "rewards", ...); the other fields are read as that type
 * needs them and are empty when the module does not carry them.
 */
public class EventRepAreaModel {

    private final String eventId;
    private final String type;
    private final String title;
    private final String subtitle;
    private final String bodyText;
    private final String url;
    private final boolean pendingApproval;
    private final int yourPoints;
    private final JSONArray info;
    private final JSONArray people;
    private final JSONArray prizes;
    private final JSONObject myInfo;

    public EventRepAreaModel(String eventId, JSONObject module) {
        this.eventId = eventId;
        type = module.optString("type");
        title = module.optString("title");
        subtitle = module.optString("subtitle");
        bodyText = module.optString("bodyText");
        url = module.optString("url");
        pendingApproval = module.optBoolean("pendingApproval");
        yourPoints = module.optInt("yourPoints");
        info = arrayOrEmpty(module.optJSONArray("info"));
        people = arrayOrEmpty(module.optJSONArray("people"));
        prizes = arrayOrEmpty(module.optJSONArray("prizes"));
        JSONObject my = module.optJSONObject("myInfo");
        myInfo = my != null ? my : new JSONObject();
    }

    private static JSONArray arrayOrEmpty(JSONArray array) {
        return array != null ? array : new JSONArray();
    }

    public String getEventId() {
        return eventId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBodyText() {
        return bodyText;
    }

    public String getUrl() {
        return url;
    }

    public boolean getPendingApproval() {
        return pendingApproval;
    }

    public int getYourPoints() {
        return yourPoints;
    }

    public JSONArray getInfo() {
        return info;
    }

    /**
     * The leaderboard entries.
     */
    public JSONArray getPeople() {
        return people;
    }

    public JSONArray getPrizes() {
        return prizes;
    }

    /**
     * The user's own standing: "position" ("0" when not ranked) and "points".
     */
    public JSONObject getMyInfo() {
        return myInfo;
    }
}
