package com.galmelio.androidapps.galmelio.arrays;

import org.json.JSONObject;

/**
 * An event category of the home screen: its title, image and the whole category object (title,
 * image, filters) as JSON text.
 */
public class EventsArray {

    private final String title;
    private final String image;
    private final String object;

    public EventsArray(JSONObject category) {
        title = category.optString("title");
        image = category.optString("image");
        object = category.toString();
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getObject() {
        return object;
    }
}
