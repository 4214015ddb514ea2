/*
 * Binds the month header row of the ticket list. inflate builds the layout and passes its root to
 * bind, which looks up the single month header text view. bind then either returns a binding
 * holding that view with the root, or throws a NullPointerException naming the missing id.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class TicketListItemPreviousHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewDefaultFont txtMonthHeader;

  private TicketListItemPreviousHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewDefaultFont txtMonthHeader) {
    this.rootView = rootView;
    this.txtMonthHeader = txtMonthHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketListItemPreviousHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; the root is added to it only when attachToParent is
   * true, and that case needs a non-null parent.
   */
  @NonNull
  public static TicketListItemPreviousHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_list_item_previous_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketListItemPreviousHeaderBinding bind(@NonNull View rootView) {
    // id holds the looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.txt_month_header;
      TextViewDefaultFont txtMonthHeader = rootView.findViewById(id);
      if (txtMonthHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though the
      // lookup succeeded.
      return new TicketListItemPreviousHeaderBinding((LinearLayout) rootView, txtMonthHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
