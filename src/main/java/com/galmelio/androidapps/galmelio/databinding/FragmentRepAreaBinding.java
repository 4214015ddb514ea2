/*
 * Binds the two required views of the fragment_rep_area layout, an ImageView and a RecyclerView,
 * to final fields so callers can use them directly. Both inflate overloads build the tree and pass
 * it to bind, which can also take a tree inflated elsewhere. bind looks up btn_back first and
 * re_rep_info second, and throws a NullPointerException naming whichever is missing first.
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

public final class FragmentRepAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView reRepInfo;

  private FragmentRepAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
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
  public static FragmentRepAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; attachToParent true with a null parent
    // makes the addView call throw.
    View root = inflater.inflate(R.layout.fragment_rep_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepAreaBinding bind(@NonNull View rootView) {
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

      // Requires the root to be a LinearLayout; if both ids are missing, the message names
      // btn_back because it is checked first.
      return new FragmentRepAreaBinding((LinearLayout) rootView, btnBack, reRepInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
