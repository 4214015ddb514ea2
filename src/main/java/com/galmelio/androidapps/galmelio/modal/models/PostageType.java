package com.galmelio.androidapps.galmelio.modal.models;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A delivery method offered at checkout: "RapidScan", "Collect" (from the postage JSON's
 * rapidscan and etickets objects) or "Posted" (built from the posted options). available is 0 when
 * it cannot be chosen and 1 when it can.
 */
public class PostageType {

    /** The delivery code of posted tickets. */
    private static final int POSTED_DELIVERY_CODE = 3;

    private final String mName;
    private final String mSubtitle;
    private final double mCost;
    private final double mCostIfFree;
    private final int mAvailable;
    private final int mDeliveryCode;
    private final String mInfoText;
    private final String mInfoTextIfFree;
    private final JSONArray postageTypesArray;
    private boolean mSelected;

    /**
     * Reads name, subtitle, cost, costiffree, available, deliverycode, infotext and
     * infotextiffree; missing keys give empty text and 0.
     */
    public PostageType(JSONObject postage) {
        mName = postage.optString("name");
        mSubtitle = postage.optString("subtitle");
        mCost = postage.optDouble("cost", 0);
        mCostIfFree = postage.optDouble("costiffree", 0);
        mAvailable = postage.optInt("available");
        mDeliveryCode = postage.optInt("deliverycode");
        mInfoText = postage.optString("infotext");
        mInfoTextIfFree = postage.optString("infotextiffree");
        postageTypesArray = new JSONArray();
    }

    /**
     * Posted delivery: postageTypes are the posted options (recorded, international) it stands
     * for, cost the cheapest of them.
     */
    public PostageType(JSONArray postageTypes, String name, String subtitle, double cost, int available) {
        mName = name;
        mSubtitle = subtitle;
        mCost = cost;
        mCostIfFree = cost;
        mAvailable = available;
        mDeliveryCode = POSTED_DELIVERY_CODE;
        mInfoText = "";
        mInfoTextIfFree = "";
        postageTypesArray = postageTypes;
    }

    public String getmName() {
        return mName;
    }

    public String getmSubtitle() {
        return mSubtitle;
    }

    public double getmCost() {
        return mCost;
    }

    /**
     * The cost when the tickets themselves are free.
     */
    public double getmCostIfFree() {
        return mCostIfFree;
    }

    public int getmAvailable() {
        return mAvailable;
    }

    public int getmDeliveryCode() {
        return mDeliveryCode;
    }

    public String getmInfoText() {
        return mInfoText;
    }

    public String getmInfoTextIfFree() {
        return mInfoTextIfFree;
    }

    public JSONArray getPostageTypesArray() {
        return postageTypesArray;
    }

    public boolean getSelected() {
        return mSelected;
    }

    public void setmSelected(boolean selected) {
        mSelected = selected;
    }
}
