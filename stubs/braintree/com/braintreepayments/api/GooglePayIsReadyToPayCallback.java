// Stand-in for com.braintreepayments.api.GooglePayIsReadyToPayCallback (the payment service is not rebuilt here): only the members this app calls.
package com.braintreepayments.api;

public interface GooglePayIsReadyToPayCallback {

    void onResult(boolean isReadyToPay, Exception error);
}
