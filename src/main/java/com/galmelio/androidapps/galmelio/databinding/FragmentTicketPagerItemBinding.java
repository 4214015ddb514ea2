/*
 * Binds the ticket pager item layout, a RelativeLayout root with a barcode image and ticket text
 * fields, into typed references. inflate builds the tree from R.layout.fragment_ticket_pager_item
 * and hands it to bind. bind checks the nine children in a fixed order and stops at the first one
 * that is absent, throwing with its resource name; otherwise it builds the instance. Seven of the
 * fields are AutofitTextView, so the views with those IDs must be instances of that class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.autofit.AutofitTextView;

public final class FragmentTicketPagerItemBinding implements ViewBinding {
  /**
   * Kept private, so outside code gets the root only as the RelativeLayout that getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final TextView txtBarcodeNo;

  @NonNull
  public final AutofitTextView txtTicketDate;

  @NonNull
  public final AutofitTextView txtTicketDescription;

  @NonNull
  public final AutofitTextView txtTicketEntryTimes;

  @NonNull
  public final AutofitTextView txtTicketEventName;

  @NonNull
  public final AutofitTextView txtTicketHolderName;

  @NonNull
  public final AutofitTextView txtTicketType;

  @NonNull
  public final AutofitTextView txtTicketVenueName;

  private FragmentTicketPagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBarcode, @NonNull TextView txtBarcodeNo,
      @NonNull AutofitTextView txtTicketDate, @NonNull AutofitTextView txtTicketDescription,
      @NonNull AutofitTextView txtTicketEntryTimes, @NonNull AutofitTextView txtTicketEventName,
      @NonNull AutofitTextView txtTicketHolderName, @NonNull AutofitTextView txtTicketType,
      @NonNull AutofitTextView txtTicketVenueName) {
    this.rootView = rootView;
    this.imgBarcode = imgBarcode;
    this.txtBarcodeNo = txtBarcodeNo;
    this.txtTicketDate = txtTicketDate;
    this.txtTicketDescription = txtTicketDescription;
    this.txtTicketEntryTimes = txtTicketEntryTimes;
    this.txtTicketEventName = txtTicketEventName;
    this.txtTicketHolderName = txtTicketHolderName;
    this.txtTicketType = txtTicketType;
    this.txtTicketVenueName = txtTicketVenueName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached, with no parent to
    // supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, addView adds it below,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketPagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this labeled block skips the constructor and falls through to the exception,
    // with id still holding the last ID tried.
    missingId: {
      id = R.id.img_barcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.txt_barcode_no;
      TextView txtBarcodeNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcodeNo == null) {
        break missingId;
      }

      id = R.id.txt_ticket_date;
      AutofitTextView txtTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketDate == null) {
        break missingId;
      }

      id = R.id.txt_ticket_description;
      AutofitTextView txtTicketDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketDescription == null) {
        break missingId;
      }

      id = R.id.txt_ticket_entry_times;
      AutofitTextView txtTicketEntryTimes = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketEntryTimes == null) {
        break missingId;
      }

      id = R.id.txt_ticket_event_name;
      AutofitTextView txtTicketEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketEventName == null) {
        break missingId;
      }

      id = R.id.txt_ticket_holder_name;
      AutofitTextView txtTicketHolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketHolderName == null) {
        break missingId;
      }

      id = R.id.txt_ticket_type;
      AutofitTextView txtTicketType = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketType == null) {
        break missingId;
      }

      id = R.id.txt_ticket_venue_name;
      AutofitTextView txtTicketVenueName = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketVenueName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new FragmentTicketPagerItemBinding((RelativeLayout) rootView, imgBarcode, txtBarcodeNo,
          txtTicketDate, txtTicketDescription, txtTicketEntryTimes, txtTicketEventName,
          txtTicketHolderName, txtTicketType, txtTicketVenueName);
    }
    // For example, if txt_ticket_type is absent, the seven earlier lookups succeed and id is
    // R.id.txt_ticket_type. The message then ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
