/*
 * Binds the price breakdown dialog layout to typed fields: a close image, text views for booking
 * fee, face value, total and title, plus a guideline and a separator. Inflation and binding follow
 * the same path as the other bindings here. inflate builds the tree from the layout resource, and
 * bind looks up all ten children in order. bind either builds the binding or throws, naming the
 * first absent id. The fields are final and set only by the private constructor, so a binding
 * never exists with a missing view.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class DialogPriceBreakdownBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Declared as TextViewDefaultFont, like most text fields here. If the view under this id is of
   * another class, the assignment in bind throws ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final TextViewDefaultFont cBookingFee;

  @NonNull
  public final TextViewDefaultFont cFaceValue;

  @NonNull
  public final TextViewDefaultFont cTotal;

  /**
   * A Guideline draws nothing, but it is still required. If the layout loses the view with this
   * id, bind fails just as it would for a visible child.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed as plain View, so any view class carrying this id satisfies its lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextViewDefaultFont tvBookingFee;

  @NonNull
  public final TextViewDefaultFont tvFaceValue;

  @NonNull
  public final TextViewDefaultFont tvTitle;

  @NonNull
  public final TextViewDefaultFont tvTotal;

  private DialogPriceBreakdownBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextViewDefaultFont cBookingFee, @NonNull TextViewDefaultFont cFaceValue,
      @NonNull TextViewDefaultFont cTotal, @NonNull Guideline guideline, @NonNull View separator,
      @NonNull TextViewDefaultFont tvBookingFee, @NonNull TextViewDefaultFont tvFaceValue,
      @NonNull TextViewDefaultFont tvTitle, @NonNull TextViewDefaultFont tvTotal) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cBookingFee = cBookingFee;
    this.cFaceValue = cFaceValue;
    this.cTotal = cTotal;
    this.guideline = guideline;
    this.separator = separator;
    this.tvBookingFee = tvBookingFee;
    this.tvFaceValue = tvFaceValue;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to that parent
    // without attaching it yet. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_price_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceBreakdownBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The label marks the block that the lookups break out of. The String variable declared after
    // it shares the name but lives in a separate namespace. After a break, id holds the id being
    // searched when the lookup failed, for example R.id.guideline if the first four views were
    // found.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.c_booking_fee;
      TextViewDefaultFont cBookingFee = ViewBindings.findChildViewById(rootView, id);
      if (cBookingFee == null) {
        break missingId;
      }

      id = R.id.c_face_value;
      TextViewDefaultFont cFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (cFaceValue == null) {
        break missingId;
      }

      id = R.id.c_total;
      TextViewDefaultFont cTotal = ViewBindings.findChildViewById(rootView, id);
      if (cTotal == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_booking_fee;
      TextViewDefaultFont tvBookingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingFee == null) {
        break missingId;
      }

      id = R.id.tv_face_value;
      TextViewDefaultFont tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewDefaultFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextViewDefaultFont tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Runs only after every lookup has produced a non-null view. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new DialogPriceBreakdownBinding((LinearLayout) rootView, btnClose, cBookingFee,
          cFaceValue, cTotal, guideline, separator, tvBookingFee, tvFaceValue, tvTitle, tvTotal);
    }
    // The resource name gives a readable package:id/entry form for the message, for example one
    // ending in id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
