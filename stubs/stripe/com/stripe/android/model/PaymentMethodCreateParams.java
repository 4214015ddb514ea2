// Stand-in for com.stripe.android.model.PaymentMethodCreateParams (the card-payment service is not rebuilt here): only the members this app calls.
package com.stripe.android.model;

/** What a card payment method is made from: the card typed in. */
public final class PaymentMethodCreateParams {

    private final CardParams card;

    private PaymentMethodCreateParams(CardParams card) {
        this.card = card;
    }

    public static PaymentMethodCreateParams createCard(CardParams card) {
        return new PaymentMethodCreateParams(card);
    }
}
