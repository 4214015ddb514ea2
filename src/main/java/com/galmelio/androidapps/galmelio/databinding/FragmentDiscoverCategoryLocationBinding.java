/*
 * Holds typed references to a LinearLayout, a CircularProgressIndicator, a RecyclerView and a
 * TextView inside a LinearLayout-rooted layout. Either inflate overload inflates the layout
 * resource and passes it to bind, which can also be given an existing tree. bind finds the four
 * children in order and, if any lookup returns null, throws an exception naming the first missing
 * one.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.galmelio.androidapps.galmelio.R;

public final class FragmentDiscoverCategoryLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSelectLocation;

  @NonNull
  public final CircularProgressIndicator pbLoader;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvLocation;

  private FragmentDiscoverCategoryLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSelectLocation, @NonNull CircularProgressIndicator pbLoader,
      @NonNull RecyclerView rvCategories, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnSelectLocation = btnSelectLocation;
    this.pbLoader = pbLoader;
    this.rvCategories = rvCategories;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverCategoryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverCategoryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching happens in the explicit addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discover_category_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverCategoryLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_select_location;
      LinearLayout btnSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLocation == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      // Assignment casts the lookup result to CircularProgressIndicator, so a different view type
      // under pb_loader throws ClassCastException instead of the missing-view error.
      CircularProgressIndicator pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root must be a LinearLayout.
      return new FragmentDiscoverCategoryLocationBinding((LinearLayout) rootView, btnSelectLocation,
          pbLoader, rvCategories, tvLocation);
    }
    // If btn_select_location is found but pb_loader is not, id still holds pb_loader here and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
