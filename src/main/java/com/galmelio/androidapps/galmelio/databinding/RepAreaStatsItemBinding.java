/*
 * Gives typed access to a two-text row with a title and a value under a LinearLayout root. Either
 * inflate overload inflates the layout and hands its root to bind. bind finds txt_title and then
 * txt_value, and builds the instance only when both exist.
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

public final class RepAreaStatsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  private RepAreaStatsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTitle,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepAreaStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepAreaStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rep_area_stats_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepAreaStatsItemBinding bind(@NonNull View rootView) {
    int id;
    // If txt_title is found but txt_value is not, id holds R.id.txt_value when the break runs, so
    // the exception below names txt_value. A missing txt_title stops the search before txt_value
    // is tried.
    missingId: {
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before any instance exists.
      return new RepAreaStatsItemBinding((LinearLayout) rootView, txtTitle, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
