/*
 * Binds a layout whose root is itself the stages RecyclerView, so bind does no child lookups.
 * rvStages and the root are the same object. bind checks only for null and for the root's type,
 * and inflate feeds it a freshly inflated layout.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentLineupStagesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvStages;

  private FragmentLineupStagesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvStages) {
    this.rootView = rootView;
    this.rvStages = rvStages;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    // Returns the same instance that rvStages holds.
    return rootView;
  }

  @NonNull
  public static FragmentLineupStagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineupStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lineup_stages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineupStagesBinding bind(@NonNull View rootView) {
    // There is no child lookup here to fail on a bad argument, so null is rejected explicitly,
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so no id search is needed. A root that is not a RecyclerView
    // fails here with ClassCastException.
    RecyclerView rvStages = (RecyclerView) rootView;

    return new FragmentLineupStagesBinding((RecyclerView) rootView, rvStages);
  }
}
