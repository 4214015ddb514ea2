// Stand-in for com.stripe.android.Stripe (the card-payment service is not rebuilt here): only the members this app calls.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * Turns payment details into a payment method. Nothing can be charged here: the answer is an
 * error (unpaid), on the main thread.
 */
public class Stripe {

    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(new Exception("Card payments are not available here")));
    }
}
