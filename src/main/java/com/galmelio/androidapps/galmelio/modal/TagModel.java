package com.galmelio.androidapps.galmelio.modal;

import org.json.JSONObject;

/**
 * A tag of an event (one entry of its "tags" array): a name and an icon URL.
 */
public class TagModel {

    private final String name;
    private final String iconUrl;

    public TagModel(JSONObject json) {
        name = json.has("name") ? json.optString("name") : json.optString("title");
        iconUrl = json.has("icon") ? json.optString("icon") : json.optString("image");
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
