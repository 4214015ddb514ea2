// Stand-in for com.braintreepayments.api.CardNonce (the card-payment service is not rebuilt here): only the members this app calls.
package com.braintreepayments.api;

public class CardNonce extends PaymentMethodNonce {

    CardNonce(String nonce) {
        super(nonce);
    }
}
