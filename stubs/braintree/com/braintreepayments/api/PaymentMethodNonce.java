// Stand-in for com.braintreepayments.api.PaymentMethodNonce (the card-payment service is not rebuilt here): only the members this app calls.
package com.braintreepayments.api;

/** A one-time token for a payment method, which the order sends instead of the card. */
public class PaymentMethodNonce {

    private final String nonce;

    PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getString() {
        return nonce;
    }
}
