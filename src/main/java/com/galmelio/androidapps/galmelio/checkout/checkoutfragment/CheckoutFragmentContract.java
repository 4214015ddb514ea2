package com.galmelio.androidapps.galmelio.checkout.checkoutfragment;

import org.json.JSONObject;

/**
 * Contract between the checkout screen and its presenter, which reads the basket JSON. The view
 * declares no callbacks.
 */
public interface CheckoutFragmentContract {

    interface View {

    }

    interface Presenter {

        String getEventId(JSONObject checkoutObject);

        String getEventName(JSONObject checkoutObject);

        String getCurrencyType(JSONObject checkoutObject);
    }
}
