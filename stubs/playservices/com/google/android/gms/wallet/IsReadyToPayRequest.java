// Stand-in for com.google.android.gms.wallet.IsReadyToPayRequest (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.wallet;

/** A Google Pay readiness request, kept as the JSON it was made from. */
public final class IsReadyToPayRequest {

    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }
}
