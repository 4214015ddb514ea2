/*
 * Binds the categories layout, whose single required child is the RecyclerView reCategories. Both
 * inflate overloads load fragment_categories and pass the root to bind. bind returns an instance
 * only when that child is present and otherwise throws with the child's resource name.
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

import com.galmelio.androidapps.galmelio.R;

public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reCategories;

  private FragmentCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reCategories) {
    this.rootView = rootView;
    this.reCategories = reCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root's layout params are then left to whoever
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // A missing required view is reported below.
    int id;
    missingId: {
      id = R.id.re_categories;
      // This is the only lookup, so a failure here always names re_categories in the message
      // below.
      RecyclerView reCategories = (RecyclerView) rootView.findViewById(id);
      if (reCategories == null) {
        break missingId;
      }

      return new FragmentCategoriesBinding((LinearLayout) rootView, reCategories);
    }
    // getResourceName turns the numeric id into the package:type/entry form used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
