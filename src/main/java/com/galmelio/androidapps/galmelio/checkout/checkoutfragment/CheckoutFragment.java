/*
 * Drives the checkout screen for a ticket basket. It reads the basket, postage and event JSON held
 * by CheckoutManager and shows ticket lines, delivery options, optional extras, GDPR and
 * payment-plan consent, saved cards, and the card, Google Pay and PayPal choices, then hands the
 * chosen payment to the host activity. onViewCreated must run its setup steps in order, because
 * later steps read fields, adapters and views that earlier steps assign. Two strategy fields, one
 * for the payment method and one for the delivery type, combine with a questions-answered flag in
 * validateCheckout, which shows or hides an overlay that blocks the pay buttons. Click handlers
 * and adapter callbacks change those strategies and the ticket list, and almost every change ends
 * in validateCheckout.
 */
package com.galmelio.androidapps.galmelio.checkout.checkoutfragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.Card;
import com.braintreepayments.api.GooglePayIsReadyToPayCallback;
import com.braintreepayments.api.GooglePayRequest;
import com.braintreepayments.api.PayPalCheckoutRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.checkout.CheckoutFragmentInteractionListener;
import com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters.DeliveryMethodsAdapter;
import com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters.GdprAdapter;
import com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters.SavedCardAdapter;
import com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters.SwipeToDeleteCallback;
import com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters.TicketsAdapter;
import com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters.adapterinterfaces.DeliveryMethodsAdapterListener;
import com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters.adapterinterfaces.GdprAdapterListener;
import com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters.adapterinterfaces.TicketsAdapterListener;
import com.galmelio.androidapps.galmelio.checkout_questions_flow.activities.CheckoutQuestionsDialog;
import com.galmelio.androidapps.galmelio.checkout_questions_flow.models.QuestionsState;
import com.galmelio.androidapps.galmelio.checkout_questions_flow.view_model.QuestionsViewModel;
import com.galmelio.androidapps.galmelio.databinding.FragmentCheckoutBinding;
import com.galmelio.androidapps.galmelio.dialogs.ResponseDialogListener;
import com.galmelio.androidapps.galmelio.modal.SavedCardVO;
import com.galmelio.androidapps.galmelio.modal.TicketItemVO;
import com.galmelio.androidapps.galmelio.modal.models.GdprQuestions;
import com.galmelio.androidapps.galmelio.modal.models.PostageType;
import com.galmelio.androidapps.galmelio.networking.NetworkManager;
import com.galmelio.androidapps.galmelio.payment_flow.utils.CheckoutManager;
import com.galmelio.androidapps.galmelio.refactoring.extensions.GalmelioAppExtensionsKt;
import com.galmelio.androidapps.galmelio.service.card.CardService;
import com.galmelio.androidapps.galmelio.utils.DateUtils;
import com.galmelio.androidapps.galmelio.utils.ExpandingViewManager;
import com.galmelio.androidapps.galmelio.utils.StringUtils;
import com.stripe.android.GooglePayConfig;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.view.CardInputListener;
import com.stripe.android.view.CardInputWidget;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The fragment handles clicks on its views and receives callbacks from the tickets and delivery
 * adapters. It also watches the card widget's number, expiry and CVC fields, so each keystroke
 * there revalidates the checkout. The host activity must implement
 * CheckoutFragmentInteractionListener, because setupValues casts the context to that type.
 */
public class CheckoutFragment extends Fragment implements View.OnClickListener, TicketsAdapterListener, DeliveryMethodsAdapterListener, TextWatcher {

    /**
     * Heading numbers in activeQuestionsView start from this value. updateQuestionsOrder gives the
     * first collected heading the prefix "2. " and counts up from there.
     */
    private static final int FIRST_DYNAMIC_QUESTION_INDEX = 2;

    private Context context;
    private CheckoutManager checkoutManager;
    /**
     * The binding is valid only between onCreateView and onDestroyView. Anything that reaches the
     * layout through it must run inside that window.
     */
    private FragmentCheckoutBinding binding;
    /**
     * Expands the PayPal message when PayPal is chosen and collapses it when another method is
     * chosen. It is built in setupPayPal, so setupPayPal must run before any payment layout
     * handler is called.
     */
    private ExpandingViewManager payPalMessageManager;
    private FirebaseAnalytics mFirebaseAnalytics;
    private CheckoutFragmentInteractionListener fragmentInteractionListener;

    /**
     * setupValues fills these from CheckoutManager. Most parsing methods walk
     * addToBasketJsonObject under "results" and treat a missing key as the option being absent.
     */
    private JSONObject addToBasketJsonObject, postageJson, eventDetailsObject;

    private LinearLayout laySaveCard,
            ll_refund_protection_main, ll_charity_donation_main, ll_total_cost, ll_delivery_cost,
            ll_delivery_address, ll_pay_by_card, ll_pay_by_google, ll_payment_options, ll_payment_plan_main,
            ll_payment_plan_background;
    private RecyclerView re_tickets, re_delivery_methods, re_gdpr, re_saved_cards;
    private TextView txt_summary, txt_anything_else, txt_refund_protection, txt_refund_protection_amount,
            txt_gdpr_info, txt_terms_and_conditions, txt_delivery_cost, txt_total_price, txt_delivery_address,
            txt_collection_info, txt_payment_plan_title, txt_card_payment, txt_google_pay, txt_add_charity_payment,
            txt_add_charity_payment_amount, txt_payment_plan_description, txt_payment_plan_text,
            txt_select_payment_method;
    private ImageButton btn_add_charity_donation;
    private Button btn_add_refund_protection, btn_charity_info, btn_refund_protection_info, btn_payment_plan_info;
    private ImageView img_refund_protection_background, img_add_charity_donation_background, img_google_pay_tick,
            img_card_payment_tick;
    private RelativeLayout rl_add_charity_donation, rl_add_refund_protection;
    private CardInputWidget card_input;
    private ImageView imgSaveCardCheck;
    /**
     * Null until showSavedCards finds at least one card. unselectSavedCards checks for null, while
     * handleSavedCardLineSelected is reached only through this adapter's own row callback.
     */
    SavedCardAdapter savedCardAdapter;
    private View view_payment_plan_option;
    /**
     * The last tapped saved card. Its id is sent on the saved-card payment path in
     * handlePaymentAfterLastChecks.
     */
    private SavedCardVO clickedSavedCard;
    /**
     * showSavedCards replaces this with the parsed list only when saved cards are allowed;
     * otherwise it stays empty, and loops over it do nothing. Each card's selected flag records
     * which saved card is chosen.
     */
    List<SavedCardVO> savedCardsList = new ArrayList<>();
    /**
     * Whether the user wants a new card stored. It starts on and is sent to the host each time the
     * save-card row is shown or toggled, which happens only for Braintree events.
     */
    boolean mSavedCardToggle = true;
    /**
     * Written as a side effect of isThereASelectedSavedCard, which stores the inverse of the
     * selected card's invalid flag here. PayWithSavedCardValidation reads it immediately after
     * that call.
     */
    boolean isCurrentSavedCardValid = false;

    private PaymentsClient paymentsClient;
    /**
     * Strategy for the chosen payment method. Null means no method is chosen, which keeps the pay
     * buttons blocked. It is replaced whenever a method is selected or deselected, or the total
     * crosses zero.
     */
    private ValidatePaymentMethod paymentValidation;
    /**
     * Strategy for the chosen delivery type. Null keeps the pay buttons blocked. RapidScan and
     * collection always pass, while posted delivery also needs a complete address.
     */
    private ValidationOfPostageTypes postageValidation;
    private GdprAdapter gdprAdapter;
    private TicketsAdapter ticketsAdapter;
    private DeliveryMethodsAdapter deliveryMethodsAdapter;

    private List<TicketItemVO> ticketsList;
    private String mSessionId, mPaymentTypeString, termsAndConditions, mDevice_data;
    /**
     * The default delivery type picked in orderDeliveryList. It is null for the posted default,
     * and also when no default rule matched.
     */
    private PostageType defaultPostageType;
    /**
     * After a selection handler finishes, at most one of these flags is true.
     * handleSavedCardLineSelected briefly sets all three to true, only so that each deselect
     * branch runs.
     */
    private boolean payWithGoogle, payWithCard, payWithPayPal;
    /**
     * This is an instance field, so it survives when the view is rebuilt. Once it is true,
     * addDeliverMethodsAdapter no longer adds the default delivery line, and setDefaultPostageType
     * no longer reports the default code.
     */
    private boolean defaultSet;
    /**
     * freetickets tracks whether the basket total is zero. hardGdprAvailable is raised by the
     * GdprAdapter callback. paymentPlanAvailable is raised when any ticket has payment-plan info,
     * and paymentPlanTermsAccepted must then be true before payment goes ahead.
     */
    private boolean freetickets, hardGdprAvailable, paymentPlanTermsAccepted, paymentPlanAvailable;
    /**
     * onClick sets this from the tapped button, and buildPayPalPaymentRequest reads it. It is
     * cleared after the PayPal hand-off.
     */
    private boolean isPayLaterOption;
    /**
     * These extras flags are fields, so they outlive the view. setAndCheckItems reapplies the
     * selected styling and re-adds the ticket lines when a new view is built from a fresh copy of
     * the tickets.
     */
    private boolean refundProtectionEnabled;
    private boolean charityDonationEnabled;
    /**
     * Section headings in display order: the questions heading when questions exist, the
     * payment-method heading, the extras heading when an extra is enabled, and the summary heading
     * when the extras JSON parses. The list is cleared at the start of onViewCreated, so a rebuilt
     * view never numbers views from the old layout.
     */
    private final ArrayList<TextView> activeQuestionsView = new ArrayList<>();
    /**
     * Gate read by validateCheckout. It is true when no questions exist; otherwise it comes from
     * the view model and is raised when the questions dialog closes with answers.
     */
    private boolean areRequiredQuestionsAnswered = false;
    /**
     * Read from the basket near the end of onViewCreated. showSaveCardCheck also checks it, so the
     * save-card row stays hidden whenever the basket disallows saved cards.
     */
    private boolean areSavedCardsAllowed = false;
    private QuestionsViewModel questionsViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only the analytics instance and the checkout singleton are fetched here; everything tied
        // to the view waits until onViewCreated.
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        checkoutManager = CheckoutManager.INSTANCE;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentCheckoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops this fragment's reference to the destroyed layout. Instance
        // fields such as defaultSet, the extras flags and the payment flags keep their values for
        // the next view.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sections add their headings to this list during setup, so it is rebuilt from empty for
        // each new view.
        activeQuestionsView.clear();
        // The view model must exist before observers attach. Every step after setupValues relies
        // on the context, the listener and the JSON snapshots that it loads.
        setupViewModels();
        setupObservers();
        setupValues();
        setUpStripePayment();
        // Runs before the list setup, so the questions heading, when present, is first in
        // activeQuestionsView and gets number 2. The validateCheckout call inside it still finds
        // no payment strategy, so payment stays blocked.
        setupCheckoutQuestions();
        setUpCardWidget(view);
        // The layouts must be bound before the text views, the adapters and the payment handlers
        // use them. For example, addTicketsAdapter hides ll_payment_options when the basket is
        // free.
        setUpLinearLayouts(view);
        setUpImageViews(view);
        setUpButtons(view);
        setUpTextViews(view);
        // Creates the GDPR, tickets and delivery adapters. The tickets adapter must exist first,
        // because ordering the delivery types reads its total and may add the default delivery
        // line to it.
        setUpRecyclerViews(view);
        // Parses the extras after addTicketsAdapter has added the payment-method heading, so the
        // extras and summary headings are numbered after it.
        setUpRelativeLayouts(view);
        setUpViews(view);
        // Numbers the headings now that every section has had a chance to add itself.
        updateQuestionsOrder(activeQuestionsView);
        // Needs ll_pay_by_google and, for Stripe events, the paymentsClient created by
        // setUpStripePayment.
        setUpGooglePay();
        // Creates payPalMessageManager, which every payment-layout handler uses.
        setupPayPal(addToBasketJsonObject);
        setAndCheckItems();
        // Runs after the delivery adapter has done its one-time default-line insertion. After
        // that, defaultSet is raised.
        setDefaultPostageType();
        setCharityId();
        checkPaymentPlanTicketsAdded();
        setupSummary(eventDetailsObject);
        // Saved-card visibility is decided last, after setUpRecyclerViews has bound
        // re_saved_cards.
        areSavedCardsAllowed = areSavedCardsAllowed(addToBasketJsonObject);
        showSavedCards(areSavedCardsAllowed);
    }

    /**
     * Delegates to the tickets adapter, so it works only after onViewCreated has built that
     * adapter.
     */
    public List<TicketItemVO> getPriceList() {
        return this.ticketsAdapter.getTicketList();
    }

    /**
     * Has the same precondition as getPriceList. The adapter computes this total, and it drives
     * the free-order handling and the PayPal Pay Later range.
     */
    public Double getTotalAmount() {
        return this.ticketsAdapter.getTotalAmount();
    }

    private void setupViewModels() {
        // Scoped to the activity, so anything that gets QuestionsViewModel from the same activity
        // shares this instance and its state.
        questionsViewModel = new ViewModelProvider(requireActivity()).get(QuestionsViewModel.class);
    }

    private void setupObservers() {
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // resume with the new view.
        questionsViewModel.getQuestionsState().observe(getViewLifecycleOwner(), new Observer<QuestionsState>() {
            @Override
            public void onChanged(QuestionsState questionsState) {
                // Only a close state that reports answers flips the gate. A close without answers
                // leaves the flag and the banner unchanged, so this observer never turns the gate
                // off.
                if (questionsState instanceof QuestionsState.CloseQuestions) {
                    Boolean areAnswered = ((QuestionsState.CloseQuestions) questionsState).getAreAnswered();
                    if (areAnswered) {
                        areRequiredQuestionsAnswered = true;
                        updateQuestionsBanner(true);
                    }
                }
            }
        });
    }

    /**
     * Builds the heading from the date, the event name and the venue. Each piece has its own try,
     * so a missing field drops only that piece. Example: date "D", name "N" and venue "V" give
     * "D", a line break, "N", a space and the at_x_venue string for V.
     */
    private void setupSummary(JSONObject eventDetailsObject) {
        StringBuilder summaryBuilder = new StringBuilder();
        try {
            String eventDate = getEventDate(eventDetailsObject);
            summaryBuilder.append(eventDate).append("\n");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The key is lowercased before the lookup, so the field read is "eventname".
            String event = eventDetailsObject.getString("eventName".toLowerCase());
            summaryBuilder.append(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String venueName = eventDetailsObject.getJSONObject("venue").getString("name");
            summaryBuilder.append(" ").append(getString(R.string.at_x_venue, venueName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvEventName.setText(summaryBuilder.toString());
    }

    /**
     * A sessionDateTime in epoch milliseconds wins, printed with weekday, day, month, year and
     * time in the UK locale. Without it, the start and end strings are formatted as day, month and
     * year and merged into a range.
     */
    private String getEventDate(JSONObject eventDetailsObject) throws Exception {
        if (eventDetailsObject.has("sessionDateTime")) {
            long eventDateEpochMillis = eventDetailsObject.getLong("sessionDateTime");
            SimpleDateFormat dateFormatDefault = new SimpleDateFormat("EEEE d MMMM yyyy 'at' h:mma", Locale.UK);
            String defaultFormat = DateUtils.getFormattedDate(new Date(eventDateEpochMillis), dateFormatDefault);
            return defaultFormat;
        }
        SimpleDateFormat dateFormatDefault = new SimpleDateFormat("d MMMM yyyy", Locale.UK);

        String dateStart = DateUtils.getFormattedDate(eventDetailsObject.getString("dateStart"), dateFormatDefault);
        String dateEnd = DateUtils.getFormattedDate(eventDetailsObject.getString("dateEnd"), dateFormatDefault);
        // When start and end differ, the month and year they share are dropped from the start.
        // Example: "D1 M Y" and "D2 M Y" become "D1 - D2 M Y". With different months, "D1 M1 Y"
        // and "D2 M2 Y" give "D1 M1 Y - D2 M2 Y", with the start kept whole.
        boolean datesNotTheSame = !dateStart.equals(dateEnd);
        if(datesNotTheSame)  {
            // Relies on the "d MMMM yyyy" output ending with the month and the year as its last
            // two space-separated words.
            String[] parts = dateStart.split(" ");
            String year = parts[parts.length - 1];
            String month = parts[parts.length - 2];
            String dateEndWithEndingReplaced = dateEnd.contains(month + " " + year) ? dateStart.replace(" " + month + " " + year, "") : dateStart;
            dateStart = dateEndWithEndingReplaced + " - " + dateEnd;
        }
        return dateStart;
    }

    /**
     * Wires the banner that opens the questions dialog and sets the gate's starting value.
     */
    private void setupCheckoutQuestions() {
        boolean areQuestionsAvailable = questionsViewModel.areQuestionsAvailable();
        TextView tvAnswerTheseQuestions = binding.tvAnswerTheseQuestions;
        View btnCheckoutQuestions = binding.btnCheckoutQusetions.getRoot();
        btnCheckoutQuestions.setOnClickListener(v -> openCheckoutQuestions());
        // With no questions, the banner and its heading are hidden and the gate is opened, so
        // questions never block payment.
        if (!areQuestionsAvailable) {
            tvAnswerTheseQuestions.setVisibility(View.GONE);
            btnCheckoutQuestions.setVisibility(View.GONE);
            areRequiredQuestionsAnswered = true;
        } else {
            // The heading joins the numbered list only when it is shown. The banner's tick or
            // warning reflects the answers already stored in the view model.
            activeQuestionsView.add(tvAnswerTheseQuestions);
            areRequiredQuestionsAnswered = questionsViewModel.areRequiredQuestionsAnswered();
            updateQuestionsBanner(areRequiredQuestionsAnswered);
        }
    }

    /**
     * Shows the green tick and complete text when active, otherwise the warning icon and required
     * text. It does not change areRequiredQuestionsAnswered itself; it ends in validateCheckout so
     * the pay overlay follows the flag as currently stored.
     */
    private void updateQuestionsBanner(Boolean active) {
        ImageView btnCheckoutQuestionsIcon = binding.btnCheckoutQusetions.imgIcon;
        TextView btnCheckoutQuestionsTitle = binding.btnCheckoutQusetions.tvTitle;
        if(active) {
            btnCheckoutQuestionsIcon.setImageResource(R.drawable.greentick);
            btnCheckoutQuestionsTitle.setText(R.string.information_complete);
        } else {
            btnCheckoutQuestionsIcon.setImageResource(R.drawable.warning_icon);
            btnCheckoutQuestionsTitle.setText(R.string.information_required);
        }
        validateCheckout();
    }

    private void openCheckoutQuestions() {
        // Shown on the parent fragment manager with an empty tag. The outcome comes back through
        // the shared view model observed in setupObservers, not as a return value.
        new CheckoutQuestionsDialog().show(getParentFragmentManager(), "");
    }

    /**
     * Renumbers each heading in list order. A text whose characters at index 1 and 2 are ". "
     * counts as already numbered, and its first three characters are stripped, so repeated calls
     * only change the numbers. Example: "Pay" and "Summary" become "2. Pay" and "3. Summary"; a
     * later call strips "2. " and writes "2. Pay" again.
     */
    private void updateQuestionsOrder(List<TextView> answerTheseQuestionsViews) {
        int currentQuestionIndex = FIRST_DYNAMIC_QUESTION_INDEX;
        for (TextView answerTheseQuestion : answerTheseQuestionsViews) {
            String cleanedText = answerTheseQuestion.getText().toString();
            if (cleanedText.startsWith(". ", 1)) {
                cleanedText = cleanedText.substring(3);
            }
            String newText = currentQuestionIndex++ + ". " + cleanedText;
            answerTheseQuestion.setText(newText);
        }
    }

    /**
     * Shows the saved-card list only when the basket allows saved cards and holds at least one.
     * Otherwise the list view is hidden.
     */
    private void showSavedCards(boolean areSavedCardsAllowed) {
        if(!areSavedCardsAllowed) {
            re_saved_cards.setVisibility(View.GONE);
            return;
        }
        savedCardsList = getSavedCards(addToBasketJsonObject);
        if (!savedCardsList.isEmpty()) {
            LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
            re_saved_cards.setVisibility(View.VISIBLE);
            re_saved_cards.setNestedScrollingEnabled(false);
            re_saved_cards.setHasFixedSize(false);
            re_saved_cards.setLayoutManager(manager);
            // The adapter gets two callbacks: a row tap, passed to handleSavedCardLineSelected,
            // and a delete request. Each callback type returns a value, hence the trailing return
            // null.
            savedCardAdapter = new SavedCardAdapter(
                    savedCardsList,
                    (selectedSavedCard, viewPosition) -> {
                        handleSavedCardLineSelected(selectedSavedCard, viewPosition);
                        return null;
                    },
                    (savedCardToDelete, position) -> {
                        // The dialog title is built from the card type and the last four digits.
                        // For example, type "T" and last4 "1234" give "Delete T****1234".
                        String cardName = "Delete " + savedCardToDelete.cardType + "****" + savedCardToDelete.last4;
                        fragmentInteractionListener.showTwoButtonDialogWithUrlWithoutListener(cardName, "Are you sure you want to delete this card?", "Yes", "No",
                                new ResponseDialogListener() {
                                    @Override
                                    public void onResult(Boolean result) {
                                        // Only a Yes answer sends the delete request. A No answer,
                                        // and every failure path below, call undoDelete with the
                                        // swiped position to put the row back.
                                        if (result) {
                                            try {
                                                String baseURL = "https://www.tickets.example/api/v1/user/saved-cards/";
                                                String API_KEY = "YOUR_API_KEY";
                                                String platform = "android";
                                                String type = "mobileapp";
                                                String VERSION = "484";
                                                String accessToken = BaseActivity.prefs.getString("ACCESS_TOKEN", "");
                                                // The query string carries platform, type, version
                                                // and the access token from shared preferences,
                                                // which is empty if absent.
                                                // NetworkManager.backendUrl receives the full
                                                // string.
                                                String baseGalmelioCardsApi = baseURL + "?api_key=" + API_KEY + "&platform=" + platform + "&type=" + type +
                                                        "&version=" + VERSION + "&accesstoken=" + accessToken;

                                                // A client just for this request, with one-minute
                                                // read, connect, write and whole-call timeouts.
                                                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                                                long timeoutMinutes = 1;
                                                httpClientBuilder.readTimeout(timeoutMinutes, TimeUnit.MINUTES);
                                                httpClientBuilder.connectTimeout(timeoutMinutes, TimeUnit.MINUTES);
                                                httpClientBuilder.writeTimeout(timeoutMinutes, TimeUnit.MINUTES);
                                                httpClientBuilder.callTimeout(timeoutMinutes, TimeUnit.MINUTES);

                                                Retrofit retrofit = new Retrofit.Builder()
                                                        .client(httpClientBuilder.build())
                                                        .addConverterFactory(GsonConverterFactory.create())
                                                        .baseUrl(baseURL)
                                                        .build();
                                                CardService cardService = retrofit.create(CardService.class);

                                                // The request body identifies the card by both last4
                                                // and id.
                                                HashMap<String, Object> savedCardsParameters = new HashMap<>();
                                                String last4 = savedCardToDelete.last4;
                                                int cardId = savedCardToDelete.id;
                                                savedCardsParameters.put("last4", last4);
                                                savedCardsParameters.put("id", cardId);


                                                // enqueue runs the call asynchronously. A successful
                                                // response leaves the row removed, while a
                                                // non-successful response or a transport failure
                                                // restores it.
                                                cardService.removeSavedCardv2(NetworkManager.backendUrl(baseGalmelioCardsApi), savedCardsParameters).enqueue(new Callback<JSONObject>() {
                                                    @Override
                                                    public void onResponse(@NonNull Call<JSONObject> call,
                                                                           @NonNull Response<JSONObject> response) {
                                                        if (!response.isSuccessful()) {
                                                            savedCardAdapter.undoDelete(position);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(@NonNull Call<JSONObject> call,
                                                                          @NonNull Throwable t) {
                                                        Log.d("Error", t.getMessage());
                                                        savedCardAdapter.undoDelete(position);
                                                    }
                                                });

                                            } catch (Exception e) {
                                                // Any exception while building the client or the
                                                // call also restores the row.
                                                savedCardAdapter.undoDelete(position);
                                            }
                                        } else {
                                            savedCardAdapter.undoDelete(position);
                                        }
                                    }
                                });
                        return null;
                    });


            DefaultItemAnimator animator = new DefaultItemAnimator();
            // Change animations are off, so notifyItemChanged redraws a row in place without a
            // cross-fade.
            animator.setSupportsChangeAnimations(false);
            re_saved_cards.setItemAnimator(animator);

            re_saved_cards.setAdapter(savedCardAdapter);
            // Swipe handling is built around the same adapter and attached to this list.
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeToDeleteCallback(savedCardAdapter, requireContext()));
            itemTouchHelper.attachToRecyclerView(re_saved_cards);

        } else {
            re_saved_cards.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the PayPal row only when the basket's paymentOptions paypal flag is true. Both message
     * views get the same logo-prefixed text, clickable links, and no highlight colour when tapped.
     */
    private void setupPayPal(JSONObject addToBasketJsonObject) {
        View layPayByPayPal = binding.layPayByPaypal;
        boolean isPayPalAvailable = isPayPalAvailable(addToBasketJsonObject);
        layPayByPayPal.setVisibility(isPayPalAvailable ? View.VISIBLE : View.GONE);
        List<TextView> paypalMessageViews = new ArrayList<>();
        paypalMessageViews.add(binding.tvPaypalMessage);
        paypalMessageViews.add(binding.tvPaypalPayLater);
        SpannableString paypalMessageText = getTextOfPayPalMessage();
        for (TextView paypalMessageView : paypalMessageViews) {
            paypalMessageView.setText(paypalMessageText);
            paypalMessageView.setMovementMethod(LinkMovementMethod.getInstance());
            paypalMessageView.setHighlightColor(Color.TRANSPARENT);
        }
        // Only tvPaypalMessage is expanded and collapsed through this manager. The Pay Later
        // message is shown and hidden directly.
        payPalMessageManager = new ExpandingViewManager(binding.tvPaypalMessage);
    }

    /**
     * The leading "l" is a placeholder that the image span draws over with the logo. The width
     * keeps the logo's aspect ratio at the configured height: a 200 by 50 logo at a height of 12
     * pixels gets a 48 by 12 box.
     */
    private SpannableString getTextOfPayPalMessage() {
        String textBeforeLogo = this.getString(R.string.pay_in_3_may_be_available);
        SpannableString spannableText = new SpannableString("l " + textBeforeLogo);
        Drawable paypalLogo = ContextCompat.getDrawable(requireContext(), R.drawable.paypal_logo_full);
        float logoHeightDimension = getResources().getDimension(R.dimen.paypal_logo_span_height);
        float logoRatio = (float) paypalLogo.getIntrinsicWidth() / paypalLogo.getIntrinsicHeight();
        paypalLogo.setBounds(0, 0, (int) (logoRatio * logoHeightDimension), (int) logoHeightDimension);
        // The span covers only index 0, so everything from the space onward renders as plain text.
        spannableText.setSpan(new ImageSpan(paypalLogo, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableText;
    }

    /**
     * A missing level in results.paymentOptions.paypal, or a non-boolean value, counts as
     * unavailable.
     */
    private boolean isPayPalAvailable(JSONObject addToBasketJsonObject) {
        try {
            return addToBasketJsonObject.getJSONObject("results").getJSONObject("paymentOptions").getBoolean("paypal");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same lookup pattern as isPayPalAvailable, reading the savedCards flag. Any failure means
     * saved cards are not allowed.
     */
    private boolean areSavedCardsAllowed(JSONObject addToBasketJsonObject){
        try {
            return addToBasketJsonObject.getJSONObject("results").getJSONObject("paymentOptions").getBoolean("savedCards");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the savedCards value under results.accept as text and parses it with Gson into
     * SavedCardVO objects. Any failure gives an empty list.
     */
    private List<SavedCardVO> getSavedCards(JSONObject addToBasketJsonObject) {
        try {
            String savedCardsString = addToBasketJsonObject.getJSONObject("results").getJSONObject("accept").getString("savedCards");

            return new Gson().fromJson(savedCardsString, new TypeToken<List<SavedCardVO>>() {
            }.getType());
        } catch (Exception e) {
            return new ArrayList<>();
        }

    }

    /**
     * Marks as selected only the card whose id matches the tapped one, then clears every other
     * method. Setting all three payWith flags to true forces each handler into its deselect
     * branch, which hides the card widget, the Google Pay selection and the PayPal selection, and
     * sets the flags back to false.
     */
    private void handleSavedCardLineSelected(SavedCardVO selectedSavedCard, Integer viewPosition) {

        for(SavedCardVO savedCard : savedCardsList) {
            savedCard.selected = false;
        }

        for(SavedCardVO savedCard : savedCardsList) {
            if(savedCard.id.equals(selectedSavedCard.id)) {
                savedCard.selected = true;
            }
        }
        clickedSavedCard = selectedSavedCard;
        payWithGoogle = true;
        payWithPayPal = true;
        payWithCard = true;
        handlePayByCardLayoutSelect(false);
        handlePayByGoogleLayoutSelect(false);
        handlePayByPayPalLayoutSelect(false);

        // Installed after the deselect handlers, each of which sets paymentValidation to null, so
        // the saved-card strategy is the one left in place.
        paymentValidation = new PayWithSavedCardValidation();
        validateCheckout();
        // Every row except the tapped one is refreshed, so rows that were selected before redraw
        // with their cleared flag.
        for (int i = 0; i < savedCardsList.size(); i++) {
            if (i != viewPosition) {
                savedCardAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Returns the Stripe widget's params. They are passed on both card paths, including the
     * saved-card path.
     */
    private PaymentMethodCreateParams buildPaymentMethodCreateParams() {
        return card_input.getPaymentMethodCreateParams();
    }

    /**
     * Only for Stripe events: sets up Stripe with the event token and creates a production Google
     * Pay client. For other events paymentsClient stays null; only the Stripe branch of
     * setUpGooglePay reads it.
     */
    private void setUpStripePayment() {
        boolean isStripeAvailable = checkoutManager.isStripeEvent();
        if (isStripeAvailable) {
            PaymentConfiguration.init(requireContext(), checkoutManager.getStripeToken());
            paymentsClient =
                    Wallet.getPaymentsClient(
                            requireActivity(),
                            new Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build()
                    );
        }
    }

    /**
     * Postal code entry is turned off, which matches the empty onPostalCodeComplete. Completing
     * any field revalidates, and completing the CVC also drops focus and hides the keyboard.
     */
    private void setUpCardWidget(View view) {
        card_input = view.findViewById(R.id.card_input);
        card_input.setPostalCodeEnabled(false);
        card_input.clearFocus();
        card_input.setCardInputListener(new CardInputListener() {
            @Override
            public void onCardComplete() {
                validateCheckout();
            }

            @Override
            public void onExpirationComplete() {
                validateCheckout();
            }

            @Override
            public void onCvcComplete() {
                validateCheckout();
                card_input.clearFocus();
                GalmelioAppExtensionsKt.hideKeyboard(CheckoutFragment.this);
            }

            @Override
            public void onPostalCodeComplete() {
                // don't do anything
            }

            @Override
            public void onFocusChange(@NonNull CardInputListener.FocusField focusField) {
                // don't do anything

            }
        });

        // The fragment itself watches the three fields, and its onTextChanged revalidates on every
        // edit, including edits that do not complete a field.
        card_input.setCardNumberTextWatcher(this);
        card_input.setExpiryDateTextWatcher(this);
        card_input.setCvcNumberTextWatcher(this);
    }

    private void setUpLinearLayouts(View view) {
        laySaveCard = view.findViewById(R.id.lay_save_card);
        ll_refund_protection_main = view.findViewById(R.id.ll_refund_protection_main);
        ll_charity_donation_main = view.findViewById(R.id.ll_charity_donation_main);
        ll_total_cost = view.findViewById(R.id.ll_total_cost);
        ll_delivery_cost = view.findViewById(R.id.ll_delivery_cost);
        ll_delivery_address = view.findViewById(R.id.ll_delivery_address);
        ll_pay_by_card = view.findViewById(R.id.ll_pay_by_card);
        ll_pay_by_google = view.findViewById(R.id.ll_pay_by_google);
        ll_payment_options = view.findViewById(R.id.ll_payment_options);
        ll_payment_plan_main = view.findViewById(R.id.ll_payment_plan_main);
        ll_payment_plan_background = view.findViewById(R.id.ll_payment_plan_background);
        // Taps on these layouts and on the four pay buttons all go to onClick, which switches on
        // the view id.
        laySaveCard.setOnClickListener(this);
        ll_delivery_address.setOnClickListener(this);
        ll_pay_by_card.setOnClickListener(this);
        ll_pay_by_google.setOnClickListener(this);
        binding.layPayByPaypal.setOnClickListener(this);
        ll_payment_plan_background.setOnClickListener(this);
        binding.btnDefaultPay.setOnClickListener(this);
        binding.btnGooglePay.setOnClickListener(this);
        binding.btnPaypalPayNow.setOnClickListener(this);
        binding.btnPaypalPayLater.setOnClickListener(this);
        // A no-op listener makes the overlay clickable. While validateCheckout keeps it visible,
        // it takes the taps meant for the pay buttons underneath.
        binding.vDisablePayment.setOnClickListener(view1 -> {});
    }

    private void setUpImageViews(View view) {
        img_refund_protection_background = view.findViewById(R.id.img_refund_protection_background);
        img_add_charity_donation_background = view.findViewById(R.id.img_add_charity_donation_background);
        img_google_pay_tick = view.findViewById(R.id.img_google_pay_tick);
        img_card_payment_tick = view.findViewById(R.id.img_card_payment_tick);
    }

    private void setUpTextViews(View view) {
        txt_refund_protection = view.findViewById(R.id.txt_refund_protection);
        txt_refund_protection_amount = view.findViewById(R.id.txt_refund_protection_amount);
        txt_add_charity_payment = view.findViewById(R.id.txt_add_charity_payment);
        txt_add_charity_payment_amount = view.findViewById(R.id.txt_add_charity_payment_amount);
        txt_anything_else = view.findViewById(R.id.txt_anything_else);
        txt_summary = view.findViewById(R.id.txt_summary);
        txt_gdpr_info = view.findViewById(R.id.txt_gdpr_info);
        txt_terms_and_conditions = view.findViewById(R.id.txt_terms_and_conditions);
        txt_delivery_cost = view.findViewById(R.id.txt_delivery_cost);
        txt_total_price = view.findViewById(R.id.txt_total_price);
        txt_delivery_address = view.findViewById(R.id.txt_delivery_address);
        txt_collection_info = view.findViewById(R.id.txt_collection_info);
        txt_select_payment_method = view.findViewById(R.id.txt_select_payment_method);
        txt_payment_plan_title = view.findViewById(R.id.txt_payment_plan_title);
        txt_payment_plan_description = view.findViewById(R.id.txt_payment_plan_description);
        txt_payment_plan_text = view.findViewById(R.id.txt_payment_plan_text);

        txt_card_payment = view.findViewById(R.id.txt_card_payment);
        // Braintree events use the new-card label for the card option.
        if(checkoutManager.isBraintreeEvent()) {
            txt_card_payment.setText(R.string.new_debit_credit_card);
        }
        txt_google_pay = view.findViewById(R.id.txt_google_pay);
        txt_terms_and_conditions.setOnClickListener(this);

        // Any change to the address text revalidates, including the setText calls made after the
        // host's address changes.
        txt_delivery_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //don't do anything
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateCheckout();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // don't do anything
            }
        });
        // Needs txt_gdpr_info, which is bound above.
        setGdprText();
    }

    private void setUpButtons(View view) {
        imgSaveCardCheck = view.findViewById(R.id.img_save_card_check);
        btn_add_charity_donation = view.findViewById(R.id.btn_add_charity_donation);
        btn_add_refund_protection = view.findViewById(R.id.btn_add_refund_protection);
        btn_charity_info = view.findViewById(R.id.btn_charity_info);
        btn_refund_protection_info = view.findViewById(R.id.btn_refund_protection_info);
        btn_payment_plan_info = view.findViewById(R.id.btn_payment_plan_info);
        btn_add_charity_donation.setOnClickListener(this);
        btn_add_refund_protection.setOnClickListener(this);
        btn_charity_info.setOnClickListener(this);
        btn_refund_protection_info.setOnClickListener(this);
        btn_payment_plan_info.setOnClickListener(this);
    }

    /**
     * Binds the extras rows and decides which ones show. If either extra is enabled, each is
     * filled or hidden on its own and the extras heading is numbered; if neither is, the whole
     * extras area is hidden. A missing extras object throws before either heading is added.
     */
    private void setUpRelativeLayouts(View view) {
        rl_add_charity_donation = view.findViewById(R.id.rl_add_charity_donation);
        rl_add_refund_protection = view.findViewById(R.id.rl_add_refund_protection);
        rl_add_charity_donation.setOnClickListener(this);
        rl_add_refund_protection.setOnClickListener(this);
        try {
            JSONObject refundprotection = addToBasketJsonObject.getJSONObject("results").getJSONObject("extras").getJSONObject("refundprotection");
            JSONObject charityDonation = addToBasketJsonObject.getJSONObject("results").getJSONObject("extras").getJSONObject("charitydonation");
            boolean controlForExtras =
                    checkAtLeastOneExtraIsEnabled(refundprotection, charityDonation);
            if (controlForExtras) {
                handleRefundProtectionEnabledObject(refundprotection);
                handleCharityDonationEnabledObject(charityDonation);
                activeQuestionsView.add(txt_anything_else);
            } else {
                ll_charity_donation_main.setVisibility(View.GONE);
                ll_refund_protection_main.setVisibility(View.GONE);
                txt_anything_else.setVisibility(View.GONE);
            }
            // The summary heading is numbered whether or not extras are shown.
            activeQuestionsView.add(txt_summary);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Delivery methods scroll horizontally; the GDPR list and the tickets scroll vertically.
     */
    private void setUpRecyclerViews(View view) {
        re_saved_cards = view.findViewById(R.id.re_saved_cards);
        re_gdpr = view.findViewById(R.id.re_gdpr);
        re_delivery_methods = view.findViewById(R.id.re_delivery_methods);
        re_tickets = view.findViewById(R.id.re_tickets);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        re_delivery_methods.setLayoutManager(linearLayoutManager);
        LinearLayoutManager gdprLayoutManager = new LinearLayoutManager(context);
        gdprLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        re_gdpr.setLayoutManager(gdprLayoutManager);
        LinearLayoutManager ticketsLayoutManager = new LinearLayoutManager(context);
        ticketsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        re_tickets.setLayoutManager(ticketsLayoutManager);
        // Adapter order matters. The delivery adapter reads ticketsAdapter's total and may add the
        // default delivery line to it.
        addGdprAdapter();
        addTicketsAdapter();
        addDeliverMethodsAdapter();
    }

    /**
     * The tick box toggles acceptance of the payment-plan terms. Accepting also resets the title
     * colour that paymentButtonClicked turns red when the terms are missing. onClick repeats the
     * same toggle for ll_payment_plan_background.
     */
    private void setUpViews(View view) {
        view_payment_plan_option = view.findViewById(R.id.view_payment_plan_option);
        view_payment_plan_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (paymentPlanTermsAccepted) {
                    paymentPlanTermsAccepted = false;
                    view_payment_plan_option.setBackground(ContextCompat.getDrawable(context, R.drawable.checkbox_background));
                } else {
                    paymentPlanTermsAccepted = true;
                    view_payment_plan_option.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_tick_selected));
                    txt_payment_plan_title.setTextColor(ContextCompat.getColor(context, R.color.standard_text_grey));
                }
            }
        });
    }

    private void setUpGooglePay() {
        // Google Pay needs the basket (or, failing that, the event details) to allow it, plus a
        // readiness check from the device. Braintree asks through the host's Google Pay client,
        // and Stripe builds its own request. Both paths log an is_ready_to_pay analytics event
        // with isAvailable set to "true" or "false".
        if (checkGooglePayIsAvailable()) {
            if (checkoutManager.isBraintreeEvent()) {
                fragmentInteractionListener.getGooglePayClient().isReadyToPay(requireActivity(), new GooglePayIsReadyToPayCallback() {
                    @Override
                    public void onResult(boolean b, @Nullable Exception e) {
                        // The boolean result alone decides visibility; the exception argument is
                        // not consulted.
                        ll_pay_by_google.setVisibility(b ? View.VISIBLE : View.GONE);
                        Bundle firebaseIsReadyForGooglePayEvent = new Bundle();
                        if (b) {
                            firebaseIsReadyForGooglePayEvent.putString("isAvailable", "true");
                        } else {
                            firebaseIsReadyForGooglePayEvent.putString("isAvailable", "false");
                        }
                        mFirebaseAnalytics.logEvent("is_ready_to_pay", firebaseIsReadyForGooglePayEvent);
                    }
                });
            } else if (checkoutManager.isStripeEvent()) {
                try {
                    IsReadyToPayRequest request = createIsReadyToPayRequest();

                    // Uses the paymentsClient made in setUpStripePayment. A JSONException while
                    // building the request skips the check entirely.
                    Task<Boolean> readyToPayTask = paymentsClient.isReadyToPay(request);

                    readyToPayTask.addOnCompleteListener(new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(@NonNull Task<Boolean> task) {
                            try {
                                // The Stripe option is shown when the readiness task completes
                                // successfully with a true result.
                                boolean isReadyToPay = task.isSuccessful() && Boolean.TRUE.equals(task.getResult());
                                ll_pay_by_google.setVisibility(isReadyToPay ? View.VISIBLE : View.GONE);
                                Bundle firebaseIsReadyForGooglePayEvent = new Bundle();
                                if (isReadyToPay) {
                                    firebaseIsReadyForGooglePayEvent.putString("isAvailable", "true");
                                } else {
                                    firebaseIsReadyForGooglePayEvent.putString("isAvailable", "false");
                                }
                                mFirebaseAnalytics.logEvent("is_ready_to_pay", firebaseIsReadyForGooglePayEvent);

                            } catch (Exception e) {
                            }
                        }
                    });
                } catch (JSONException ignored) {

                }
            }
        } else {
            ll_pay_by_google.setVisibility(View.GONE);
        }
    }

    // This configuration is specifically for Stripe
    private IsReadyToPayRequest createIsReadyToPayRequest() throws JSONException {

        // Builds a Google Pay API 2.0 readiness request for card payments by PAN or 3DS cryptogram
        // on four card networks. buildGooglePaymentRequestStripe allows the same methods and
        // networks.
        JSONArray allowedAuthMethods = new JSONArray();
        allowedAuthMethods.put("PAN_ONLY");
        allowedAuthMethods.put("CRYPTOGRAM_3DS");

        JSONArray allowedCardNetworks = new JSONArray();
        allowedCardNetworks.put("AMEX");
        allowedCardNetworks.put("DISCOVER");
        allowedCardNetworks.put("MASTERCARD");
        allowedCardNetworks.put("VISA");

        JSONObject cardParameters = new JSONObject();
        cardParameters.put("allowedAuthMethods", allowedAuthMethods);
        cardParameters.put("allowedCardNetworks", allowedCardNetworks);

        JSONObject cardPaymentMethod = new JSONObject();
        cardPaymentMethod.put("type", "CARD");
        cardPaymentMethod.put("parameters", cardParameters);

        JSONArray allowedPaymentMethods = new JSONArray();
        allowedPaymentMethods.put(cardPaymentMethod);

        JSONObject request = new JSONObject();
        request.put("apiVersion", 2);
        request.put("apiVersionMinor", 0);
        request.put("allowedPaymentMethods", allowedPaymentMethods);

        return IsReadyToPayRequest.fromJson(request.toString());
    }

    /**
     * Prefers results.paymentOptions.androidpay from the basket. Only if that lookup throws does
     * it fall back to an androidpay flag on the event details, and it returns false if both fail.
     * An explicit false in the basket does not fall back.
     */
    private boolean checkGooglePayIsAvailable() {
        try {
            return addToBasketJsonObject.getJSONObject("results").getJSONObject("paymentOptions").getBoolean("androidpay");
        } catch (Exception e) {
            try {
                return eventDetailsObject.getBoolean("androidpay");
            } catch (Exception e1) {
                return false;
            }
        }
    }

    /**
     * Reads results.accept.braintree.payPalRequestBillingAgreement. A missing or unreadable value
     * means the agreement is requested.
     */
    private boolean requestPayPalBillingAgreement(JSONObject addToBasketJsonObject) {
        try {
            return addToBasketJsonObject.getJSONObject("results").
                    getJSONObject("accept")
                    .getJSONObject("braintree")
                    .getBoolean("payPalRequestBillingAgreement");
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * The amount is the adapter total formatted as a price string, in the event currency. User
     * action "commit" is set, the billing agreement follows the basket flag, and Pay Later is
     * offered only when the Pay Later button was tapped.
     */
    private PayPalCheckoutRequest buildPayPalPaymentRequest(boolean isPayLaterInstallment, boolean requestBillingAgreement) {
        String price = StringUtils.formatPrice(ticketsAdapter.getTotalAmount());
        PayPalCheckoutRequest request = new PayPalCheckoutRequest(price);
        request.setCurrencyCode(checkoutManager.getCurrency());
        request.setUserAction("commit");
        request.setShouldRequestBillingAgreement(requestBillingAgreement);
        String userAgreementDescription = "Authorise payment with Example Tickets";
        request.setBillingAgreementDescription(userAgreementDescription);
        request.setShouldOfferPayLater(isPayLaterInstallment);
        return request;
    }

    private GooglePayRequest buildGooglePaymentRequest() {
        // The Braintree Google Pay request carries a final total, formatted from the adapter
        // amount, in the event currency.
        TransactionInfo transactionInfo = TransactionInfo.newBuilder()
                .setTotalPrice(StringUtils.formatPrice(ticketsAdapter.getTotalAmount()))
                .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                .setCurrencyCode(checkoutManager.getCurrency())
                .build();
        GooglePayRequest request = new GooglePayRequest();
        request.setTransactionInfo(transactionInfo);
        return request;
    }

    /**
     * Builds the Stripe Google Pay request as Google Pay API 2.0 JSON. It takes the tokenization
     * spec from Stripe's GooglePayConfig and requires a minimal billing address with phone number,
     * an email and a final total. Any exception returns null, which payWithGooglePayStripe
     * receives unchanged.
     */
    private PaymentDataRequest buildGooglePaymentRequestStripe() {
        try {
            GooglePayConfig googlePayConfig = new GooglePayConfig(requireActivity());

            JSONObject tokenizationSpec = googlePayConfig.getTokenizationSpecification();
            JSONObject cardPaymentMethod = new JSONObject()
                    .put("type", "CARD")
                    .put(
                            "parameters",
                            new JSONObject()
                                    .put(
                                            "allowedAuthMethods",
                                            new JSONArray()
                                                    .put("PAN_ONLY")
                                                    .put("CRYPTOGRAM_3DS")
                                    )
                                    .put(
                                            "allowedCardNetworks",
                                            new JSONArray()
                                                    .put("AMEX")
                                                    .put("DISCOVER")
                                                    .put("MASTERCARD")
                                                    .put("VISA")
                                    )

                                    // require billing address
                                    .put("billingAddressRequired", true)
                                    .put(
                                            "billingAddressParameters",
                                            new JSONObject()
                                                    // set minimum billing address format: NAME MIN FULL
                                                    .put("format", "MIN")

                                                    // require phone number
                                                    .put("phoneNumberRequired", true)
                                    )
                    )
                    .put("tokenizationSpecification", tokenizationSpec);


            // The total uses the same formatted adapter amount as the other payment requests, in
            // the event currency.
            JSONObject paymentDataRequest =
                    new JSONObject()
                            .put("apiVersion", 2)
                            .put("apiVersionMinor", 0)
                            .put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod))
                            .put(
                                    "transactionInfo",
                                    new JSONObject().put(
                                            "totalPrice",
                                            StringUtils.formatPrice(
                                                    ticketsAdapter.getTotalAmount()
                                            )
                                    )
                                            .put("totalPriceStatus", "FINAL")
                                            .put("currencyCode", checkoutManager.getCurrency())
                            )
                            .put(
                                    "merchantInfo",
                                    new JSONObject()
                                            .put("merchantName", "Example Tickets LTD")
                                            .put("merchantId", "YOUR_MERCHANT_ID")
                            )
                            .put("emailRequired", true);
            return PaymentDataRequest.fromJson(paymentDataRequest.toString());

        } catch (Exception e) {
            return null;
        }
    }

    private void addGdprAdapter() {
        // Questions come from results.gdpr.questions. The hardGdprEnabled callback raises
        // hardGdprAvailable, after which paymentButtonClicked requires checkItemIsSelected to
        // pass.
        gdprAdapter = new GdprAdapter(context,
                getGdprQuestionsFromJson(), new GdprAdapterListener() {
            @Override
            public void showInfoDialogFromAdapter(String message, String infoTitle) {
                fragmentInteractionListener.showInfoDialogFromFragment(message, infoTitle);
            }

            @Override
            public void hardGdprEnabled() {
                hardGdprAvailable = true;
            }
        });
        re_gdpr.setAdapter(gdprAdapter);

    }

    private void addDeliverMethodsAdapter() {
        // Building the delivery list also picks the default type and postageValidation in
        // orderDeliveryList. Only while defaultSet is false is the default type's ticket line
        // added; on later views setAndCheckItems adds the host's delivery ticket item instead.
        deliveryMethodsAdapter =
                new DeliveryMethodsAdapter(context, checkoutManager.getCurrency(), getPostageTypeFromJson(), this,
                        ticketsAdapter.getTotalAmount());
        re_delivery_methods.setAdapter(deliveryMethodsAdapter);
        if (defaultPostageType != null && !defaultSet) {
            ticketsAdapter.addTicketItemToList(createTicketTypeFromPostage(defaultPostageType));
        }
    }

    private void addTicketsAdapter() {
        // Seeds the adapter with the copied basket tickets and sets the total text.
        ticketsAdapter =
                new TicketsAdapter(context, checkoutManager.getCurrency(), ticketsList, this);
        re_tickets.setAdapter(ticketsAdapter);
        setTotalAmountText(ticketsAdapter.getTotalAmount());
        ticketsAdapter.notifyDataSetChanged();

        // A zero total marks the order free, hides the payment options and installs
        // FreeOrderValidation. Otherwise no payment method is chosen yet, so payment stays
        // blocked.
        if (ticketsAdapter.getTotalAmount() == 0) {
            freetickets = true;
            ll_payment_options.setVisibility(View.GONE);
            paymentValidation = new FreeOrderValidation();
            txt_select_payment_method.setText(getResources().getText(R.string.no_need_to_pay));
        } else {
            freetickets = false;
            ll_payment_options.setVisibility(View.VISIBLE);
            paymentValidation = null;
            txt_select_payment_method.setText(getResources().getText(R.string.select_payment_method));
        }
        // The payment-method heading is numbered in both cases.
        activeQuestionsView.add(txt_select_payment_method);
    }

    private boolean checkAtLeastOneExtraIsEnabled(JSONObject refundprotection,
                                                  JSONObject charityDonation) throws Exception {
        // Throws if either enabled value is missing, and the caller then skips both extras
        // headings.
        return refundprotection.getInt("enabled") == 1 || charityDonation.getInt("enabled") == 1;
    }

    private void handleRefundProtectionEnabledObject(JSONObject refundprotection) throws Exception {
        // An enabled extra shows its button title and its cost in the event currency; a disabled
        // one hides its row.
        if (refundprotection.getInt("enabled") == 1) {
            double refundPrice = refundprotection.getDouble("cost");
            txt_refund_protection.setText(refundprotection.getString("buttontitle"));
            txt_refund_protection_amount.setText(StringUtils.toMoneyFormat(refundPrice, checkoutManager.getCurrency()));
        } else {
            ll_refund_protection_main.setVisibility(View.GONE);
        }
    }


    private void handleCharityDonationEnabledObject(JSONObject charityDonation) throws Exception {
        // Same rule as handleRefundProtectionEnabledObject, applied to the charity row.
        if (charityDonation.getInt("enabled") == 1) {
            double charityPrice = charityDonation.getDouble("cost");
            txt_add_charity_payment.setText(charityDonation.getString("buttontitle"));
            txt_add_charity_payment_amount.setText(StringUtils.toMoneyFormat(charityPrice, checkoutManager.getCurrency()));
        } else {
            ll_charity_donation_main.setVisibility(View.GONE);
        }
    }

    private void handleRefundEnabledClick() {
        // Turning refund protection on goes through a dialog. Accept marks it selected and adds
        // its ticket line; the other button opens the terms and leaves it off. Turning it off
        // needs no confirmation: it restores the unselected styling and removes the line by name.
        if (!refundProtectionEnabled) {
            fragmentInteractionListener.showTwoButtonDialogWithUrlWithListener("You're adding refund protection",
                    getRefundProtectionBlurb(), "Accept", "View Terms",
                    new ResponseDialogListener() {
                        @Override
                        public void onResult(Boolean result) {
                            if (result) {
                                setRefundEnabledSelected();
                                refundProtectionEnabled = true;
                            } else {
                                String URL = "https://www.tickets.example/refund-protection.php";
                                CustomTabsIntent openTerms = new CustomTabsIntent.Builder().build();
                                openTerms.launchUrl(context, Uri.parse(URL));
                            }
                        }
                    });
        } else {
            refundProtectionEnabled = false;
            img_refund_protection_background.setBackground(
                    ResourcesCompat.getDrawable(
                            context.getResources(),
                            R.drawable.checkout_extras_green_background,
                            context.getTheme()));
            btn_add_refund_protection.setBackground(
                    ResourcesCompat.getDrawable(
                            context.getResources(),
                            R.drawable.checkbox_background,
                            context.getTheme()));
            removeRefundProtectionFromAdapter();
        }
    }

    private void handleCharityDonationEnabledClick() {

        // Charity toggles straight away, with no dialog. Turning it off restores the pink styling
        // and removes the line by name.
        if (!charityDonationEnabled) {
            setCharityEnabledSelected();
            charityDonationEnabled = true;
        } else {
            charityDonationEnabled = false;
            img_add_charity_donation_background.setBackground(context.getResources().getDrawable(R.drawable.checkout_extras_pink_background));
            btn_add_charity_donation.setBackground(context.getResources().getDrawable(R.drawable.checkbox_background));
            removeCharityDonationFromAdapter();
        }
    }

    private void addRefundProtectionToAdapter() {

        // Adds a line named "Refund Protection" with zero booking fee, priced from the extras
        // cost. removeRefundProtectionFromAdapter finds the line by that same name, so the two
        // strings must match.
        try {
            JSONObject refundprotection = addToBasketJsonObject.getJSONObject("results").getJSONObject("extras").getJSONObject("refundprotection");
            TicketItemVO refundProtectionObject = new TicketItemVO();
            refundProtectionObject.ticketName = "Refund Protection";
            refundProtectionObject.setTicketPrice(refundprotection.getString("cost"));
            refundProtectionObject.setTicketBf("0");
            ticketsAdapter.addTicketItemToList(refundProtectionObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeRefundProtectionFromAdapter() {
        ticketsAdapter.removeTicketItemFromList("Refund Protection");
    }

    /**
     * Turns a delivery type into a ticket line with quantity 0, zero booking fee, its delivery
     * code in metadata, and its free-case cost as the price. Only a type named Rapidscan, ignoring
     * case, also records its normal cost in deliveryCostIfNoFree. Returns null on any exception.
     */
    private TicketItemVO createTicketTypeFromPostage(PostageType p) {
        try {
            TicketItemVO item = new TicketItemVO();
            item.ticketName = p.getmName();
            item.quantity = 0;
            item.setTicketBf("0");
            item.metadata.put("deliverycode", p.getmDeliveryCode());
            item.setTicketPrice(Double.toString(p.getmCostIfFree()));
            if (item.ticketName.equalsIgnoreCase("Rapidscan")) {
                item.deliveryCostIfNoFree = p.getmCost();
            }
            return item;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void addCharityDonationToAdapter() {
        // The charity line carries the charity id under the "charitydonation" metadata key.
        // Removal again matches the name "Charity Donation".
        try {
            JSONObject charityDonation =
                    addToBasketJsonObject.getJSONObject("results").getJSONObject("extras")
                            .getJSONObject("charitydonation");
            TicketItemVO charityDonationObject = new TicketItemVO();
            charityDonationObject.ticketName = "Charity Donation";
            charityDonationObject.setTicketPrice(charityDonation.getString("cost"));
            charityDonationObject.setTicketBf("0");
            charityDonationObject.metadata.put("charitydonation",
                    charityDonation.getString("id"));
            ticketsAdapter.addTicketItemToList(charityDonationObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeCharityDonationFromAdapter() {
        ticketsAdapter.removeTicketItemFromList("Charity Donation");
    }


    private void handleRefundProtectionButtonClick() {
        // Shows the refund-protection popup title and description from the extras JSON, together
        // with a link to the terms.
        try {
            JSONObject refundProtection = addToBasketJsonObject.getJSONObject("results").getJSONObject("extras").getJSONObject("refundprotection");
            fragmentInteractionListener.showTwoButtonDialogWithUrl(refundProtection.getString("popuptitle"), refundProtection.getString("popupdescription"),
                    "Ok", "View Terms", "https://www.tickets.example/refund-protection.php");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getRefundProtectionBlurb() {
        // Returns an empty string when the description is missing, so the refund dialog still
        // opens.
        try {
            JSONObject refundProtection = addToBasketJsonObject.getJSONObject("results").getJSONObject("extras").getJSONObject("refundprotection");
            return refundProtection.getString("popupdescription");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void handleCharityInfoButtonClick() {
        // Shows the title and description of the charitydonation popup in an info dialog.
        try {
            JSONObject refundProtection = addToBasketJsonObject.getJSONObject("results").getJSONObject("extras").getJSONObject("charitydonation");
            fragmentInteractionListener.showInfoDialogFromFragment(refundProtection.getString("popuptitle"), refundProtection.getString("popupdescription"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty list when the GDPR block is missing. If parsing fails partway, the
     * questions read so far are kept.
     */
    private List<GdprQuestions> getGdprQuestionsFromJson() {
        List<GdprQuestions> gdprQuestions = new ArrayList<>();
        try {
            JSONArray questions = addToBasketJsonObject.getJSONObject("results").getJSONObject("gdpr").getJSONArray("questions");

            for (int i = 0; i < questions.length(); i++) {
                gdprQuestions.add(new GdprQuestions(questions.getJSONObject(i)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gdprQuestions;
    }

    /**
     * Underlines the fixed range from character 128 to 144 of the info text and makes the whole
     * text open the privacy terms. For a text shorter than 144 characters, setSpan throws, and the
     * catch leaves the view with no text or click handler.
     */
    private void setGdprText() {
        String allTheText;

        try {
            allTheText = addToBasketJsonObject.getJSONObject("results").getJSONObject("gdpr").getString("info");

            SpannableString spanText = new SpannableString(allTheText);

            spanText.setSpan(new UnderlineSpan(), 128, 144, 0);
            txt_gdpr_info.setText(spanText);
            txt_gdpr_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomTabsIntent terms = new CustomTabsIntent.Builder().build();
                    terms.launchUrl(context, Uri.parse("https://www.tickets.example/terms/privacy.php"));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds three types in the order rapidscan, etickets, posted, then reorders them by the
     * default. If building the posted type or ordering throws, the list returned holds only what
     * was added before the failure, in the original order.
     */
    private List<PostageType> getPostageTypeFromJson() {
        List<PostageType> deliveryMethods = new ArrayList<>();
        try {
            JSONObject rapidscan = postageJson.getJSONObject("rapidscan");
            JSONObject etickets = postageJson.getJSONObject("etickets");
            PostageType rapidScanType = new PostageType(rapidscan);
            deliveryMethods.add(rapidScanType);
            PostageType eTicketsType = new PostageType(etickets);
            deliveryMethods.add(eTicketsType);
            PostageType postage = buildPostedPostageType();
            deliveryMethods.add(postage);
            deliveryMethods = orderDeliveryList(deliveryMethods);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deliveryMethods;
    }

    /**
     * Posted delivery merges the recorded and international special options. Both objects go into
     * its type array, its price is the lower of the two costs, and it is available if either one
     * is.
     */
    private PostageType buildPostedPostageType() {
        return new PostageType(getPostageTypeArray(), "Posted", "Tickets delivered to your door", getMinPrice(), getPostageAvailable());
    }

    /**
     * Returns 1 when either option has available equal to 1. Otherwise it returns 0, which
     * includes the case where either object is missing.
     */
    private int getPostageAvailable() {
        int postageAvailable = 0;
        try {
            boolean postageAvailableForRecorded = postageJson.getJSONObject("recorded").getInt("available") == 1;
            boolean postageAvailableForInternationalSpecialDelivery =
                    postageJson.getJSONObject("int_special").getInt("available") == 1;
            if (postageAvailableForRecorded || postageAvailableForInternationalSpecialDelivery) {
                postageAvailable = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postageAvailable;
    }

    private JSONArray getPostageTypeArray() {
        JSONArray postageTypes = new JSONArray();
        try {
            postageTypes.put(postageJson.getJSONObject("recorded"))
                    .put(postageJson.getJSONObject("int_special"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postageTypes;
    }

    /**
     * Picks the lower of the two costs. For example, 3.5 and 6.0 give 3.5.
     */
    private double getMinPrice() {
        try {
            double recordedCost = postageJson.getJSONObject("recorded").getDouble("cost");
            double intSpecialCost =
                    postageJson.getJSONObject("int_special").getDouble("cost");
            return recordedCost < intSpecialCost ? recordedCost : intSpecialCost;
        } catch (Exception e) {
            e.printStackTrace();
            // Without both costs the posted type is left out of the delivery list
            throw new NullPointerException();
        }
    }

    /**
     * Reorders by the "default" value in postageJson and sets the matching validation and
     * defaultPostageType. Any value other than 1, 2 or 3 leaves the order, the selection and
     * postageValidation unchanged. The input order is rapidscan, etickets, posted.
     */
    private List<PostageType> orderDeliveryList(List<PostageType> deliveryList) throws Exception {
        int defaultDeliveryMethod = postageJson.getInt("default");

        switch (defaultDeliveryMethod) {
            // Code 1 applies only when the first entry is named RapidScan or Collect. That entry
            // becomes the default, and selection is then set by name, so only entries named
            // RapidScan end up selected.
            case 1:
                if (deliveryList.get(0).getmName().equals("RapidScan") ||
                        deliveryList.get(0).getmName().equals("Collect")) {
                    deliveryList.get(0).setmSelected(true);
                    postageValidation = new RapidScannTypeValidation();
                    defaultPostageType = deliveryList.get(0);
                    for (int i = 0; i < deliveryList.size(); i++) {
                        deliveryList.get(i).setmSelected(deliveryList.get(i).getmName().equalsIgnoreCase("RapidScan"));
                    }
                }
                break;
            // Code 2 makes the second entry the default and moves it to the front. Its info text
            // depends on whether the basket costs money, and entries named Collect are selected.
            // Example: [R, E, P] becomes [E, R, P].
            case 2:
                PostageType collectObject = deliveryList.get(1);
                defaultPostageType = deliveryList.get(1);
                if (ticketsAdapter.getTotalAmount() > 0) {
                    txt_collection_info.setText(collectObject.getmInfoText());
                } else {
                    txt_collection_info.setText(collectObject.getmInfoTextIfFree());
                }
                txt_collection_info.setVisibility(View.VISIBLE);
                postageValidation = new CollectionTicketsValidation();
                for (int i = 0; i < deliveryList.size(); i++) {
                    deliveryList.get(i).setmSelected(deliveryList.get(i).getmName().equalsIgnoreCase("Collect"));
                }
                deliveryList.remove(1);
                deliveryList.add(0, collectObject);
                break;
            // Code 3 moves posted to the front, selects nothing and clears defaultPostageType, so
            // no default line is added. PostageTypeValidation then blocks payment until the
            // address is complete. Example: [R, E, P] becomes [P, R, E].
            case 3:
                PostageType postedObject = deliveryList.get(2);
                deliveryList.remove(2);
                postageValidation = new PostageTypeValidation();
                defaultPostageType = null;
                for (int i = 0; i < deliveryList.size(); i++) {
                    deliveryList.get(i).setmSelected(false);
                }
                deliveryList.add(0, postedObject);
                break;
        }
        return putUnavailableTypesToTheBack(deliveryList);
    }

    /**
     * Each type with available == 0 is moved to the end of the list. Every original entry is
     * checked exactly once, and the index only advances past entries that stay in place.
     */
    private List<PostageType> putUnavailableTypesToTheBack(List<PostageType> deliveryList) {
        int count = deliveryList.size();
        for (int n = 0, i = 0; n < count; n++) {
            // Example with availability [1, 0, 1] for [A, B, C]. A stays and i becomes 1. B moves
            // to the end, giving [A, C, B]. C is now at index 1 and stays. The result is [A, C,
            // B].
            if (deliveryList.get(i).getmAvailable() == 0) {
                PostageType unavailableType = deliveryList.get(i);
                deliveryList.remove(i);
                deliveryList.add(unavailableType);
            } else {
                i++;
            }
        }
        return deliveryList;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void setupValues() {
        // The context must implement CheckoutFragmentInteractionListener, or this cast throws.
        context = requireContext();
        fragmentInteractionListener = (CheckoutFragmentInteractionListener) context;
        mSessionId = checkoutManager.getSessionId();
        addToBasketJsonObject = checkoutManager.getBasketJson();
        postageJson = checkoutManager.getPostageJson();
        eventDetailsObject = checkoutManager.getEventObject();
        // The tickets are copied into a new list, so adding or removing items here does not change
        // the manager's list.
        ticketsList = new ArrayList<>(checkoutManager.getTickets());
    }

    private void handleBtnSavedCard() {
        // The save-card toggle works only for Braintree events. Each tap flips the tick and sends
        // the new value to the host.
        if(checkoutManager.isBraintreeEvent()) {
            if (mSavedCardToggle) {
                imgSaveCardCheck.setBackgroundResource(R.drawable.checkbox_background);
                mSavedCardToggle = false;
                fragmentInteractionListener.setSavedCardToggle(false);
            } else {
                imgSaveCardCheck.setBackgroundResource(R.drawable.blue_tick_selected);
                mSavedCardToggle = true;
                fragmentInteractionListener.setSavedCardToggle(true);
            }
        }
    }

    private void showSaveCardCheck(boolean showSaveCard) {
        // The row appears only for a new card on a Braintree event with saved cards allowed.
        // Showing it sends the current toggle to the host again.
        if (showSaveCard && areSavedCardsAllowed && checkoutManager.isBraintreeEvent()) {
            laySaveCard.setVisibility(View.VISIBLE);
            fragmentInteractionListener.setSavedCardToggle(mSavedCardToggle);
        } else {
            laySaveCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_charity_donation:
            case R.id.rl_add_charity_donation:
                handleCharityDonationEnabledClick();
                break;
            case R.id.btn_add_refund_protection:
            case R.id.rl_add_refund_protection:
                handleRefundEnabledClick();
                break;
            case R.id.btn_charity_info:
                handleCharityInfoButtonClick();
                break;
            case R.id.btn_refund_protection_info:
                handleRefundProtectionButtonClick();
                break;
            // Pay Later shares the payment path with the other pay buttons. isPayLaterOption is
            // set on every tap from the button that was tapped.
            case R.id.btn_paypal_pay_later:
            case R.id.btn_default_pay:
            case R.id.btn_google_pay:
            case R.id.btn_paypal_pay_now:
                isPayLaterOption = view.getId() == R.id.btn_paypal_pay_later;
                paymentButtonClicked();
                break;
            case R.id.lay_save_card:
                handleBtnSavedCard();
                break;
            case R.id.ll_delivery_address:
                // Opens the address screen with the delivery types and the international allowed
                // country codes. If parsing fails, nothing happens.
                try {
                    fragmentInteractionListener.setAddressFragmentWithDetails(deliveryMethodsAdapter.getDeliveryTypesArray(), postageJson.getJSONObject("int_special").getJSONArray("allowedcountrycodes").toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_pay_by_card:
                handlePayByCardLayoutSelect(true);
                // The card handler has already validated when it changed anything, so this call
                // repeats that result.
                validateCheckout();

                break;
            case R.id.ll_pay_by_google:
                handlePayByGoogleLayoutSelect(true);
                break;
            case R.id.lay_pay_by_paypal:
                handlePayByPayPalLayoutSelect(true);
                break;
            case R.id.ll_payment_plan_background:
                // Same toggle as the tick box set up in setUpViews.
                if (paymentPlanTermsAccepted) {
                    paymentPlanTermsAccepted = false;
                    view_payment_plan_option.setBackground(ContextCompat.getDrawable(context, R.drawable.checkbox_background));
                } else {
                    paymentPlanTermsAccepted = true;
                    view_payment_plan_option.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_tick_selected));
                    txt_payment_plan_title.setTextColor(ContextCompat.getColor(context, R.color.standard_text_grey));
                }

                break;
            case R.id.txt_terms_and_conditions:
                CustomTabsIntent terms = new CustomTabsIntent.Builder().build();
                terms.launchUrl(context, Uri.parse("https://www.tickets.example/terms/"));
                break;
            case R.id.btn_payment_plan_info:
                // Passes the info text read in setPaymentPlanTextInfo, which is null if that read
                // never succeeded.
                fragmentInteractionListener.openTermsAndConditionsFragment(termsAndConditions);
                break;
        }
    }

    /**
     * Scans every card, and the last selected one sets isCurrentSavedCardValid. When none is
     * selected, the validity field keeps its old value; the callers shown check this method's
     * result before relying on it.
     */
    private boolean isThereASelectedSavedCard() {
        boolean isThereASelectedSavedCard = false;
        for (SavedCardVO savedCard : savedCardsList) {
            if (savedCard.selected) {
                isCurrentSavedCardValid = !savedCard.invalid;
                isThereASelectedSavedCard = true;
            }
        }
        return isThereASelectedSavedCard;
    }

    private void handlePayByCardLayoutSelect(boolean clicked) {
        // Three cases. A tap while card is not chosen selects it; a deselect call while it is
        // chosen clears it; anything else returns without revalidating. Selecting card sets the
        // other flags false and restyles their rows directly, without calling their handlers.
        if (!payWithCard && clicked) {
            paymentValidation = new PayWithCardValidation();
            payWithCard = true;
            payWithGoogle = false;
            payWithPayPal = false;
            unselectSavedCards();
            payPalMessageManager.expandView(false);
            card_input.setVisibility(View.VISIBLE);
            showSaveCardCheck(true);
            // Shows the default pay button with the overlay visible. The validateCheckout at the
            // end removes the overlay if everything passes.
            resetPayLayoutToDefault();
            txt_card_payment.setTextColor(ContextCompat.getColor(context, R.color.bt_blue));
            txt_google_pay.setTextColor(ContextCompat.getColor(context, R.color.standard_text_grey));
            binding.tvPayByPaypal.setTextColor(ContextCompat.getColor(context, R.color.standard_text_grey));
            img_google_pay_tick.setVisibility(View.GONE);
            binding.imgPaypalTick.setVisibility(View.GONE);
            img_card_payment_tick.setVisibility(View.VISIBLE);
        } else if (payWithCard && !clicked) {
            paymentValidation = null;
            payWithCard = false;
            card_input.setVisibility(View.GONE);
            img_card_payment_tick.setVisibility(View.GONE);
            txt_card_payment.setTextColor(ContextCompat.getColor(context, R.color.standard_text_grey));
            showSaveCardCheck(false);
        } else {
            return;
        }
        validateCheckout();

    }

    private  void unselectSavedCards(){
        for (SavedCardVO savedCard : savedCardsList) {
            savedCard.selected = false;
        }
        if (savedCardAdapter != null) {
            savedCardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the save-card row on every call, including calls that then return early. Selecting
     * Google Pay shows only the Google Pay button; deselecting falls back to the default button
     * layout.
     */
    private void handlePayByGoogleLayoutSelect(boolean clicked) {
        laySaveCard.setVisibility(View.GONE);
        if (!payWithGoogle && clicked) {
            paymentValidation = new PayWithGooglePayValidation();
            payWithGoogle = true;
            payWithPayPal = false;
            payWithCard = false;
            txt_google_pay.setTextColor(ContextCompat.getColor(context, R.color.bt_blue));
            txt_card_payment.setTextColor(ContextCompat.getColor(context, R.color.standard_text_grey));
            binding.tvPayByPaypal.setTextColor(ContextCompat.getColor(context, R.color.standard_text_grey));
            binding.imgPaypalTick.setVisibility(View.GONE);
            img_card_payment_tick.setVisibility(View.GONE);
            img_google_pay_tick.setVisibility(View.VISIBLE);
            unselectSavedCards();
            payPalMessageManager.expandView(false);
            card_input.setVisibility(View.GONE);
            binding.btnDefaultPay.setVisibility(View.GONE);
            binding.btnPaypalPayNow.setVisibility(View.GONE);
            binding.btnPaypalPayLater.setVisibility(View.GONE);
            binding.tvPaypalPayLater.setVisibility(View.GONE);
            binding.btnGooglePay.setVisibility(View.VISIBLE);
        } else if (payWithGoogle && !clicked) {
            paymentValidation = null;
            payWithGoogle = false;
            img_google_pay_tick.setVisibility(View.GONE);
            txt_google_pay.setTextColor(ContextCompat.getColor(context, R.color.standard_text_grey));
            resetPayLayoutToDefault();
        } else {
            return;
        }
        validateCheckout();
    }

    /**
     * Follows the same pattern for PayPal. Pay Now is always shown once PayPal is selected. Pay
     * Later is shown only when isPayLaterAllowed passes, which now sees payWithPayPal as true and
     * checks the total.
     */
    private void handlePayByPayPalLayoutSelect(boolean clicked) {
        laySaveCard.setVisibility(View.GONE);
        if (!payWithPayPal && clicked) {
            paymentValidation = new PayWithPayPalValidation();
            payWithPayPal = true;
            payWithGoogle = false;
            payWithCard = false;
            binding.tvPayByPaypal.setTextColor(ContextCompat.getColor(context, R.color.bt_blue));
            txt_google_pay.setTextColor(ContextCompat.getColor(context, R.color.standard_text_grey));
            txt_card_payment.setTextColor(ContextCompat.getColor(context, R.color.standard_text_grey));
            img_google_pay_tick.setVisibility(View.GONE);
            img_card_payment_tick.setVisibility(View.GONE);
            binding.imgPaypalTick.setVisibility(View.VISIBLE);
            unselectSavedCards();
            payPalMessageManager.expandView(true);
            card_input.setVisibility(View.GONE);
            binding.btnDefaultPay.setVisibility(View.GONE);
            binding.btnGooglePay.setVisibility(View.GONE);
            binding.btnPaypalPayNow.setVisibility(View.VISIBLE);
            if (isPayLaterAllowed(ticketsAdapter.getTotalAmount())) {
                binding.btnPaypalPayLater.setVisibility(View.VISIBLE);
                binding.tvPaypalPayLater.setVisibility(View.VISIBLE);
            }
        } else if (payWithPayPal && !clicked) {
            paymentValidation = null;
            payWithPayPal = false;
            binding.imgPaypalTick.setVisibility(View.GONE);
            binding.tvPayByPaypal.setTextColor(ContextCompat.getColor(context, R.color.standard_text_grey));
            payPalMessageManager.expandView(false);
            resetPayLayoutToDefault();
        } else {
            return;
        }
        validateCheckout();
    }

    /**
     * Leaves the overlay visible and the buttons dimmed to 0.6 alpha; only validateCheckout lifts
     * them.
     */
    private void resetPayLayoutToDefault() {
        binding.btnGooglePay.setVisibility(View.GONE);
        binding.btnPaypalPayNow.setVisibility(View.GONE);
        binding.btnPaypalPayLater.setVisibility(View.GONE);
        binding.tvPaypalPayLater.setVisibility(View.GONE);
        binding.btnDefaultPay.setVisibility(View.VISIBLE);
        binding.vDisablePayment.setVisibility(View.VISIBLE);
        binding.layPaymentButtons.setAlpha(0.6f);
    }

    /**
     * For a saved card, returns an empty Card with validation turned off. For a new card, copies
     * the number, the expiry as month/year and the CVC from the Stripe widget's parameter map. If
     * the params are null or a field is missing, fields read before the failure are kept and the
     * rest stay empty strings.
     */
    private Card collectCardData(boolean newCard) {
        Card cardObject = new Card();
        String cardCvc = "";
        String cardNumber = "";
        String cardExpiry = "";
        if(!newCard) {
            cardObject.setShouldValidate(false);
            return cardObject;
        }
        try {
            CardParams cardParams = card_input.getCardParams();
            if (cardParams != null) {
                Map<String, Object> paramsMap = cardParams.getTypeDataParams();
                cardNumber = Objects.requireNonNull(paramsMap.get("number")).toString();
                cardExpiry = Objects.requireNonNull(paramsMap.get("exp_month")).toString()
                        + "/" + Objects.requireNonNull(paramsMap.get("exp_year")).toString();
                cardCvc = Objects.requireNonNull(paramsMap.get("cvc")).toString();
            }
        } catch (Exception e) {
            Log.d(CheckoutFragment.class.toString(), "Card number:" + e.getMessage());
        }
        cardObject.setNumber(cardNumber);
        cardObject.setExpirationDate(cardExpiry);
        cardObject.setCvv(cardCvc);
        return cardObject;
    }

    private void paymentButtonClicked() {
        // Gates payment on consent. With both hard GDPR and a payment plan, both must pass; with
        // only one of them, that one must pass; otherwise payment goes ahead. Missing plan
        // acceptance turns the plan title red, and a missing GDPR answer shows the adapter's error
        // text.
        if (hardGdprAvailable && paymentPlanAvailable) {
            checkPaymentPlanAndHardGdpr();
        } else if (hardGdprAvailable) {
            checkHardGdpr();
        } else if (paymentPlanAvailable) {
            if (paymentPlanTermsAccepted) {
                handlePaymentAfterLastChecks();
                txt_payment_plan_title.setTextColor(ContextCompat.getColor(context, R.color.standard_text_grey));
            } else {
                txt_payment_plan_title.setTextColor(ContextCompat.getColor(context, R.color.galmelio_red));
            }
        } else {
            handlePaymentAfterLastChecks();
        }
    }

    private void checkHardGdpr() {
        if (gdprAdapter.checkItemIsSelected()) {
            handlePaymentAfterLastChecks();
        } else {
            gdprAdapter.setErrorText();
        }
    }

    private void checkPaymentPlanAndHardGdpr() {
        // Reports every missing item at once rather than stopping at the first.
        if (!gdprAdapter.checkItemIsSelected() || !paymentPlanAvailable || !paymentPlanTermsAccepted) {
            if (!paymentPlanTermsAccepted) {
                txt_payment_plan_title.setTextColor(ContextCompat.getColor(context, R.color.galmelio_red));
            }
            if (!gdprAdapter.checkItemIsSelected()) {
                gdprAdapter.setErrorText();
            }
        } else {
            handlePaymentAfterLastChecks();
            txt_payment_plan_title.setTextColor(ContextCompat.getColor(context, R.color.standard_text_grey));
        }
    }

    private void handlePaymentAfterLastChecks() {
        // Extends the checkout through the host, then takes the first matching path: PayPal on
        // Braintree events, Google Pay on Braintree or Stripe, new card, free order, then a
        // selected saved card. Every path shows the loader and passes the GDPR answers, the
        // tickets, both extras flags, the currency and the adapter total.
        fragmentInteractionListener.extendCheckout();
        double amount = ticketsAdapter.getTotalAmount();
        if (payWithPayPal && checkoutManager.isBraintreeEvent()) {
            fragmentInteractionListener.showOrHideLoader(true);
            fragmentInteractionListener.payWithPayPal(
                buildPayPalPaymentRequest(isPayLaterOption, requestPayPalBillingAgreement(addToBasketJsonObject)),
                gdprAdapter.getGdprForPayment(),
                ticketsList,
                refundProtectionEnabled,
                charityDonationEnabled,
                checkoutManager.getCurrency(),
                amount
            );
            isPayLaterOption = false;
        } else if (payWithGoogle) {
            fragmentInteractionListener.showOrHideLoader(true);

            if (checkoutManager.isBraintreeEvent()) {
                fragmentInteractionListener.payWithGooglePay(
                    buildGooglePaymentRequest(),
                    gdprAdapter.getGdprForPayment(),
                    ticketsList,
                    refundProtectionEnabled,
                    charityDonationEnabled,
                    checkoutManager.getCurrency(),
                    amount
                );
            } else if (checkoutManager.isStripeEvent()) {
                fragmentInteractionListener.payWithGooglePayStripe(
                    buildGooglePaymentRequestStripe(),
                    gdprAdapter.getGdprForPayment(),
                    ticketsList,
                    refundProtectionEnabled,
                    charityDonationEnabled,
                    checkoutManager.getCurrency(),
                    amount
                );
            }

        } else if (payWithCard) {
            fragmentInteractionListener.showOrHideLoader(true);
            // The null first argument marks a new card; the saved-card path passes the card id in
            // this position.
            fragmentInteractionListener.payWithCreditDebitCard(
                null,
                buildPaymentMethodCreateParams(),
                collectCardData(true),
                gdprAdapter.getGdprForPayment(),
                ticketsList,
                refundProtectionEnabled,
                charityDonationEnabled,
                checkoutManager.getCurrency(),
                amount
            );
        } else if (freetickets) {
            fragmentInteractionListener.showOrHideLoader(true);
            fragmentInteractionListener.completeFreeTicketOrder(gdprAdapter.getGdprForPayment());
        } else if (isThereASelectedSavedCard()) {
            fragmentInteractionListener.showOrHideLoader(true);
            fragmentInteractionListener.payWithCreditDebitCard(
                clickedSavedCard.id,
                buildPaymentMethodCreateParams(),
                collectCardData(false),
                gdprAdapter.getGdprForPayment(),
                ticketsList, refundProtectionEnabled,
                charityDonationEnabled,
                checkoutManager.getCurrency(),
                amount
            );
        }
    }


    /**
     * Applies the selected styling, then adds the ticket line. setAndCheckItems reuses this on a
     * rebuilt view.
     */
    private void setRefundEnabledSelected() {
        img_refund_protection_background.setBackground(
            context.getResources().getDrawable(R.drawable.checkout_extras_blue_background));
        btn_add_refund_protection
            .setBackground(context.getResources().getDrawable(R.drawable.blue_tick_selected));
        addRefundProtectionToAdapter();
    }

    /**
     * Same as setRefundEnabledSelected, for the charity row and its ticket line.
     */
    private void setCharityEnabledSelected() {
        img_add_charity_donation_background.setBackground(
            context.getResources().getDrawable(R.drawable.checkout_extras_blue_background));
        btn_add_charity_donation
            .setBackground(context.getResources().getDrawable(R.drawable.blue_tick_selected));
        addCharityDonationToAdapter();
    }

    /**
     * Restores state on a new view. It reapplies the selected extras, re-adds the host's delivery
     * line if there is one, and either shows the stored address or clears the posted selection and
     * its validation.
     */
    private void setAndCheckItems() {
        if (refundProtectionEnabled) {
            setRefundEnabledSelected();
        }

        if (charityDonationEnabled) {
            setCharityEnabledSelected();
        }
        if (fragmentInteractionListener.getDeliveryTicketItem() != null) {
            ticketsAdapter.addTicketItemToList(fragmentInteractionListener.getDeliveryTicketItem());
        }
        boolean deliveryIsAvailable = checkAddressIsAvailable();
        if (deliveryIsAvailable) {
            String predefinedPostageAddress =
                    fragmentInteractionListener.getDeliveryName() + "\n" + fragmentInteractionListener
                            .getAddress() + "\n" + fragmentInteractionListener.getPostcode() + "\n" +
                            fragmentInteractionListener.getCountry();
            txt_delivery_address.setText(predefinedPostageAddress);
            ll_delivery_address.setVisibility(View.VISIBLE);
        } else {
            deliveryMethodsAdapter.setPostedTypeNotSelected();
            if (postageValidation instanceof PostageTypeValidation) {
                postageValidation = null;
            }
        }
        validateCheckout();
    }

    private void setDefaultPostageType() {
        // Reports the "default" value from postageJson to the host once per fragment instance.
        try {
            if (!defaultSet) {
                fragmentInteractionListener.setDeliveryCodeSelected(postageJson.getInt("default"));
                defaultSet = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCharityId() {
        try {
            fragmentInteractionListener.setCharityId(
                    addToBasketJsonObject.getJSONObject("results").getJSONObject("extras").getJSONObject("charitydonation")
                            .getString("id"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkPaymentPlanTicketsAdded() {
        // The first ticket with non-empty paymentPlanInfo shows the plan section, and the scan
        // stops there.
        for (int i = 0; i < ticketsList.size(); i++) {
            if (!ticketsList.get(i).paymentPlanInfo.equalsIgnoreCase("")) {
                paymentPlanAvailable = true;
                ll_payment_plan_main.setVisibility(View.VISIBLE);
                setPaymentPlanTextInfo();
                break;
            }
        }
    }

    private void setPaymentPlanTextInfo() {
        // Only the first payment-plan question is used. Its question text is shown, and its info
        // becomes termsAndConditions.
        try {
            JSONObject firstQuestion = addToBasketJsonObject.getJSONObject("results")
                    .getJSONObject("paymentplan")
                    .getJSONArray("questions").getJSONObject(0);
            txt_payment_plan_text.setText(firstQuestion.getString("question"));
            termsAndConditions = firstQuestion.getString("info");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean checkAddressIsAvailable() {
        // An address counts only when the host says delivery is selected and the name, address and
        // country are non-empty. The postcode is required only when the country is United Kingdom,
        // ignoring case.
        if (fragmentInteractionListener.getCountry().equalsIgnoreCase("United Kingdom")) {
            return (!(fragmentInteractionListener.getDeliveryName().equals("") ||
                    fragmentInteractionListener.getAddress().equals("") || fragmentInteractionListener.getPostcode().equals("") || fragmentInteractionListener.getCountry().equals("") || !fragmentInteractionListener.getDeliverySelected()));
        } else {
            return (!(fragmentInteractionListener.getDeliveryName().equals("") ||
                    fragmentInteractionListener.getAddress().equals("") || fragmentInteractionListener.getCountry().equals("") || !fragmentInteractionListener.getDeliverySelected()));
        }
    }

    @Override
    public void setTotalAmountText(double totalAmount) {
        String totalTicketAmount = StringUtils.toMoneyFormat(totalAmount, checkoutManager.getCurrency());
        if (totalAmount > 0) {
            txt_total_price.setText(totalTicketAmount);
        } else {
            txt_total_price.setText(R.string.free);
        }
        binding.btnDefaultPay.setText(totalAmount > 0 ? String.format("Pay %s", totalTicketAmount) : "Get Tickets");
        int visibility = isPayLaterAllowed(totalAmount) ? View.VISIBLE : View.GONE;
        binding.btnPaypalPayLater.setVisibility(visibility);
        binding.tvPaypalPayLater.setVisibility(visibility);
    }

    private boolean isPayLaterAllowed(double amount) {
        // True only when PayPal is chosen and the amount is between 30.00 and 2000, with both ends
        // included. 29.99 gives false; 30.00 and 2000 give true.
        if (!payWithPayPal) {
            return false;
        }
        return amount >= 30.00 && amount <= 2000;
    }

    @Override
    public void changeMadeToList(double totalAmount) {
        if (totalAmount > 0) {
            freetickets = false;
            ll_payment_options.setVisibility(View.VISIBLE);
            if (payWithCard) {
                paymentValidation = new PayWithCardValidation();
            } else if (payWithGoogle) {
                paymentValidation = new PayWithGooglePayValidation();
            } else if (payWithPayPal) {
                paymentValidation = new PayWithPayPalValidation();
            } else if (isThereASelectedSavedCard()) {
                paymentValidation = new PayWithSavedCardValidation();
            } else {
                paymentValidation = null;
            }
            txt_select_payment_method.setText(getResources().getString(R.string.select_payment_method));
        } else {
            ll_payment_options.setVisibility(View.GONE);
            freetickets = true;
            paymentValidation = new FreeOrderValidation();
            txt_select_payment_method.setText(getResources().getString(R.string.no_need_to_pay));
            payWithGoogle = false;
            payWithPayPal = false;
            payWithCard = false;
            resetPayLayoutToDefault();
        }
        updateQuestionsOrder(activeQuestionsView);
        validateCheckout();
    }

    @Override
    public void postTicketClicked(PostageType postageType, List<PostageType> posted) {
        if (!checkAddressIsAvailable()) {
            fragmentInteractionListener.setAddressFragmentWithDetails(postageType.getPostageTypesArray().toString(), getAllowedCountryCodes(postageJson).toString());
        } else {
            showDetailsOfPostDelivery(postageType.getSelected());
        }
    }

    private JSONArray getAllowedCountryCodes(JSONObject postageJson) {
        // Returns an empty array when the codes are missing, and logs the failure to Crashlytics.
        JSONArray allowedCountryCodes = new JSONArray();
        try {
            allowedCountryCodes = postageJson.getJSONObject("int_special").getJSONArray("allowedcountrycodes");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Can't parse country codes from Checkout JSON");
        }
        return allowedCountryCodes;
    }

    /**
     * Public so the host can call it after the address changes.
     */
    public void refreshDetailsOfPostDelivery() {
        boolean deliveryIsAvailable = checkAddressIsAvailable();
        showDetailsOfPostDelivery(deliveryIsAvailable);
    }

    private void showDetailsOfPostDelivery(boolean deliveryIsAvailable) {
        // Removes the "Delivery Cost" delivery-type lines first. With an address, it installs
        // PostageTypeValidation and adds the host's delivery line; without one, it deselects
        // posted and removes the delivery line.
        ticketsAdapter.removeDeliveryTypes("Delivery Cost");
        if (deliveryIsAvailable) {
            postageValidation = new PostageTypeValidation();
            String predefinedPostageAddress = getDeliveryAddress();
            txt_delivery_address.setText(predefinedPostageAddress);
            ll_delivery_address.setVisibility(View.VISIBLE);
            ticketsAdapter.addTicketItemToList(fragmentInteractionListener.getDeliveryTicketItem());
        } else {
            postageValidation = null;
            deliveryMethodsAdapter.setPostedTypeNotSelected();
            ll_delivery_address.setVisibility(View.GONE);
            ticketsAdapter.removeTicketItemFromList("Delivery Cost");
        }
        validateCheckout();
    }

    private String getDeliveryAddress() {
        return fragmentInteractionListener.getDeliveryName() + "\n" + fragmentInteractionListener
                .getAddress() + "\n" + fragmentInteractionListener.getPostcode() + "\n" +
                fragmentInteractionListener.getCountry();
    }

    @Override
    public void rapidScanClicked(PostageType postageType, List<PostageType> posted) {
        ticketsAdapter.removeTicketItemFromList("Delivery Cost");
        ticketsAdapter.removeDeliveryTypes(postageType.getmName());
        ll_delivery_address.setVisibility(View.GONE);
        fragmentInteractionListener.setDeliveryCodeSelected(postageType.getmDeliveryCode());
        ticketsAdapter.removeDeliveryTypes(postageType.getmName());
        ll_delivery_address.setVisibility(View.GONE);
        postageValidation = new RapidScannTypeValidation();
        if (!postageType.getSelected()) {
            ticketsAdapter.removeDeliveryTypes(postageType.getmName());
            postageValidation = null;
            ticketsAdapter.removeTicketItemFromList(postageType.getmName());
        } else {
            ticketsAdapter.addTicketItemToList(createTicketTypeFromPostage(postageType));
        }
        validateCheckout();
    }

    @Override
    public void collectTicketsClicked(PostageType postageType, List<PostageType> posted) {
        ticketsAdapter.removeTicketItemFromList("Delivery Cost");
        fragmentInteractionListener.setDeliveryCodeSelected(postageType.getmDeliveryCode());
        ticketsAdapter.removeDeliveryTypes(postageType.getmName());
        fragmentInteractionListener.setDeliveryCodeSelected(postageType.getmDeliveryCode());
        ticketsAdapter.removeDeliveryTypes(postageType.getmName());
        ticketsAdapter.addTicketItemToList(createTicketTypeFromPostage(postageType));
        postageValidation = new CollectionTicketsValidation();
        if (postageType.getSelected()) {
            if (ticketsAdapter.getTotalAmount() > 0) {
                txt_collection_info.setText(postageType.getmInfoText());
            } else {
                txt_collection_info.setText(postageType.getmInfoTextIfFree());
            }
            txt_collection_info.setVisibility(View.VISIBLE);
            ll_delivery_address.setVisibility(View.GONE);
        } else {
            postageValidation = null;
            txt_collection_info.setVisibility(View.GONE);
            ticketsAdapter.removeDeliveryTypes(postageType.getmName());
            ticketsAdapter.removeTicketItemFromList(postageType.getmName());
        }
        validateCheckout();
    }

    private void validateCheckout() {
        // Payment is enabled only when the questions are answered and both strategies exist and
        // pass. The null checks come before the calls in the && chain, so no call is made on a
        // null strategy. Example: a chosen card with incomplete digits fails
        // PayWithCardValidation, so the overlay stays and the buttons remain at 0.6 alpha.
        boolean enabled = areRequiredQuestionsAnswered &&
                paymentValidation != null &&
                postageValidation != null &&
                paymentValidation.validatePaymentType() &&
                postageValidation.validateAddress();
        binding.vDisablePayment.setVisibility(enabled ? View.GONE : View.VISIBLE);
        binding.layPaymentButtons.setAlpha(enabled ? 1.0f : 0.6f);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        validateCheckout();
    }

    @Override
    public void afterTextChanged(Editable editable) { }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    /**
     * RapidScan needs no address, so this always passes.
     */
    private class RapidScannTypeValidation implements ValidationOfPostageTypes {
        @Override
        public boolean validateAddress() {
            return true;
        }
    }

    /**
     * Collection needs no address, so this always passes.
     */
    private class CollectionTicketsValidation implements ValidationOfPostageTypes {

        @Override
        public boolean validateAddress() {
            return true;
        }
    }

    /**
     * Applies the same address rule as checkAddressIsAvailable, without the delivery-selected
     * check.
     */
    private class PostageTypeValidation implements ValidationOfPostageTypes {
        @Override
        public boolean validateAddress() {
            if (fragmentInteractionListener.getCountry().equalsIgnoreCase("United Kingdom")) {
                return (!(fragmentInteractionListener.getDeliveryName().equalsIgnoreCase("") ||
                        fragmentInteractionListener.getAddress().equalsIgnoreCase("") || fragmentInteractionListener.getPostcode().equalsIgnoreCase("") || fragmentInteractionListener.getCountry().equalsIgnoreCase("")));
            } else {
                return (!(fragmentInteractionListener.getDeliveryName().equalsIgnoreCase("") ||
                        fragmentInteractionListener.getAddress().equalsIgnoreCase("") || fragmentInteractionListener.getCountry().equalsIgnoreCase("")));
            }
        }
    }
    /**
     * A free order always passes.
     */
    private class FreeOrderValidation implements ValidatePaymentMethod {
        @Override
        public boolean validatePaymentType() {
            return true;
        }
    }

    /**
     * Always passes once Google Pay is chosen.
     */
    private class PayWithGooglePayValidation implements ValidatePaymentMethod {
        @Override
        public boolean validatePaymentType() {
            return true;
        }
    }

    /**
     * Always passes once PayPal is chosen.
     */
    private class PayWithPayPalValidation implements ValidatePaymentMethod {
        @Override
        public boolean validatePaymentType() {
            return true;
        }
    }

    /**
     * Valid when the widget returns card params; any exception counts as invalid.
     */
    private class PayWithCardValidation implements ValidatePaymentMethod {
        @Override
        public boolean validatePaymentType() {
            try {
                return card_input.getCardParams() != null;
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * isThereASelectedSavedCard runs first and refreshes isCurrentSavedCardValid, which the second
     * operand then reads.
     */
    private class PayWithSavedCardValidation implements ValidatePaymentMethod {
        @Override
        public boolean validatePaymentType() {
            try {
                return isThereASelectedSavedCard() && isCurrentSavedCardValid;
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Payment-method strategy read by validateCheckout through paymentValidation.
     */
    interface ValidatePaymentMethod {
        boolean validatePaymentType();
    }

    /**
     * Delivery-type strategy read by validateCheckout through postageValidation.
     */
    interface ValidationOfPostageTypes {
        boolean validateAddress();
    }
}
