/*
 * Gives typed access to the views of the fragment_view_ticket layout, so callers can reach each
 * one without calling findViewById again. Control runs one way: either inflate overload builds the
 * layout with a LayoutInflater and passes its root to bind, or a caller hands an already inflated
 * root straight to bind. bind looks up each required child ID in a fixed order. Only when every
 * lookup succeeds does it cast the root to RelativeLayout and call the private constructor, which
 * stores each view in a final field. If any lookup returns null, bind throws a
 * NullPointerException naming that ID, so no binding ever exists with a field left unset.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hanks.library.AnimateCheckBox;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentViewTicketBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot. It is typed RelativeLayout
   * because bind casts the root view to that class before building the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each public view field below, this is final and set once by the private constructor. bind
   * has already null-checked the value, so callers can use it directly without a null check while
   * they hold the binding.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCloseGotTickets;

  @NonNull
  public final TextViewDefaultFont btnDirections;

  @NonNull
  public final LinearLayout btnDirectionsToVenue;

  @NonNull
  public final LinearLayout btnDriving;

  /**
   * Declared as a plain View, unlike the other button fields. Only View methods such as click
   * listeners and visibility are available without a cast, and bind accepts a view of any class
   * under this ID.
   */
  @NonNull
  public final View btnOpenVenueMap;

  @NonNull
  public final LinearLayout btnWalking;

  /**
   * Uses a checkbox class from com.hanks.library rather than the platform CheckBox. Any state or
   * animation calls therefore go through that library's API.
   */
  @NonNull
  public final AnimateCheckBox chxTick;

  /**
   * A ConstraintLayout Guideline, a helper that only positions other views and draws nothing
   * itself. Moving it at runtime shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgRepEventBanner;

  @NonNull
  public final ImageView imgRepEventBannerGotTickets;

  @NonNull
  public final ImageView imgShareFacebook;

  @NonNull
  public final ImageView imgShareMessenger;

  @NonNull
  public final ImageView imgShareTwitter;

  @NonNull
  public final ImageView imgShareWhatsapp;

  @NonNull
  public final AppCompatImageView ivWarningIcon;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final FrameLayout layHeader;

  @NonNull
  public final LinearLayout layMessageBanner;

  @NonNull
  public final FrameLayout layVenueMap;

  @NonNull
  public final LinearLayout llBarcodesDisplay;

  @NonNull
  public final LinearLayout llGettingThere;

  @NonNull
  public final LinearLayout llGotTicketsContainer;

  /**
   * Typed ConstraintLayout rather than LinearLayout. Code that changes its children's layout
   * parameters must use ConstraintLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout llGuestInformationRequiredBackground;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMapContainer;

  @NonNull
  public final LinearLayout llModulesContainer;

  @NonNull
  public final LinearLayout llPendingTextHolder;

  @NonNull
  public final LinearLayout llRepsRewardsLayout;

  @NonNull
  public final LinearLayout llResoldTextHolder;

  @NonNull
  public final LinearLayout llSecretLocation;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareContainer;

  @NonNull
  public final LinearLayout llTAndCS;

  /**
   * One of three separate ViewPager fields, along with pagerFullBarcode and rewardsPager. Each
   * shows pages only after its own adapter is set, and setting an adapter on one leaves the others
   * unchanged.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ViewPager pagerFullBarcode;

  /**
   * A RecyclerView shows no items until it has both a LayoutManager and an adapter. Nothing in
   * this class sets either, for this field or for rvOrderOptions.
   */
  @NonNull
  public final RecyclerView reProgress;

  @NonNull
  public final ViewPager rewardsPager;

  @NonNull
  public final RelativeLayout rlMapMainFrame;

  @NonNull
  public final RecyclerView rvOrderOptions;

  @NonNull
  public final TextView safetyCodeButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvGuestInformationRequired;

  @NonNull
  public final TextViewDefaultFont tvMessageBody;

  @NonNull
  public final TextViewDefaultFont tvMessageTitle;

  @NonNull
  public final TextViewDefaultFont tvNeedAPlaceToStay;

  @NonNull
  public final TextView tvTapToEnterDetails;

  @NonNull
  public final TextView tvUnlockYourTickets;

  @NonNull
  public final TextView tvUnlockedCounter;

  @NonNull
  public final TextViewDefaultFont tvVenueAddress;

  @NonNull
  public final TextViewDefaultFont txtAddress;

  @NonNull
  public final TextViewDefaultFont txtDescription;

  @NonNull
  public final TextViewDefaultFont txtDistance;

  @NonNull
  public final TextViewDefaultFont txtEventDate;

  @NonNull
  public final TextViewDefaultFont txtEventTime;

  @NonNull
  public final TextViewDefaultFont txtEventVenue;

  @NonNull
  public final TextViewDefaultFont txtPendingCount;

  @NonNull
  public final TextView txtRepsPrizesSubtitle;

  @NonNull
  public final TextView txtRepsRewardTitle;

  @NonNull
  public final TextView txtRepsTicketsNumber;

  @NonNull
  public final TextViewDefaultFont txtResoldCount;

  @NonNull
  public final TextViewDefaultFont txtSmallBarcodeCount;

  @NonNull
  public final TextViewDefaultFont txtYouGotTickets;

  @NonNull
  public final TextViewDefaultFont txtYouGotTicketsSubtitle;

  /**
   * The binding applies no WebView settings, so platform defaults stay in force until something
   * changes them; for example, JavaScript remains disabled unless it is enabled on this view.
   */
  @NonNull
  public final WebView wvVenueMap;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already been null-checked. Many parameters share a type, such as ImageView or
   * TextViewDefaultFont. Swapping two same-typed arguments in the call in bind would still compile
   * but would wire the wrong view to a field, so the two lists must stay in the same order.
   */
  private FragmentViewTicketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnCloseGotTickets, @NonNull TextViewDefaultFont btnDirections,
      @NonNull LinearLayout btnDirectionsToVenue, @NonNull LinearLayout btnDriving,
      @NonNull View btnOpenVenueMap, @NonNull LinearLayout btnWalking,
      @NonNull AnimateCheckBox chxTick, @NonNull Guideline guideline3,
      @NonNull ImageView imgRepEventBanner, @NonNull ImageView imgRepEventBannerGotTickets,
      @NonNull ImageView imgShareFacebook, @NonNull ImageView imgShareMessenger,
      @NonNull ImageView imgShareTwitter, @NonNull ImageView imgShareWhatsapp,
      @NonNull AppCompatImageView ivWarningIcon, @NonNull LinearLayout layContent,
      @NonNull FrameLayout layHeader, @NonNull LinearLayout layMessageBanner,
      @NonNull FrameLayout layVenueMap, @NonNull LinearLayout llBarcodesDisplay,
      @NonNull LinearLayout llGettingThere, @NonNull LinearLayout llGotTicketsContainer,
      @NonNull ConstraintLayout llGuestInformationRequiredBackground, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llMapContainer, @NonNull LinearLayout llModulesContainer,
      @NonNull LinearLayout llPendingTextHolder, @NonNull LinearLayout llRepsRewardsLayout,
      @NonNull LinearLayout llResoldTextHolder, @NonNull LinearLayout llSecretLocation,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llShareContainer,
      @NonNull LinearLayout llTAndCS, @NonNull ViewPager pager,
      @NonNull ViewPager pagerFullBarcode, @NonNull RecyclerView reProgress,
      @NonNull ViewPager rewardsPager, @NonNull RelativeLayout rlMapMainFrame,
      @NonNull RecyclerView rvOrderOptions, @NonNull TextView safetyCodeButton,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvEventName,
      @NonNull TextView tvGuestInformationRequired, @NonNull TextViewDefaultFont tvMessageBody,
      @NonNull TextViewDefaultFont tvMessageTitle, @NonNull TextViewDefaultFont tvNeedAPlaceToStay,
      @NonNull TextView tvTapToEnterDetails, @NonNull TextView tvUnlockYourTickets,
      @NonNull TextView tvUnlockedCounter, @NonNull TextViewDefaultFont tvVenueAddress,
      @NonNull TextViewDefaultFont txtAddress, @NonNull TextViewDefaultFont txtDescription,
      @NonNull TextViewDefaultFont txtDistance, @NonNull TextViewDefaultFont txtEventDate,
      @NonNull TextViewDefaultFont txtEventTime, @NonNull TextViewDefaultFont txtEventVenue,
      @NonNull TextViewDefaultFont txtPendingCount, @NonNull TextView txtRepsPrizesSubtitle,
      @NonNull TextView txtRepsRewardTitle, @NonNull TextView txtRepsTicketsNumber,
      @NonNull TextViewDefaultFont txtResoldCount, @NonNull TextViewDefaultFont txtSmallBarcodeCount,
      @NonNull TextViewDefaultFont txtYouGotTickets,
      @NonNull TextViewDefaultFont txtYouGotTicketsSubtitle, @NonNull WebView wvVenueMap) {
    // The constructor only stores the references it is given; it makes no lookups or checks of its
    // own.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCloseGotTickets = btnCloseGotTickets;
    this.btnDirections = btnDirections;
    this.btnDirectionsToVenue = btnDirectionsToVenue;
    this.btnDriving = btnDriving;
    this.btnOpenVenueMap = btnOpenVenueMap;
    this.btnWalking = btnWalking;
    this.chxTick = chxTick;
    this.guideline3 = guideline3;
    this.imgRepEventBanner = imgRepEventBanner;
    this.imgRepEventBannerGotTickets = imgRepEventBannerGotTickets;
    this.imgShareFacebook = imgShareFacebook;
    this.imgShareMessenger = imgShareMessenger;
    this.imgShareTwitter = imgShareTwitter;
    this.imgShareWhatsapp = imgShareWhatsapp;
    this.ivWarningIcon = ivWarningIcon;
    this.layContent = layContent;
    this.layHeader = layHeader;
    this.layMessageBanner = layMessageBanner;
    this.layVenueMap = layVenueMap;
    this.llBarcodesDisplay = llBarcodesDisplay;
    this.llGettingThere = llGettingThere;
    this.llGotTicketsContainer = llGotTicketsContainer;
    this.llGuestInformationRequiredBackground = llGuestInformationRequiredBackground;
    this.llInfo = llInfo;
    this.llMapContainer = llMapContainer;
    this.llModulesContainer = llModulesContainer;
    this.llPendingTextHolder = llPendingTextHolder;
    this.llRepsRewardsLayout = llRepsRewardsLayout;
    this.llResoldTextHolder = llResoldTextHolder;
    this.llSecretLocation = llSecretLocation;
    this.llShare = llShare;
    this.llShareContainer = llShareContainer;
    this.llTAndCS = llTAndCS;
    this.pager = pager;
    this.pagerFullBarcode = pagerFullBarcode;
    this.reProgress = reProgress;
    this.rewardsPager = rewardsPager;
    this.rlMapMainFrame = rlMapMainFrame;
    this.rvOrderOptions = rvOrderOptions;
    this.safetyCodeButton = safetyCodeButton;
    this.scrollView = scrollView;
    this.tvEventName = tvEventName;
    this.tvGuestInformationRequired = tvGuestInformationRequired;
    this.tvMessageBody = tvMessageBody;
    this.tvMessageTitle = tvMessageTitle;
    this.tvNeedAPlaceToStay = tvNeedAPlaceToStay;
    this.tvTapToEnterDetails = tvTapToEnterDetails;
    this.tvUnlockYourTickets = tvUnlockYourTickets;
    this.tvUnlockedCounter = tvUnlockedCounter;
    this.tvVenueAddress = tvVenueAddress;
    this.txtAddress = txtAddress;
    this.txtDescription = txtDescription;
    this.txtDistance = txtDistance;
    this.txtEventDate = txtEventDate;
    this.txtEventTime = txtEventTime;
    this.txtEventVenue = txtEventVenue;
    this.txtPendingCount = txtPendingCount;
    this.txtRepsPrizesSubtitle = txtRepsPrizesSubtitle;
    this.txtRepsRewardTitle = txtRepsRewardTitle;
    this.txtRepsTicketsNumber = txtRepsTicketsNumber;
    this.txtResoldCount = txtResoldCount;
    this.txtSmallBarcodeCount = txtSmallBarcodeCount;
    this.txtYouGotTickets = txtYouGotTickets;
    this.txtYouGotTicketsSubtitle = txtYouGotTicketsSubtitle;
    this.wvVenueMap = wvVenueMap;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout. Callers get the root without
   * a cast, for example to return it from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent to resolve the root's layout_
   * attributes against, so those attributes on the layout's root element are dropped.
   */
  @NonNull
  public static FragmentViewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the layout parameters for the root even when attachToParent is
   * false. When attachToParent is true, parent must be non-null, because addView is then called on
   * it.
   */
  @NonNull
  public static FragmentViewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, LayoutInflater.inflate would return the parent instead
    // of the layout's own root, and bind would then search the wrong view. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_view_ticket, parent, false);
    // The root is attached only after inflation, so the view passed to bind stays the layout root
    // whether or not it joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view makes bind throw. In that case, when attachToParent was true, the
    // root has already been added to parent before the exception.
    return bind(root);
  }

  /**
   * Use this when the layout is already inflated, such as a view built elsewhere from
   * fragment_view_ticket. rootView must be a RelativeLayout that contains a child with each of the
   * IDs below. Otherwise this method throws a NullPointerException for a missing ID or a
   * ClassCastException for the wrong root class, and it never returns null.
   */
  @NonNull
  public static FragmentViewTicketBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one ends the search
    // and its id is reported below.
    int id;
    // The labelled block lets any failed check jump past the constructor call straight to the
    // throw below. Because id is declared outside the block, it still holds the ID of the lookup
    // that failed.
    missingId: {
      // Each step sets id before its lookup. That order matters: the value left in id when a break
      // happens is exactly the ID that was not found.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      // For example, if btn_back is found but btn_close_got_tickets is not, the next check breaks
      // with id equal to R.id.btn_close_got_tickets. That single ID is reported even if later IDs
      // are missing too.
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close_got_tickets;
      ImageView btnCloseGotTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseGotTickets == null) {
        break missingId;
      }

      id = R.id.btn_directions;
      TextViewDefaultFont btnDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnDirections == null) {
        break missingId;
      }

      id = R.id.btn_directions_to_venue;
      LinearLayout btnDirectionsToVenue = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectionsToVenue == null) {
        break missingId;
      }

      id = R.id.btn_driving;
      LinearLayout btnDriving = ViewBindings.findChildViewById(rootView, id);
      if (btnDriving == null) {
        break missingId;
      }

      id = R.id.btn_open_venue_map;
      // The target type is View, so this check fails only when the ID is absent, whatever class
      // the layout uses for it.
      View btnOpenVenueMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVenueMap == null) {
        break missingId;
      }

      id = R.id.btn_walking;
      LinearLayout btnWalking = ViewBindings.findChildViewById(rootView, id);
      if (btnWalking == null) {
        break missingId;
      }

      id = R.id.chx_tick;
      // findChildViewById is generic, so each assignment casts to the declared type. If the layout
      // placed a different class under this ID, this line would throw ClassCastException instead
      // of the missing-ID NullPointerException.
      AnimateCheckBox chxTick = ViewBindings.findChildViewById(rootView, id);
      if (chxTick == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.img_rep_event_banner;
      ImageView imgRepEventBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgRepEventBanner == null) {
        break missingId;
      }

      id = R.id.img_rep_event_banner_got_tickets;
      ImageView imgRepEventBannerGotTickets = ViewBindings.findChildViewById(rootView, id);
      if (imgRepEventBannerGotTickets == null) {
        break missingId;
      }

      id = R.id.img_share_facebook;
      ImageView imgShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgShareFacebook == null) {
        break missingId;
      }

      id = R.id.img_share_messenger;
      ImageView imgShareMessenger = ViewBindings.findChildViewById(rootView, id);
      if (imgShareMessenger == null) {
        break missingId;
      }

      id = R.id.img_share_twitter;
      ImageView imgShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgShareTwitter == null) {
        break missingId;
      }

      id = R.id.img_share_whatsapp;
      ImageView imgShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.iv_warning_icon;
      AppCompatImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.lay_content;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.lay_header;
      FrameLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_message_banner;
      LinearLayout layMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (layMessageBanner == null) {
        break missingId;
      }

      id = R.id.lay_venue_map;
      FrameLayout layVenueMap = ViewBindings.findChildViewById(rootView, id);
      if (layVenueMap == null) {
        break missingId;
      }

      id = R.id.ll_barcodes_display;
      LinearLayout llBarcodesDisplay = ViewBindings.findChildViewById(rootView, id);
      if (llBarcodesDisplay == null) {
        break missingId;
      }

      id = R.id.ll_getting_there;
      LinearLayout llGettingThere = ViewBindings.findChildViewById(rootView, id);
      if (llGettingThere == null) {
        break missingId;
      }

      id = R.id.ll_got_tickets_container;
      LinearLayout llGotTicketsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGotTicketsContainer == null) {
        break missingId;
      }

      id = R.id.ll_guest_information_required_background;
      // Needs a ConstraintLayout or a subclass under this ID. A LinearLayout here would fail the
      // cast, even though most other ll_ IDs expect one.
      ConstraintLayout llGuestInformationRequiredBackground = ViewBindings.findChildViewById(rootView, id);
      if (llGuestInformationRequiredBackground == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_map_container;
      LinearLayout llMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMapContainer == null) {
        break missingId;
      }

      id = R.id.ll_modules_container;
      LinearLayout llModulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llModulesContainer == null) {
        break missingId;
      }

      id = R.id.ll_pending_text_holder;
      LinearLayout llPendingTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (llPendingTextHolder == null) {
        break missingId;
      }

      id = R.id.ll_reps_rewards_layout;
      LinearLayout llRepsRewardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRepsRewardsLayout == null) {
        break missingId;
      }

      id = R.id.ll_resold_text_holder;
      LinearLayout llResoldTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (llResoldTextHolder == null) {
        break missingId;
      }

      id = R.id.ll_secret_location;
      LinearLayout llSecretLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSecretLocation == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_container;
      LinearLayout llShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (llShareContainer == null) {
        break missingId;
      }

      id = R.id.ll_t_and_c_s;
      LinearLayout llTAndCS = ViewBindings.findChildViewById(rootView, id);
      if (llTAndCS == null) {
        break missingId;
      }

      id = R.id.pager;
      // The three ViewPager lookups are independent. A missing pager stops the search before
      // pager_full_barcode or rewards_pager is even checked.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_full_barcode;
      ViewPager pagerFullBarcode = ViewBindings.findChildViewById(rootView, id);
      if (pagerFullBarcode == null) {
        break missingId;
      }

      id = R.id.re_progress;
      RecyclerView reProgress = ViewBindings.findChildViewById(rootView, id);
      if (reProgress == null) {
        break missingId;
      }

      id = R.id.rewards_pager;
      ViewPager rewardsPager = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPager == null) {
        break missingId;
      }

      id = R.id.rl_map_main_frame;
      RelativeLayout rlMapMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlMapMainFrame == null) {
        break missingId;
      }

      id = R.id.rv_order_options;
      RecyclerView rvOrderOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderOptions == null) {
        break missingId;
      }

      id = R.id.safety_code_button;
      TextView safetyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (safetyCodeButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_guest_information_required;
      TextView tvGuestInformationRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestInformationRequired == null) {
        break missingId;
      }

      id = R.id.tv_message_body;
      TextViewDefaultFont tvMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBody == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextViewDefaultFont tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_need_a_place_to_stay;
      TextViewDefaultFont tvNeedAPlaceToStay = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedAPlaceToStay == null) {
        break missingId;
      }

      id = R.id.tv_tap_to_enter_details;
      TextView tvTapToEnterDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToEnterDetails == null) {
        break missingId;
      }

      id = R.id.tv_unlock_your_tickets;
      TextView tvUnlockYourTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockYourTickets == null) {
        break missingId;
      }

      id = R.id.tv_unlocked_counter;
      TextView tvUnlockedCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockedCounter == null) {
        break missingId;
      }

      id = R.id.tv_venue_address;
      TextViewDefaultFont tvVenueAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVenueAddress == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextViewDefaultFont txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextViewDefaultFont txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextViewDefaultFont txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_event_date;
      TextViewDefaultFont txtEventDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDate == null) {
        break missingId;
      }

      id = R.id.txt_event_time;
      TextViewDefaultFont txtEventTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTime == null) {
        break missingId;
      }

      id = R.id.txt_event_venue;
      TextViewDefaultFont txtEventVenue = ViewBindings.findChildViewById(rootView, id);
      if (txtEventVenue == null) {
        break missingId;
      }

      id = R.id.txt_pending_count;
      TextViewDefaultFont txtPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingCount == null) {
        break missingId;
      }

      id = R.id.txt_reps_prizes_subtitle;
      TextView txtRepsPrizesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRepsPrizesSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_reps_reward_title;
      TextView txtRepsRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRepsRewardTitle == null) {
        break missingId;
      }

      id = R.id.txt_reps_tickets_number;
      TextView txtRepsTicketsNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtRepsTicketsNumber == null) {
        break missingId;
      }

      id = R.id.txt_resold_count;
      TextViewDefaultFont txtResoldCount = ViewBindings.findChildViewById(rootView, id);
      if (txtResoldCount == null) {
        break missingId;
      }

      id = R.id.txt_small_barcode_count;
      TextViewDefaultFont txtSmallBarcodeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSmallBarcodeCount == null) {
        break missingId;
      }

      id = R.id.txt_you_got_tickets;
      TextViewDefaultFont txtYouGotTickets = ViewBindings.findChildViewById(rootView, id);
      if (txtYouGotTickets == null) {
        break missingId;
      }

      id = R.id.txt_you_got_tickets_subtitle;
      TextViewDefaultFont txtYouGotTicketsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtYouGotTicketsSubtitle == null) {
        break missingId;
      }

      // The last lookup in the order. When it succeeds, execution falls through to the constructor
      // call and the labelled block's break target is never reached.
      id = R.id.wv_venue_map;
      WebView wvVenueMap = ViewBindings.findChildViewById(rootView, id);
      if (wvVenueMap == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The cast to RelativeLayout
      // happens here, after the searches, so a root of the wrong class with all children present
      // throws ClassCastException, not the missing-ID error. The argument order must match the
      // constructor's parameter list one for one.
      return new FragmentViewTicketBinding((RelativeLayout) rootView, btnBack, btnCloseGotTickets,
          btnDirections, btnDirectionsToVenue, btnDriving, btnOpenVenueMap, btnWalking, chxTick,
          guideline3, imgRepEventBanner, imgRepEventBannerGotTickets, imgShareFacebook,
          imgShareMessenger, imgShareTwitter, imgShareWhatsapp, ivWarningIcon, layContent,
          layHeader, layMessageBanner, layVenueMap, llBarcodesDisplay, llGettingThere,
          llGotTicketsContainer, llGuestInformationRequiredBackground, llInfo, llMapContainer,
          llModulesContainer, llPendingTextHolder, llRepsRewardsLayout, llResoldTextHolder,
          llSecretLocation, llShare, llShareContainer, llTAndCS, pager, pagerFullBarcode, reProgress,
          rewardsPager, rlMapMainFrame, rvOrderOptions, safetyCodeButton, scrollView, tvEventName,
          tvGuestInformationRequired, tvMessageBody, tvMessageTitle, tvNeedAPlaceToStay,
          tvTapToEnterDetails, tvUnlockYourTickets, tvUnlockedCounter, tvVenueAddress, txtAddress,
          txtDescription, txtDistance, txtEventDate, txtEventTime, txtEventVenue, txtPendingCount,
          txtRepsPrizesSubtitle, txtRepsRewardTitle, txtRepsTicketsNumber, txtResoldCount,
          txtSmallBarcodeCount, txtYouGotTickets, txtYouGotTicketsSubtitle, wvVenueMap);
    }
    // Reached only by a break, so id is the first ID that could not be found. getResourceName
    // gives the full package:type/entry form. For example, for R.id.btn_back the message ends in a
    // name of the form package:id/btn_back, which identifies the layout entry to add or rename.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the invariant that every binding has all of
    // its fields set. A caller that wants to survive a mismatched layout has to catch this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
