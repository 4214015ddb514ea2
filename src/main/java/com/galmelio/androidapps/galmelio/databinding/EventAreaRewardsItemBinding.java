/*
 * Keeps a reference to each of the 8 child views in the event_area_rewards_item layout, a row that
 * holds a SwipeRevealLayout and a nested RecyclerView. The inflate overloads build the layout and
 * pass it to bind. bind looks up each child by id in a fixed order, throws on the first one
 * missing, and otherwise passes all of them to the private constructor, which stores them as
 * non-null fields.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.galmelio.androidapps.galmelio.R;

public final class EventAreaRewardsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPointsStar;

  /**
   * The binding only holds this list. Setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView reStats;

  @NonNull
  public final RelativeLayout rlRevealMain;

  /**
   * A swipe container from the SwipeRevealLayout library. It is a child of the root, not the root
   * itself, so getRoot returns the enclosing RelativeLayout instead.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealReward;

  @NonNull
  public final TextView txtMoneyAmount;

  @NonNull
  public final TextView txtPointsAmount;

  @NonNull
  public final TextView txtTicketCost;

  @NonNull
  public final TextView txtTicketType;

  private EventAreaRewardsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPointsStar, @NonNull RecyclerView reStats,
      @NonNull RelativeLayout rlRevealMain, @NonNull SwipeRevealLayout swipeRevealReward,
      @NonNull TextView txtMoneyAmount, @NonNull TextView txtPointsAmount,
      @NonNull TextView txtTicketCost, @NonNull TextView txtTicketType) {
    this.rootView = rootView;
    this.imgPointsStar = imgPointsStar;
    this.reStats = reStats;
    this.rlRevealMain = rlRevealMain;
    this.swipeRevealReward = swipeRevealReward;
    this.txtMoneyAmount = txtMoneyAmount;
    this.txtPointsAmount = txtPointsAmount;
    this.txtTicketCost = txtTicketCost;
    this.txtTicketType = txtTicketType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventAreaRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventAreaRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the row's layout params. addView does the attaching, so that
    // root is always the row itself and never the parent.
    View root = inflater.inflate(R.layout.event_area_rewards_item, parent, false);
    // A null parent with attachToParent set to true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventAreaRewardsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set just before its lookup, so breaking out of this block leaves id on the first
    // view that was not found, and that id is the one reported.
    missingId: {
      id = R.id.img_points_star;
      ImageView imgPointsStar = ViewBindings.findChildViewById(rootView, id);
      if (imgPointsStar == null) {
        break missingId;
      }

      id = R.id.re_stats;
      RecyclerView reStats = ViewBindings.findChildViewById(rootView, id);
      if (reStats == null) {
        break missingId;
      }

      id = R.id.rl_reveal_main;
      RelativeLayout rlRevealMain = ViewBindings.findChildViewById(rootView, id);
      if (rlRevealMain == null) {
        break missingId;
      }

      id = R.id.swipe_reveal_reward;
      SwipeRevealLayout swipeRevealReward = ViewBindings.findChildViewById(rootView, id);
      if (swipeRevealReward == null) {
        break missingId;
      }

      id = R.id.txt_money_amount;
      TextView txtMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyAmount == null) {
        break missingId;
      }

      id = R.id.txt_points_amount;
      TextView txtPointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPointsAmount == null) {
        break missingId;
      }

      id = R.id.txt_ticket_cost;
      TextView txtTicketCost = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketCost == null) {
        break missingId;
      }

      id = R.id.txt_ticket_type;
      TextView txtTicketType = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketType == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-id error, if the view given to bind is not a
      // RelativeLayout.
      return new EventAreaRewardsItemBinding((RelativeLayout) rootView, imgPointsStar, reStats,
          rlRevealMain, swipeRevealReward, txtMoneyAmount, txtPointsAmount, txtTicketCost,
          txtTicketType);
    }
    // The resource name is in package:id/entry form, e.g. ending in id/re_stats when the list is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
