// Stand-in for com.braintreepayments.api.Card (the card-payment service is not rebuilt here): only the members this app calls.
package com.braintreepayments.api;

/** A card to tokenize: number, expiry ("month/year") and CVV. */
public class Card {

    private String number;
    private String expirationDate;
    private String cvv;
    private boolean shouldValidate = true;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setShouldValidate(boolean shouldValidate) {
        this.shouldValidate = shouldValidate;
    }
}
