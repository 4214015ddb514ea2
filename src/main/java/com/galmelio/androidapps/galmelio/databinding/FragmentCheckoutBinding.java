/*
 * Holds typed references to the views of the fragment_checkout layout, so callers use fields
 * instead of repeated id lookups. Either inflate method inflates that layout and then calls bind.
 * bind looks up each required child by id, in a fixed order, and passes the results to the private
 * constructor. If any lookup fails, bind stops at that point and throws a NullPointerException
 * naming the missing id, so no half-filled instance is ever returned. Once built, every field is
 * final and @NonNull, and getRoot returns the NestedScrollView at the top of the layout.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;
import com.stripe.android.view.CardInputWidget;

/**
 * Instances can only be created through bind, which the two inflate methods also call, so every
 * field is known to be non-null once an instance exists.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * bind casts the layout root to NestedScrollView for this field, and the same object is also
   * stored in scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton btnAddCharityDonation;

  @NonNull
  public final Button btnAddRefundProtection;

  @NonNull
  public final Button btnCharityInfo;

  /**
   * This is a nested binding, not a view. bind finds the child view with id btn_checkout_qusetions
   * and hands it to ItemCheckoutQuestionsBinding.bind, so the views inside that child are reached
   * through this object.
   */
  @NonNull
  public final ItemCheckoutQuestionsBinding btnCheckoutQusetions;

  @NonNull
  public final TextView btnDefaultPay;

  @NonNull
  public final FrameLayout btnGooglePay;

  @NonNull
  public final Button btnPaymentPlanInfo;

  @NonNull
  public final LinearLayout btnPaypalPayLater;

  @NonNull
  public final LinearLayout btnPaypalPayNow;

  @NonNull
  public final Button btnRefundProtectionInfo;

  /**
   * The declared type comes from the card input library, so any view with id card_input must be
   * that widget or a subclass of it.
   */
  @NonNull
  public final CardInputWidget cardInput;

  @NonNull
  public final ImageView imgAddCharityDonationBackground;

  @NonNull
  public final ImageView imgCardPaymentTick;

  @NonNull
  public final ImageView imgGooglePayTick;

  @NonNull
  public final ImageView imgPaypalTick;

  @NonNull
  public final ImageView imgRefundProtectionBackground;

  @NonNull
  public final ImageView imgSaveCardCheck;

  @NonNull
  public final LinearLayout layPayByPaypal;

  @NonNull
  public final ConstraintLayout layPaymentButtons;

  @NonNull
  public final LinearLayout laySaveCard;

  @NonNull
  public final LinearLayout llCharityDonationMain;

  @NonNull
  public final LinearLayout llDeliveryAddress;

  @NonNull
  public final LinearLayout llDeliveryCost;

  @NonNull
  public final LinearLayout llPayByCard;

  @NonNull
  public final LinearLayout llPayByGoogle;

  @NonNull
  public final LinearLayout llPaymentOptions;

  @NonNull
  public final LinearLayout llPaymentPlanBackground;

  @NonNull
  public final LinearLayout llPaymentPlanLayout;

  @NonNull
  public final LinearLayout llPaymentPlanMain;

  @NonNull
  public final LinearLayout llRefundProtectionMain;

  @NonNull
  public final LinearLayout llTotalCost;

  /**
   * The four RecyclerView fields are only looked up here. Adapters and layout managers must be
   * attached by the code that uses this binding.
   */
  @NonNull
  public final RecyclerView reDeliveryMethods;

  @NonNull
  public final RecyclerView reGdpr;

  @NonNull
  public final RecyclerView reSavedCards;

  @NonNull
  public final RecyclerView reTickets;

  @NonNull
  public final RelativeLayout rlAddCharityDonation;

  @NonNull
  public final RelativeLayout rlAddRefundProtection;

  /**
   * No id lookup is done for this field: bind assigns the cast root view, so it is the same
   * instance as rootView and getRoot().
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextViewDefaultFont tvAnswerTheseQuestions;

  @NonNull
  public final TextViewDefaultFont tvEventName;

  @NonNull
  public final TextView tvPayByPaypal;

  @NonNull
  public final TextView tvPaypalMessage;

  @NonNull
  public final TextView tvPaypalPayLater;

  @NonNull
  public final TextViewDefaultFont txtAddCharityPayment;

  @NonNull
  public final TextViewDefaultFont txtAddCharityPaymentAmount;

  @NonNull
  public final TextViewDefaultFont txtAnythingElse;

  @NonNull
  public final TextView txtCardPayment;

  @NonNull
  public final TextViewDefaultFont txtCollectionInfo;

  @NonNull
  public final TextViewDefaultFont txtDeliveryAddress;

  @NonNull
  public final TextViewDefaultFont txtDeliveryCost;

  @NonNull
  public final TextViewDefaultFont txtGdprInfo;

  @NonNull
  public final TextView txtGooglePay;

  @NonNull
  public final TextView txtPaymentPlanDescription;

  @NonNull
  public final TextViewDefaultFont txtPaymentPlanText;

  @NonNull
  public final TextView txtPaymentPlanTitle;

  @NonNull
  public final TextViewDefaultFont txtRefundProtection;

  @NonNull
  public final TextViewDefaultFont txtRefundProtectionAmount;

  @NonNull
  public final TextViewDefaultFont txtSelectPaymentMethod;

  @NonNull
  public final TextViewDefaultFont txtSummary;

  @NonNull
  public final TextViewDefaultFont txtTermsAndConditions;

  @NonNull
  public final TextViewDefaultFont txtTotalPrice;

  /**
   * Declared as a plain View, so only View methods such as setVisibility or setOnClickListener can
   * be used on it without a cast.
   */
  @NonNull
  public final View vDisablePayment;

  @NonNull
  public final View viewPaymentPlanOption;

  private FragmentCheckoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton btnAddCharityDonation, @NonNull Button btnAddRefundProtection,
      @NonNull Button btnCharityInfo, @NonNull ItemCheckoutQuestionsBinding btnCheckoutQusetions,
      @NonNull TextView btnDefaultPay, @NonNull FrameLayout btnGooglePay,
      @NonNull Button btnPaymentPlanInfo, @NonNull LinearLayout btnPaypalPayLater,
      @NonNull LinearLayout btnPaypalPayNow, @NonNull Button btnRefundProtectionInfo,
      @NonNull CardInputWidget cardInput, @NonNull ImageView imgAddCharityDonationBackground,
      @NonNull ImageView imgCardPaymentTick, @NonNull ImageView imgGooglePayTick,
      @NonNull ImageView imgPaypalTick, @NonNull ImageView imgRefundProtectionBackground,
      @NonNull ImageView imgSaveCardCheck, @NonNull LinearLayout layPayByPaypal,
      @NonNull ConstraintLayout layPaymentButtons, @NonNull LinearLayout laySaveCard,
      @NonNull LinearLayout llCharityDonationMain, @NonNull LinearLayout llDeliveryAddress,
      @NonNull LinearLayout llDeliveryCost, @NonNull LinearLayout llPayByCard,
      @NonNull LinearLayout llPayByGoogle, @NonNull LinearLayout llPaymentOptions,
      @NonNull LinearLayout llPaymentPlanBackground, @NonNull LinearLayout llPaymentPlanLayout,
      @NonNull LinearLayout llPaymentPlanMain, @NonNull LinearLayout llRefundProtectionMain,
      @NonNull LinearLayout llTotalCost, @NonNull RecyclerView reDeliveryMethods,
      @NonNull RecyclerView reGdpr, @NonNull RecyclerView reSavedCards,
      @NonNull RecyclerView reTickets, @NonNull RelativeLayout rlAddCharityDonation,
      @NonNull RelativeLayout rlAddRefundProtection, @NonNull NestedScrollView scrollView,
      @NonNull TextViewDefaultFont tvAnswerTheseQuestions,
      @NonNull TextViewDefaultFont tvEventName, @NonNull TextView tvPayByPaypal,
      @NonNull TextView tvPaypalMessage, @NonNull TextView tvPaypalPayLater,
      @NonNull TextViewDefaultFont txtAddCharityPayment,
      @NonNull TextViewDefaultFont txtAddCharityPaymentAmount,
      @NonNull TextViewDefaultFont txtAnythingElse, @NonNull TextView txtCardPayment,
      @NonNull TextViewDefaultFont txtCollectionInfo,
      @NonNull TextViewDefaultFont txtDeliveryAddress, @NonNull TextViewDefaultFont txtDeliveryCost,
      @NonNull TextViewDefaultFont txtGdprInfo, @NonNull TextView txtGooglePay,
      @NonNull TextView txtPaymentPlanDescription, @NonNull TextViewDefaultFont txtPaymentPlanText,
      @NonNull TextView txtPaymentPlanTitle, @NonNull TextViewDefaultFont txtRefundProtection,
      @NonNull TextViewDefaultFont txtRefundProtectionAmount,
      @NonNull TextViewDefaultFont txtSelectPaymentMethod, @NonNull TextViewDefaultFont txtSummary,
      @NonNull TextViewDefaultFont txtTermsAndConditions, @NonNull TextViewDefaultFont txtTotalPrice,
      @NonNull View vDisablePayment, @NonNull View viewPaymentPlanOption) {
    // Adding a view means changing five places in step: the field, this parameter list, an
    // assignment here, a lookup in bind and the argument at the constructor call in bind.
    this.rootView = rootView;
    this.btnAddCharityDonation = btnAddCharityDonation;
    this.btnAddRefundProtection = btnAddRefundProtection;
    this.btnCharityInfo = btnCharityInfo;
    this.btnCheckoutQusetions = btnCheckoutQusetions;
    this.btnDefaultPay = btnDefaultPay;
    this.btnGooglePay = btnGooglePay;
    this.btnPaymentPlanInfo = btnPaymentPlanInfo;
    this.btnPaypalPayLater = btnPaypalPayLater;
    this.btnPaypalPayNow = btnPaypalPayNow;
    this.btnRefundProtectionInfo = btnRefundProtectionInfo;
    this.cardInput = cardInput;
    this.imgAddCharityDonationBackground = imgAddCharityDonationBackground;
    this.imgCardPaymentTick = imgCardPaymentTick;
    this.imgGooglePayTick = imgGooglePayTick;
    this.imgPaypalTick = imgPaypalTick;
    this.imgRefundProtectionBackground = imgRefundProtectionBackground;
    this.imgSaveCardCheck = imgSaveCardCheck;
    this.layPayByPaypal = layPayByPaypal;
    this.layPaymentButtons = layPaymentButtons;
    this.laySaveCard = laySaveCard;
    this.llCharityDonationMain = llCharityDonationMain;
    this.llDeliveryAddress = llDeliveryAddress;
    this.llDeliveryCost = llDeliveryCost;
    this.llPayByCard = llPayByCard;
    this.llPayByGoogle = llPayByGoogle;
    this.llPaymentOptions = llPaymentOptions;
    this.llPaymentPlanBackground = llPaymentPlanBackground;
    this.llPaymentPlanLayout = llPaymentPlanLayout;
    this.llPaymentPlanMain = llPaymentPlanMain;
    this.llRefundProtectionMain = llRefundProtectionMain;
    this.llTotalCost = llTotalCost;
    this.reDeliveryMethods = reDeliveryMethods;
    this.reGdpr = reGdpr;
    this.reSavedCards = reSavedCards;
    this.reTickets = reTickets;
    this.rlAddCharityDonation = rlAddCharityDonation;
    this.rlAddRefundProtection = rlAddRefundProtection;
    this.scrollView = scrollView;
    this.tvAnswerTheseQuestions = tvAnswerTheseQuestions;
    this.tvEventName = tvEventName;
    this.tvPayByPaypal = tvPayByPaypal;
    this.tvPaypalMessage = tvPaypalMessage;
    this.tvPaypalPayLater = tvPaypalPayLater;
    this.txtAddCharityPayment = txtAddCharityPayment;
    this.txtAddCharityPaymentAmount = txtAddCharityPaymentAmount;
    this.txtAnythingElse = txtAnythingElse;
    this.txtCardPayment = txtCardPayment;
    this.txtCollectionInfo = txtCollectionInfo;
    this.txtDeliveryAddress = txtDeliveryAddress;
    this.txtDeliveryCost = txtDeliveryCost;
    this.txtGdprInfo = txtGdprInfo;
    this.txtGooglePay = txtGooglePay;
    this.txtPaymentPlanDescription = txtPaymentPlanDescription;
    this.txtPaymentPlanText = txtPaymentPlanText;
    this.txtPaymentPlanTitle = txtPaymentPlanTitle;
    this.txtRefundProtection = txtRefundProtection;
    this.txtRefundProtectionAmount = txtRefundProtectionAmount;
    this.txtSelectPaymentMethod = txtSelectPaymentMethod;
    this.txtSummary = txtSummary;
    this.txtTermsAndConditions = txtTermsAndConditions;
    this.txtTotalPrice = txtTotalPrice;
    this.vDisablePayment = vDisablePayment;
    this.viewPaymentPlanOption = viewPaymentPlanOption;
  }

  /**
   * Satisfies ViewBinding. This is the view a fragment returns from onCreateView or a caller adds
   * to a hierarchy.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false. The inflated root is not attached to anything,
   * and with no parent its own layout_ attributes are not turned into LayoutParams until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build the root's LayoutParams unless attachToParent is true.
   * When attachToParent is true, parent must not be null, because the method calls addView on it.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so it returns the layout root itself rather than the
    // parent. The layout root is what bind needs, and attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException here,
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_checkout hierarchy, or at least a NestedScrollView
   * that contains every required id as a descendant. A missing id produces the
   * NullPointerException at the end. A root of another class fails with ClassCastException at the
   * scroll view cast, but only if every lookup before it succeeded.
   */
  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // A break out of this labelled block skips the return and falls through to the error report.
    // id still holds the value set just before the failed lookup.
    missingId: {
      // Each step sets id before searching, so a break always reports the first id that failed in
      // this order. For example, if both card_input and re_gdpr are absent, only card_input is
      // named, because it is checked first.
      id = R.id.btn_add_charity_donation;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent. Its generic result is cast to the variable's type, so a view that has the right id
      // but the wrong class fails with ClassCastException instead of the missing-id message.
      ImageButton btnAddCharityDonation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCharityDonation == null) {
        break missingId;
      }

      id = R.id.btn_add_refund_protection;
      Button btnAddRefundProtection = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRefundProtection == null) {
        break missingId;
      }

      id = R.id.btn_charity_info;
      Button btnCharityInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCharityInfo == null) {
        break missingId;
      }

      id = R.id.btn_checkout_qusetions;
      // Kept as a plain View because it is only passed on to the nested binding's bind.
      View btnCheckoutQusetions = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutQusetions == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly and skips the
      // missing-id report below. A failure inside the questions item therefore surfaces from that
      // binding rather than from this one.
      ItemCheckoutQuestionsBinding binding_btnCheckoutQusetions = ItemCheckoutQuestionsBinding.bind(btnCheckoutQusetions);

      id = R.id.btn_default_pay;
      TextView btnDefaultPay = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultPay == null) {
        break missingId;
      }

      id = R.id.btn_google_pay;
      FrameLayout btnGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (btnGooglePay == null) {
        break missingId;
      }

      id = R.id.btn_payment_plan_info;
      Button btnPaymentPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentPlanInfo == null) {
        break missingId;
      }

      id = R.id.btn_paypal_pay_later;
      LinearLayout btnPaypalPayLater = ViewBindings.findChildViewById(rootView, id);
      if (btnPaypalPayLater == null) {
        break missingId;
      }

      id = R.id.btn_paypal_pay_now;
      LinearLayout btnPaypalPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPaypalPayNow == null) {
        break missingId;
      }

      id = R.id.btn_refund_protection_info;
      Button btnRefundProtectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundProtectionInfo == null) {
        break missingId;
      }

      id = R.id.card_input;
      // If the layout declares card_input as a different widget class, the cast on assignment
      // fails here.
      CardInputWidget cardInput = ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.id.img_add_charity_donation_background;
      ImageView imgAddCharityDonationBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCharityDonationBackground == null) {
        break missingId;
      }

      id = R.id.img_card_payment_tick;
      ImageView imgCardPaymentTick = ViewBindings.findChildViewById(rootView, id);
      if (imgCardPaymentTick == null) {
        break missingId;
      }

      id = R.id.img_google_pay_tick;
      ImageView imgGooglePayTick = ViewBindings.findChildViewById(rootView, id);
      if (imgGooglePayTick == null) {
        break missingId;
      }

      id = R.id.img_paypal_tick;
      ImageView imgPaypalTick = ViewBindings.findChildViewById(rootView, id);
      if (imgPaypalTick == null) {
        break missingId;
      }

      id = R.id.img_refund_protection_background;
      ImageView imgRefundProtectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgRefundProtectionBackground == null) {
        break missingId;
      }

      id = R.id.img_save_card_check;
      ImageView imgSaveCardCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveCardCheck == null) {
        break missingId;
      }

      id = R.id.lay_pay_by_paypal;
      LinearLayout layPayByPaypal = ViewBindings.findChildViewById(rootView, id);
      if (layPayByPaypal == null) {
        break missingId;
      }

      // The only ConstraintLayout lookup. Its type must match the layout's declaration, for the
      // same cast reason as the other lookups.
      id = R.id.lay_payment_buttons;
      ConstraintLayout layPaymentButtons = ViewBindings.findChildViewById(rootView, id);
      if (layPaymentButtons == null) {
        break missingId;
      }

      id = R.id.lay_save_card;
      LinearLayout laySaveCard = ViewBindings.findChildViewById(rootView, id);
      if (laySaveCard == null) {
        break missingId;
      }

      id = R.id.ll_charity_donation_main;
      LinearLayout llCharityDonationMain = ViewBindings.findChildViewById(rootView, id);
      if (llCharityDonationMain == null) {
        break missingId;
      }

      id = R.id.ll_delivery_address;
      LinearLayout llDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.ll_delivery_cost;
      LinearLayout llDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryCost == null) {
        break missingId;
      }

      id = R.id.ll_pay_by_card;
      LinearLayout llPayByCard = ViewBindings.findChildViewById(rootView, id);
      if (llPayByCard == null) {
        break missingId;
      }

      id = R.id.ll_pay_by_google;
      LinearLayout llPayByGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llPayByGoogle == null) {
        break missingId;
      }

      id = R.id.ll_payment_options;
      LinearLayout llPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentOptions == null) {
        break missingId;
      }

      id = R.id.ll_payment_plan_background;
      LinearLayout llPaymentPlanBackground = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentPlanBackground == null) {
        break missingId;
      }

      id = R.id.ll_payment_plan_layout;
      LinearLayout llPaymentPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentPlanLayout == null) {
        break missingId;
      }

      id = R.id.ll_payment_plan_main;
      LinearLayout llPaymentPlanMain = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentPlanMain == null) {
        break missingId;
      }

      id = R.id.ll_refund_protection_main;
      LinearLayout llRefundProtectionMain = ViewBindings.findChildViewById(rootView, id);
      if (llRefundProtectionMain == null) {
        break missingId;
      }

      id = R.id.ll_total_cost;
      LinearLayout llTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (llTotalCost == null) {
        break missingId;
      }

      // This is the first of four RecyclerView lookups. Each is required, so a layout variant
      // without one of these lists cannot be bound by this class.
      id = R.id.re_delivery_methods;
      RecyclerView reDeliveryMethods = ViewBindings.findChildViewById(rootView, id);
      if (reDeliveryMethods == null) {
        break missingId;
      }

      id = R.id.re_gdpr;
      RecyclerView reGdpr = ViewBindings.findChildViewById(rootView, id);
      if (reGdpr == null) {
        break missingId;
      }

      id = R.id.re_saved_cards;
      RecyclerView reSavedCards = ViewBindings.findChildViewById(rootView, id);
      if (reSavedCards == null) {
        break missingId;
      }

      id = R.id.re_tickets;
      RecyclerView reTickets = ViewBindings.findChildViewById(rootView, id);
      if (reTickets == null) {
        break missingId;
      }

      id = R.id.rl_add_charity_donation;
      RelativeLayout rlAddCharityDonation = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCharityDonation == null) {
        break missingId;
      }

      id = R.id.rl_add_refund_protection;
      RelativeLayout rlAddRefundProtection = ViewBindings.findChildViewById(rootView, id);
      if (rlAddRefundProtection == null) {
        break missingId;
      }

      // The cast is done after the RelativeLayout lookups and before the remaining text lookups. A
      // non-NestedScrollView root whose earlier ids all resolve throws ClassCastException here,
      // while a missing earlier id is still reported first.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The lookups resume on the same rootView after the cast. The variable is typed as the app's
      // TextViewDefaultFont, so the layout must declare that exact class or a subclass for this
      // id.
      id = R.id.tv_answer_these_questions;
      TextViewDefaultFont tvAnswerTheseQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTheseQuestions == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextViewDefaultFont tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      // The neighbouring text fields use plain TextView, while others in this block use
      // TextViewDefaultFont. Each variable's type must match its own layout declaration, or the
      // assignment cast fails.
      id = R.id.tv_pay_by_paypal;
      TextView tvPayByPaypal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayByPaypal == null) {
        break missingId;
      }

      id = R.id.tv_paypal_message;
      TextView tvPaypalMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalMessage == null) {
        break missingId;
      }

      id = R.id.tv_paypal_pay_later;
      TextView tvPaypalPayLater = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalPayLater == null) {
        break missingId;
      }

      id = R.id.txt_add_charity_payment;
      TextViewDefaultFont txtAddCharityPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCharityPayment == null) {
        break missingId;
      }

      id = R.id.txt_add_charity_payment_amount;
      TextViewDefaultFont txtAddCharityPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCharityPaymentAmount == null) {
        break missingId;
      }

      id = R.id.txt_anything_else;
      TextViewDefaultFont txtAnythingElse = ViewBindings.findChildViewById(rootView, id);
      if (txtAnythingElse == null) {
        break missingId;
      }

      // Typed as plain TextView, unlike most neighbouring txt_ views. Swapping its layout tag to
      // another TextView subclass still works, but swapping to an unrelated view class does not.
      id = R.id.txt_card_payment;
      TextView txtCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtCardPayment == null) {
        break missingId;
      }

      id = R.id.txt_collection_info;
      TextViewDefaultFont txtCollectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionInfo == null) {
        break missingId;
      }

      id = R.id.txt_delivery_address;
      TextViewDefaultFont txtDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.txt_delivery_cost;
      TextViewDefaultFont txtDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryCost == null) {
        break missingId;
      }

      // Still inside the labelled block, so a missing txt_gdpr_info is reported by its resource
      // name like every other id.
      id = R.id.txt_gdpr_info;
      TextViewDefaultFont txtGdprInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtGdprInfo == null) {
        break missingId;
      }

      id = R.id.txt_google_pay;
      TextView txtGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (txtGooglePay == null) {
        break missingId;
      }

      id = R.id.txt_payment_plan_description;
      TextView txtPaymentPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentPlanDescription == null) {
        break missingId;
      }

      id = R.id.txt_payment_plan_text;
      TextViewDefaultFont txtPaymentPlanText = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentPlanText == null) {
        break missingId;
      }

      id = R.id.txt_payment_plan_title;
      TextView txtPaymentPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentPlanTitle == null) {
        break missingId;
      }

      id = R.id.txt_refund_protection;
      TextViewDefaultFont txtRefundProtection = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundProtection == null) {
        break missingId;
      }

      id = R.id.txt_refund_protection_amount;
      TextViewDefaultFont txtRefundProtectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundProtectionAmount == null) {
        break missingId;
      }

      id = R.id.txt_select_payment_method;
      TextViewDefaultFont txtSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txt_summary;
      TextViewDefaultFont txtSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      id = R.id.txt_terms_and_conditions;
      TextViewDefaultFont txtTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndConditions == null) {
        break missingId;
      }

      // The last of the TextViewDefaultFont lookups. Anything removed from the layout here must
      // also be removed from the field list and the constructor call.
      id = R.id.txt_total_price;
      TextViewDefaultFont txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // Plain View lookups cannot fail with a cast error, since every view is a View. Only absence
      // triggers the break.
      id = R.id.v_disable_payment;
      View vDisablePayment = ViewBindings.findChildViewById(rootView, id);
      if (vDisablePayment == null) {
        break missingId;
      }

      // The final required id. Reaching past this check means every lookup succeeded and the
      // constructor receives no nulls.
      id = R.id.view_payment_plan_option;
      View viewPaymentPlanOption = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentPlanOption == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing scrollView, but both refer to the same object.
      // Arguments must stay in the constructor's exact parameter order.
      return new FragmentCheckoutBinding((NestedScrollView) rootView, btnAddCharityDonation,
          btnAddRefundProtection, btnCharityInfo, binding_btnCheckoutQusetions, btnDefaultPay,
          btnGooglePay, btnPaymentPlanInfo, btnPaypalPayLater, btnPaypalPayNow,
          btnRefundProtectionInfo, cardInput, imgAddCharityDonationBackground, imgCardPaymentTick,
          imgGooglePayTick, imgPaypalTick, imgRefundProtectionBackground, imgSaveCardCheck,
          layPayByPaypal, layPaymentButtons, laySaveCard, llCharityDonationMain, llDeliveryAddress,
          llDeliveryCost, llPayByCard, llPayByGoogle, llPaymentOptions, llPaymentPlanBackground,
          llPaymentPlanLayout, llPaymentPlanMain, llRefundProtectionMain, llTotalCost,
          reDeliveryMethods, reGdpr, reSavedCards, reTickets, rlAddCharityDonation,
          rlAddRefundProtection, scrollView, tvAnswerTheseQuestions, tvEventName, tvPayByPaypal,
          tvPaypalMessage, tvPaypalPayLater, txtAddCharityPayment, txtAddCharityPaymentAmount,
          txtAnythingElse, txtCardPayment, txtCollectionInfo, txtDeliveryAddress, txtDeliveryCost,
          txtGdprInfo, txtGooglePay, txtPaymentPlanDescription, txtPaymentPlanText,
          txtPaymentPlanTitle, txtRefundProtection, txtRefundProtectionAmount,
          txtSelectPaymentMethod, txtSummary, txtTermsAndConditions, txtTotalPrice, vDisablePayment,
          viewPaymentPlanOption);
    }
    // Reached only through a break. getResourceName returns the full name in package:type/entry
    // form, so a failed re_gdpr lookup yields a message ending in ":id/re_gdpr". getResourceName
    // itself throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any instance is built, so a caller that catches it holds no
    // partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
