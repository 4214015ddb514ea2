/*
 * Binds the dialog_date_filter layout under a FrameLayout root: apply, cancel and reset texts, a
 * RecyclerView of date options, a dates description text and a DayPickerView. Only the views are
 * found here, with no adapter, listener or state set. Callers must configure rvDateOptions and
 * vDatePicker after bind returns. Both inflate overloads end in bind, which checks the six
 * children in a fixed order and throws at the first one missing.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.calendar.DayPickerView;

public final class DialogDateFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnReset;

  /**
   * Only found by id. No adapter or layout manager is assigned to it here.
   */
  @NonNull
  public final RecyclerView rvDateOptions;

  @NonNull
  public final TextView tvDatesDescription;

  /**
   * The lookup result is stored as a DayPickerView, so a view of another class with this id would
   * throw ClassCastException at the assignment in bind.
   */
  @NonNull
  public final DayPickerView vDatePicker;

  private DialogDateFilterBinding(@NonNull FrameLayout rootView, @NonNull TextView btnApply,
      @NonNull TextView btnCancel, @NonNull TextView btnReset,
      @NonNull RecyclerView rvDateOptions, @NonNull TextView tvDatesDescription,
      @NonNull DayPickerView vDatePicker) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.rvDateOptions = rvDateOptions;
    this.tvDatesDescription = tvDatesDescription;
    this.vDatePicker = vDatePicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_date_filter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateFilterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, with its id.
    int id;
    missingId: {
      // The check order runs btn_apply, btn_cancel, btn_reset, rv_date_options,
      // tv_dates_description, v_date_picker, and the first null stops it.
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.rv_date_options;
      RecyclerView rvDateOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvDateOptions == null) {
        break missingId;
      }

      id = R.id.tv_dates_description;
      TextView tvDatesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDatesDescription == null) {
        break missingId;
      }

      id = R.id.v_date_picker;
      DayPickerView vDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (vDatePicker == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException.
      return new DialogDateFilterBinding((FrameLayout) rootView, btnApply, btnCancel, btnReset,
          rvDateOptions, tvDatesDescription, vDatePicker);
    }
    // The message names the first id that was not found, for example one ending in
    // id/rv_date_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
