/*
 * Binds a leaderboard row layout's star image and four text views to typed final fields. Both
 * inflate methods inflate the row and pass its root to bind. bind looks up the five IDs in order
 * and builds the binding only when each is found, otherwise throwing a NullPointerException that
 * names the first missing ID.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class EventRepLeaderboardItemBinding implements ViewBinding {
  /**
   * The row's top LinearLayout, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtSubtitle;

  /**
   * Private so a binding exists only after bind has found all five views.
   */
  private EventRepLeaderboardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStar, @NonNull TextView txtName, @NonNull TextView txtPoints,
      @NonNull TextView txtPosition, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.imgStar = imgStar;
    this.txtName = txtName;
    this.txtPoints = txtPoints;
    this.txtPosition = txtPosition;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventRepLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventRepLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. attachToRoot stays false so the returned
    // view is the row root.
    View root = inflater.inflate(R.layout.event_rep_leaderboard_item, parent, false);
    // Appends the row as the parent's last child. A true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventRepLeaderboardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Checks run in field order, so with both txt_points and txt_subtitle absent, the error names
    // txt_points.
    missingId: {
      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_points;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      return new EventRepLeaderboardItemBinding((LinearLayout) rootView, imgStar, txtName,
          txtPoints, txtPosition, txtSubtitle);
    }
    // Converts the numeric id held when the block was left into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
