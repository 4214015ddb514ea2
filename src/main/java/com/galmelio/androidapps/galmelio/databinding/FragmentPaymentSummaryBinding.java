/*
 * Binds the payment summary layout: a ConstraintLayout root holding a RecyclerView and three
 * TextViewDefaultFont labels. inflate builds the tree from fragment_payment_summary and optionally
 * attaches it. bind resolves rv_summary, tv_session_datetime, tv_summary_description and
 * tv_summary_header in that order, then calls the private constructor. The first absent id ends
 * bind with a NullPointerException naming it, so an instance always carries all four children.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentPaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class sets no adapter and no layout manager on the list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final TextViewDefaultFont tvSessionDatetime;

  @NonNull
  public final TextViewDefaultFont tvSummaryDescription;

  @NonNull
  public final TextViewDefaultFont tvSummaryHeader;

  private FragmentPaymentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSummary, @NonNull TextViewDefaultFont tvSessionDatetime,
      @NonNull TextViewDefaultFont tvSummaryDescription,
      @NonNull TextViewDefaultFont tvSummaryHeader) {
    this.rootView = rootView;
    this.rvSummary = rvSummary;
    this.tvSessionDatetime = tvSessionDatetime;
    this.tvSummaryDescription = tvSummaryDescription;
    this.tvSummaryHeader = tvSummaryHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate does not add the view; a parent, if given, only
    // contributes layout params. The explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rv_summary;
      RecyclerView rvSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvSummary == null) {
        break missingId;
      }

      // The three labels share one type, so each is matched only by its id. A view of the wrong
      // class under one of these ids raises ClassCastException on assignment.
      id = R.id.tv_session_datetime;
      TextViewDefaultFont tvSessionDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionDatetime == null) {
        break missingId;
      }

      id = R.id.tv_summary_description;
      TextViewDefaultFont tvSummaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDescription == null) {
        break missingId;
      }

      id = R.id.tv_summary_header;
      TextViewDefaultFont tvSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryHeader == null) {
        break missingId;
      }

      // The labels are passed in the constructor's order. Swapping two would still compile, since
      // all three are TextViewDefaultFont.
      return new FragmentPaymentSummaryBinding((ConstraintLayout) rootView, rvSummary,
          tvSessionDatetime, tvSummaryDescription, tvSummaryHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
