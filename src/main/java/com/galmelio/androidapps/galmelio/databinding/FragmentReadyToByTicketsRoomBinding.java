/*
 * Binds the ready-to-buy-tickets layout: a LinearLayout root holding a buy-tickets control, a
 * purchase progress bar, a queue message and a title. bind resolves these four children by id in
 * order. It either returns a binding holding all of them or throws for the first one absent, and
 * both inflate overloads end in bind. The buy-tickets control is bound as a TextView, so only
 * TextView methods are available on it without a cast.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentReadyToByTicketsRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuyTickets;

  @NonNull
  public final ProgressBar pbPurchaseLoader;

  @NonNull
  public final TextView tvMessageFromQueue;

  @NonNull
  public final TextView tvTitle;

  private FragmentReadyToByTicketsRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBuyTickets, @NonNull ProgressBar pbPurchaseLoader,
      @NonNull TextView tvMessageFromQueue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBuyTickets = btnBuyTickets;
    this.pbPurchaseLoader = pbPurchaseLoader;
    this.tvMessageFromQueue = tvMessageFromQueue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadyToByTicketsRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadyToByTicketsRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root the parent's layout params
    // while leaving the add to the check below.
    View root = inflater.inflate(R.layout.fragment_ready_to_by_tickets_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadyToByTicketsRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_buy_tickets;
      // btn_buy_tickets is searched first, so if both it and a later view are missing, the
      // exception names btn_buy_tickets.
      TextView btnBuyTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyTickets == null) {
        break missingId;
      }

      id = R.id.pb_purchase_loader;
      ProgressBar pbPurchaseLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbPurchaseLoader == null) {
        break missingId;
      }

      id = R.id.tv_message_from_queue;
      TextView tvMessageFromQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFromQueue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentReadyToByTicketsRoomBinding((LinearLayout) rootView, btnBuyTickets,
          pbPurchaseLoader, tvMessageFromQueue, tvTitle);
    }
    // For example, a layout lacking pb_purchase_loader leaves id at that value, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
