package com.galmelio.androidapps.galmelio.modal;

import org.json.JSONObject;

/**
 * The share module of the rep area: its title and the points a share earns (0 when sharing earns
 * none).
 */
public class RepAreaShareItemModel {

    private final String title;
    private final int pointsPerShare;

    public RepAreaShareItemModel(JSONObject json) {
        title = json.optString("title");
        pointsPerShare = json.optInt("pointsPerShare");
    }

    public String getTitle() {
        return title;
    }

    public int getPointsPerShare() {
        return pointsPerShare;
    }
}
