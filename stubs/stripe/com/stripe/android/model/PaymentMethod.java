// Stand-in for com.stripe.android.model.PaymentMethod (the card-payment service is not rebuilt here): only the members this app calls.
package com.stripe.android.model;

/** A payment method made from a card or a Google Pay token; the order sends its id. */
public final class PaymentMethod {

    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
