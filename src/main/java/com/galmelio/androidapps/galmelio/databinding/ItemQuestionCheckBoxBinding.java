/*
 * Binds the item_question_check_box layout, whose root is itself a CheckedTextView with no child
 * views. bind stores that single view in both rootView and chkText. inflate builds the view and
 * delegates to bind as in the other bindings.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;

public final class ItemQuestionCheckBoxBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView chkText;

  private ItemQuestionCheckBoxBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView chkText) {
    this.rootView = rootView;
    this.chkText = chkText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view is returned detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_question_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionCheckBoxBinding bind(@NonNull View rootView) {
    // No lookup runs here, and casting null succeeds in Java, so without this check a null root
    // would yield a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and chkText are one object; a root that is not a CheckedTextView throws
    // ClassCastException.
    CheckedTextView chkText = (CheckedTextView) rootView;

    return new ItemQuestionCheckBoxBinding((CheckedTextView) rootView, chkText);
  }
}
