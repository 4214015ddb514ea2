/*
 * Wraps the fragment_eventrating_comments layout in an object whose final fields point at a
 * LinearLayout, an EditText and two TextViewDefaultFont views beneath a LinearLayout root. inflate
 * creates the view tree and hands it to bind. bind resolves the four IDs in a fixed order and
 * throws on the first one it cannot find, so holders are only created for complete layouts.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentEventratingCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final EditText tiComments;

  @NonNull
  public final TextViewDefaultFont txtBtnYesNo;

  @NonNull
  public final TextViewDefaultFont txtMinimumChars;

  private FragmentEventratingCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnContinue, @NonNull EditText tiComments,
      @NonNull TextViewDefaultFont txtBtnYesNo, @NonNull TextViewDefaultFont txtMinimumChars) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tiComments = tiComments;
    this.txtBtnYesNo = txtBtnYesNo;
    this.txtMinimumChars = txtMinimumChars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventratingCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventratingCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eventrating_comments, parent, false);
    // Attaching after inflation keeps the returned root equal to the layout's own root. Inflating
    // with attachToRoot true would return parent instead, which bind could not cast to
    // LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventratingCommentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_continue;
      LinearLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ti_comments;
      EditText tiComments = ViewBindings.findChildViewById(rootView, id);
      if (tiComments == null) {
        break missingId;
      }

      id = R.id.txt_btn_yesNo;
      TextViewDefaultFont txtBtnYesNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnYesNo == null) {
        break missingId;
      }

      id = R.id.txt_minimum_chars;
      TextViewDefaultFont txtMinimumChars = ViewBindings.findChildViewById(rootView, id);
      if (txtMinimumChars == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Calling bind with any other
      // kind of view that still holds all four IDs ends in ClassCastException here, after every
      // lookup has succeeded.
      return new FragmentEventratingCommentsBinding((LinearLayout) rootView, btnContinue, tiComments,
          txtBtnYesNo, txtMinimumChars);
    }
    // Turns the numeric ID left in id by the failed step into its full resource name. For example,
    // a missing ti_comments reports that name rather than btn_continue, because id was reassigned
    // just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
