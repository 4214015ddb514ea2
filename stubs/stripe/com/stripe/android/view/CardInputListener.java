// Stand-in for com.stripe.android.view.CardInputListener (the card-payment service is not rebuilt here): only the members this app calls.
package com.stripe.android.view;

/** Told when each field of a CardInputWidget is complete, and when focus moves between fields. */
public interface CardInputListener {

    enum FocusField {
        CardNumber, ExpiryDate, Cvc
    }

    void onFocusChange(FocusField focusField);

    void onCardComplete();

    void onExpirationComplete();

    void onCvcComplete();

    void onPostalCodeComplete();
}
