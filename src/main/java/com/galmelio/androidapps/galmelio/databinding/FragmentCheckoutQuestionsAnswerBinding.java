/*
 * Holds typed references to five views of a LinearLayout-rooted layout: a LinearLayout, two
 * EditText fields, a RecyclerView and a TextView. The inflate overloads inflate the layout
 * resource and pass the result to bind. bind finds the five children in a fixed order and builds
 * the holder only if none is missing; otherwise it throws an exception that names the missing one.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentCheckoutQuestionsAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSelectDate;

  @NonNull
  public final EditText edtMultiline;

  @NonNull
  public final EditText edtSingleline;

  @NonNull
  public final RecyclerView rvVariants;

  @NonNull
  public final TextView tvDate;

  private FragmentCheckoutQuestionsAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSelectDate, @NonNull EditText edtMultiline,
      @NonNull EditText edtSingleline, @NonNull RecyclerView rvVariants, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnSelectDate = btnSelectDate;
    this.edtMultiline = edtMultiline;
    this.edtSingleline = edtSingleline;
    this.rvVariants = rvVariants;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutQuestionsAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout parameters
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutQuestionsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent; the
    // explicit addView then attaches it, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_checkout_questions_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutQuestionsAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run btn_select_date, edt_multiline, edt_singleline, rv_variants, tv_date; if only the
    // last two were absent, id would hold rv_variants when the block exits.
    missingId: {
      id = R.id.btn_select_date;
      LinearLayout btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.edt_multiline;
      EditText edtMultiline = ViewBindings.findChildViewById(rootView, id);
      if (edtMultiline == null) {
        break missingId;
      }

      id = R.id.edt_singleline;
      EditText edtSingleline = ViewBindings.findChildViewById(rootView, id);
      if (edtSingleline == null) {
        break missingId;
      }

      id = R.id.rv_variants;
      RecyclerView rvVariants = ViewBindings.findChildViewById(rootView, id);
      if (rvVariants == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new FragmentCheckoutQuestionsAnswerBinding((LinearLayout) rootView, btnSelectDate,
          edtMultiline, edtSingleline, rvVariants, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message is the full resource name of the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
