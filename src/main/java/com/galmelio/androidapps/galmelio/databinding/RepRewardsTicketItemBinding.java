/*
 * Gives typed access to a reward-ticket row: a barcode image and its number text, a points star
 * and amount inside a points LinearLayout, a description, reward text in an AutofitTextView and a
 * rewards label. Both inflate overloads inflate the layout and hand its root to bind. bind looks
 * up all eight children by ID in a fixed order, stops at the first one it cannot find and throws
 * naming it. Only when every lookup succeeds does it call the private constructor with the root
 * cast to LinearLayout.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.autofit.AutofitTextView;

public final class RepRewardsTicketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgPointsStar;

  @NonNull
  public final LinearLayout llPointsLayout;

  @NonNull
  public final TextView txtBarcodeNo;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPointsAmount;

  @NonNull
  public final AutofitTextView txtRewardText;

  @NonNull
  public final TextView txtRewards;

  private RepRewardsTicketItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBarcode, @NonNull ImageView imgPointsStar,
      @NonNull LinearLayout llPointsLayout, @NonNull TextView txtBarcodeNo,
      @NonNull TextView txtDescription, @NonNull TextView txtPointsAmount,
      @NonNull AutofitTextView txtRewardText, @NonNull TextView txtRewards) {
    this.rootView = rootView;
    this.imgBarcode = imgBarcode;
    this.imgPointsStar = imgPointsStar;
    this.llPointsLayout = llPointsLayout;
    this.txtBarcodeNo = txtBarcodeNo;
    this.txtDescription = txtDescription;
    this.txtPointsAmount = txtPointsAmount;
    this.txtRewardText = txtRewardText;
    this.txtRewards = txtRewards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepRewardsTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepRewardsTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.rep_rewards_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepRewardsTicketItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out to the throw with id still set to the ID just tried. For
    // example, if both images are found but ll_points_layout is missing, the message names
    // ll_points_layout and the five text lookups after it are skipped.
    missingId: {
      id = R.id.img_barcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.img_points_star;
      ImageView imgPointsStar = ViewBindings.findChildViewById(rootView, id);
      if (imgPointsStar == null) {
        break missingId;
      }

      id = R.id.ll_points_layout;
      // Like the others, this lookup searches the whole subtree below the root, so it matches a
      // nested view as well as a direct child.
      LinearLayout llPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPointsLayout == null) {
        break missingId;
      }

      id = R.id.txt_barcode_no;
      TextView txtBarcodeNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcodeNo == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_points_amount;
      TextView txtPointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPointsAmount == null) {
        break missingId;
      }

      id = R.id.txt_reward_text;
      // The found view is cast to AutofitTextView by assignment, so a view with this ID that is
      // only a plain TextView throws a ClassCastException here instead of reaching the break.
      AutofitTextView txtRewardText = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardText == null) {
        break missingId;
      }

      id = R.id.txt_rewards;
      TextView txtRewards = ViewBindings.findChildViewById(rootView, id);
      if (txtRewards == null) {
        break missingId;
      }

      return new RepRewardsTicketItemBinding((LinearLayout) rootView, imgBarcode, imgPointsStar,
          llPointsLayout, txtBarcodeNo, txtDescription, txtPointsAmount, txtRewardText, txtRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
