/*
 * Binds the approval request layout's button and three text views to typed final fields. Both
 * inflate methods end in bind, which looks up the four views by ID in a fixed order. The binding
 * is built only when every one is found, and otherwise a NullPointerException names the first
 * missing ID.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class EventRepAreaRequestApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequestApproval;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, with bind as the only caller, so every field is non-null once set.
   */
  private EventRepAreaRequestApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRequestApproval, @NonNull TextView txtBody, @NonNull TextView txtInfo,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnRequestApproval = btnRequestApproval;
    this.txtBody = txtBody;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventRepAreaRequestApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventRepAreaRequestApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives the root its layout parameters here but the root is not yet
    // attached. Attaching happens below only on request.
    View root = inflater.inflate(R.layout.event_rep_area_request_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a failure here leaves the root already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static EventRepAreaRequestApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_request_approval;
      Button btnRequestApproval = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestApproval == null) {
        break missingId;
      }

      id = R.id.txt_body;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new EventRepAreaRequestApprovalBinding((LinearLayout) rootView, btnRequestApproval,
          txtBody, txtInfo, txtTitle);
    }
    // id still holds the value set just before the failed lookup, so its resource name identifies
    // that view. For example, the message names txt_info when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
