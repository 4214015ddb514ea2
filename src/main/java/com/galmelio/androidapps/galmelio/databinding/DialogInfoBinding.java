/*
 * Wraps the dialog_info layout: a LinearLayout root with one button, a LinearLayout and two
 * TextViewDefaultFont text views. inflate builds the view tree and hands it to bind. bind finds
 * each child by id in a set order and builds the binding only if none is missing; otherwise it
 * throws a NullPointerException with the missing view's resource name.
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

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final TextViewDefaultFont txtFullInfo;

  @NonNull
  public final TextViewDefaultFont txtHeader;

  /**
   * Private; bind is the only caller, and it passes references it has already checked for null.
   */
  private DialogInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull LinearLayout relativeLayout, @NonNull TextViewDefaultFont txtFullInfo,
      @NonNull TextViewDefaultFont txtHeader) {
    this.rootView = rootView;
    this.btnOk = btnOk;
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
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the optional parent gives LayoutParams only; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The first lookup that fails decides the message: if btn_ok is present but relativeLayout
      // is not, id is R.id.relativeLayout when the block is left.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      // Reached only when all four lookups succeeded; the cast then requires the root to be a
      // LinearLayout.
      return new DialogInfoBinding((LinearLayout) rootView, btnOk, relativeLayout, txtFullInfo,
          txtHeader);
    }
    // Converts the numeric id left from the failed lookup into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
