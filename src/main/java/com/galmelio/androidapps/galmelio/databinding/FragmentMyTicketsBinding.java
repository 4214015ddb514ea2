/*
 * Binds the my-tickets layout, a RelativeLayout root holding a pager and a tab strip. inflate
 * builds it from fragment_my_tickets, and bind resolves pager and then tab_layout by id.
 * mainLayout is not looked up; it is the root itself, so mainLayout and getRoot return the same
 * object. A missing child stops bind with a NullPointerException that names that id.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.view.EnableableViewPager;

public final class FragmentMyTicketsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, exposed publicly under this name.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final EnableableViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentMyTicketsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull EnableableViewPager pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTicketsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.pager;
      EnableableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentMyTicketsBinding((RelativeLayout) rootView, mainLayout, pager, tabLayout);
    }
    // If pager is missing, tab_layout is never searched and the message names pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
