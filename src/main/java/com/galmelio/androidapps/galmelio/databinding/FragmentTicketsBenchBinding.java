/*
 * Binds the tickets bench layout, a ConstraintLayout holding a TabLayout, a separator view and a
 * ViewPager, into typed references. inflate builds the tree and passes it to bind. bind finds the
 * three children in order and throws on the first missing one, naming it by its resource name.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galmelio.androidapps.galmelio.R;

public final class FragmentTicketsBenchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed only as View, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTicketsBenchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull View vSeparator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vSeparator = vSeparator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsBenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. Attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tickets_bench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsBenchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found; any other
      // root type throws ClassCastException here.
      return new FragmentTicketsBenchBinding((ConstraintLayout) rootView, tabLayout, vSeparator,
          viewPager);
    }
    // id holds the ID of the lookup that broke out, such as R.id.view_pager when the pager is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
