/*
 * Wraps the item_reviews_summary layout so callers reach its five child views and LinearLayout
 * root through final fields instead of repeated lookups. inflate builds the view tree and hands it
 * to bind, which finds each child by id and stores them all. bind either returns a fully populated
 * instance or throws, so every field is non-null once an instance exists.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ItemReviewsSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnViewAllReviews;

  @NonNull
  public final RecyclerView rvRating;

  @NonNull
  public final TextViewDefaultFont tvCountOfReviews;

  @NonNull
  public final TextViewDefaultFont tvReviewRating;

  @NonNull
  public final TextViewDefaultFont tvViewAllReviews;

  private ItemReviewsSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnViewAllReviews, @NonNull RecyclerView rvRating,
      @NonNull TextViewDefaultFont tvCountOfReviews, @NonNull TextViewDefaultFont tvReviewRating,
      @NonNull TextViewDefaultFont tvViewAllReviews) {
    this.rootView = rootView;
    this.btnViewAllReviews = btnViewAllReviews;
    this.rvRating = rvRating;
    this.tvCountOfReviews = tvCountOfReviews;
    this.tvReviewRating = tvReviewRating;
    this.tvViewAllReviews = tvViewAllReviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. attachToRoot stays false so the inflater
    // returns the item root rather than the parent. Attachment, when requested, is done by hand
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reviews_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewsSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break out of this labeled block skips the constructor call and jumps to the exception,
    // with id still naming the lookup that failed. Lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.btn_view_all_reviews;
      FrameLayout btnViewAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllReviews == null) {
        break missingId;
      }

      id = R.id.rv_rating;
      RecyclerView rvRating = ViewBindings.findChildViewById(rootView, id);
      if (rvRating == null) {
        break missingId;
      }

      id = R.id.tv_count_of_reviews;
      TextViewDefaultFont tvCountOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOfReviews == null) {
        break missingId;
      }

      id = R.id.tv_review_rating;
      TextViewDefaultFont tvReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewRating == null) {
        break missingId;
      }

      id = R.id.tv_view_all_reviews;
      TextViewDefaultFont tvViewAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllReviews == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new ItemReviewsSummaryBinding((LinearLayout) rootView, btnViewAllReviews, rvRating,
          tvCountOfReviews, tvReviewRating, tvViewAllReviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
