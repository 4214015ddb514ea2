// Stand-in for com.braintreepayments.api.CardTokenizeCallback (the card-payment service is not rebuilt here): only the members this app calls.
package com.braintreepayments.api;

/** Exactly one of the two arguments is non-null. */
public interface CardTokenizeCallback {

    void onResult(CardNonce cardNonce, Exception error);
}
