// Stand-in for com.google.android.gms.wallet.TransactionInfo (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.wallet;

/** The amount of a Google Pay payment. */
public final class TransactionInfo {

    private String totalPrice;
    private int totalPriceStatus;
    private String currencyCode;

    private TransactionInfo() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private final TransactionInfo info = new TransactionInfo();

        private Builder() {
        }

        public Builder setTotalPrice(String totalPrice) {
            info.totalPrice = totalPrice;
            return this;
        }

        public Builder setTotalPriceStatus(int totalPriceStatus) {
            info.totalPriceStatus = totalPriceStatus;
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            info.currencyCode = currencyCode;
            return this;
        }

        public TransactionInfo build() {
            return info;
        }
    }
}
