/*
 * Inflates the fragment_event_rep_area layout, or wraps an existing copy of it, and exposes its
 * LinearLayout root plus an ImageView and a RecyclerView as final fields. Both inflate overloads
 * lead into bind. bind looks up every required child by ID and either builds the holder or throws,
 * so a returned object never holds a null view.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentEventRepAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView reRepInfo;

  /**
   * Private so that instances only come from bind, which has already checked each argument for
   * null.
   */
  private FragmentEventRepAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView reRepInfo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.reRepInfo = reRepInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventRepAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventRepAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. The explicit addView below does the attaching, so bind receives the
    // layout's own root either way.
    View root = inflater.inflate(R.layout.fragment_event_rep_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventRepAreaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.re_rep_info;
      RecyclerView reRepInfo = ViewBindings.findChildViewById(rootView, id);
      if (reRepInfo == null) {
        break missingId;
      }

      return new FragmentEventRepAreaBinding((LinearLayout) rootView, btnBack, reRepInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
