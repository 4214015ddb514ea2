/*
 * Holds references to the five child views of the dialog_gps_request layout plus its LinearLayout
 * root. Both inflate methods lead into bind, and bind checks btn_not_now, btn_setting,
 * relativeLayout, txt_full_info and txt_header in that order. The first one it can't find ends the
 * checks with a NullPointerException naming that id; otherwise the private constructor stores all
 * of them.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class DialogGpsRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final TextViewDefaultFont txtFullInfo;

  @NonNull
  public final TextViewDefaultFont txtHeader;

  /**
   * btnNotNow and btnSetting are both Buttons next to each other, so swapping them in the call
   * from bind would compile and wire each field to the other button.
   */
  private DialogGpsRequestBinding(@NonNull LinearLayout rootView, @NonNull Button btnNotNow,
      @NonNull Button btnSetting, @NonNull LinearLayout relativeLayout,
      @NonNull TextViewDefaultFont txtFullInfo, @NonNull TextViewDefaultFont txtHeader) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnSetting = btnSetting;
    this.relativeLayout = relativeLayout;
    this.txtFullInfo = txtFullInfo;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGpsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGpsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching happens afterwards by hand, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gps_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGpsRequestBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if btn_not_now and txt_header are both absent, the
      // error names btn_not_now.
      id = R.id.btn_not_now;
      Button btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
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

      id = R.id.txt_header;
      TextViewDefaultFont txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast makes a root of any type other than LinearLayout fail with ClassCastException,
      // even after every child was found.
      return new DialogGpsRequestBinding((LinearLayout) rootView, btnNotNow, btnSetting,
          relativeLayout, txtFullInfo, txtHeader);
    }
    // Reached only through a break, with id set to the lookup that came back null, so the message
    // carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
