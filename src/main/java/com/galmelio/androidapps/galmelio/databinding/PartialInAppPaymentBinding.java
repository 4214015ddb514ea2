/*
 * Binds the partial_in_app_payment layout to typed fields covering its buttons, containers and
 * text views, plus one nested binding for the lay_logo_loading view. The inflate overloads create
 * the view tree and hand it to bind. bind fetches each required child by id in a fixed order,
 * wraps lay_logo_loading with LoaderLayoutBinding.bind, and then calls the private constructor.
 * Any missing id stops the lookups at that point and leads to a NullPointerException carrying that
 * id's resource name. Through the nested binding this layout also depends on whatever children
 * LoaderLayoutBinding.bind requires.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class PartialInAppPaymentBinding implements ViewBinding {
  /**
   * Top-level FrameLayout of the layout, returned by getRoot already typed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is set from a lookup in bind and is non-null once the instance
   * exists.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnPromoCode;

  @NonNull
  public final AppCompatImageView btnRefresh;

  @NonNull
  public final TextView btnRemindMe;

  @NonNull
  public final TextView btnSkipToPayment;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final FrameLayout layHost;

  /**
   * Holds a LoaderLayoutBinding rather than a plain view, so the loader's own children are reached
   * through that binding's fields.
   */
  @NonNull
  public final LoaderLayoutBinding layLogoLoading;

  @NonNull
  public final LinearLayout layPaymentButtons;

  @NonNull
  public final LinearLayout layPaymentInfo;

  @NonNull
  public final LinearLayout layRemindMe;

  @NonNull
  public final FrameLayout layTicketsLoading;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextViewDefaultFont tvNoTicketsAvailable;

  @NonNull
  public final TextViewDefaultFont tvReminMeTitle;

  @NonNull
  public final TextViewDefaultFont tvRemindMeDescription;

  @NonNull
  public final TextView tvTicketsAmount;

  /**
   * Only stores references; bind is its only caller and passes the nested loader binding, not the
   * raw lay_logo_loading view.
   */
  private PartialInAppPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull TextView btnPay,
      @NonNull TextView btnPromoCode, @NonNull AppCompatImageView btnRefresh,
      @NonNull TextView btnRemindMe, @NonNull TextView btnSkipToPayment,
      @NonNull LinearLayout layBottom, @NonNull FrameLayout layHost,
      @NonNull LoaderLayoutBinding layLogoLoading, @NonNull LinearLayout layPaymentButtons,
      @NonNull LinearLayout layPaymentInfo, @NonNull LinearLayout layRemindMe,
      @NonNull FrameLayout layTicketsLoading, @NonNull View separator,
      @NonNull TextView tvDelivery, @NonNull TextView tvDeliveryPrice, @NonNull TextView tvHeader,
      @NonNull TextViewDefaultFont tvNoTicketsAvailable,
      @NonNull TextViewDefaultFont tvReminMeTitle,
      @NonNull TextViewDefaultFont tvRemindMeDescription, @NonNull TextView tvTicketsAmount) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPay = btnPay;
    this.btnPromoCode = btnPromoCode;
    this.btnRefresh = btnRefresh;
    this.btnRemindMe = btnRemindMe;
    this.btnSkipToPayment = btnSkipToPayment;
    this.layBottom = layBottom;
    this.layHost = layHost;
    this.layLogoLoading = layLogoLoading;
    this.layPaymentButtons = layPaymentButtons;
    this.layPaymentInfo = layPaymentInfo;
    this.layRemindMe = layRemindMe;
    this.layTicketsLoading = layTicketsLoading;
    this.separator = separator;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvHeader = tvHeader;
    this.tvNoTicketsAvailable = tvNoTicketsAvailable;
    this.tvReminMeTitle = tvReminMeTitle;
    this.tvRemindMeDescription = tvRemindMeDescription;
    this.tvTicketsAmount = tvTicketsAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialInAppPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params, so layout_ attributes on the root element
    // take effect only once it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialInAppPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent still supplies layout
    // params; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.partial_in_app_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout containing all twenty-one ids, including the
   * loader view.
   */
  @NonNull
  public static PartialInAppPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_promo_code;
      TextView btnPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoCode == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      AppCompatImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_remind_me;
      TextView btnRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindMe == null) {
        break missingId;
      }

      id = R.id.btn_skip_to_payment;
      TextView btnSkipToPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipToPayment == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_host;
      FrameLayout layHost = ViewBindings.findChildViewById(rootView, id);
      if (layHost == null) {
        break missingId;
      }

      id = R.id.lay_logo_loading;
      // Fetched as a plain View because only its presence is checked here; the nested bind below
      // resolves its contents.
      View layLogoLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLogoLoading == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so anything it raises surfaces before
      // lay_payment_buttons and the later ids are checked; id still holds R.id.lay_logo_loading at
      // this point.
      LoaderLayoutBinding binding_layLogoLoading = LoaderLayoutBinding.bind(layLogoLoading);

      id = R.id.lay_payment_buttons;
      LinearLayout layPaymentButtons = ViewBindings.findChildViewById(rootView, id);
      if (layPaymentButtons == null) {
        break missingId;
      }

      id = R.id.lay_payment_info;
      LinearLayout layPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (layPaymentInfo == null) {
        break missingId;
      }

      id = R.id.lay_remind_me;
      LinearLayout layRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (layRemindMe == null) {
        break missingId;
      }

      id = R.id.lay_tickets_loading;
      FrameLayout layTicketsLoading = ViewBindings.findChildViewById(rootView, id);
      if (layTicketsLoading == null) {
        break missingId;
      }

      // R.id.separator is one app-wide constant also used by other layouts; the lookup searches
      // only below this root, so only this tree's separator can match.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_no_tickets_available;
      TextViewDefaultFont tvNoTicketsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTicketsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_remin_me_title;
      TextViewDefaultFont tvReminMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReminMeTitle == null) {
        break missingId;
      }

      id = R.id.tv_remind_me_description;
      TextViewDefaultFont tvRemindMeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMeDescription == null) {
        break missingId;
      }

      id = R.id.tv_tickets_amount;
      TextView tvTicketsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketsAmount == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of another type fails with a ClassCastException
      // after all lookups and the nested bind have succeeded.
      return new PartialInAppPaymentBinding((FrameLayout) rootView, btnClose, btnPay, btnPromoCode,
          btnRefresh, btnRemindMe, btnSkipToPayment, layBottom, layHost, binding_layLogoLoading,
          layPaymentButtons, layPaymentInfo, layRemindMe, layTicketsLoading, separator, tvDelivery,
          tvDeliveryPrice, tvHeader, tvNoTicketsAvailable, tvReminMeTitle, tvRemindMeDescription,
          tvTicketsAmount);
    }
    // Converts the failed id into its full resource name for the message, for example
    // "com.galmelio.androidapps.galmelio:id/btn_pay" when btn_pay is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception whose message names the child that stopped the lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
