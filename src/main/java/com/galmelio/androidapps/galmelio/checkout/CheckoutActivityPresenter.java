/*
 * Pulls the listing id, event name and currency out of a checkout JSON string, reading each from
 * its nested "results" object. Each getter parses the whole string again on its own, so the
 * getters can be called in any order. Any failure gives an empty string instead of an exception.
 */
package com.galmelio.androidapps.galmelio.checkout;

import org.json.JSONObject;

public class CheckoutActivityPresenter implements CheckoutActivityContract.Presenter{

    private CheckoutActivityContract.View view;

    /**
     * The view is only stored here; none of the getters below read it.
     */
    public CheckoutActivityPresenter(CheckoutActivityContract.View view){
        this.view = view;
    }

    @Override
    public String getEventId(String checkoutObject) {
        try {
            // A string that is not a JSON object throws here and ends up in the catch below.
            JSONObject jObject = new JSONObject(checkoutObject);
            return jObject.getJSONObject("results").getString("ListingID");
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getEventName(String checkoutObject) {
        try {
            JSONObject jObject = new JSONObject(checkoutObject);
            return jObject.getJSONObject("results").getString("eventName");
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getCurrencyType(String checkoutObject) {
        try {
            JSONObject jObject = new JSONObject(checkoutObject);
            return jObject.getJSONObject("results").getString("currency");
        } catch (Exception e) {
            return "";
        }
    }

}
