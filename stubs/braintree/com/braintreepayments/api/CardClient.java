// Stand-in for com.braintreepayments.api.CardClient (the card-payment service is not rebuilt here): only the members this app calls.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

/** Tokenizes a card; here the answer is an error (unpaid), on the main thread. */
public class CardClient {

    private final BraintreeClient braintreeClient;

    public CardClient(BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void tokenize(Card card, CardTokenizeCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(null, new Exception("Card payments are not available here")));
    }
}
