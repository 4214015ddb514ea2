// Stand-in for com.braintreepayments.api.PayPalListener (the card-payment service is not rebuilt here): only the members this app calls.
package com.braintreepayments.api;

public interface PayPalListener {

    void onPayPalSuccess(PayPalAccountNonce payPalAccountNonce);

    void onPayPalFailure(Exception error);
}
