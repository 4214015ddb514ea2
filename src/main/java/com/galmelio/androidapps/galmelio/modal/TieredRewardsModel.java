package com.galmelio.androidapps.galmelio.modal;

import org.json.JSONObject;

/**
 * One tier of the rep tiered rewards: the points it needs and what it gives.
 */
public class TieredRewardsModel {

    private final int points;
    private final String title;
    private final String description;

    public TieredRewardsModel(JSONObject json) {
        points = json.optInt("points");
        title = json.optString("title");
        description = json.optString("description");
    }

    public int getPoints() {
        return points;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
