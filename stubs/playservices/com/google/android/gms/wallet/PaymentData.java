// Stand-in for com.google.android.gms.wallet.PaymentData (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.wallet;

/** What Google Pay returns for a payment, as JSON text. */
public final class PaymentData {

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public String toJson() {
        return json;
    }
}
