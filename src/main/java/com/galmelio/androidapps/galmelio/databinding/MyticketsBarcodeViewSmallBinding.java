/*
 * Binds the mytickets_barcode_view_small layout to typed fields so callers reach its thirteen
 * child views without repeated lookups. Either inflate overload builds the view tree from the
 * layout and hands it to bind. bind looks up every required child by id in a fixed order and then
 * builds the holder through the private constructor. A missing child stops the lookup at the first
 * gap and raises a NullPointerException naming that id. All fields are final, so one instance
 * stays tied to the one view tree it was built from.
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

public final class MyticketsBarcodeViewSmallBinding implements ViewBinding {
  /**
   * Top-level FrameLayout of the layout, kept private and exposed only through getRoot, which
   * returns it already typed so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds a child found by bind; none can be null once an instance exists,
   * because bind throws before reaching the constructor when any lookup fails.
   */
  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgBarcodeSoon;

  @NonNull
  public final LinearLayout layBarcode;

  @NonNull
  public final ConstraintLayout layBarcodeAvailableSoon;

  @NonNull
  public final LinearLayout llBorder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewDefaultFont tvBarcodeNumber;

  @NonNull
  public final TextViewDefaultFont tvBarcodeSoon;

  @NonNull
  public final TextViewDefaultFont tvBssMessge;

  @NonNull
  public final TextViewDefaultFont tvPrice;

  @NonNull
  public final TextViewDefaultFont tvTicketCount;

  @NonNull
  public final TextViewDefaultFont tvTicketName;

  @NonNull
  public final TextViewDefaultFont tvUsername;

  /**
   * Only stores references and does no lookups or checks; bind is the only caller and passes views
   * it has already found.
   */
  private MyticketsBarcodeViewSmallBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBarcode, @NonNull ImageView imgBarcodeSoon,
      @NonNull LinearLayout layBarcode, @NonNull ConstraintLayout layBarcodeAvailableSoon,
      @NonNull LinearLayout llBorder, @NonNull View separator,
      @NonNull TextViewDefaultFont tvBarcodeNumber, @NonNull TextViewDefaultFont tvBarcodeSoon,
      @NonNull TextViewDefaultFont tvBssMessge, @NonNull TextViewDefaultFont tvPrice,
      @NonNull TextViewDefaultFont tvTicketCount, @NonNull TextViewDefaultFont tvTicketName,
      @NonNull TextViewDefaultFont tvUsername) {
    this.rootView = rootView;
    this.imgBarcode = imgBarcode;
    this.imgBarcodeSoon = imgBarcodeSoon;
    this.layBarcode = layBarcode;
    this.layBarcodeAvailableSoon = layBarcodeAvailableSoon;
    this.llBorder = llBorder;
    this.separator = separator;
    this.tvBarcodeNumber = tvBarcodeNumber;
    this.tvBarcodeSoon = tvBarcodeSoon;
    this.tvBssMessge = tvBssMessge;
    this.tvPrice = tvPrice;
    this.tvTicketCount = tvTicketCount;
    this.tvTicketName = tvTicketName;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyticketsBarcodeViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params, so layout_ attributes on the root
    // element are ignored until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyticketsBarcodeViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting the parent supply layout
    // params; attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.mytickets_barcode_view_small, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a FrameLayout holding all thirteen ids, not only one made
   * by inflate here.
   */
  @NonNull
  public static MyticketsBarcodeViewSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_barcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.img_barcode_soon;
      ImageView imgBarcodeSoon = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeSoon == null) {
        break missingId;
      }

      // If lay_barcode is absent, the first two lookups succeed, id is left at R.id.lay_barcode,
      // and the remaining ten ids are never searched.
      id = R.id.lay_barcode;
      LinearLayout layBarcode = ViewBindings.findChildViewById(rootView, id);
      if (layBarcode == null) {
        break missingId;
      }

      id = R.id.lay_barcode_available_soon;
      ConstraintLayout layBarcodeAvailableSoon = ViewBindings.findChildViewById(rootView, id);
      if (layBarcodeAvailableSoon == null) {
        break missingId;
      }

      id = R.id.ll_border;
      LinearLayout llBorder = ViewBindings.findChildViewById(rootView, id);
      if (llBorder == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_barcode_number;
      TextViewDefaultFont tvBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeNumber == null) {
        break missingId;
      }

      id = R.id.tv_barcode_soon;
      TextViewDefaultFont tvBarcodeSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeSoon == null) {
        break missingId;
      }

      id = R.id.tv_bss_messge;
      TextViewDefaultFont tvBssMessge = ViewBindings.findChildViewById(rootView, id);
      if (tvBssMessge == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextViewDefaultFont tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // The cast assumes the root is a FrameLayout; any other root type fails here with a
      // ClassCastException after every lookup has succeeded.
      return new MyticketsBarcodeViewSmallBinding((FrameLayout) rootView, imgBarcode,
          imgBarcodeSoon, layBarcode, layBarcodeAvailableSoon, llBorder, separator, tvBarcodeNumber,
          tvBarcodeSoon, tvBssMessge, tvPrice, tvTicketCount, tvTicketName, tvUsername);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.galmelio.androidapps.galmelio:id/tv_price" when tv_price is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause, and its message carries the
    // resource name built above rather than the bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
