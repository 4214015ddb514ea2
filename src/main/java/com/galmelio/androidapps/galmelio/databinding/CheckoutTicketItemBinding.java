/*
 * Binds the four TextViews of checkout_ticket_item into a typed holder. inflate creates the layout
 * and hands its root to bind. bind looks up tv_amount, tv_name, tv_original_amount and tv_quantity
 * in that order. The first one not found is named in a NullPointerException; otherwise the root,
 * cast to LinearLayout, and the four views are stored in final fields.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

/**
 * View binding for R.layout.checkout_ticket_item, one ticket line of the checkout summary:
 * quantity, name, amount and the struck-through original amount.
 */
public final class CheckoutTicketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalAmount;

  @NonNull
  public final TextView tvQuantity;

  private CheckoutTicketItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvName, @NonNull TextView tvOriginalAmount, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvOriginalAmount = tvOriginalAmount;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply, while attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.checkout_ticket_item, parent, false);
    if (attachToParent) {
      // Callers that pass true for attachToParent must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutTicketItemBinding bind(@NonNull View rootView) {
    // Survives a break from the block, so it holds the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_amount;
      TextView tvOriginalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalAmount == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CheckoutTicketItemBinding((LinearLayout) rootView, tvAmount, tvName,
          tvOriginalAmount, tvQuantity);
    }
    // For example, if tv_original_amount is absent, tv_amount and tv_name were already found, and
    // the message names tv_original_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
