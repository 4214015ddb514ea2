package com.galmelio.androidapps.galmelio.checkout;

import android.os.Handler;
import android.os.Looper;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Tests only: a card provider that takes the card, where the Stripe stand-in answers unpaid. A
 * test that follows a paid order registers it with {@code @Config(shadows = ShadowPaidStripe.class)}.
 */
@Implements(Stripe.class)
public class ShadowPaidStripe {

    @Implementation
    protected void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new PaymentMethod("pm_test_1")));
    }
}
