/*
 * Binds the recently-followed list screen: a LinearLayout root with a back ImageView, a loading
 * ProgressBar, a RecyclerView for the list and a title in the app's TextViewDefaultFont view.
 * Callers get a binding from inflate, which delegates to bind after inflating, or from bind on an
 * existing root. bind requires all four children and reports the first absent one by its resource
 * name. The fields are final and public, so screen code reads them directly instead of searching
 * the tree again.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentRecentlyFollowedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvGenericList;

  @NonNull
  public final TextViewDefaultFont tvTitle;

  private FragmentRecentlyFollowedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ProgressBar pbLoader,
      @NonNull RecyclerView rvGenericList, @NonNull TextViewDefaultFont tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.pbLoader = pbLoader;
    this.rvGenericList = rvGenericList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentlyFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentlyFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recently_followed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentlyFollowedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rv_generic_list;
      RecyclerView rvGenericList = ViewBindings.findChildViewById(rootView, id);
      if (rvGenericList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The generic lookup casts to the declared type, so a tv_title view of a different class
      // fails here with ClassCastException rather than with the missing-id error.
      TextViewDefaultFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRecentlyFollowedBinding((LinearLayout) rootView, btnBack, pbLoader,
          rvGenericList, tvTitle);
    }
    // Reached only after a break. At this point id is whichever of the four lookups returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
