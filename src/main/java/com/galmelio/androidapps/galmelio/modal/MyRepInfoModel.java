package com.galmelio.androidapps.galmelio.modal;

import org.json.JSONObject;

/**
 * A figure of the rep area (an entry of the rep info module): its title and its value, both as text.
 */
public class MyRepInfoModel {

    private final String title;
    private final String value;

    public MyRepInfoModel(JSONObject json) {
        title = json.optString("title");
        value = json.optString("value");
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
