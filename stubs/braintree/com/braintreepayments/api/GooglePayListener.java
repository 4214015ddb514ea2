// Stand-in for com.braintreepayments.api.GooglePayListener (the payment service is not rebuilt here): only the members this app calls.
package com.braintreepayments.api;

public interface GooglePayListener {

    void onGooglePaySuccess(PaymentMethodNonce paymentMethodNonce);

    void onGooglePayFailure(Exception error);
}
