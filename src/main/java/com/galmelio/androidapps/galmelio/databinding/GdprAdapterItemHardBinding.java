/*
 * Gives typed access to the gdpr_adapter_item_hard layout. Its LinearLayout root holds a question
 * TextView and two parallel option groups, negative and positive, each made of a LinearLayout, a
 * TextViewDefaultFont description and a plain View. inflate builds the view tree and passes it to
 * bind. bind resolves seven child IDs in a fixed order and creates the instance only if all are
 * found; otherwise it throws a NullPointerException naming the first ID that failed. Every field
 * is final, so a binding keeps the same views for its whole life.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class GdprAdapterItemHardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gdprHardQuestion;

  @NonNull
  public final LinearLayout llGdprHardNegative;

  @NonNull
  public final LinearLayout llGdprHardPositive;

  @NonNull
  public final TextViewDefaultFont txtGdprHardNegativeDescription;

  @NonNull
  public final TextViewDefaultFont txtGdprHardPositiveDescription;

  /**
   * Typed only as View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View viewGdprHardNegativeOption;

  @NonNull
  public final View viewGdprHardPositiveOption;

  /**
   * Private, so bind is the only way to get an instance, and all fields are non-null once one
   * exists.
   */
  private GdprAdapterItemHardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gdprHardQuestion, @NonNull LinearLayout llGdprHardNegative,
      @NonNull LinearLayout llGdprHardPositive,
      @NonNull TextViewDefaultFont txtGdprHardNegativeDescription,
      @NonNull TextViewDefaultFont txtGdprHardPositiveDescription,
      @NonNull View viewGdprHardNegativeOption, @NonNull View viewGdprHardPositiveOption) {
    this.rootView = rootView;
    this.gdprHardQuestion = gdprHardQuestion;
    this.llGdprHardNegative = llGdprHardNegative;
    this.llGdprHardPositive = llGdprHardPositive;
    this.txtGdprHardNegativeDescription = txtGdprHardNegativeDescription;
    this.txtGdprHardPositiveDescription = txtGdprHardPositiveDescription;
    this.viewGdprHardNegativeOption = viewGdprHardNegativeOption;
    this.viewGdprHardPositiveOption = viewGdprHardPositiveOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdprAdapterItemHardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdprAdapterItemHardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root take layout parameters from
    // parent. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.gdpr_adapter_item_hard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdprAdapterItemHardBinding bind(@NonNull View rootView) {
    int id;
    // For each kind of view the negative lookup runs before the positive one. When several views
    // are absent, the reported ID is the earliest in this order: if both descriptions are missing,
    // the message names txt_gdpr_hard_negative_description.
    missingId: {
      id = R.id.gdpr_hard_question;
      TextView gdprHardQuestion = ViewBindings.findChildViewById(rootView, id);
      if (gdprHardQuestion == null) {
        break missingId;
      }

      id = R.id.ll_gdpr_hard_negative;
      LinearLayout llGdprHardNegative = ViewBindings.findChildViewById(rootView, id);
      if (llGdprHardNegative == null) {
        break missingId;
      }

      id = R.id.ll_gdpr_hard_positive;
      LinearLayout llGdprHardPositive = ViewBindings.findChildViewById(rootView, id);
      if (llGdprHardPositive == null) {
        break missingId;
      }

      id = R.id.txt_gdpr_hard_negative_description;
      // findChildViewById returns its result as whatever type the caller assigns to. So a view of
      // another class under this ID throws ClassCastException at this assignment instead of
      // producing null.
      TextViewDefaultFont txtGdprHardNegativeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtGdprHardNegativeDescription == null) {
        break missingId;
      }

      id = R.id.txt_gdpr_hard_positive_description;
      TextViewDefaultFont txtGdprHardPositiveDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtGdprHardPositiveDescription == null) {
        break missingId;
      }

      id = R.id.view_gdpr_hard_negative_option;
      View viewGdprHardNegativeOption = ViewBindings.findChildViewById(rootView, id);
      if (viewGdprHardNegativeOption == null) {
        break missingId;
      }

      id = R.id.view_gdpr_hard_positive_option;
      View viewGdprHardPositiveOption = ViewBindings.findChildViewById(rootView, id);
      if (viewGdprHardPositiveOption == null) {
        break missingId;
      }

      return new GdprAdapterItemHardBinding((LinearLayout) rootView, gdprHardQuestion,
          llGdprHardNegative, llGdprHardPositive, txtGdprHardNegativeDescription,
          txtGdprHardPositiveDescription, viewGdprHardNegativeOption, viewGdprHardPositiveOption);
    }
    // getResourceName turns the integer ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
