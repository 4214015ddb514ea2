// Stand-in for com.braintreepayments.api.GooglePayClient (the payment service is not rebuilt here): only the members this app calls.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

/**
 * Google Pay can't be had here: the client always answers "not ready", and a payment request
 * always fails (unpaid), on the main thread.
 */
public class GooglePayClient {

    private GooglePayListener listener;

    public GooglePayClient(FragmentActivity activity, BraintreeClient braintreeClient) {
    }

    public void setListener(GooglePayListener listener) {
        this.listener = listener;
    }

    public void isReadyToPay(FragmentActivity activity, GooglePayIsReadyToPayCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false, null));
    }

    public void requestPayment(FragmentActivity activity, GooglePayRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGooglePayFailure(new Exception("Google Pay is not available here"));
            }
        });
    }
}
