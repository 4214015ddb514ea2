/*
 * Binds the in_app_payment_ticket_category_item layout: a LinearLayout root with a top spacing
 * view and a TextViewDefaultFont title. Both inflate overloads inflate the layout and pass its
 * root to bind. bind checks both IDs in order and throws, naming the first missing one, if either
 * is absent.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class InAppPaymentTicketCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying ll_top_space passes the check.
   */
  @NonNull
  public final View llTopSpace;

  @NonNull
  public final TextViewDefaultFont txtTitle;

  private InAppPaymentTicketCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull View llTopSpace, @NonNull TextViewDefaultFont txtTitle) {
    this.rootView = rootView;
    this.llTopSpace = llTopSpace;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppPaymentTicketCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppPaymentTicketCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only. Attaching happens below when requested, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.in_app_payment_ticket_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppPaymentTicketCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the lookup that returned
    // null. If ll_top_space is absent, txt_title is never looked up.
    missingId: {
      id = R.id.ll_top_space;
      View llTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (llTopSpace == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewDefaultFont txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new InAppPaymentTicketCategoryItemBinding((LinearLayout) rootView, llTopSpace,
          txtTitle);
    }
    // getResourceName converts the failing integer ID into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
