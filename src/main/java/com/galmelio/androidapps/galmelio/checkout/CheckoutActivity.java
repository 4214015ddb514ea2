/*
 * Keeps one fragment container, one PendingOrder and the view model's LiveData in step through the
 * whole purchase. Each pay method first records a PendingOrder. The asynchronous provider answer
 * (Stripe callback, Braintree listener or tokenize callback, saved-card nonce request) reads it
 * back, builds an OrderVO and hands it to CheckoutViewModel.placeOrder. The observed order result,
 * or any failure, clears PendingOrder, so a provider answer that arrives afterwards is dropped.
 * Every back press, the toolbar arrow included, goes through one dispatcher callback. Seconds
 * remaining, basket expiry and order result are LiveData observed from onCreate, and they drive
 * the timer, the expiry dialog and the switch to the tickets page.
 */
package com.galmelio.androidapps.galmelio.checkout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.CardClient;
import com.braintreepayments.api.GooglePayClient;
import com.braintreepayments.api.GooglePayListener;
import com.braintreepayments.api.GooglePayRequest;
import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PayPalCheckoutRequest;
import com.braintreepayments.api.PayPalClient;
import com.braintreepayments.api.PayPalListener;
import com.braintreepayments.api.PaymentMethodNonce;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.checkout.checkoutfragment.CheckoutFragment;
import com.galmelio.androidapps.galmelio.checkout.delivery.DeliveryTypesFragment;
import com.galmelio.androidapps.galmelio.checkout_questions_flow.view_model.QuestionsViewModel;
import com.galmelio.androidapps.galmelio.checkout.delivery.EnterAddressFragment;
import com.galmelio.androidapps.galmelio.databinding.ActivityCheckoutBinding;
import com.galmelio.androidapps.galmelio.dialogs.ResponseDialogListener;
import com.galmelio.androidapps.galmelio.home.viewticcketsfragment.ViewTicketFragment;
import com.galmelio.androidapps.galmelio.modal.OrderVO;
import com.galmelio.androidapps.galmelio.modal.TicketItemVO;
import com.galmelio.androidapps.galmelio.payment_flow.utils.CheckoutManager;
import com.galmelio.androidapps.galmelio.payment_flow.view_model.CheckoutViewModel;
import com.galmelio.androidapps.galmelio.service.ApiService;
import com.galmelio.androidapps.galmelio.stay22_map_flow.IStay22MapOpenListener;
import com.galmelio.androidapps.galmelio.tickets_area.OnBackPressedListener;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts the checkout: CheckoutFragment, the posted-delivery and payment-plan screens it asks for,
 * and, once the order is placed, the event's tickets (ViewTicketFragment with the got-tickets
 * overlay). The basket, event and tickets come from CheckoutManager, which the opener fills before
 * starting this activity. The fragment builds the payment requests; this activity turns them into
 * a payment with the provider (Stripe or Braintree), then places the order. The basket is held for
 * a countdown shown at the top; when it runs out, or the user leaves, the tickets are released.
 */
@AndroidEntryPoint(BaseActivity.class)
public class CheckoutActivity extends Hilt_CheckoutActivity implements CheckoutFragmentInteractionListener,
        CheckoutActivityContract.View, ViewTicketFragment.FullScreenTicketListener, IStay22MapOpenListener {

    /**
     * Result code given to the opener when the user taps the rep banner on the order page: the
     * event's rep area is not part of checkout. The intent carries the event id in EXTRA_EVENT_ID.
     */
    public static final int RESULT_OPEN_EVENT_REP_AREA = RESULT_FIRST_USER;
    public static final String EXTRA_EVENT_ID = "eventId";

    /**
     * Fragment tags let callbacks find the checkout fragment, and let onCreate tell after
     * recreation whether the order page is already showing.
     */
    private static final String TAG_CHECKOUT = "checkout_fragment";
    private static final String TAG_ORDER_COMPLETE = "order_complete_fragment";
    /**
     * Back-stack name of the first delivery screen. onDeliveryDetailsEntered pops up to and
     * including this entry, so the type and address screens close in one step.
     */
    private static final String BACK_STACK_DELIVERY = "delivery";

    /**
     * Payment method names written into the order details through PendingOrder.paymentMethod.
     */
    private static final String PAYMENT_CARD = "card";
    private static final String PAYMENT_PAYPAL = "paypal";
    private static final String PAYMENT_GOOGLE_PAY = "googlepay";
    private static final String PAYMENT_FREE = "free";

    private ActivityCheckoutBinding binding;
    private CheckoutViewModel viewModel;
    private CheckoutActivityPresenter presenter;
    /**
     * Shared singleton: the basket JSON, session id, Stripe key, tickets and provider flags are
     * all read from it.
     */
    private final CheckoutManager checkoutManager = CheckoutManager.INSTANCE;

    /**
     * Set up only for Braintree events by setUpBraintree. For other events they stay null, except
     * googlePayClient, which getGooglePayClient may build on demand.
     */
    private BraintreeClient braintreeClient;
    private PayPalClient payPalClient;
    private GooglePayClient googlePayClient;

    /**
     * The order a provider payment is for, kept while the provider answers. Null when no payment
     * is under way.
     */
    private PendingOrder pendingOrder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new CheckoutActivityPresenter(this);
        // The view model is activity-scoped, so it survives recreation along with its countdown,
        // delivery details and pending results.
        viewModel = new ViewModelProvider(this).get(CheckoutViewModel.class);

        setUpBraintree();
        binding.btnBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onCheckoutBackPressed();
            }
        });
        showOrHideLoader(false);
        observeViewModel();

        // Only on first creation; after recreation the fragment manager restores whichever screen
        // was showing, the order page included.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_fragment_container, new CheckoutFragment(), TAG_CHECKOUT)
                    .commit();
        }
        // The countdown starts on each creation unless the order page is up. Once the order is
        // placed the timer stays hidden.
        if (getSupportFragmentManager().findFragmentByTag(TAG_ORDER_COMPLETE) == null) {
            viewModel.startCountdown();
        } else {
            hideTimer();
        }
    }

    /**
     * The Braintree clients must exist before the activity starts: PayPal and Google Pay answer
     * through listeners registered here.
     */
    private void setUpBraintree() {
        // For non-Braintree events no clients are created. payWithPayPal then fails at once, and
        // getGooglePayClient builds its own client.
        if (!checkoutManager.isBraintreeEvent()) {
            return;
        }
        braintreeClient = new BraintreeClient(this, getBraintreeAuthorization());
        payPalClient = new PayPalClient(this, braintreeClient);
        payPalClient.setListener(new PayPalListener() {
            @Override
            public void onPayPalSuccess(@NonNull PayPalAccountNonce payPalAccountNonce) {
                // PayPal nonces are placed with saveCard false, and so are Google Pay nonces
                // below; only the card path passes the user's toggle.
                placeBraintreeOrder(payPalAccountNonce.getString(), false);
            }

            @Override
            public void onPayPalFailure(@NonNull Exception error) {
                paymentFailed(error);
            }
        });
        googlePayClient = new GooglePayClient(this, braintreeClient);
        googlePayClient.setListener(new GooglePayListener() {
            @Override
            public void onGooglePaySuccess(@NonNull PaymentMethodNonce paymentMethodNonce) {
                placeBraintreeOrder(paymentMethodNonce.getString(), false);
            }

            @Override
            public void onGooglePayFailure(@NonNull Exception error) {
                paymentFailed(error);
            }
        });
    }

    /**
     * The gateway authorization of a Braintree event travels with the basket, next to the other
     * Braintree settings; "" when the basket has none.
     */
    private String getBraintreeAuthorization() {
        try {
            // The token is read from results.accept.braintree.clientToken. A null basket or any
            // missing key throws, and the catch turns that into "".
            return checkoutManager.getBasketJson().getJSONObject("results").getJSONObject("accept")
                    .getJSONObject("braintree").getString("clientToken");
        } catch (Exception e) {
            return "";
        }
    }

    private void observeViewModel() {
        // Formats minutes:seconds. For example, 125 seconds gives 125/60 = 2 and 125%60 = 5,
        // padded to "2:05". The fixed locale keeps the digits from following the device language.
        viewModel.getSecondsRemaining().observe(this, seconds -> {
            if (seconds == null) {
                return;
            }
            binding.tvTimeRemaining.setText(String.format(Locale.UK, "%d:%02d", seconds / 60, seconds % 60));
        });
        viewModel.getBasketExpired().observe(this, expired -> {
            // The view model's flag is reset before handling, so an observer that gets the last
            // value again (LiveData re-delivers it on re-observe) does not show the expiry dialog
            // twice.
            if (Boolean.TRUE.equals(expired)) {
                viewModel.basketExpiryHandled();
                onBasketExpired();
            }
        });
        viewModel.getOrderResult().observe(this, result -> {
            if (result == null) {
                return;
            }
            // Marked handled and pendingOrder cleared first, so a re-delivered result or a late
            // provider callback can't place or report the order again.
            viewModel.orderResultHandled();
            pendingOrder = null;
            if (result instanceof CheckoutViewModel.OrderResult.Placed) {
                showOrderComplete();
            } else {
                showOrHideLoader(false);
                // Any result that is not Placed is treated as Failed. An empty message falls back
                // to the generic payment_not_taken text.
                String message = ((CheckoutViewModel.OrderResult.Failed) result).getMessage();
                BaseActivity.showInfoDialog(getString(R.string.dialog_error_generic_header),
                        message.isEmpty() ? getString(R.string.payment_not_taken) : message,
                        this);
            }
        });
    }

    private void onBasketExpired() {
        showOrHideLoader(false);
        hideTimer();
        // The release callback is empty because finishing is tied to dismissing the dialog, not to
        // the release completing.
        viewModel.releaseBasket(getBasketId(), () -> { });
        BaseActivity.showInfoDialog(getString(R.string.basket_time_up_title),
                getString(R.string.basket_time_up_message), this, result -> finish());
    }

    /**
     * The current screen may take the back press itself; then an open sub-screen (delivery,
     * payment-plan terms) closes. On the checkout itself, leaving releases the tickets after a
     * confirmation; on the order page it simply closes.
     */
    private void onCheckoutBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment current = fragmentManager.findFragmentById(R.id.fl_fragment_container);
        // The visible fragment gets first refusal; a true return means it consumed the press.
        if (current instanceof OnBackPressedListener && ((OnBackPressedListener) current).onBackPressed()) {
            return;
        }
        // Delivery, address and terms screens sit on the back stack. Popping returns to the
        // checkout fragment, which was kept there with its state.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return;
        }
        // On the order page the order is placed, so there is no basket to release and no
        // confirmation.
        if (current instanceof ViewTicketFragment) {
            finish();
            return;
        }
        BaseActivity.showResponseDialog(getString(R.string.leave_checkout_title), getString(R.string.leave_checkout_message),
                getString(R.string.dialog_response_positive_btn), getString(R.string.dialog_response_negative_btn),
                result -> {
                    // Only an explicit positive answer releases the basket; dismissing or the
                    // negative button keeps the user in checkout.
                    if (Boolean.TRUE.equals(result)) {
                        releaseBasketAndFinish();
                    }
                }, this);
    }

    private void releaseBasketAndFinish() {
        // The loader covers the screen until the release call answers and its callback finishes
        // the activity.
        showOrHideLoader(true);
        viewModel.releaseBasket(getBasketId(), this::finish);
    }

    /**
     * Called by SeatMapDialog: the allocated seats are given up with the basket, and checkout
     * closes.
     */
    public void releaseAllocatedSeats() {
        hideTimer();
        releaseBasketAndFinish();
    }

    private void hideTimer() {
        binding.layCheckoutTimer.setVisibility(View.GONE);
        binding.tvTimeRemaining.setVisibility(View.GONE);
    }

    private String getBasketId() {
        return checkoutManager.getSessionId();
    }

    private String getBasketJsonText() {
        JSONObject basket = checkoutManager.getBasketJson();
        // With no basket the presenter receives empty text rather than null.
        return basket == null ? "" : basket.toString();
    }

    @Nullable
    private CheckoutFragment getCheckoutFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_CHECKOUT);
        // Returns null when no fragment carries the tag or it is of another type, so callers must
        // check.
        return fragment instanceof CheckoutFragment ? (CheckoutFragment) fragment : null;
    }

    /**
     * The order is placed: checkout and its sub-screens give way to the event's tickets with the
     * got-tickets overlay.
     */
    private void showOrderComplete() {
        showOrHideLoader(false);
        hideTimer();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A null name with the INCLUSIVE flag pops every back-stack entry at once. This way no
        // sub-screen survives, and a back press on the order page reaches the finish branch
        // instead of popping.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        String basketJsonText = getBasketJsonText();
        fragmentManager.beginTransaction()
                .replace(R.id.fl_fragment_container,
                        ViewTicketFragment.newInstance(presenter.getEventId(basketJsonText),
                                presenter.getEventName(basketJsonText), true),
                        TAG_ORDER_COMPLETE)
                .commit();
    }

    // region Payment

    @Override
    public GooglePayClient getGooglePayClient() {
        // Built lazily with its own BraintreeClient when setUpBraintree made none, using the same
        // basket authorization.
        if (googlePayClient == null) {
            googlePayClient = new GooglePayClient(this, new BraintreeClient(this, getBraintreeAuthorization()));
        }
        return googlePayClient;
    }

    @Override
    public void payWithPayPal(PayPalCheckoutRequest payPalCheckoutRequest, JSONArray gdpr, List<TicketItemVO> tickets,
                              boolean refundProtection, boolean charityDonation, String currency, double amount) {
        // The pending order is recorded before the client check. The failure path then clears it
        // again.
        pendingOrder = new PendingOrder(PAYMENT_PAYPAL, gdpr, tickets, charityDonation, amount);
        if (payPalClient == null) {
            // A null error reaches the view model as a null message, which the order-result
            // observer shows as the generic text.
            paymentFailed(null);
            return;
        }
        payPalClient.tokenizePayPalAccount(this, payPalCheckoutRequest);
    }

    @Override
    public void payWithGooglePay(GooglePayRequest googlePayRequest, JSONArray gdpr, List<TicketItemVO> tickets,
                                 boolean refundProtection, boolean charityDonation, String currency, double amount) {
        pendingOrder = new PendingOrder(PAYMENT_GOOGLE_PAY, gdpr, tickets, charityDonation, amount);
        // The answer arrives at the GooglePayListener registered in setUpBraintree, when that
        // client was built there.
        getGooglePayClient().requestPayment(this, googlePayRequest);
    }

    /**
     * Google Pay for a Stripe event: the payment data Google Pay returns becomes a Stripe payment
     * method. A null request (the fragment could not build one) fails at once.
     */
    @Override
    public void payWithGooglePayStripe(@Nullable PaymentDataRequest paymentDataRequest, JSONArray gdpr,
                                       List<TicketItemVO> tickets, boolean refundProtection,
                                       boolean charityDonation, String currency, double amount) {
        pendingOrder = new PendingOrder(PAYMENT_GOOGLE_PAY, gdpr, tickets, charityDonation, amount);
        if (paymentDataRequest == null) {
            paymentFailed(null);
            return;
        }
        PaymentsClient paymentsClient = Wallet.getPaymentsClient(this,
                new Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build());
        // Any unsuccessful task, whatever its cause, is reported with the task's exception, which
        // may itself be null.
        paymentsClient.loadPaymentData(paymentDataRequest).addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                paymentFailed(task.getException());
                return;
            }
            try {
                // Google Pay's payment data is turned into JSON so that Stripe can build card
                // params from it. Parse or build errors land in the catch.
                JSONObject paymentData = new JSONObject(task.getResult().toJson());
                createStripePaymentMethod(PaymentMethodCreateParams.createFromGooglePay(paymentData));
            } catch (Exception e) {
                paymentFailed(e);
            }
        });
    }

    /**
     * A saved card (savedCardId set) is paid through the server's own nonce for it. A new card is
     * turned into a Stripe payment method or a Braintree nonce, depending on the event.
     */
    @Override
    public void payWithCreditDebitCard(@Nullable Integer savedCardId, @Nullable PaymentMethodCreateParams paymentMethodCreateParams,
                                       Card card, JSONArray gdpr, List<TicketItemVO> tickets,
                                       boolean refundProtection, boolean charityDonation, String currency, double amount) {
        pendingOrder = new PendingOrder(PAYMENT_CARD, gdpr, tickets, charityDonation, amount);
        // Branch order matters: a saved card is paid by nonce even on a Stripe event. Only new
        // cards follow the event's provider.
        if (savedCardId != null) {
            payWithSavedCard(savedCardId);
        } else if (checkoutManager.isStripeEvent()) {
            if (paymentMethodCreateParams == null) {
                paymentFailed(new Exception(getString(R.string.check_card_details)));
                return;
            }
            createStripePaymentMethod(paymentMethodCreateParams);
        } else if (checkoutManager.isBraintreeEvent()) {
            // Card nonces carry the user's save-card toggle from the view model, set through
            // setSavedCardToggle.
            new CardClient(braintreeClient).tokenize(card, (cardNonce, error) -> {
                if (cardNonce != null) {
                    placeBraintreeOrder(cardNonce.getString(), viewModel.getSaveCard());
                } else {
                    paymentFailed(error);
                }
            });
        } else {
            // An event that is neither Stripe nor Braintree cannot take a card; it fails with no
            // message.
            paymentFailed(null);
        }
    }

    private void createStripePaymentMethod(PaymentMethodCreateParams params) {
        // Uses the event's Stripe key from CheckoutManager. The callback arrives later on, so the
        // pending order is re-read inside it.
        new Stripe(getApplicationContext(), checkoutManager.getStripeToken())
                .createPaymentMethod(params, new ApiResultCallback<PaymentMethod>() {
                    @Override
                    public void onSuccess(@NonNull PaymentMethod paymentMethod) {
                        // Copied to a local because the field may be cleared by a failure or order
                        // result in the meantime. A null means this payment was abandoned and the
                        // method is dropped.
                        PendingOrder pending = pendingOrder;
                        if (pending == null) {
                            return;
                        }
                        OrderVO order = buildOrder(pending);
                        order.carddetails.buildForStripe(paymentMethod.id);
                        viewModel.placeOrder(order, pending.gdpr, checkoutAnswers());
                    }

                    @Override
                    public void onError(@NonNull Exception e) {
                        paymentFailed(e);
                    }
                });
    }

    private void payWithSavedCard(int savedCardId) {
        // The saved-card nonce is asked for the event this basket belongs to.
        String listingId = presenter.getEventId(getBasketJsonText());
        ApiService.getInstance(this).getSavedCardNonce(savedCardId, listingId, response -> {
            PendingOrder pending = pendingOrder;
            if (pending == null) {
                return;
            }
            try {
                // Expects the nonce at results.nonce. A missing key throws and is reported as a
                // payment failure.
                String nonce = response.getJSONObject("results").getString("nonce");
                OrderVO order = buildOrder(pending);
                order.carddetails.buildForBraintreeSavedCard(nonce);
                viewModel.placeOrder(order, pending.gdpr, checkoutAnswers());
            } catch (Exception e) {
                paymentFailed(e);
            }
        }, error -> paymentFailed(error));
    }

    private void placeBraintreeOrder(String nonce, boolean saveCard) {
        // Both the Braintree listeners and the card tokenize callback come here. As with Stripe, a
        // cleared pending order drops the nonce.
        PendingOrder pending = pendingOrder;
        if (pending == null) {
            return;
        }
        OrderVO order = buildOrder(pending);
        order.carddetails.buildForBraintree(nonce, saveCard);
        viewModel.placeOrder(order, pending.gdpr, checkoutAnswers());
    }

    /**
     * A free order needs no provider: the lines come from the checkout screen itself.
     */
    @Override
    public void completeFreeTicketOrder(JSONArray gdpr) {
        CheckoutFragment checkoutFragment = getCheckoutFragment();
        // Prefers the fragment's current price list, which includes extra lines such as charity or
        // delivery. Otherwise it copies the manager's tickets.
        List<TicketItemVO> tickets = checkoutFragment != null
                ? checkoutFragment.getPriceList() : new ArrayList<>(checkoutManager.getTickets());
        // A charity is detected only by a line named exactly "Charity Donation"; hasLine compares
        // names exactly.
        boolean charityDonation = hasLine(tickets, "Charity Donation");
        // No provider round-trip takes place, so the pending order is placed straight away with an
        // amount of 0.
        pendingOrder = new PendingOrder(PAYMENT_FREE, gdpr, tickets, charityDonation, 0);
        viewModel.placeOrder(buildOrder(pendingOrder), gdpr, checkoutAnswers());
    }

    /**
     * The answers to the checkout questions (CheckoutQuestionsDialog), sent with the order.
     */
    private JSONArray checkoutAnswers() {
        // QuestionsViewModel is scoped to this activity, so every fragment or dialog asking the
        // activity's provider shares the same answers.
        return new ViewModelProvider(this).get(QuestionsViewModel.class).getAnswersJson();
    }

    private void paymentFailed(@Nullable Exception error) {
        // Clearing first makes any later provider callback a no-op. The view model then publishes
        // the failure that the order-result observer shows.
        pendingOrder = null;
        viewModel.paymentFailed(error == null ? null : error.getMessage());
    }

    /**
     * The order body: the user's contact details (with the delivery address when the tickets are
     * posted), the basket, total, delivery code and extras, and one item per ticket line bought.
     * Extra lines (refund protection, charity, delivery) have no ticket id and are not items; the
     * total already includes them.
     */
    private OrderVO buildOrder(PendingOrder pending) {
        OrderVO order = new OrderVO();
        order.api_key = "YOUR_API_KEY";
        String email = BaseActivity.prefs.getString("USER_EMAIL", "");
        String fullName = BaseActivity.prefs.getString("USER_FULL_NAME", "");
        // Posted only when delivery is selected and the lines carry the delivery cost line. A
        // selected delivery without that line falls back to name-and-email contact details.
        boolean posted = viewModel.getDeliverySelected() && hasLine(pending.tickets, CheckoutViewModel.DELIVERY_COST_LINE);
        if (posted) {
            order.contactdetails.build("", email, viewModel.getDeliveryName(), viewModel.getAddress(),
                    viewModel.getCountry(), viewModel.getPostcode());
        } else {
            order.contactdetails.build("", email, fullName);
        }
        boolean ticketPlan = false;
        for (TicketItemVO ticket : pending.tickets) {
            // Only real ticket lines become items. For example, lines [A ×2, Charity Donation with
            // no id] give one item, A ×2. A line with quantity 0 is skipped.
            if (ticket.ticketid != null && !ticket.ticketid.isEmpty() && ticket.quantity > 0) {
                OrderVO.OrderItemsVO item = new OrderVO.OrderItemsVO();
                item.build(ticket.ticketid, ticket.quantity);
                order.orderitems.add(item);
                // A single payment-plan ticket marks the whole order as a payment plan.
                ticketPlan |= ticket.paymentPlan;
            }
        }
        // Posted orders send the delivery code of the chosen postage. Other orders send the code
        // the checkout screen last set.
        int deliveryCode = posted ? viewModel.getPostedDeliveryCode() : viewModel.getDeliveryCodeSelected();
        String charityId = pending.charityDonation ? viewModel.getCharityId() : null;
        // The user id comes from prefs, "0" when absent. The event id is parsed from the basket
        // JSON by the presenter.
        order.orderdetails.build(getBasketId(), pending.amount, pending.paymentMethod,
                String.valueOf(BaseActivity.prefs.getInt("USER_ID", 0)),
                presenter.getEventId(getBasketJsonText()), "", "", deliveryCode, null,
                charityId, pending.charityDonation, ticketPlan);
        if (posted && viewModel.getDeliveryTicketItem() != null) {
            // The delivery price is stored as text on the delivery line. A non-numeric price
            // throws here, out of buildOrder.
            order.orderdetails.deliverycost = Double.parseDouble(viewModel.getDeliveryTicketItem().getTicketPrice());
        }
        return order;
    }

    /**
     * Exact, case-sensitive match. A line with a null name never matches.
     */
    private static boolean hasLine(List<TicketItemVO> tickets, String name) {
        for (TicketItemVO ticket : tickets) {
            if (name.equals(ticket.ticketName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * What the pending payment pays for, as the checkout screen handed it over.
     */
    private static final class PendingOrder {
        final String paymentMethod;
        final JSONArray gdpr;
        final List<TicketItemVO> tickets;
        final boolean charityDonation;
        final double amount;

        PendingOrder(String paymentMethod, JSONArray gdpr, List<TicketItemVO> tickets,
                     boolean charityDonation, double amount) {
            this.paymentMethod = paymentMethod;
            // A null gdpr becomes an empty array. Tickets are copied, so later changes to the
            // fragment's list cannot change what this payment orders.
            this.gdpr = gdpr == null ? new JSONArray() : gdpr;
            this.tickets = tickets == null ? new ArrayList<>() : new ArrayList<>(tickets);
            this.charityDonation = charityDonation;
            this.amount = amount;
        }
    }

    // endregion

    // region CheckoutFragmentInteractionListener: dialogs, loader, basket

    @Override
    public void showTwoButtonDialogWithUrlWithoutListener(String title, String message, String positive,
                                                          String negative, ResponseDialogListener listener) {
        // This method and the next show the same two-button dialog and pass the listener straight
        // through.
        BaseActivity.showResponseDialog(title, message, positive, negative, listener, this);
    }

    @Override
    public void showTwoButtonDialogWithUrlWithListener(String title, String message, String positive,
                                                       String negative, ResponseDialogListener listener) {
        BaseActivity.showResponseDialog(title, message, positive, negative, listener, this);
    }

    /**
     * The positive button only closes the dialog; the negative one opens the url.
     */
    @Override
    public void showTwoButtonDialogWithUrl(String title, String message, String positive, String negative,
                                           final String url) {
        // Any result other than TRUE, a negative press included, opens the url in a custom tab.
        BaseActivity.showResponseDialog(title, message, positive, negative, result -> {
            if (!Boolean.TRUE.equals(result)) {
                new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url));
            }
        }, this);
    }

    @Override
    public void showInfoDialogFromFragment(String title, String message) {
        BaseActivity.showInfoDialog(title, message, this);
    }

    @Override
    public void extendCheckout() {
        // The view model handles the extension of the basket's hold.
        viewModel.extendBasket(getBasketId());
    }

    @Override
    public void showOrHideLoader(boolean show) {
        binding.layLoader.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void eventRepClicked() {
        Intent result = new Intent();
        result.putExtra(EXTRA_EVENT_ID, presenter.getEventId(getBasketJsonText()));
        // The opener receives this code with the event id; checkout itself then closes.
        setResult(RESULT_OPEN_EVENT_REP_AREA, result);
        finish();
    }

    // endregion

    // region CheckoutFragmentInteractionListener: delivery, extras, terms

    /**
     * Posted delivery: first the delivery type, then the address. Both screens replace the
     * checkout, which keeps its state on the back stack.
     */
    @Override
    public void setAddressFragmentWithDetails(String postageTypes, String allowedCountryCodes) {
        // The delivery-type screen is pushed under BACK_STACK_DELIVERY so it can be popped as a
        // group with the address screen.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_container, DeliveryTypesFragment.newInstance(postageTypes, allowedCountryCodes))
                .addToBackStack(BACK_STACK_DELIVERY)
                .commit();
    }

    /**
     * Called by DeliveryTypesFragment with the chosen delivery type.
     */
    public void showEnterAddress(String postageType, String allowedCountryCodes) {
        // Unnamed entry above the delivery one. The inclusive pop by BACK_STACK_DELIVERY removes
        // it together with that entry.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_container, EnterAddressFragment.newInstance(postageType, allowedCountryCodes))
                .addToBackStack(null)
                .commit();
    }

    /**
     * Called by EnterAddressFragment once the address is in the view model: back to the checkout,
     * which then shows the address and its delivery cost.
     */
    public void onDeliveryDetailsEntered() {
        getSupportFragmentManager().popBackStackImmediate(BACK_STACK_DELIVERY, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        CheckoutFragment checkoutFragment = getCheckoutFragment();
        // popBackStackImmediate has already restored the checkout fragment. The view check guards
        // the refresh in case it has no view.
        if (checkoutFragment != null && checkoutFragment.getView() != null) {
            checkoutFragment.refreshDetailsOfPostDelivery();
        }
    }

    @Override
    public void openTermsAndConditionsFragment(String terms) {
        // Pushed on the back stack, so back returns to the checkout with its state.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_container, PaymentPlanTermsFragment.newInstance(terms))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void setSavedCardToggle(boolean saveCard) {
        // Read back by the Braintree new-card path in payWithCreditDebitCard.
        viewModel.setSaveCard(saveCard);
    }

    @Override
    public void setCharityId(String charityId) {
        viewModel.setCharityId(charityId);
    }

    @Override
    public void setDeliveryCodeSelected(int deliveryCode) {
        viewModel.setDeliveryCodeSelected(deliveryCode);
    }

    @Override
    public String getCountry() {
        return viewModel.getCountry();
    }

    @Override
    public String getDeliveryName() {
        return viewModel.getDeliveryName();
    }

    @Override
    public String getAddress() {
        return viewModel.getAddress();
    }

    @Override
    public String getPostcode() {
        return viewModel.getPostcode();
    }

    @Override
    public boolean getDeliverySelected() {
        return viewModel.getDeliverySelected();
    }

    @Nullable
    @Override
    public TicketItemVO getDeliveryTicketItem() {
        return viewModel.getDeliveryTicketItem();
    }

    // endregion

    // region ViewTicketFragment.FullScreenTicketListener: the back arrow gives way to a full-screen ticket

    @Override
    public void onTicketOpen(boolean startAnimation) {
        // The arrow is hidden only when opening animates, and shown again only when closing does
        // not animate.
        if (startAnimation) {
            binding.btnBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTicketClose(boolean startAnimation) {
        if (!startAnimation) {
            binding.btnBack.setVisibility(View.VISIBLE);
        }
    }

    // endregion

    /**
     * The order page's "open map" button: the venue map's page, full screen in a custom tab.
     */
    @Override
    public void openStay22MapInFullScreen() {
        // The map WebView is looked up anywhere in the activity's view tree. If it is missing, not
        // a WebView, or has no page loaded, nothing opens.
        View map = findViewById(R.id.wv_venue_map);
        if (map instanceof WebView && ((WebView) map).getUrl() != null) {
            new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(((WebView) map).getUrl()));
        }
    }
}
