// Stand-in for com.braintreepayments.api.GooglePayRequest (the payment service is not rebuilt here): only the members this app calls.
package com.braintreepayments.api;

import com.google.android.gms.wallet.TransactionInfo;

/** A Google Pay payment through the card gateway: its amount. */
public class GooglePayRequest {

    private TransactionInfo transactionInfo;

    public void setTransactionInfo(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }
}
