package com.galmelio.androidapps.galmelio.modal;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A "progress" module of an event's ticket page: a title and its steps (the "progress" array,
 * empty when absent).
 */
public class ProgressModuleItem {

    private final String title;
    private final JSONArray progress;

    public ProgressModuleItem(JSONObject module) {
        title = module.optString("title");
        JSONArray steps = module.optJSONArray("progress");
        progress = steps != null ? steps : new JSONArray();
    }

    public String getTitle() {
        return title;
    }

    public JSONArray getProgress() {
        return progress;
    }
}
