/*
 * Holds typed references to the views of the acticity_cool_off layout, so callers do not repeat id
 * lookups. A caller either inflates the layout through an inflate overload or passes an already
 * inflated root to bind. Both paths end in bind, which finds each required child by id, wraps the
 * included loader view in its own LoaderLayoutBinding, and builds the instance through the private
 * constructor. If any required child is absent, bind throws a NullPointerException naming that id,
 * so a returned instance has found every listed view.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hanks.library.AnimateCheckBox;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ActicityCoolOffBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts whatever root it receives to
   * RelativeLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRefundTickets;

  @NonNull
  public final AnimateCheckBox chxCooloffComplete;

  @NonNull
  public final EditText etDigits;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llCooloffComplete;

  @NonNull
  public final LinearLayout llDigitsContainer;

  @NonNull
  public final RelativeLayout llNavBar;

  /**
   * A binding for the included loader layout rather than a plain view, so that layout's own
   * children are reachable through it.
   */
  @NonNull
  public final LoaderLayoutBinding loaderLayout;

  @NonNull
  public final RadioGroup rgAnswers;

  @NonNull
  public final TextViewDefaultFont txtOrderNumber;

  @NonNull
  public final TextViewDefaultFont txtTitle;

  private ActicityCoolOffBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRefundTickets,
      @NonNull AnimateCheckBox chxCooloffComplete, @NonNull EditText etDigits,
      @NonNull ImageView imgBack, @NonNull LinearLayout llCooloffComplete,
      @NonNull LinearLayout llDigitsContainer, @NonNull RelativeLayout llNavBar,
      @NonNull LoaderLayoutBinding loaderLayout, @NonNull RadioGroup rgAnswers,
      @NonNull TextViewDefaultFont txtOrderNumber, @NonNull TextViewDefaultFont txtTitle) {
    this.rootView = rootView;
    this.btnRefundTickets = btnRefundTickets;
    this.chxCooloffComplete = chxCooloffComplete;
    this.etDigits = etDigits;
    this.imgBack = imgBack;
    this.llCooloffComplete = llCooloffComplete;
    this.llDigitsContainer = llDigitsContainer;
    this.llNavBar = llNavBar;
    this.loaderLayout = loaderLayout;
    this.rgAnswers = rgAnswers;
    this.txtOrderNumber = txtOrderNumber;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActicityCoolOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicityCoolOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attach is false
    // here and the root is added by hand below. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.acticity_cool_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActicityCoolOffBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break out of the labeled block the error
    // names exactly the view that was not found.
    int id;
    // Each lookup breaks out of this block at the first missing view, and the checks run in field
    // order. For example, if both btn_refund_tickets and et_digits were absent, the message would
    // name btn_refund_tickets.
    missingId: {
      id = R.id.btn_refund_tickets;
      // findChildViewById searches the root's descendants for the id and returns null if none has
      // it. The typed assignment casts the result, so the element must really be a Button.
      Button btnRefundTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundTickets == null) {
        break missingId;
      }

      id = R.id.chx_cooloff_complete;
      AnimateCheckBox chxCooloffComplete = ViewBindings.findChildViewById(rootView, id);
      if (chxCooloffComplete == null) {
        break missingId;
      }

      id = R.id.et_digits;
      EditText etDigits = ViewBindings.findChildViewById(rootView, id);
      if (etDigits == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_cooloff_complete;
      LinearLayout llCooloffComplete = ViewBindings.findChildViewById(rootView, id);
      if (llCooloffComplete == null) {
        break missingId;
      }

      id = R.id.ll_digits_container;
      LinearLayout llDigitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDigitsContainer == null) {
        break missingId;
      }

      id = R.id.ll_nav_bar;
      RelativeLayout llNavBar = ViewBindings.findChildViewById(rootView, id);
      if (llNavBar == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      // Looked up as a plain View because it is the root of an included layout. It is then handed
      // to LoaderLayoutBinding.bind to resolve that layout's children.
      View loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }
      LoaderLayoutBinding binding_loaderLayout = LoaderLayoutBinding.bind(loaderLayout);

      id = R.id.rg_answers;
      RadioGroup rgAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rgAnswers == null) {
        break missingId;
      }

      id = R.id.txt_order_number;
      TextViewDefaultFont txtOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewDefaultFont txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes the layout's root is a
      // RelativeLayout.
      return new ActicityCoolOffBinding((RelativeLayout) rootView, btnRefundTickets,
          chxCooloffComplete, etDigits, imgBack, llCooloffComplete, llDigitsContainer, llNavBar,
          binding_loaderLayout, rgAnswers, txtOrderNumber, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
