/*
 * Gives typed access to the dialog_password layout: two buttons, a password EditText, a
 * LinearLayout and a TextViewDefaultFont under a LinearLayout root. Callers get an instance from
 * inflate, which calls bind, or by calling bind on a view they already have. bind checks each
 * required id in a fixed order and throws a NullPointerException naming the first one it can't
 * find. Only a complete set reaches the private constructor.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class DialogPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final TextViewDefaultFont txtFullInfo;

  /**
   * btnNo and btnYes share a type and sit side by side, so their order in the call from bind must
   * match this parameter order or each field ends up on the other button.
   */
  private DialogPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull EditText etPassword, @NonNull LinearLayout relativeLayout,
      @NonNull TextViewDefaultFont txtFullInfo) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etPassword = etPassword;
    this.relativeLayout = relativeLayout;
    this.txtFullInfo = txtFullInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes LayoutParams; the explicit addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Checked in this order, so when both btn_no and et_password are missing, the error reports
      // btn_no.
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.txt_full_info;
      TextViewDefaultFont txtFullInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtFullInfo == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout for this cast to succeed.
      return new DialogPasswordBinding((LinearLayout) rootView, btnNo, btnYes, etPassword,
          relativeLayout, txtFullInfo);
    }
    // Looks up the name of the id that broke out of the block, giving a message such as the full
    // package:id/entry form of et_password when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
