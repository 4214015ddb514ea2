/*
 * Holds direct references to the views of the item_session_summary_ticket layout: four
 * TextViewDefaultFont labels and a separator view under a FrameLayout root. The inflate overloads
 * build the layout and pass its root to bind. bind looks up each child by id and returns the
 * holder only when all five are found. The first missing view aborts the lookup with a
 * NullPointerException that names its resource.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

/**
 * A view Binding object that can be used to easily access all the views in the layout.
 */
@SuppressWarnings("unused")
public final class ItemSessionSummaryTicketBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextViewDefaultFont tvAmount;

  @NonNull
  public final TextViewDefaultFont tvName;

  @NonNull
  public final TextViewDefaultFont tvOriginalAmount;

  @NonNull
  public final TextViewDefaultFont tvQuantity;

  @NonNull
  public final View vSeparator;

  private ItemSessionSummaryTicketBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewDefaultFont tvAmount, @NonNull TextViewDefaultFont tvName,
      @NonNull TextViewDefaultFont tvOriginalAmount, @NonNull TextViewDefaultFont tvQuantity,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvOriginalAmount = tvOriginalAmount;
    this.tvQuantity = tvQuantity;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionSummaryTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionSummaryTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout parameters suited to it, but attaching is done by
    // hand below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_session_summary_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionSummaryTicketBinding bind(@NonNull View rootView) {
    // id always holds the id being searched for, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path. For example,
    // if tv_amount is found and tv_name is absent, id is R.id.tv_name and the message names that
    // resource.
    missingId: {
      id = R.id.tv_amount;
      TextViewDefaultFont tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewDefaultFont tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_amount;
      TextViewDefaultFont tvOriginalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalAmount == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextViewDefaultFont tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout.
      return new ItemSessionSummaryTicketBinding((FrameLayout) rootView, tvAmount, tvName,
          tvOriginalAmount, tvQuantity, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
