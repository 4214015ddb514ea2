// Stand-in for com.braintreepayments.api.PayPalAccountNonce (the card-payment service is not rebuilt here): only the members this app calls.
package com.braintreepayments.api;

public class PayPalAccountNonce extends PaymentMethodNonce {

    PayPalAccountNonce(String nonce) {
        super(nonce);
    }
}
