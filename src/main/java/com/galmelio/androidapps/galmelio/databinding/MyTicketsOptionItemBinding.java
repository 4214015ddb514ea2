/*
 * Binds an inflated order-option item layout, rooted at a LinearLayout, to typed references for
 * its refund button, status indicator, option tick, section headers, info containers and the text
 * views for order reference, discount, items, total and purchase date. Callers inflate through
 * either overload or call bind on an existing view. Every path reaches bind, which looks up each
 * child in a fixed order and builds the binding only when all of them exist. The object holds no
 * state beyond these final references.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class MyTicketsOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRefund;

  @NonNull
  public final View icReselPending;

  @NonNull
  public final ImageView imgOptionsTick;

  @NonNull
  public final FrameLayout layOrderDiscount;

  @NonNull
  public final FrameLayout llCooloffHeader;

  @NonNull
  public final LinearLayout llInfoSub;

  /**
   * Unlike the other fields, this is the layout root itself rather than a child found by ID, so it
   * is the same object as rootView.
   */
  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llOrderInfoHeader;

  @NonNull
  public final FrameLayout llReSellHeader;

  @NonNull
  public final TextViewDefaultFont tvOrderInformation;

  @NonNull
  public final TextViewDefaultFont tvRefundTitle;

  @NonNull
  public final TextViewDefaultFont txtOrderDiscount;

  @NonNull
  public final TextViewDefaultFont txtOrderItemsInfo;

  @NonNull
  public final TextViewDefaultFont txtOrderRef;

  @NonNull
  public final TextViewDefaultFont txtOrderRef2;

  @NonNull
  public final TextViewDefaultFont txtOrderTotal;

  @NonNull
  public final TextViewDefaultFont txtPurchaseDate;

  /**
   * Private, so bind is the only caller. Argument order here must match the order bind passes
   * them, since several parameters share a type and a swap would compile silently.
   */
  private MyTicketsOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRefund, @NonNull View icReselPending,
      @NonNull ImageView imgOptionsTick, @NonNull FrameLayout layOrderDiscount,
      @NonNull FrameLayout llCooloffHeader, @NonNull LinearLayout llInfoSub,
      @NonNull LinearLayout llOptions, @NonNull LinearLayout llOrderInfoHeader,
      @NonNull FrameLayout llReSellHeader, @NonNull TextViewDefaultFont tvOrderInformation,
      @NonNull TextViewDefaultFont tvRefundTitle, @NonNull TextViewDefaultFont txtOrderDiscount,
      @NonNull TextViewDefaultFont txtOrderItemsInfo, @NonNull TextViewDefaultFont txtOrderRef,
      @NonNull TextViewDefaultFont txtOrderRef2, @NonNull TextViewDefaultFont txtOrderTotal,
      @NonNull TextViewDefaultFont txtPurchaseDate) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.icReselPending = icReselPending;
    this.imgOptionsTick = imgOptionsTick;
    this.layOrderDiscount = layOrderDiscount;
    this.llCooloffHeader = llCooloffHeader;
    this.llInfoSub = llInfoSub;
    this.llOptions = llOptions;
    this.llOrderInfoHeader = llOrderInfoHeader;
    this.llReSellHeader = llReSellHeader;
    this.tvOrderInformation = tvOrderInformation;
    this.tvRefundTitle = tvRefundTitle;
    this.txtOrderDiscount = txtOrderDiscount;
    this.txtOrderItemsInfo = txtOrderItemsInfo;
    this.txtOrderRef = txtOrderRef;
    this.txtOrderRef2 = txtOrderRef2;
    this.txtOrderTotal = txtOrderTotal;
    this.txtPurchaseDate = txtPurchaseDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTicketsOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root then gets no layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTicketsOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. An attachToParent of
    // true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.my_tickets_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout without one of the expected IDs fails here
    // at inflation.
    return bind(root);
  }

  @NonNull
  public static MyTicketsOptionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below. Falling
    // off its end is impossible because the block ends in a return.
    missingId: {
      // Lookups run in this fixed order. If several views are missing, only the first in this
      // sequence is reported, because id is overwritten before each lookup.
      id = R.id.btn_refund;
      LinearLayout btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.ic_resel_pending;
      View icReselPending = ViewBindings.findChildViewById(rootView, id);
      if (icReselPending == null) {
        break missingId;
      }

      id = R.id.img_options_tick;
      ImageView imgOptionsTick = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionsTick == null) {
        break missingId;
      }

      id = R.id.lay_order_discount;
      FrameLayout layOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layOrderDiscount == null) {
        break missingId;
      }

      id = R.id.ll_cooloff_header;
      FrameLayout llCooloffHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCooloffHeader == null) {
        break missingId;
      }

      id = R.id.ll_info_sub;
      LinearLayout llInfoSub = ViewBindings.findChildViewById(rootView, id);
      if (llInfoSub == null) {
        break missingId;
      }

      // No lookup and no id update happen here. The root is reused and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llOptions = (LinearLayout) rootView;

      id = R.id.ll_order_info_header;
      LinearLayout llOrderInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfoHeader == null) {
        break missingId;
      }

      id = R.id.ll_re_sell_header;
      FrameLayout llReSellHeader = ViewBindings.findChildViewById(rootView, id);
      if (llReSellHeader == null) {
        break missingId;
      }

      id = R.id.tv_order_information;
      TextViewDefaultFont tvOrderInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInformation == null) {
        break missingId;
      }

      id = R.id.tv_refund_title;
      TextViewDefaultFont tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      id = R.id.txt_order_discount;
      TextViewDefaultFont txtOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDiscount == null) {
        break missingId;
      }

      id = R.id.txt_order_items_info;
      TextViewDefaultFont txtOrderItemsInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderItemsInfo == null) {
        break missingId;
      }

      id = R.id.txt_order_ref;
      TextViewDefaultFont txtOrderRef = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderRef == null) {
        break missingId;
      }

      id = R.id.txt_order_ref_2;
      TextViewDefaultFont txtOrderRef2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderRef2 == null) {
        break missingId;
      }

      id = R.id.txt_order_total;
      TextViewDefaultFont txtOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTotal == null) {
        break missingId;
      }

      id = R.id.txt_purchase_date;
      TextViewDefaultFont txtPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDate == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, so every NonNull field is
      // actually set.
      return new MyTicketsOptionItemBinding((LinearLayout) rootView, btnRefund, icReselPending,
          imgOptionsTick, layOrderDiscount, llCooloffHeader, llInfoSub, llOptions, llOrderInfoHeader,
          llReSellHeader, tvOrderInformation, tvRefundTitle, txtOrderDiscount, txtOrderItemsInfo,
          txtOrderRef, txtOrderRef2, txtOrderTotal, txtPurchaseDate);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the message. For
    // example, a layout lacking the total text view reports that resource's name after the lookups
    // before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
