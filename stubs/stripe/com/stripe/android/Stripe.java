// Stand-in for com.stripe.android.Stripe (the card-payment service is not rebuilt here): only the members this app calls.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * Turns payment details into a payment method. Nothing can be charged here: the answer is an
 * error (unpaid), on the main thread, unless a test has set {@link #standInPaid}.
 */
public class Stripe {

    /**
     * Stand-in only: a test may set this so that payment methods are created (ids
     * "pm_standin_1", "pm_standin_2", ...). Main code never sets it.
     */
    public static volatile boolean standInPaid = false;

    private static int created;

    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (standInPaid && params != null) {
                callback.onSuccess(new PaymentMethod("pm_standin_" + nextId()));
            } else {
                callback.onError(new Exception("Card payments are not available here"));
            }
        });
    }

    private static synchronized int nextId() {
        return ++created;
    }
}
