/*
 * Binds the close ImageButton, the code_label TextView and the safety_code_container LinearLayout
 * of the fragment_safety_code_list_dialog layout to final fields. Its root is a ConstraintLayout,
 * and getRoot returns it with that type. Either inflate overload inflates the layout and passes it
 * to bind. bind looks up the three ids in order and throws a NullPointerException naming the first
 * missing one.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentSafetyCodeListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final LinearLayout safetyCodeContainer;

  private FragmentSafetyCodeListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView codeLabel,
      @NonNull LinearLayout safetyCodeContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.codeLabel = codeLabel;
    this.safetyCodeContainer = safetyCodeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyCodeListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyCodeListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; when attachToParent is true, the parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_safety_code_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyCodeListDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the throw below can name it.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.code_label;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.safety_code_container;
      LinearLayout safetyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (safetyCodeContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a tree with another root type
      // throws ClassCastException even if all three ids were found.
      return new FragmentSafetyCodeListDialogBinding((ConstraintLayout) rootView, closeButton,
          codeLabel, safetyCodeContainer);
    }
    // Worked case: with code_label missing, closeButton is found, the break happens at code_label,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
