// Stand-in for com.braintreepayments.api.BraintreeClient (the card-payment service is not rebuilt here): only the members this app calls.
package com.braintreepayments.api;

import android.content.Context;

/**
 * The connection to the card gateway that the card, PayPal and Google Pay clients share. Nothing
 * can be charged here: those clients answer unpaid unless a test has set {@link #standInPaid}.
 */
public class BraintreeClient {

    /**
     * Stand-in only: a test may set this so that cards and PayPal accounts are tokenized (nonces
     * "fake-valid-nonce" and "fake-paypal-one-time-nonce"). Main code never sets it.
     */
    public static volatile boolean standInPaid = false;

    private final String authorization;

    public BraintreeClient(Context context, String authorization) {
        this.authorization = authorization;
    }
}
