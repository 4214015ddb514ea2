/*
 * Gives typed access to a ticket list row made of a tick image and a ticket-name text view of type
 * TextViewDefaultFont under a LinearLayout root. inflate inflates the row, attaches it only when
 * asked, and passes it to bind. bind finds img_tick and txt_ticket_name and builds the instance,
 * and throws with the missing ID if either is absent.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ResellTicketListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextViewDefaultFont txtTicketName;

  private ResellTicketListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTick,
      @NonNull TextViewDefaultFont txtTicketName) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.txtTicketName = txtTicketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResellTicketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResellTicketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so inflate returns its root; the parent only supplies layout
    // params unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.resell_ticket_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResellTicketListItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the throw below names it; if img_tick is missing,
    // txt_ticket_name is never searched for.
    missingId: {
      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.txt_ticket_name;
      TextViewDefaultFont txtTicketName = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException before any
      // instance is made.
      return new ResellTicketListItemBinding((LinearLayout) rootView, imgTick, txtTicketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
