/*
 * Gives typed access to a ticket row holding a ViewPager and three text views for the ticket
 * count, subtitle and title. inflate inflates the layout without attaching, adds it to the parent
 * only on request, and passes the root to bind. bind resolves the pager and then each text view by
 * ID, and throws on the first one that is absent, so a returned binding never has a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.galmelio.androidapps.galmelio.R;

public final class RepAreaTicketsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pagerRewards;

  @NonNull
  public final TextView txtNumberTickets;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private RepAreaTicketsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerRewards, @NonNull TextView txtNumberTickets,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.pagerRewards = pagerRewards;
    this.txtNumberTickets = txtNumberTickets;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepAreaTicketsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepAreaTicketsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the row's root rather than the
    // parent, while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.rep_area_tickets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepAreaTicketsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break leaves id on the failed ID, so the thrown message
    // names the first missing child. For example, if the pager exists but txt_number_tickets does
    // not, the message names txt_number_tickets.
    missingId: {
      id = R.id.pager_rewards;
      ViewPager pagerRewards = ViewBindings.findChildViewById(rootView, id);
      if (pagerRewards == null) {
        break missingId;
      }

      id = R.id.txt_number_tickets;
      TextView txtNumberTickets = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberTickets == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new RepAreaTicketsItemBinding((LinearLayout) rootView, pagerRewards,
          txtNumberTickets, txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
