/*
 * Gives typed access to the views of a ticket terms and conditions layout: a header, a terms
 * container, a close control, a scroll view and an info text that uses the app's
 * TextViewDefaultFont. inflate inflates activity_mytickets_terms_and_conditions and always passes
 * the root through bind. bind checks five ids in order and stops at the first absent one. The
 * returned holder's references are final, so re-inflating means building a new binding.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ActivityMyticketsTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTcsContainer;

  @NonNull
  public final RelativeLayout rlCloseBtn;

  @NonNull
  public final ScrollView svTicketTcContainer;

  /**
   * Declared with the custom TextViewDefaultFont type, so the view under txt_info_text must be
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewDefaultFont txtInfoText;

  /**
   * Private so that every instance comes from bind, after each of the five lookups has succeeded.
   */
  private ActivityMyticketsTermsAndConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llTcsContainer,
      @NonNull RelativeLayout rlCloseBtn, @NonNull ScrollView svTicketTcContainer,
      @NonNull TextViewDefaultFont txtInfoText) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.llTcsContainer = llTcsContainer;
    this.rlCloseBtn = rlCloseBtn;
    this.svTicketTcContainer = svTicketTcContainer;
    this.txtInfoText = txtInfoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyticketsTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyticketsTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it with
    // addView after inflation.
    View root = inflater.inflate(R.layout.activity_mytickets_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyticketsTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup in the chain; a break from any step leaves id holding the failed id for
      // the error message below.
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_tcs_container;
      LinearLayout llTcsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTcsContainer == null) {
        break missingId;
      }

      id = R.id.rl_close_btn;
      RelativeLayout rlCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseBtn == null) {
        break missingId;
      }

      id = R.id.sv_ticket_tc_container;
      ScrollView svTicketTcContainer = ViewBindings.findChildViewById(rootView, id);
      if (svTicketTcContainer == null) {
        break missingId;
      }

      id = R.id.txt_info_text;
      TextViewDefaultFont txtInfoText = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoText == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ActivityMyticketsTermsAndConditionsBinding((RelativeLayout) rootView, llHeader,
          llTcsContainer, rlCloseBtn, svTicketTcContainer, txtInfoText);
    }
    // A missing view surfaces as a NullPointerException carrying the resource name, for example
    // com.galmelio.androidapps.galmelio:id/ll_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
