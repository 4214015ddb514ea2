// Stand-in for com.braintreepayments.api.PayPalCheckoutRequest (the payment service is not rebuilt here): only the members this app calls.
package com.braintreepayments.api;

/** A one-off PayPal payment of an amount (a decimal string such as "12.50"). */
public class PayPalCheckoutRequest {

    private final String amount;
    private String currencyCode;
    private String userAction;
    private boolean shouldRequestBillingAgreement;
    private String billingAgreementDescription;
    private boolean shouldOfferPayLater;

    public PayPalCheckoutRequest(String amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setUserAction(String userAction) {
        this.userAction = userAction;
    }

    public void setShouldRequestBillingAgreement(boolean shouldRequestBillingAgreement) {
        this.shouldRequestBillingAgreement = shouldRequestBillingAgreement;
    }

    public void setBillingAgreementDescription(String billingAgreementDescription) {
        this.billingAgreementDescription = billingAgreementDescription;
    }

    public void setShouldOfferPayLater(boolean shouldOfferPayLater) {
        this.shouldOfferPayLater = shouldOfferPayLater;
    }
}
