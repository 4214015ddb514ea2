/*
 * Holds typed references to the views of the dialog_delivery_info layout: a close icon, a title,
 * and a title and description for each of two fees. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each child by id in a fixed order and throws NullPointerException
 * naming the first one missing. Callers therefore get either every field non-null or no binding at
 * all.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class DialogDeliveryInfoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to FrameLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextViewDefaultFont tvFulfilmentFeeDescription;

  @NonNull
  public final TextViewDefaultFont tvFulfilmentFeeTitle;

  @NonNull
  public final TextViewDefaultFont tvProcessingFeeDescription;

  @NonNull
  public final TextViewDefaultFont tvProcessingFeeTitle;

  @NonNull
  public final TextViewDefaultFont tvTitle;

  private DialogDeliveryInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull TextViewDefaultFont tvFulfilmentFeeDescription,
      @NonNull TextViewDefaultFont tvFulfilmentFeeTitle,
      @NonNull TextViewDefaultFont tvProcessingFeeDescription,
      @NonNull TextViewDefaultFont tvProcessingFeeTitle, @NonNull TextViewDefaultFont tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvFulfilmentFeeDescription = tvFulfilmentFeeDescription;
    this.tvFulfilmentFeeTitle = tvFulfilmentFeeTitle;
    this.tvProcessingFeeDescription = tvProcessingFeeDescription;
    this.tvProcessingFeeTitle = tvProcessingFeeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container until a caller adds it.
   */
  @NonNull
  public static DialogDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so after a break out of this block, id still
    // names the view that was not found.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_fulfilment_fee_description;
      TextViewDefaultFont tvFulfilmentFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFulfilmentFeeDescription == null) {
        break missingId;
      }

      id = R.id.tv_fulfilment_fee_title;
      TextViewDefaultFont tvFulfilmentFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFulfilmentFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_processing_fee_description;
      TextViewDefaultFont tvProcessingFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingFeeDescription == null) {
        break missingId;
      }

      id = R.id.tv_processing_fee_title;
      TextViewDefaultFont tvProcessingFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewDefaultFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new DialogDeliveryInfoBinding((FrameLayout) rootView, btnClose,
          tvFulfilmentFeeDescription, tvFulfilmentFeeTitle, tvProcessingFeeDescription,
          tvProcessingFeeTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
