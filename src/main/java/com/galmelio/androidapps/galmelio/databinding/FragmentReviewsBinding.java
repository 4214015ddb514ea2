/*
 * Gives typed, final references to the thirteen required views of the fragment_reviews layout
 * under a LinearLayout root, among them an AppBarLayout, a SwipeRefreshLayout and three
 * RecyclerViews. Both inflate overloads inflate the layout and pass the tree to bind, which can
 * also be called on a tree built elsewhere. bind resolves every id in a fixed order. It either
 * constructs the binding with all of them or throws, naming the first one it could not find.
 * Beyond these references the class keeps no state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnClose;

  /**
   * Held as a ConstraintLayout, so the view under btn_sort_by must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnSortBy;

  @NonNull
  public final SwipeRefreshLayout laySwipeRefresh;

  @NonNull
  public final RecyclerView rvFeedbacks;

  @NonNull
  public final RecyclerView rvRatingStars;

  @NonNull
  public final RecyclerView rvRatingValues;

  @NonNull
  public final TextViewDefaultFont sortBy;

  @NonNull
  public final TextViewDefaultFont tvCountOfReviews;

  /**
   * Only needs to be a TextView, unlike the other text fields, which must be TextViewDefaultFont.
   */
  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextViewDefaultFont tvNoResults;

  @NonNull
  public final TextViewDefaultFont tvReviewRating;

  @NonNull
  public final TextViewDefaultFont tvSortedValue;

  /**
   * Private, so instances come from bind, which passes it only views it has found.
   */
  private FragmentReviewsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout btnSortBy,
      @NonNull SwipeRefreshLayout laySwipeRefresh, @NonNull RecyclerView rvFeedbacks,
      @NonNull RecyclerView rvRatingStars, @NonNull RecyclerView rvRatingValues,
      @NonNull TextViewDefaultFont sortBy, @NonNull TextViewDefaultFont tvCountOfReviews,
      @NonNull TextView tvHeader, @NonNull TextViewDefaultFont tvNoResults,
      @NonNull TextViewDefaultFont tvReviewRating, @NonNull TextViewDefaultFont tvSortedValue) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnClose = btnClose;
    this.btnSortBy = btnSortBy;
    this.laySwipeRefresh = laySwipeRefresh;
    this.rvFeedbacks = rvFeedbacks;
    this.rvRatingStars = rvRatingStars;
    this.rvRatingValues = rvRatingValues;
    this.sortBy = sortBy;
    this.tvCountOfReviews = tvCountOfReviews;
    this.tvHeader = tvHeader;
    this.tvNoResults = tvNoResults;
    this.tvReviewRating = tvReviewRating;
    this.tvSortedValue = tvSortedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it identifies the missing
    // view.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below rootView; an absent id yields null rather than an
      // exception.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sort_by;
      ConstraintLayout btnSortBy = ViewBindings.findChildViewById(rootView, id);
      if (btnSortBy == null) {
        break missingId;
      }

      id = R.id.lay_swipe_refresh;
      SwipeRefreshLayout laySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (laySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rv_feedbacks;
      RecyclerView rvFeedbacks = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbacks == null) {
        break missingId;
      }

      id = R.id.rv_rating_stars;
      RecyclerView rvRatingStars = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingStars == null) {
        break missingId;
      }

      id = R.id.rv_rating_values;
      RecyclerView rvRatingValues = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingValues == null) {
        break missingId;
      }

      id = R.id.sort_by;
      TextViewDefaultFont sortBy = ViewBindings.findChildViewById(rootView, id);
      if (sortBy == null) {
        break missingId;
      }

      id = R.id.tv_count_of_reviews;
      TextViewDefaultFont tvCountOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOfReviews == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_no_results;
      TextViewDefaultFont tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      id = R.id.tv_review_rating;
      TextViewDefaultFont tvReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewRating == null) {
        break missingId;
      }

      id = R.id.tv_sorted_value;
      TextViewDefaultFont tvSortedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSortedValue == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new FragmentReviewsBinding((LinearLayout) rootView, appbar, btnClose, btnSortBy,
          laySwipeRefresh, rvFeedbacks, rvRatingStars, rvRatingValues, sortBy, tvCountOfReviews,
          tvHeader, tvNoResults, tvReviewRating, tvSortedValue);
    }
    // Worked case: if both sort_by and tv_no_results are missing, the break occurs at sort_by, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
