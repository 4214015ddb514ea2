/*
 * Binds the share event item layout's two buttons, stats RecyclerView and two text views to typed
 * final fields. Either inflate method produces the layout's root and passes it to bind. bind
 * checks the five IDs in a fixed order and builds the binding only when all are present, otherwise
 * throwing with the first missing ID's resource name.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class EventRepAreaShareEventItemBinding implements ViewBinding {
  /**
   * Only exposed through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPoints;

  @NonNull
  public final Button btnShareEvent;

  /**
   * Only the view reference is held here. Nothing in this binding sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView reStats;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private EventRepAreaShareEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPoints, @NonNull Button btnShareEvent, @NonNull RecyclerView reStats,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnPoints = btnPoints;
    this.btnShareEvent = btnShareEvent;
    this.reStats = reStats;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventRepAreaShareEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventRepAreaShareEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflated root, not the parent, comes back. A parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.event_rep_area_share_event_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventRepAreaShareEventItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The order of checks decides the reported ID: with re_stats and txt_title both missing, the
    // message names re_stats.
    missingId: {
      id = R.id.btn_points;
      Button btnPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnPoints == null) {
        break missingId;
      }

      id = R.id.btn_share_event;
      Button btnShareEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnShareEvent == null) {
        break missingId;
      }

      id = R.id.re_stats;
      RecyclerView reStats = ViewBindings.findChildViewById(rootView, id);
      if (reStats == null) {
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

      return new EventRepAreaShareEventItemBinding((LinearLayout) rootView, btnPoints, btnShareEvent,
          reStats, txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
