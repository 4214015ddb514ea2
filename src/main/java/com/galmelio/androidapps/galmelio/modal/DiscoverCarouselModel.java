/*
 * Fills the same fields from either a carousel entry's JSON or an EventObject that is already
 * parsed. Both constructors leave venue, tags and image as non-null JSON values, falling back to
 * an empty object or array. When no images object is given, both build one with the same URL under
 * "default" and "medium".
 */
package com.galmelio.androidapps.galmelio.modal;

import com.galmelio.androidapps.galmelio.arrays.EventObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One card of a carousel: an event, a news item ("news"), an event the user can rep
 * ("repableEvent") or a brand ("brand"). Event cards read the same keys as EventObject; the image
 * object holds a "default" and a "medium" URL.
 */
public class DiscoverCarouselModel {

    private static final String TYPE_EVENT = "event";

    /**
     * These defaults stand for what the EventObject constructor does not set: type stays "event",
     * and url and the brand fields stay empty.
     */
    private String mId = "";
    private String mType = TYPE_EVENT;
    private String mUrl = "";
    private String brandShareLink = "";
    private String brandImageUrl = "";

    public String mName = "";
    public String mDate = "";
    public JSONObject mVenue = new JSONObject();
    public JSONObject mImage = new JSONObject();
    public JSONArray tags = new JSONArray();
    public int countOfExtraEvents = 0;
    /** 0 not going, 9 interested, 1 going. */
    public int goingTo = 0;
    /** Set for cards shown in an event's rep area. */
    public boolean isRepArea = false;

    public DiscoverCarouselModel(JSONObject json) {
        mId = json.optString("id");
        // A card with no "type" counts as an event.
        mType = json.optString("type", TYPE_EVENT);
        // Event entries carry "eventname", other cards "name"; when the key "eventname" is present
        // it wins, even over a non-empty name.
        mName = json.has("eventname") ? json.optString("eventname") : json.optString("name");
        mDate = json.optString("date");
        mUrl = json.optString("url");
        brandShareLink = json.optString("shareLink");
        brandImageUrl = json.optString("imageurl");
        // Both counts are 0 when their key is missing or not a number.
        countOfExtraEvents = json.optInt("countcollapsedresults");
        goingTo = json.optInt("goingtos");

        JSONObject venue = json.optJSONObject("venue");
        if (venue != null) {
            mVenue = venue;
        }
        JSONArray tagsArray = json.optJSONArray("tags");
        if (tagsArray != null) {
            tags = tagsArray;
        }
        JSONObject images = json.optJSONObject("images");
        if (images != null) {
            mImage = images;
        } else {
            // Fallback order: "xlargeimageurl" with backslashes removed, then "largeimageurl",
            // then the brand's "imageurl" only when "largeimageurl" is absent; e.g. with only
            // imageurl "b.png", both default and medium become "b.png".
            String imageUrl = json.has("xlargeimageurl")
                    ? json.optString("xlargeimageurl").replace("\\", "")
                    : json.optString("largeimageurl", brandImageUrl);
            mImage = imageObject(imageUrl);
        }
    }

    public DiscoverCarouselModel(EventObject event) {
        mId = event.getId();
        mName = event.getEventName();
        mDate = event.getEventDate();
        countOfExtraEvents = event.countOfExtraEvents;
        goingTo = event.getGoingTos();
        mImage = imageObject(event.getImageUrl());

        // Taken from the object that getFullJsonObject returns; a missing venue keeps the empty
        // object.
        JSONObject venue = event.getFullJsonObject().optJSONObject("venue");
        if (venue != null) {
            mVenue = venue;
        }
        // If the JSONArray constructor throws, the stack trace is printed and tags stay an empty
        // array.
        if (event.getTags() != null) {
            try {
                tags = new JSONArray(event.getTags());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both sizes get the same URL, so a view reading either key finds the one image.
     */
    private static JSONObject imageObject(String url) {
        JSONObject image = new JSONObject();
        try {
            image.put("default", url);
            image.put("medium", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return image;
    }

    public String getmId() {
        return mId;
    }

    public String getmName() {
        return mName;
    }

    public String getmType() {
        return mType;
    }

    public String getmUrl() {
        return mUrl;
    }

    public String getBrandShareLink() {
        return brandShareLink;
    }

    public String getBrandImageUrl() {
        return brandImageUrl;
    }

    public int getGoingTo() {
        return goingTo;
    }

    public void setGoingTo(int goingTo) {
        this.goingTo = goingTo;
    }
}
