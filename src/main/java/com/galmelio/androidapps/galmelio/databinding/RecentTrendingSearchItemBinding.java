/*
 * Gives typed access to a search-item row: its root LinearLayout and the search-term text view
 * inside it. inflate passes the inflated root to bind. bind checks that the text view exists
 * before building the instance, and throws naming the ID if it does not.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class RecentTrendingSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPreviousSearch;

  @NonNull
  public final TextView txtSearchTerm;

  private RecentTrendingSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPreviousSearch, @NonNull TextView txtSearchTerm) {
    this.rootView = rootView;
    this.llPreviousSearch = llPreviousSearch;
    this.txtSearchTerm = txtSearchTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentTrendingSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentTrendingSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the row's root; addView below attaches
    // it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.recent_trending_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentTrendingSearchItemBinding bind(@NonNull View rootView) {
    // The root itself is used as llPreviousSearch, so this field and getRoot return the same view.
    // It needs no lookup, because findChildViewById only searches below the root.
    LinearLayout llPreviousSearch = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.txt_search_term;
      TextView txtSearchTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchTerm == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the layout's top element
      // is of another type.
      return new RecentTrendingSearchItemBinding((LinearLayout) rootView, llPreviousSearch,
          txtSearchTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
