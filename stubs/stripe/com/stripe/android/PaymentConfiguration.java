// Stand-in for com.stripe.android.PaymentConfiguration (the card-payment service is not rebuilt here): only the members this app calls.
package com.stripe.android;

import android.content.Context;

/** Holds the publishable key the app was set up with. */
public final class PaymentConfiguration {

    private static PaymentConfiguration instance;

    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static synchronized void init(Context context, String publishableKey) {
        instance = new PaymentConfiguration(publishableKey);
    }

    static synchronized PaymentConfiguration getInstance() {
        if (instance == null) {
            throw new IllegalStateException("PaymentConfiguration.init was not called");
        }
        return instance;
    }

    String getPublishableKey() {
        return publishableKey;
    }
}
