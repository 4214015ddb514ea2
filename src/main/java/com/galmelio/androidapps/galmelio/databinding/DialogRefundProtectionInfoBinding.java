/*
 * Holds typed references to the dialog_refund_protection_info layout's close icon and description
 * view. inflate builds the tree and passes it to bind. bind checks the close icon first, then the
 * description, and throws NullPointerException naming the first id not found, so a built binding
 * never has a null field.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class DialogRefundProtectionInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextViewDefaultFont tvDescription;

  private DialogRefundProtectionInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull TextViewDefaultFont tvDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundProtectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundProtectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done unattached. The root is added to parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_refund_protection_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundProtectionInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the error path below can name whichever view was
    // missing.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextViewDefaultFont tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to hold.
      return new DialogRefundProtectionInfoBinding((FrameLayout) rootView, btnClose, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
