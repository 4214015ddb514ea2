/*
 * Binds the rewards item layout's RecyclerView and two text views to typed final fields. Both
 * inflate methods end in bind, which looks up the three IDs in order. It builds the binding when
 * all are found and otherwise throws with the first missing ID's resource name.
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

public final class EventsRepAreaRewardsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reRewards;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only through bind, so each argument has already been checked for null.
   */
  private EventsRepAreaRewardsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reRewards, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.reRewards = reRewards;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsRepAreaRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsRepAreaRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout's own root is returned. A parent, if given, sets its
    // layout parameters, and the root is attached to it below only when asked.
    View root = inflater.inflate(R.layout.events_rep_area_rewards_item, parent, false);
    // Needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsRepAreaRewardsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Example: with only txt_title missing, the first two lookups succeed, id is left as
    // R.id.txt_title and the message carries that name.
    missingId: {
      id = R.id.re_rewards;
      RecyclerView reRewards = ViewBindings.findChildViewById(rootView, id);
      if (reRewards == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new EventsRepAreaRewardsItemBinding((LinearLayout) rootView, reRewards, txtSubtitle,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
