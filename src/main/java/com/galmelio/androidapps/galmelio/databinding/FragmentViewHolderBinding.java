/*
 * Binds the fragment_view_holder layout, a LinearLayout root holding a Material TabLayout and a
 * ViewPager, so callers reach both without their own lookups. bind finds tabLayoutHome and then
 * viewPager, and returns an instance only when both exist. Both inflate methods feed bind the
 * freshly inflated root.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galmelio.androidapps.galmelio.R;

public final class FragmentViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutHome;

  @NonNull
  public final ViewPager viewPager;

  private FragmentViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutHome, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayoutHome = tabLayoutHome;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root, which bind needs. The parent
    // only lends layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tab_layout_home;
      TabLayout tabLayoutHome = rootView.findViewById(id);
      if (tabLayoutHome == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Both views are found before the root is cast, so a missing id is reported ahead of a wrong
      // root type.
      return new FragmentViewHolderBinding((LinearLayout) rootView, tabLayoutHome, viewPager);
    }
    // id holds the first absent view, for example R.id.view_pager when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
