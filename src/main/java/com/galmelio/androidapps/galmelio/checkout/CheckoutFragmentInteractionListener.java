package com.galmelio.androidapps.galmelio.checkout;

import com.braintreepayments.api.Card;
import com.braintreepayments.api.GooglePayClient;
import com.braintreepayments.api.GooglePayRequest;
import com.braintreepayments.api.PayPalCheckoutRequest;
import com.galmelio.androidapps.galmelio.dialogs.ResponseDialogListener;
import com.galmelio.androidapps.galmelio.modal.TicketItemVO;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.List;

import org.json.JSONArray;

/**
 * What the checkout screens ask of the checkout activity: dialogs, the loader, the basket timer,
 * the delivery choice and address, and paying for the order. gdpr is the user's answers to the
 * consent questions; refundProtection and charity say whether those extras are in the order.
 */
public interface CheckoutFragmentInteractionListener {

    // Dialogs and loader

    void showInfoDialogFromFragment(String title, String message);

    void showTwoButtonDialogWithUrl(String title, String message, String positiveText, String negativeText, String url);

    void showTwoButtonDialogWithUrlWithListener(String title, String message, String positiveText, String negativeText,
                                                ResponseDialogListener listener);

    void showTwoButtonDialogWithUrlWithoutListener(String title, String message, String positiveText, String negativeText,
                                                   ResponseDialogListener listener);

    void showOrHideLoader(boolean show);

    void openTermsAndConditionsFragment(String termsAndConditions);

    void eventRepClicked();

    // Basket

    void extendCheckout();

    void setCharityId(String charityId);

    void setSavedCardToggle(boolean saveCard);

    // Delivery

    void setDeliveryCodeSelected(int deliveryCode);

    /**
     * Opens the delivery address form for the postage types (JSON array text) and the countries
     * delivery is allowed to (JSON array text of country codes).
     */
    void setAddressFragmentWithDetails(String postageTypes, String allowedCountryCodes);

    boolean getDeliverySelected();

    String getDeliveryName();

    String getAddress();

    String getPostcode();

    String getCountry();

    /**
     * The delivery cost line, or null while no delivery is chosen.
     */
    TicketItemVO getDeliveryTicketItem();

    // Payment

    GooglePayClient getGooglePayClient();

    void payWithPayPal(PayPalCheckoutRequest request, JSONArray gdpr, List<TicketItemVO> tickets,
                       boolean refundProtection, boolean charity, String currency, double amount);

    void payWithGooglePay(GooglePayRequest request, JSONArray gdpr, List<TicketItemVO> tickets,
                          boolean refundProtection, boolean charity, String currency, double amount);

    void payWithGooglePayStripe(PaymentDataRequest request, JSONArray gdpr, List<TicketItemVO> tickets,
                                boolean refundProtection, boolean charity, String currency, double amount);

    /**
     * savedCardId is null for a new card, which card and params then describe.
     */
    void payWithCreditDebitCard(Integer savedCardId, PaymentMethodCreateParams params, Card card, JSONArray gdpr,
                                List<TicketItemVO> tickets, boolean refundProtection, boolean charity,
                                String currency, double amount);

    void completeFreeTicketOrder(JSONArray gdpr);
}
