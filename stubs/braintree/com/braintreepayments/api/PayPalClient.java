// Stand-in for com.braintreepayments.api.PayPalClient (the card-payment service is not rebuilt here): only the members this app calls.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

/**
 * Runs a PayPal payment. There is no PayPal here: the listener hears a failure (unpaid), on the
 * main thread.
 */
public class PayPalClient {

    private final BraintreeClient braintreeClient;
    private PayPalListener listener;

    public PayPalClient(FragmentActivity activity, BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void setListener(PayPalListener listener) {
        this.listener = listener;
    }

    public void tokenizePayPalAccount(FragmentActivity activity, PayPalCheckoutRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            listener.onPayPalFailure(new Exception("PayPal is not available here"));
        });
    }
}
