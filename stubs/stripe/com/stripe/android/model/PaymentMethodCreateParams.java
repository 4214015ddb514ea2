// Stand-in for com.stripe.android.model.PaymentMethodCreateParams (the card-payment service is not rebuilt here): only the members this app calls.
package com.stripe.android.model;

import org.json.JSONObject;

/** What a payment method is made from: the card typed in, or the payment data Google Pay gave. */
public final class PaymentMethodCreateParams {

    private final CardParams card;
    private final JSONObject googlePayPaymentData;

    private PaymentMethodCreateParams(CardParams card, JSONObject googlePayPaymentData) {
        this.card = card;
        this.googlePayPaymentData = googlePayPaymentData;
    }

    public static PaymentMethodCreateParams createCard(CardParams card) {
        return new PaymentMethodCreateParams(card, null);
    }

    public static PaymentMethodCreateParams createFromGooglePay(JSONObject googlePayPaymentData) {
        return new PaymentMethodCreateParams(null, googlePayPaymentData);
    }
}
