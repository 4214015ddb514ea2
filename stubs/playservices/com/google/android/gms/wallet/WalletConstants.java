// Stand-in for com.google.android.gms.wallet.WalletConstants (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.wallet;

public final class WalletConstants {

    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int TOTAL_PRICE_STATUS_FINAL = 3;

    private WalletConstants() {
    }
}
