/*
 * Holds the manage-payment-cards layout, whose LinearLayout root carries one required button.
 * inflate creates the tree from fragment_manage_payment_cards, and bind fetches
 * btn_delete_saved_cards, throwing if it is absent, so an instance never holds a null button.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentManagePaymentCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteSavedCards;

  private FragmentManagePaymentCardsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeleteSavedCards) {
    this.rootView = rootView;
    this.btnDeleteSavedCards = btnDeleteSavedCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagePaymentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagePaymentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by a separate addView call, so passing attachToParent true needs a
    // non-null parent. Otherwise the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_manage_payment_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagePaymentCardsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_delete_saved_cards;
      Button btnDeleteSavedCards = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteSavedCards == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // fails with ClassCastException rather than with the missing-view message.
      return new FragmentManagePaymentCardsBinding((LinearLayout) rootView, btnDeleteSavedCards);
    }
    // Reached only when the button lookup returned null; id then holds btn_delete_saved_cards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
