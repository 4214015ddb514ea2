/*
 * Binds a response dialog layout with yes and no text buttons, a close image, and header and
 * detail text views. inflate creates the view tree from the layout resource and passes it to bind.
 * bind looks up all five children in order and either returns a binding holding them as final
 * fields or throws, naming the first absent id.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class DialogResponseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final ImageView imgCrossClose;

  /**
   * Declared as TextViewDefaultFont. A view of a different class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextViewDefaultFont txtFullInfo;

  @NonNull
  public final TextViewDefaultFont txtHeader;

  private DialogResponseBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull ImageView imgCrossClose,
      @NonNull TextViewDefaultFont txtFullInfo, @NonNull TextViewDefaultFont txtHeader) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imgCrossClose = imgCrossClose;
    this.txtFullInfo = txtFullInfo;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent-derived layout params. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false sizes the root for that parent without adding it.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResponseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup stores its id first, so a break leaves id at the failing one. For example, a
    // layout without img_cross_close exits here with id equal to R.id.img_cross_close after both
    // buttons were found.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.img_cross_close;
      ImageView imgCrossClose = ViewBindings.findChildViewById(rootView, id);
      if (imgCrossClose == null) {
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

      // Only reached when all five views were found. The cast fails with ClassCastException if the
      // root is not a FrameLayout.
      return new DialogResponseBinding((FrameLayout) rootView, btnNo, btnYes, imgCrossClose,
          txtFullInfo, txtHeader);
    }
    // The resource name, package:id/entry, makes the exception message readable instead of a raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
