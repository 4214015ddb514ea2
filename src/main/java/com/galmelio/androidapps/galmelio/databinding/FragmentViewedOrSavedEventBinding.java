/*
 * Binds the fragment_viewed_or_saved_event layout's LinearLayout root to its RecyclerView reEvents
 * and TextView txtTitleNoResults. The one-argument inflate passes no parent and no attach; the
 * three-argument one may add the root to a parent. Both end in bind, which builds the instance
 * only after finding both ids and otherwise throws with the missing id's name.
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

public final class FragmentViewedOrSavedEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reEvents;

  @NonNull
  public final TextView txtTitleNoResults;

  private FragmentViewedOrSavedEventBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reEvents, @NonNull TextView txtTitleNoResults) {
    this.rootView = rootView;
    this.reEvents = reEvents;
    this.txtTitleNoResults = txtTitleNoResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewedOrSavedEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so no parent is
    // ever touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewedOrSavedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_viewed_or_saved_event, parent, false);
    if (attachToParent) {
      // Added only after inflating with attach false, so bind receives the layout root and not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewedOrSavedEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.re_events;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment instead of the missing-view error.
      RecyclerView reEvents = rootView.findViewById(id);
      if (reEvents == null) {
        break missingId;
      }

      id = R.id.txt_title_no_results;
      TextView txtTitleNoResults = rootView.findViewById(id);
      if (txtTitleNoResults == null) {
        break missingId;
      }

      return new FragmentViewedOrSavedEventBinding((LinearLayout) rootView, reEvents,
          txtTitleNoResults);
    }
    // Reached only through break. If both views are missing, id names reEvents, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
