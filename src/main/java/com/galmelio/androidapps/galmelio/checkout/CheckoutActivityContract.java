package com.galmelio.androidapps.galmelio.checkout;

/**
 * Contract between the checkout activity and its presenter, which reads the basket JSON text.
 * The view declares no callbacks.
 */
public interface CheckoutActivityContract {

    interface View {

    }

    interface Presenter {

        String getEventId(String checkoutObject);

        String getEventName(String checkoutObject);

        String getCurrencyType(String checkoutObject);
    }
}
