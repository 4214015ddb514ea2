// Stand-in for com.stripe.android.GooglePayConfig (the card-payment service is not rebuilt here): only the members this app calls.
package com.stripe.android;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** The Google Pay tokenization settings for the key given to PaymentConfiguration.init. */
public final class GooglePayConfig {

    private final String publishableKey;

    /** Throws IllegalStateException when PaymentConfiguration.init was not called. */
    public GooglePayConfig(Context context) {
        this.publishableKey = PaymentConfiguration.getInstance().getPublishableKey();
    }

    public JSONObject getTokenizationSpecification() throws JSONException {
        return new JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", new JSONObject()
                        .put("gateway", "stripe")
                        .put("stripe:publishableKey", publishableKey));
    }
}
