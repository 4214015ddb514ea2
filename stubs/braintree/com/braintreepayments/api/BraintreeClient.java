// Stand-in for com.braintreepayments.api.BraintreeClient (the card-payment service is not rebuilt here): only the members this app calls.
package com.braintreepayments.api;

import android.content.Context;

/**
 * The connection to the card gateway that the card, PayPal and Google Pay clients share. Nothing
 * can be charged here: those clients answer unpaid.
 */
public class BraintreeClient {

    private final String authorization;

    public BraintreeClient(Context context, String authorization) {
        this.authorization = authorization;
    }
}
