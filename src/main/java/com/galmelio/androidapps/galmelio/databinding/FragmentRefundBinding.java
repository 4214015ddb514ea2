/*
 * Holds direct references to the views of the refund screen layout so callers can reach them
 * without repeated lookups. Callers get an instance from either inflate method, which builds the
 * tree from R.layout.fragment_refund and hands it to bind, or by calling bind on a tree inflated
 * elsewhere. bind looks up all twenty-two required child views by id in a fixed order. It then
 * either passes every one to the private constructor or throws, naming the first id it could not
 * find. An instance keeps no state beyond these final references.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; every view field is
 * final and set once in the constructor.
 */
public final class FragmentRefundBinding implements ViewBinding {
  /**
   * The layout's top-level view; kept private and exposed only through getRoot, which narrows its
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as TextViewDefaultFont, so the view under btn_request_refund must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewDefaultFont btnRequestRefund;

  @NonNull
  public final EditText edtLastCardDigits;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final LinearLayout layRefundSuccessful;

  @NonNull
  public final LinearLayout layRequestRefund;

  @NonNull
  public final LinearLayout layVerification;

  @NonNull
  public final LinearProgressIndicator pbLoader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextViewDefaultFont tvAlertMessage;

  @NonNull
  public final TextViewDefaultFont tvCancellationReason;

  @NonNull
  public final TextViewDefaultFont tvEventName;

  /**
   * Typed as plain TextView, unlike the neighbouring text fields, so bind accepts any TextView
   * under tv_header.
   */
  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextViewDefaultFont tvItemsToRefund;

  @NonNull
  public final TextViewDefaultFont tvOrderId;

  @NonNull
  public final TextViewDefaultFont tvOriginalDate;

  @NonNull
  public final TextViewDefaultFont tvProvideOne;

  @NonNull
  public final TextViewDefaultFont tvRefundDescription;

  @NonNull
  public final TextViewDefaultFont tvRefundMessage;

  @NonNull
  public final TextViewDefaultFont tvRescheduledDate;

  @NonNull
  public final TextViewDefaultFont tvTitle;

  @NonNull
  public final TextViewDefaultFont tvWholeOrderWarning;

  /**
   * Private, so instances come only from bind, which passes it views it has already found; the
   * constructor only stores them.
   */
  private FragmentRefundBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextViewDefaultFont btnRequestRefund, @NonNull EditText edtLastCardDigits,
      @NonNull EditText edtPhoneNumber, @NonNull LinearLayout layRefundSuccessful,
      @NonNull LinearLayout layRequestRefund, @NonNull LinearLayout layVerification,
      @NonNull LinearProgressIndicator pbLoader, @NonNull ScrollView scrollView,
      @NonNull TextViewDefaultFont tvAlertMessage,
      @NonNull TextViewDefaultFont tvCancellationReason,
      @NonNull TextViewDefaultFont tvEventName, @NonNull TextView tvHeader,
      @NonNull TextViewDefaultFont tvItemsToRefund, @NonNull TextViewDefaultFont tvOrderId,
      @NonNull TextViewDefaultFont tvOriginalDate, @NonNull TextViewDefaultFont tvProvideOne,
      @NonNull TextViewDefaultFont tvRefundDescription,
      @NonNull TextViewDefaultFont tvRefundMessage,
      @NonNull TextViewDefaultFont tvRescheduledDate, @NonNull TextViewDefaultFont tvTitle,
      @NonNull TextViewDefaultFont tvWholeOrderWarning) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRequestRefund = btnRequestRefund;
    this.edtLastCardDigits = edtLastCardDigits;
    this.edtPhoneNumber = edtPhoneNumber;
    this.layRefundSuccessful = layRefundSuccessful;
    this.layRequestRefund = layRequestRefund;
    this.layVerification = layVerification;
    this.pbLoader = pbLoader;
    this.scrollView = scrollView;
    this.tvAlertMessage = tvAlertMessage;
    this.tvCancellationReason = tvCancellationReason;
    this.tvEventName = tvEventName;
    this.tvHeader = tvHeader;
    this.tvItemsToRefund = tvItemsToRefund;
    this.tvOrderId = tvOrderId;
    this.tvOriginalDate = tvOriginalDate;
    this.tvProvideOne = tvProvideOne;
    this.tvRefundDescription = tvRefundDescription;
    this.tvRefundMessage = tvRefundMessage;
    this.tvRescheduledDate = tvRescheduledDate;
    this.tvTitle = tvTitle;
    this.tvWholeOrderWarning = tvWholeOrderWarning;
  }

  /**
   * Returns the same view that bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left
   * unattached for the caller to add.
   */
  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself rather than the
    // parent, which is what bind must search; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_refund, parent, false);
    // Attaching happens here instead, so attachToParent true requires a non-null parent, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw below.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches below rootView and returns null rather than throwing when the
      // id is absent.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_request_refund;
      // Assigning to a TextViewDefaultFont local casts the found view, so a view of another class
      // under this id throws ClassCastException here instead of breaking out.
      TextViewDefaultFont btnRequestRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestRefund == null) {
        break missingId;
      }

      id = R.id.edt_last_card_digits;
      EditText edtLastCardDigits = ViewBindings.findChildViewById(rootView, id);
      if (edtLastCardDigits == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lay_refund_successful;
      LinearLayout layRefundSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (layRefundSuccessful == null) {
        break missingId;
      }

      id = R.id.lay_request_refund;
      LinearLayout layRequestRefund = ViewBindings.findChildViewById(rootView, id);
      if (layRequestRefund == null) {
        break missingId;
      }

      id = R.id.lay_verification;
      LinearLayout layVerification = ViewBindings.findChildViewById(rootView, id);
      if (layVerification == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      LinearProgressIndicator pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_alert_message;
      TextViewDefaultFont tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_reason;
      TextViewDefaultFont tvCancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationReason == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextViewDefaultFont tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_items_to_refund;
      TextViewDefaultFont tvItemsToRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsToRefund == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextViewDefaultFont tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_original_date;
      TextViewDefaultFont tvOriginalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalDate == null) {
        break missingId;
      }

      id = R.id.tv_provide_one;
      TextViewDefaultFont tvProvideOne = ViewBindings.findChildViewById(rootView, id);
      if (tvProvideOne == null) {
        break missingId;
      }

      id = R.id.tv_refund_description;
      TextViewDefaultFont tvRefundDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDescription == null) {
        break missingId;
      }

      id = R.id.tv_refund_message;
      TextViewDefaultFont tvRefundMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMessage == null) {
        break missingId;
      }

      id = R.id.tv_rescheduled_date;
      TextViewDefaultFont tvRescheduledDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRescheduledDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewDefaultFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_whole_order_warning;
      TextViewDefaultFont tvWholeOrderWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeOrderWarning == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast requires the layout root to
      // be a LinearLayout, else ClassCastException.
      return new FragmentRefundBinding((LinearLayout) rootView, btnClose, btnRequestRefund,
          edtLastCardDigits, edtPhoneNumber, layRefundSuccessful, layRequestRefund, layVerification,
          pbLoader, scrollView, tvAlertMessage, tvCancellationReason, tvEventName, tvHeader,
          tvItemsToRefund, tvOrderId, tvOriginalDate, tvProvideOne, tvRefundDescription,
          tvRefundMessage, tvRescheduledDate, tvTitle, tvWholeOrderWarning);
    }
    // Worked case: if tv_order_id and tv_title are both absent, the break happens at tv_order_id,
    // so id holds R.id.tv_order_id and only that entry is named; the earliest missing view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in the package:id/entry form that getResourceName
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
