/*
 * Reads the listing id, event name and currency from a checkout JSONObject that has already been
 * parsed, always looking inside its "results" object. Each getter returns an empty string when
 * "results" or the key is missing, or when the object is null.
 */
package com.galmelio.androidapps.galmelio.checkout.checkoutfragment;

import org.json.JSONObject;

public class CheckoutFragmentPresenter implements CheckoutFragmentContract.Presenter{

    private CheckoutFragmentContract.View view;

    CheckoutFragmentPresenter(CheckoutFragmentContract.View view){
        this.view = view;
    }

    @Override
    public String getEventId(JSONObject checkoutObject) {
        try {
            return checkoutObject.getJSONObject("results").getString("ListingID");
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getEventName(JSONObject checkoutObject) {
        try {
            return checkoutObject.getJSONObject("results").getString("eventName");
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getCurrencyType(JSONObject checkoutObject) {
        try {
            return checkoutObject.getJSONObject("results").getString("currency");
        } catch (Exception e) {
            return "";
        }
    }

}
