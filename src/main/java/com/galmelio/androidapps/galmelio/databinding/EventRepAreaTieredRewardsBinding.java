/*
 * Binds the tiered rewards layout's RecyclerView and two text views to typed final fields. The
 * inflate methods inflate the layout and pass its root to bind. bind finds the three views by ID
 * in a fixed order and throws, naming the first missing ID, unless all are found.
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

public final class EventRepAreaTieredRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reTieredRewards;

  @NonNull
  public final TextView txtRepInfoLabel;

  @NonNull
  public final TextView txtSubtitle;

  /**
   * Called only from bind, after each lookup has returned a view.
   */
  private EventRepAreaTieredRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reTieredRewards, @NonNull TextView txtRepInfoLabel,
      @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.reTieredRewards = reTieredRewards;
    this.txtRepInfoLabel = txtRepInfoLabel;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventRepAreaTieredRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached, without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventRepAreaTieredRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root. Attaching, if asked for,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.event_rep_area_tiered_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventRepAreaTieredRewardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If re_tiered_rewards is missing, the block is left at once with id still naming it, and the
    // later lookups never run.
    missingId: {
      id = R.id.re_tiered_rewards;
      RecyclerView reTieredRewards = ViewBindings.findChildViewById(rootView, id);
      if (reTieredRewards == null) {
        break missingId;
      }

      id = R.id.txt_rep_info_label;
      TextView txtRepInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRepInfoLabel == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new EventRepAreaTieredRewardsBinding((LinearLayout) rootView, reTieredRewards,
          txtRepInfoLabel, txtSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
