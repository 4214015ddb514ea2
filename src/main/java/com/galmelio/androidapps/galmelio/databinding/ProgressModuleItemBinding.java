/*
 * Gives typed access to the views of one progress-module row: a button, a circular-progress frame,
 * two guidelines, three text views and two plain views. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by ID in a fixed order and only then calls
 * the private constructor. bind can also be used on a view inflated elsewhere. A missing child
 * makes bind throw, so any instance it returns has every field filled.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class ProgressModuleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final FrameLayout flCircularProgress;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final View limit;

  @NonNull
  public final TextView txtProgressStep;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view;

  private ProgressModuleItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull FrameLayout flCircularProgress, @NonNull Guideline guideline6,
      @NonNull Guideline guideline8, @NonNull View limit, @NonNull TextView txtProgressStep,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.flCircularProgress = flCircularProgress;
    this.guideline6 = guideline6;
    this.guideline8 = guideline8;
    this.limit = limit;
    this.txtProgressStep = txtProgressStep;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here because attaching would make the inflater return the parent
    // rather than the row's root, which bind needs. The parent is still passed so the root gets
    // layout params that suit it.
    View root = inflater.inflate(R.layout.progress_module_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressModuleItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw while id still holds the ID just tried. For example, if btn_action and
    // fl_circular_progress are found but guideline6 is not, the message names guideline6 and the
    // later lookups never run.
    missingId: {
      id = R.id.btn_action;
      // findChildViewById searches below the root, not the root itself, and its result is cast to
      // the variable's type.
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.fl_circular_progress;
      FrameLayout flCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (flCircularProgress == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.limit;
      View limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.txt_progress_step;
      TextView txtProgressStep = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressStep == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new ProgressModuleItemBinding((ConstraintLayout) rootView, btnAction,
          flCircularProgress, guideline6, guideline8, limit, txtProgressStep, txtSubtitle, txtTitle,
          view);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
