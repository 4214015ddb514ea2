/*
 * Binds the item_progress_step layout, a LinearLayout root that contains a RecyclerView of steps
 * and a TextViewDefaultFont title. bind takes the root itself as the llPostageProgress field, so
 * that field and getRoot() return the same object, and it looks up only the two children. inflate
 * builds the tree and hands it to bind, which throws with the resource name of the first absent
 * child.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ItemProgressStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child view; changes made through either field
   * affect one view.
   */
  @NonNull
  public final LinearLayout llPostageProgress;

  @NonNull
  public final RecyclerView reSteps;

  @NonNull
  public final TextViewDefaultFont tvTitle;

  private ItemProgressStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPostageProgress, @NonNull RecyclerView reSteps,
      @NonNull TextViewDefaultFont tvTitle) {
    this.rootView = rootView;
    this.llPostageProgress = llPostageProgress;
    this.reSteps = reSteps;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the check below; a null parent with attachToParent true throws in
    // addView.
    View root = inflater.inflate(R.layout.item_progress_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressStepBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // The root is cast directly rather than looked up, because findChildViewById searches only
      // the children. A root that is not a LinearLayout throws ClassCastException here, before any
      // id is checked.
      LinearLayout llPostageProgress = (LinearLayout) rootView;

      // re_steps is checked before tv_title, so when both are missing the message names re_steps.
      id = R.id.re_steps;
      RecyclerView reSteps = ViewBindings.findChildViewById(rootView, id);
      if (reSteps == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewDefaultFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same cast as above, repeated so that rootView and llPostageProgress both receive the
      // root object.
      return new ItemProgressStepBinding((LinearLayout) rootView, llPostageProgress, reSteps,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
