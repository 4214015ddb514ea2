/*
 * Binds the full-screen ticket barcode layout, rooted at a ConstraintLayout, to typed references
 * for its close button, left and right swipe areas with arrow images, barcode image, header
 * container and the text views for ticket name, count, price, order ID, safety code, description
 * and user name. Either inflate overload leads to bind, and bind can also wrap an already inflated
 * view. bind finds every child by ID in a fixed sequence and builds the binding only when each one
 * is present. Otherwise it throws with the name of the first missing ID.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class MyticketsBarcodeViewFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout btnSwipeLeft;

  @NonNull
  public final FrameLayout btnSwipeRight;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgLeftArrow;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final LinearLayout layHeader;

  /**
   * Bound to its own ID, separate from tvPrice; both must exist in the layout.
   */
  @NonNull
  public final TextViewDefaultFont price;

  @NonNull
  public final TextViewDefaultFont tvBarcodeNumber;

  @NonNull
  public final TextViewDefaultFont tvCountOf;

  @NonNull
  public final TextViewDefaultFont tvDescription;

  @NonNull
  public final TextViewDefaultFont tvOrderId;

  @NonNull
  public final TextViewDefaultFont tvPrice;

  @NonNull
  public final TextViewDefaultFont tvSafetyCode;

  @NonNull
  public final TextViewDefaultFont tvSafetyCodeTitle;

  @NonNull
  public final TextViewDefaultFont tvTicketCount;

  @NonNull
  public final TextViewDefaultFont tvTicketName;

  /**
   * Separate from username below; the two are distinct IDs and both are required.
   */
  @NonNull
  public final TextViewDefaultFont tvUsername;

  @NonNull
  public final TextViewDefaultFont username;

  /**
   * Private, so instances come only from bind. Many parameters share the TextViewDefaultFont type,
   * so their order must match the call in bind exactly or views would be silently crossed.
   */
  private MyticketsBarcodeViewFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull FrameLayout btnSwipeLeft,
      @NonNull FrameLayout btnSwipeRight, @NonNull ImageView imgBarcode,
      @NonNull ImageView imgLeftArrow, @NonNull ImageView imgRightArrow,
      @NonNull LinearLayout layHeader, @NonNull TextViewDefaultFont price,
      @NonNull TextViewDefaultFont tvBarcodeNumber, @NonNull TextViewDefaultFont tvCountOf,
      @NonNull TextViewDefaultFont tvDescription, @NonNull TextViewDefaultFont tvOrderId,
      @NonNull TextViewDefaultFont tvPrice, @NonNull TextViewDefaultFont tvSafetyCode,
      @NonNull TextViewDefaultFont tvSafetyCodeTitle, @NonNull TextViewDefaultFont tvTicketCount,
      @NonNull TextViewDefaultFont tvTicketName, @NonNull TextViewDefaultFont tvUsername,
      @NonNull TextViewDefaultFont username) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSwipeLeft = btnSwipeLeft;
    this.btnSwipeRight = btnSwipeRight;
    this.imgBarcode = imgBarcode;
    this.imgLeftArrow = imgLeftArrow;
    this.imgRightArrow = imgRightArrow;
    this.layHeader = layHeader;
    this.price = price;
    this.tvBarcodeNumber = tvBarcodeNumber;
    this.tvCountOf = tvCountOf;
    this.tvDescription = tvDescription;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvSafetyCode = tvSafetyCode;
    this.tvSafetyCodeTitle = tvSafetyCodeTitle;
    this.tvTicketCount = tvTicketCount;
    this.tvTicketName = tvTicketName;
    this.tvUsername = tvUsername;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyticketsBarcodeViewFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyticketsBarcodeViewFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching
    // happens below so that inflate always returns the layout root itself. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.mytickets_barcode_view_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails immediately when the inflated layout lacks any expected child ID.
    return bind(root);
  }

  @NonNull
  public static MyticketsBarcodeViewFullBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup jumps past the return at the end of this block to the error path. The only way
    // out without throwing is that final return.
    missingId: {
      // id is reassigned before every lookup, so after a break it identifies the view that was not
      // found. With several absent, the one earliest in this order wins.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_swipe_left;
      FrameLayout btnSwipeLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipeLeft == null) {
        break missingId;
      }

      id = R.id.btn_swipe_right;
      FrameLayout btnSwipeRight = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipeRight == null) {
        break missingId;
      }

      id = R.id.img_barcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.img_left_arrow;
      ImageView imgLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftArrow == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      // Both price and tv_price are looked up separately, each with its own null check.
      id = R.id.price;
      TextViewDefaultFont price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_barcode_number;
      TextViewDefaultFont tvBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeNumber == null) {
        break missingId;
      }

      id = R.id.tv_count_of;
      TextViewDefaultFont tvCountOf = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOf == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextViewDefaultFont tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextViewDefaultFont tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextViewDefaultFont tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_safety_code;
      TextViewDefaultFont tvSafetyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyCode == null) {
        break missingId;
      }

      id = R.id.tv_safety_code_title;
      TextViewDefaultFont tvSafetyCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count;
      TextViewDefaultFont tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      TextViewDefaultFont tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextViewDefaultFont tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.username;
      TextViewDefaultFont username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only after all nineteen child lookups succeeded. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new MyticketsBarcodeViewFullBinding((ConstraintLayout) rootView, btnClose, btnSwipeLeft,
          btnSwipeRight, imgBarcode, imgLeftArrow, imgRightArrow, layHeader, price, tvBarcodeNumber,
          tvCountOf, tvDescription, tvOrderId, tvPrice, tvSafetyCode, tvSafetyCodeTitle,
          tvTicketCount, tvTicketName, tvUsername, username);
    }
    // Converts the failing numeric ID into its resource name. For example, if the barcode image
    // and the order ID text view were both absent, the barcode image is reported because its
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
