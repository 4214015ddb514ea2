/*
 * Binds the brands layout to two typed fields, a RecyclerView and the swipe-refresh container,
 * with the root LinearLayout returned by getRoot. The inflate overloads load fragment_brands and
 * hand the result to bind, which checks the two children in order and throws with the name of the
 * first one absent. Its ids, recvclerView and swipeRefreshLayout, are the same ones the artists
 * binding uses, and each lookup stays within its own root.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentBrandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recvclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentBrandsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recvclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recvclerView = recvclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so the child is added exactly once, by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The search covers rootView and its descendants; null here means the layout lacks this id.
      id = R.id.recvclerView;
      RecyclerView recvclerView = (RecyclerView) rootView.findViewById(id);
      if (recvclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Both lookups succeeded, so neither field is null; the root cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new FragmentBrandsBinding((LinearLayout) rootView, recvclerView, swipeRefreshLayout);
    }
    // For a layout missing only swipeRefreshLayout, id still holds that id, so the message names
    // it rather than recvclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
