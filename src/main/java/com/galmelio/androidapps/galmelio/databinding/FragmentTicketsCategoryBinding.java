/*
 * Binds the ticket category layout into typed references: an AppBarLayout, a LinearLayout, two
 * RecyclerViews, a TextView and two TextViewDefaultFont texts. Either inflate overload creates the
 * tree from R.layout.fragment_tickets_category and calls bind. bind looks up the seven children in
 * order, then either returns the instance or throws naming the first ID that is absent. The root
 * is a CoordinatorLayout, and getRoot returns it with that type.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentTicketsCategoryBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout laySummary;

  /**
   * rvSummary and rvTickets are two separate RecyclerViews, told apart only by the IDs rv_summary
   * and rv_tickets.
   */
  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextViewDefaultFont tvSummaryTitle;

  @NonNull
  public final TextViewDefaultFont tvSummaryTotal;

  /**
   * Only bind calls this, after every argument has been found, so no field is ever null.
   */
  private FragmentTicketsCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout laySummary,
      @NonNull RecyclerView rvSummary, @NonNull RecyclerView rvTickets,
      @NonNull TextView tvPromoCode, @NonNull TextViewDefaultFont tvSummaryTitle,
      @NonNull TextViewDefaultFont tvSummaryTotal) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.laySummary = laySummary;
    this.rvSummary = rvSummary;
    this.rvTickets = rvTickets;
    this.tvPromoCode = tvPromoCode;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvSummaryTotal = tvSummaryTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tickets_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first and then looks it up. A null result breaks out of this block with
    // id naming the missing view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.lay_summary;
      LinearLayout laySummary = ViewBindings.findChildViewById(rootView, id);
      if (laySummary == null) {
        break missingId;
      }

      id = R.id.rv_summary;
      RecyclerView rvSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvSummary == null) {
        break missingId;
      }

      id = R.id.rv_tickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = R.id.tv_promo_code;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextViewDefaultFont tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary_total;
      TextViewDefaultFont tvSummaryTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTotal == null) {
        break missingId;
      }

      // Runs only if all seven lookups succeed. The cast throws ClassCastException when the root
      // is not a CoordinatorLayout.
      return new FragmentTicketsCategoryBinding((CoordinatorLayout) rootView, appbar, laySummary,
          rvSummary, rvTickets, tvPromoCode, tvSummaryTitle, tvSummaryTotal);
    }
    // Converts the int id into a readable resource name, so the exception shows, for example,
    // id/tv_promo_code rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
