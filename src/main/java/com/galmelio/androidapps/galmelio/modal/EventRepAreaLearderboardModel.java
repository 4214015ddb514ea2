/*
 * Reads the four leaderboard fields once as strings, so a numeric position or points value comes
 * back as its text, e.g. 3 as "3", and a missing key gives an empty string.
 */
package com.galmelio.androidapps.galmelio.modal;

import org.json.JSONObject;

/**
 * One entry of the rep leaderboard: position, name, picture and points.
 */
public class EventRepAreaLearderboardModel {

    private final String position;
    private final String name;
    private final String imageUrl;
    private final String points;

    public EventRepAreaLearderboardModel(JSONObject json) {
        position = json.optString("position");
        name = json.optString("name");
        imageUrl = json.optString("imageurl");
        points = json.optString("points");
    }

    public String getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPoints() {
        return points;
    }
}
