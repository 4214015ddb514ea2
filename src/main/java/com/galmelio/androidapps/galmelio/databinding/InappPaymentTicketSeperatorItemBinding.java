/*
 * Wraps the separator item layout so callers can reach its title text and its two inner linear
 * layouts through typed fields instead of repeated lookups. Either inflate method builds the view
 * tree and passes its root to bind. bind finds each required child by id and throws at the first
 * one that is absent; otherwise it returns a binding that holds the root and the found children.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class InappPaymentTicketSeperatorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeaderBase;

  @NonNull
  public final LinearLayout llTopSpace;

  @NonNull
  public final TextViewDefaultFont txtTitle;

  private InappPaymentTicketSeperatorItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeaderBase, @NonNull LinearLayout llTopSpace,
      @NonNull TextViewDefaultFont txtTitle) {
    this.rootView = rootView;
    this.llHeaderBase = llHeaderBase;
    this.llTopSpace = llTopSpace;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root gets no layout params from a
   * parent and must be added by the caller.
   */
  @NonNull
  public static InappPaymentTicketSeperatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappPaymentTicketSeperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, while attaching is forced off so that
    // only the next step adds the root; with attachToParent true, a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.inapp_payment_ticket_seperator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappPaymentTicketSeperatorItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_header_base;
      LinearLayout llHeaderBase = rootView.findViewById(id);
      if (llHeaderBase == null) {
        break missingId;
      }

      id = R.id.ll_top_space;
      LinearLayout llTopSpace = rootView.findViewById(id);
      if (llTopSpace == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewDefaultFont txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all three children were found.
      return new InappPaymentTicketSeperatorItemBinding((LinearLayout) rootView, llHeaderBase,
          llTopSpace, txtTitle);
    }
    // If ll_header_base is present and only ll_top_space is absent, id still holds
    // R.id.ll_top_space here, so the message ends with the resource name id/ll_top_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
