/*
 * Binds the card_input_row layout, a ConstraintLayout root holding a nested ConstraintLayout, two
 * image views and two text views. bind resolves cl_card_info, img_card_type, img_tick,
 * tv_card_type_and_card_number and tv_expires_msg_or_error_msg by ID. It treats the root itself as
 * mainViewSavedCard and throws, naming the first missing ID. inflate inflates detached, attaches
 * on request, and hands the root to bind.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class CardInputRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The inner ConstraintLayout with ID cl_card_info, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout clCardInfo;

  @NonNull
  public final ImageView imgCardType;

  @NonNull
  public final ImageView imgTick;

  /**
   * The same object as rootView and getRoot(): two names for one view.
   */
  @NonNull
  public final ConstraintLayout mainViewSavedCard;

  @NonNull
  public final TextView tvCardTypeAndCardNumber;

  @NonNull
  public final TextView tvExpiresMsgOrErrorMsg;

  /**
   * Arguments follow the field order; rootView and mainViewSavedCard receive the same view from
   * bind.
   */
  private CardInputRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardInfo, @NonNull ImageView imgCardType,
      @NonNull ImageView imgTick, @NonNull ConstraintLayout mainViewSavedCard,
      @NonNull TextView tvCardTypeAndCardNumber, @NonNull TextView tvExpiresMsgOrErrorMsg) {
    this.rootView = rootView;
    this.clCardInfo = clCardInfo;
    this.imgCardType = imgCardType;
    this.imgTick = imgTick;
    this.mainViewSavedCard = mainViewSavedCard;
    this.tvCardTypeAndCardNumber = tvCardTypeAndCardNumber;
    this.tvExpiresMsgOrErrorMsg = tvExpiresMsgOrErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInputRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the root is added to the parent at most once, by the addView below.
    View root = inflater.inflate(R.layout.card_input_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInputRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_card_info;
      ConstraintLayout clCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCardInfo == null) {
        break missingId;
      }

      id = R.id.img_card_type;
      ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so there is no null check. Because it sits between
      // lookups, a root that is a ViewGroup but not a ConstraintLayout can pass the first three
      // checks and then fail here with ClassCastException before the text views are examined.
      ConstraintLayout mainViewSavedCard = (ConstraintLayout) rootView;

      id = R.id.tv_card_type_and_card_number;
      TextView tvCardTypeAndCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeAndCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_expires_msg_or_error_msg;
      TextView tvExpiresMsgOrErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresMsgOrErrorMsg == null) {
        break missingId;
      }

      // Every child is non-null at this point, and the root is passed twice, as rootView and as
      // mainViewSavedCard.
      return new CardInputRowBinding((ConstraintLayout) rootView, clCardInfo, imgCardType, imgTick,
          mainViewSavedCard, tvCardTypeAndCardNumber, tvExpiresMsgOrErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, for a row that lacks tv_expires_msg_or_error_msg, the four earlier checks pass
    // and the exception names that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
