// Stand-in for com.google.android.gms.wallet.PaymentDataRequest (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.wallet;

/** A Google Pay payment request, kept as the JSON it was made from. */
public final class PaymentDataRequest {

    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }
}
