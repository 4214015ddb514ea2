/*
 * Holds typed references to the views of the in_app_payment_ticket_item layout so callers can
 * reach each view without looking it up again. A caller gets an instance from one of the inflate
 * overloads, which build the tree from that layout and pass its root to bind, or by calling bind
 * directly on a tree inflated elsewhere. bind searches for every required child by id in a fixed
 * order and passes them all to the private constructor. If any child is absent it throws instead
 * of returning a partial binding. All references are final, so an instance stays tied to the one
 * tree it was bound to.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

/**
 * Each public field points at a view inside the tree returned by getRoot and is never reassigned.
 * The constructor is private, so bind is the only place instances are filled.
 */
public final class InAppPaymentTicketItemBinding implements ViewBinding {
  /**
   * The root of the bound tree. It must be a LinearLayout, because bind casts the given view to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind assigns the root itself to this field, so background and getRoot()
   * return the very same LinearLayout object.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ConstraintLayout btnPriceBreakdown;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icUnlocked;

  @NonNull
  public final ImageView imgAddTicketQuantity;

  @NonNull
  public final ImageView imgClearTicketQuantity;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgPasswordLocked;

  @NonNull
  public final ImageView imgRemoveTicketQuantity;

  @NonNull
  public final LinearLayout layGradient;

  @NonNull
  public final FrameLayout layPrice;

  @NonNull
  public final LinearLayout llPaymentPlanInfo;

  @NonNull
  public final LinearLayout llTicketInfo;

  @NonNull
  public final FrameLayout rlAddBtn;

  @NonNull
  public final LinearLayout rlPasswordLockedBtn;

  @NonNull
  public final FrameLayout rlRemoveBtn;

  @NonNull
  public final TextViewDefaultFont txtExtraInfo;

  @NonNull
  public final TextViewDefaultFont txtExtraInfo2;

  @NonNull
  public final TextViewDefaultFont txtMaxTicket;

  /**
   * Unlike the text fields around it, this one is typed as a plain TextView, so only TextView
   * members are reachable through it.
   */
  @NonNull
  public final TextView txtPaymentPlanInfo;

  @NonNull
  public final TextViewDefaultFont txtTicketCount;

  @NonNull
  public final TextViewDefaultFont txtTicketDescription;

  @NonNull
  public final TextViewDefaultFont txtTicketName;

  @NonNull
  public final TextViewDefaultFont txtTicketPrice;

  @NonNull
  public final TextViewDefaultFont txtTicketPriceDesc;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSideSep;

  private InAppPaymentTicketItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull ConstraintLayout btnPriceBreakdown,
      @NonNull Guideline guideline, @NonNull ImageView icUnlocked,
      @NonNull ImageView imgAddTicketQuantity, @NonNull ImageView imgClearTicketQuantity,
      @NonNull ImageView imgInfo, @NonNull ImageView imgPasswordLocked,
      @NonNull ImageView imgRemoveTicketQuantity, @NonNull LinearLayout layGradient,
      @NonNull FrameLayout layPrice, @NonNull LinearLayout llPaymentPlanInfo,
      @NonNull LinearLayout llTicketInfo, @NonNull FrameLayout rlAddBtn,
      @NonNull LinearLayout rlPasswordLockedBtn, @NonNull FrameLayout rlRemoveBtn,
      @NonNull TextViewDefaultFont txtExtraInfo, @NonNull TextViewDefaultFont txtExtraInfo2,
      @NonNull TextViewDefaultFont txtMaxTicket, @NonNull TextView txtPaymentPlanInfo,
      @NonNull TextViewDefaultFont txtTicketCount, @NonNull TextViewDefaultFont txtTicketDescription,
      @NonNull TextViewDefaultFont txtTicketName, @NonNull TextViewDefaultFont txtTicketPrice,
      @NonNull TextViewDefaultFont txtTicketPriceDesc, @NonNull View viewSeparator,
      @NonNull View viewSideSep) {
    this.rootView = rootView;
    this.background = background;
    this.btnPriceBreakdown = btnPriceBreakdown;
    this.guideline = guideline;
    this.icUnlocked = icUnlocked;
    this.imgAddTicketQuantity = imgAddTicketQuantity;
    this.imgClearTicketQuantity = imgClearTicketQuantity;
    this.imgInfo = imgInfo;
    this.imgPasswordLocked = imgPasswordLocked;
    this.imgRemoveTicketQuantity = imgRemoveTicketQuantity;
    this.layGradient = layGradient;
    this.layPrice = layPrice;
    this.llPaymentPlanInfo = llPaymentPlanInfo;
    this.llTicketInfo = llTicketInfo;
    this.rlAddBtn = rlAddBtn;
    this.rlPasswordLockedBtn = rlPasswordLockedBtn;
    this.rlRemoveBtn = rlRemoveBtn;
    this.txtExtraInfo = txtExtraInfo;
    this.txtExtraInfo2 = txtExtraInfo2;
    this.txtMaxTicket = txtMaxTicket;
    this.txtPaymentPlanInfo = txtPaymentPlanInfo;
    this.txtTicketCount = txtTicketCount;
    this.txtTicketDescription = txtTicketDescription;
    this.txtTicketName = txtTicketName;
    this.txtTicketPrice = txtTicketPrice;
    this.txtTicketPriceDesc = txtTicketPriceDesc;
    this.viewSeparator = viewSeparator;
    this.viewSideSep = viewSideSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which is also the object held in background.
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is attached nowhere, so
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static InAppPaymentTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppPaymentTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent is passed only so the root's
    // layout params are generated for it, and any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.in_app_payment_ticket_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found under rootView. Throws
   * ClassCastException if rootView is not a LinearLayout, or if a found view is not of the type
   * its local expects.
   */
  @NonNull
  public static InAppPaymentTicketItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // Each successful lookup falls through to the next. A null result leaves this block with id
    // still holding the failed lookup's id, which skips the constructor call.
    missingId: {
      // Taken from the root rather than searched for, so a layout whose root is not a LinearLayout
      // fails here, before any child lookup.
      LinearLayout background = (LinearLayout) rootView;

      // The 26 ids are checked in this fixed order, and only the first missing one is reported per
      // call. A layout missing several views therefore fails once for each of them before bind
      // succeeds.
      id = R.id.btn_price_breakdown;
      ConstraintLayout btnPriceBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceBreakdown == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ic_unlocked;
      ImageView icUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (icUnlocked == null) {
        break missingId;
      }

      id = R.id.img_add_ticket_quantity;
      ImageView imgAddTicketQuantity = ViewBindings.findChildViewById(rootView, id);
      if (imgAddTicketQuantity == null) {
        break missingId;
      }

      id = R.id.img_clear_ticket_quantity;
      ImageView imgClearTicketQuantity = ViewBindings.findChildViewById(rootView, id);
      if (imgClearTicketQuantity == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_password_locked;
      ImageView imgPasswordLocked = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordLocked == null) {
        break missingId;
      }

      id = R.id.img_remove_ticket_quantity;
      ImageView imgRemoveTicketQuantity = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveTicketQuantity == null) {
        break missingId;
      }

      id = R.id.lay_gradient;
      LinearLayout layGradient = ViewBindings.findChildViewById(rootView, id);
      if (layGradient == null) {
        break missingId;
      }

      id = R.id.lay_price;
      FrameLayout layPrice = ViewBindings.findChildViewById(rootView, id);
      if (layPrice == null) {
        break missingId;
      }

      id = R.id.ll_payment_plan_info;
      LinearLayout llPaymentPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentPlanInfo == null) {
        break missingId;
      }

      id = R.id.ll_ticket_info;
      LinearLayout llTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTicketInfo == null) {
        break missingId;
      }

      id = R.id.rl_add_btn;
      FrameLayout rlAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlAddBtn == null) {
        break missingId;
      }

      id = R.id.rl_password_locked_btn;
      LinearLayout rlPasswordLockedBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlPasswordLockedBtn == null) {
        break missingId;
      }

      id = R.id.rl_remove_btn;
      FrameLayout rlRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlRemoveBtn == null) {
        break missingId;
      }

      id = R.id.txt_extra_info;
      TextViewDefaultFont txtExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraInfo == null) {
        break missingId;
      }

      id = R.id.txt_extra_info_2;
      TextViewDefaultFont txtExtraInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraInfo2 == null) {
        break missingId;
      }

      id = R.id.txt_max_ticket;
      TextViewDefaultFont txtMaxTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxTicket == null) {
        break missingId;
      }

      id = R.id.txt_payment_plan_info;
      TextView txtPaymentPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentPlanInfo == null) {
        break missingId;
      }

      // This id mixes camel case into its name (txt_ticketCount). The view in the layout must
      // carry exactly this spelling, or it is reported missing here.
      id = R.id.txt_ticketCount;
      TextViewDefaultFont txtTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketCount == null) {
        break missingId;
      }

      id = R.id.txt_ticket_description;
      TextViewDefaultFont txtTicketDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketDescription == null) {
        break missingId;
      }

      id = R.id.txt_ticket_name;
      TextViewDefaultFont txtTicketName = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketName == null) {
        break missingId;
      }

      id = R.id.txt_ticket_price;
      TextViewDefaultFont txtTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketPrice == null) {
        break missingId;
      }

      id = R.id.txt_ticket_price_desc;
      TextViewDefaultFont txtTicketPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketPriceDesc == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Example: if every earlier view exists but view_side_sep does not, id is R.id.view_side_sep
      // when the block is left, and that name goes into the exception message.
      id = R.id.view_side_sep;
      View viewSideSep = ViewBindings.findChildViewById(rootView, id);
      if (viewSideSep == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned views. rootView is cast again for the private
      // root field, and background receives the same object.
      return new InAppPaymentTicketItemBinding((LinearLayout) rootView, background,
          btnPriceBreakdown, guideline, icUnlocked, imgAddTicketQuantity, imgClearTicketQuantity,
          imgInfo, imgPasswordLocked, imgRemoveTicketQuantity, layGradient, layPrice,
          llPaymentPlanInfo, llTicketInfo, rlAddBtn, rlPasswordLockedBtn, rlRemoveBtn, txtExtraInfo,
          txtExtraInfo2, txtMaxTicket, txtPaymentPlanInfo, txtTicketCount, txtTicketDescription,
          txtTicketName, txtTicketPrice, txtTicketPriceDesc, viewSeparator, viewSideSep);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException carrying that name. In the example above
    // the name ends in id/view_side_sep.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
