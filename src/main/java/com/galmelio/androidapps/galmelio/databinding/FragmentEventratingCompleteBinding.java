/*
 * Gives typed access to six views of the fragment_eventrating_complete layout, with the
 * LinearLayout root reachable through getRoot. The views are an AnimateCheckBox from the hanks
 * library, two LinearLayouts and three TextViewDefaultFont views. The static inflate methods
 * produce the view tree, bind checks it, and the private constructor only stores what bind found,
 * so every field is set once and never changes.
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

import com.hanks.library.AnimateCheckBox;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentEventratingCompleteBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same reference that was passed to bind or produced by inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final AnimateCheckBox chxTick;

  @NonNull
  public final LinearLayout llDidYouKnow;

  @NonNull
  public final TextViewDefaultFont txtAllDone;

  @NonNull
  public final TextViewDefaultFont txtBtnYesNo;

  @NonNull
  public final TextViewDefaultFont txtDidYouKnow;

  private FragmentEventratingCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnContinue, @NonNull AnimateCheckBox chxTick,
      @NonNull LinearLayout llDidYouKnow, @NonNull TextViewDefaultFont txtAllDone,
      @NonNull TextViewDefaultFont txtBtnYesNo, @NonNull TextViewDefaultFont txtDidYouKnow) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.chxTick = chxTick;
    this.llDidYouKnow = llDidYouKnow;
    this.txtAllDone = txtAllDone;
    this.txtBtnYesNo = txtBtnYesNo;
    this.txtDidYouKnow = txtDidYouKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventratingCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventratingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eventrating_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventratingCompleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block gives all failures one exit. Each break skips the remaining lookups and
    // the return, leaving id set to the view that was not found.
    missingId: {
      id = R.id.btn_continue;
      LinearLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.chx_tick;
      AnimateCheckBox chxTick = ViewBindings.findChildViewById(rootView, id);
      if (chxTick == null) {
        break missingId;
      }

      id = R.id.ll_did_you_know;
      LinearLayout llDidYouKnow = ViewBindings.findChildViewById(rootView, id);
      if (llDidYouKnow == null) {
        break missingId;
      }

      // Lookup order decides which ID the error names. If chx_tick and txt_all_done were both
      // absent, the message would name chx_tick, because the block exits at the first null.
      id = R.id.txt_all_done;
      TextViewDefaultFont txtAllDone = ViewBindings.findChildViewById(rootView, id);
      if (txtAllDone == null) {
        break missingId;
      }

      id = R.id.txt_btn_yesNo;
      TextViewDefaultFont txtBtnYesNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnYesNo == null) {
        break missingId;
      }

      id = R.id.txt_did_you_know;
      TextViewDefaultFont txtDidYouKnow = ViewBindings.findChildViewById(rootView, id);
      if (txtDidYouKnow == null) {
        break missingId;
      }

      return new FragmentEventratingCompleteBinding((LinearLayout) rootView, btnContinue, chxTick,
          llDidYouKnow, txtAllDone, txtBtnYesNo, txtDidYouKnow);
    }
    // getResourceName gives the package, type and entry name of id, so the failure message shows a
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
