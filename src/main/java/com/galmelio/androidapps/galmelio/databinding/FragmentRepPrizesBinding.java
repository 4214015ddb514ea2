/*
 * Binds a RecyclerView and a TextView from the fragment_rep_prizes layout to final fields, with a
 * LinearLayout root returned by getRoot. Both inflate overloads end in bind, which can also take a
 * tree inflated elsewhere. bind checks re_prizes, then txt_rules, and throws a
 * NullPointerException naming the first absent id.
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

import com.galmelio.androidapps.galmelio.R;

public final class FragmentRepPrizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rePrizes;

  @NonNull
  public final TextView txtRules;

  private FragmentRepPrizesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rePrizes, @NonNull TextView txtRules) {
    this.rootView = rootView;
    this.rePrizes = rePrizes;
    this.txtRules = txtRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root; attaching, when asked,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rep_prizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepPrizesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.re_prizes;
      RecyclerView rePrizes = ViewBindings.findChildViewById(rootView, id);
      if (rePrizes == null) {
        break missingId;
      }

      id = R.id.txt_rules;
      TextView txtRules = ViewBindings.findChildViewById(rootView, id);
      if (txtRules == null) {
        break missingId;
      }

      // Reached only if both lookups succeeded; the cast throws ClassCastException if the bound
      // tree's root is not a LinearLayout.
      return new FragmentRepPrizesBinding((LinearLayout) rootView, rePrizes, txtRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
