/*
 * Wraps the inflated fragment_inapp_payment layout so its ten named child views can be used
 * without repeated lookups. Both inflate methods lead to bind, which finds every child by id in a
 * fixed order and builds the instance through the private constructor, so an instance exists only
 * when all ten views were found. The root must be a RelativeLayout, and getRoot hands it back for
 * the caller to use as the fragment's view. Every field is final and set once, so a binding keeps
 * the same views for its whole life.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentInappPaymentBinding implements ViewBinding {
  /**
   * Root of the layout: the same object that bind received and that getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAndroidPay;

  @NonNull
  public final ImageView btnCheckoutPay;

  @NonNull
  public final RecyclerView listTicketsHolder;

  @NonNull
  public final LinearLayout llMainContentHolder;

  @NonNull
  public final RelativeLayout llNavBar;

  @NonNull
  public final RelativeLayout rlLoadingTicketsText;

  @NonNull
  public final TextView txtCloseDrawer;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtTicketPrice;

  @NonNull
  public final TextView txtTicketPriceExtra;

  private FragmentInappPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAndroidPay, @NonNull ImageView btnCheckoutPay,
      @NonNull RecyclerView listTicketsHolder, @NonNull LinearLayout llMainContentHolder,
      @NonNull RelativeLayout llNavBar, @NonNull RelativeLayout rlLoadingTicketsText,
      @NonNull TextView txtCloseDrawer, @NonNull TextView txtOr, @NonNull TextView txtTicketPrice,
      @NonNull TextView txtTicketPriceExtra) {
    this.rootView = rootView;
    this.btnAndroidPay = btnAndroidPay;
    this.btnCheckoutPay = btnCheckoutPay;
    this.listTicketsHolder = listTicketsHolder;
    this.llMainContentHolder = llMainContentHolder;
    this.llNavBar = llNavBar;
    this.rlLoadingTicketsText = rlLoadingTicketsText;
    this.txtCloseDrawer = txtCloseDrawer;
    this.txtOr = txtOr;
    this.txtTicketPrice = txtTicketPrice;
    this.txtTicketPriceExtra = txtTicketPriceExtra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInappPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to apply to and the
    // view is left unattached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInappPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent, if given,
    // only supplies layout params. Attaching is done by hand below so that bind gets the layout's
    // own root, since inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_inapp_payment, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInappPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this order, so when several views are missing only the first one listed is
    // reported.
    missingId: {
      id = R.id.btn_android_pay;
      // findViewById searches rootView and its descendants and casts the match to the declared
      // type. A view with this id but of another type throws ClassCastException at this assignment
      // instead of being reported as missing.
      ImageView btnAndroidPay = rootView.findViewById(id);
      if (btnAndroidPay == null) {
        break missingId;
      }

      id = R.id.btn_checkout_pay;
      ImageView btnCheckoutPay = rootView.findViewById(id);
      if (btnCheckoutPay == null) {
        break missingId;
      }

      id = R.id.list_tickets_holder;
      RecyclerView listTicketsHolder = rootView.findViewById(id);
      if (listTicketsHolder == null) {
        break missingId;
      }

      id = R.id.ll_main_content_holder;
      LinearLayout llMainContentHolder = rootView.findViewById(id);
      if (llMainContentHolder == null) {
        break missingId;
      }

      id = R.id.ll_nav_bar;
      RelativeLayout llNavBar = rootView.findViewById(id);
      if (llNavBar == null) {
        break missingId;
      }

      id = R.id.rl_loading_tickets_text;
      RelativeLayout rlLoadingTicketsText = rootView.findViewById(id);
      if (rlLoadingTicketsText == null) {
        break missingId;
      }

      id = R.id.txt_close_drawer;
      TextView txtCloseDrawer = rootView.findViewById(id);
      if (txtCloseDrawer == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = rootView.findViewById(id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txt_ticket_price;
      TextView txtTicketPrice = rootView.findViewById(id);
      if (txtTicketPrice == null) {
        break missingId;
      }

      id = R.id.txt_ticket_price_extra;
      TextView txtTicketPriceExtra = rootView.findViewById(id);
      if (txtTicketPriceExtra == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException, not the missing-view error.
      return new FragmentInappPaymentBinding((RelativeLayout) rootView, btnAndroidPay,
          btnCheckoutPay, listTicketsHolder, llMainContentHolder, llNavBar, rlLoadingTicketsText,
          txtCloseDrawer, txtOr, txtTicketPrice, txtTicketPriceExtra);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view, for example ending in id/txt_or when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
