// Stand-in for com.braintreepayments.api.GooglePayClient (the payment service is not rebuilt here): only the members this app calls.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

/** Google Pay can't be had here: the client always answers "not ready", on the main thread. */
public class GooglePayClient {

    public void isReadyToPay(FragmentActivity activity, GooglePayIsReadyToPayCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false, null));
    }
}
