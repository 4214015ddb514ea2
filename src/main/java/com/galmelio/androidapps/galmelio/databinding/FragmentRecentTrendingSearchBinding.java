/*
 * Binds the fragment_recent_trending_search layout, whose root is a LinearLayout, to its
 * RecyclerView reSearches and its TextView txtNoRecents. Both inflate methods hand the inflated
 * root to bind. bind checks the two ids in order and builds the instance only when both exist;
 * otherwise it throws with the resource name of the first missing id.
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

import com.galmelio.androidapps.galmelio.R;

public final class FragmentRecentTrendingSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reSearches;

  @NonNull
  public final TextView txtNoRecents;

  private FragmentRecentTrendingSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reSearches, @NonNull TextView txtNoRecents) {
    this.rootView = rootView;
    this.reSearches = reSearches;
    this.txtNoRecents = txtNoRecents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentTrendingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentTrendingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the layout's own root comes back. When attachToParent is
    // set, attaching is done by hand below, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recent_trending_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentTrendingSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.re_searches;
      RecyclerView reSearches = rootView.findViewById(id);
      if (reSearches == null) {
        break missingId;
      }

      id = R.id.txt_no_recents;
      TextView txtNoRecents = rootView.findViewById(id);
      if (txtNoRecents == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a missing view is reported before a
      // wrong root type.
      return new FragmentRecentTrendingSearchBinding((LinearLayout) rootView, reSearches,
          txtNoRecents);
    }
    // id still holds R.id.re_searches if that lookup failed, or R.id.txt_no_recents if only the
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
