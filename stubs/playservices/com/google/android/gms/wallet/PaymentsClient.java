// Stand-in for com.google.android.gms.wallet.PaymentsClient (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Google Pay can't be had here: the readiness check always fails, so the app offers no Google Pay. */
public class PaymentsClient {

    /** Status code of an API that is not available on this device. */
    private static final int API_NOT_AVAILABLE = 17;

    final Wallet.WalletOptions options;

    PaymentsClient(Wallet.WalletOptions options) {
        this.options = options;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forException(new ApiException(API_NOT_AVAILABLE, "Google Pay is not available here"));
    }

    /** Always fails (unpaid): there is no Google Pay sheet here. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(API_NOT_AVAILABLE, "Google Pay is not available here"));
    }
}
