/*
 * Binds the mytickets_terms_line_item layout, a LinearLayout root holding two TextViewDefaultFont
 * children, to typed fields. The inflate overloads build the view tree and pass it to bind, which
 * looks up both children by id in order and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class MyticketsTermsLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewDefaultFont txtTermsDetails;

  @NonNull
  public final TextViewDefaultFont txtTermsTicketName;

  /**
   * Reached only from bind after both lookups succeed, so both text fields are non-null for the
   * life of the instance.
   */
  private MyticketsTermsLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewDefaultFont txtTermsDetails,
      @NonNull TextViewDefaultFont txtTermsTicketName) {
    this.rootView = rootView;
    this.txtTermsDetails = txtTermsDetails;
    this.txtTermsTicketName = txtTermsTicketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyticketsTermsLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyticketsTermsLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attaching, if
    // requested, follows and then needs a non-null parent.
    View root = inflater.inflate(R.layout.mytickets_terms_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyticketsTermsLineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.txt_terms_details;
      TextViewDefaultFont txtTermsDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsDetails == null) {
        break missingId;
      }

      // If txt_terms_details was found but this id is absent, id now holds
      // R.id.txt_terms_ticket_name and the message names that child.
      id = R.id.txt_terms_ticket_name;
      TextViewDefaultFont txtTermsTicketName = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsTicketName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type fails with a ClassCastException.
      return new MyticketsTermsLineItemBinding((LinearLayout) rootView, txtTermsDetails,
          txtTermsTicketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of whichever id was current when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
