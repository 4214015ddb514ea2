package com.galmelio.androidapps.galmelio.modal;

import org.json.JSONObject;

/**
 * A brand the user follows (an entry of the brands list: id, name, imageurl).
 */
public class BrandsModel {

    private final String id;
    private final String name;
    private final String imageUrl;

    public BrandsModel(JSONObject json) {
        id = json.optString("id");
        name = json.optString("name");
        imageUrl = json.optString("imageurl");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
