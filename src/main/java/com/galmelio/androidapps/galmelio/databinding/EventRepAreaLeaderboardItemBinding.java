/*
 * Binds the leaderboard item layout's views to typed final fields. Both inflate methods inflate
 * the layout and pass its root to bind, and bind can also take a root inflated elsewhere. bind
 * looks up eleven child views by ID in a fixed order. It builds the object only when every one is
 * found, and otherwise throws naming the first ID it could not find.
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

import com.google.android.material.tabs.TabLayout;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.CircleImageView;
import com.galmelio.androidapps.galmelio.customview.CustomViewPager;

public final class EventRepAreaLeaderboardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtClosestRival;

  @NonNull
  public final TextView txtListPosition;

  @NonNull
  public final TextView txtRivalName;

  @NonNull
  public final TextView txtRivalPoints;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalPoints;

  @NonNull
  public final TextView txtYourPlace;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private EventRepAreaLeaderboardItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull TabLayout tabLayout,
      @NonNull TextView txtClosestRival, @NonNull TextView txtListPosition,
      @NonNull TextView txtRivalName, @NonNull TextView txtRivalPoints,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle, @NonNull TextView txtTotalPoints,
      @NonNull TextView txtYourPlace, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tabLayout = tabLayout;
    this.txtClosestRival = txtClosestRival;
    this.txtListPosition = txtListPosition;
    this.txtRivalName = txtRivalName;
    this.txtRivalPoints = txtRivalPoints;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtTotalPoints = txtTotalPoints;
    this.txtYourPlace = txtYourPlace;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventRepAreaLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a parent and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventRepAreaLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's own root, not the
    // parent. A given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.event_rep_area_leaderboard_item, parent, false);
    // A true flag needs a non-null parent, since the root is then appended with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static EventRepAreaLeaderboardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each id is stored before its lookup, so a null result leaves id naming that view. For
    // example, if both txt_rival_name and view_pager are absent, the message names txt_rival_name
    // because it is checked first.
    missingId: {
      id = R.id.img_avatar;
      // findChildViewById searches below the root and returns null instead of throwing when no
      // view has the ID.
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_closest_rival;
      TextView txtClosestRival = ViewBindings.findChildViewById(rootView, id);
      if (txtClosestRival == null) {
        break missingId;
      }

      id = R.id.txt_list_position;
      TextView txtListPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtListPosition == null) {
        break missingId;
      }

      id = R.id.txt_rival_name;
      TextView txtRivalName = ViewBindings.findChildViewById(rootView, id);
      if (txtRivalName == null) {
        break missingId;
      }

      id = R.id.txt_rival_points;
      TextView txtRivalPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtRivalPoints == null) {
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

      id = R.id.txt_total_points;
      TextView txtTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPoints == null) {
        break missingId;
      }

      id = R.id.txt_your_place;
      TextView txtYourPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtYourPlace == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new EventRepAreaLeaderboardItemBinding((LinearLayout) rootView, imgAvatar, tabLayout,
          txtClosestRival, txtListPosition, txtRivalName, txtRivalPoints, txtSubtitle, txtTitle,
          txtTotalPoints, txtYourPlace, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
