/*
 * Binds the item_feedback layout, exposing twelve children of its ConstraintLayout root: a
 * separator, two nested ConstraintLayouts, a LinearProgressIndicator, a star ImageView and seven
 * custom-font text views. Each inflate overload leads into bind, so every path checks all twelve
 * ids before a binding exists. bind looks them up one after another and throws a
 * NullPointerException with the resource name of the first absent id. Otherwise it passes them, in
 * field order, to the private constructor.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on the separator without a cast.
   */
  @NonNull
  public final View contentSeparator;

  @NonNull
  public final ConstraintLayout layFeedbackScore;

  @NonNull
  public final ConstraintLayout layUserName;

  @NonNull
  public final LinearProgressIndicator pbRatingProgress;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextViewDefaultFont tvFeedbackContent;

  @NonNull
  public final TextViewDefaultFont tvFeedbackDate;

  @NonNull
  public final TextViewDefaultFont tvFeedbackTitle;

  @NonNull
  public final TextViewDefaultFont tvMaxRating;

  @NonNull
  public final TextViewDefaultFont tvRatingScore;

  @NonNull
  public final TextViewDefaultFont tvUserName;

  @NonNull
  public final TextViewDefaultFont tvVerifiedStatus;

  /**
   * Arguments are positional and several share a type, so swapping two TextViewDefaultFont
   * arguments would compile yet bind the wrong views. The call in bind must keep this order.
   */
  private ItemFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentSeparator, @NonNull ConstraintLayout layFeedbackScore,
      @NonNull ConstraintLayout layUserName, @NonNull LinearProgressIndicator pbRatingProgress,
      @NonNull ImageView star, @NonNull TextViewDefaultFont tvFeedbackContent,
      @NonNull TextViewDefaultFont tvFeedbackDate, @NonNull TextViewDefaultFont tvFeedbackTitle,
      @NonNull TextViewDefaultFont tvMaxRating, @NonNull TextViewDefaultFont tvRatingScore,
      @NonNull TextViewDefaultFont tvUserName, @NonNull TextViewDefaultFont tvVerifiedStatus) {
    this.rootView = rootView;
    this.contentSeparator = contentSeparator;
    this.layFeedbackScore = layFeedbackScore;
    this.layUserName = layUserName;
    this.pbRatingProgress = pbRatingProgress;
    this.star = star;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackDate = tvFeedbackDate;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvMaxRating = tvMaxRating;
    this.tvRatingScore = tvRatingScore;
    this.tvUserName = tvUserName;
    this.tvVerifiedStatus = tvVerifiedStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes yield
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; the view is attached separately below, which makes a
    // non-null parent a precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null breaks out with id still naming it. A
    // layout missing both star and tv_user_name therefore reports star.
    missingId: {
      id = R.id.content_separator;
      View contentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contentSeparator == null) {
        break missingId;
      }

      id = R.id.lay_feedback_score;
      ConstraintLayout layFeedbackScore = ViewBindings.findChildViewById(rootView, id);
      if (layFeedbackScore == null) {
        break missingId;
      }

      id = R.id.lay_user_name;
      ConstraintLayout layUserName = ViewBindings.findChildViewById(rootView, id);
      if (layUserName == null) {
        break missingId;
      }

      id = R.id.pb_rating_progress;
      // The generic findChildViewById takes its type from this assignment. A view of another type
      // under this id fails with ClassCastException rather than the missing-view error.
      LinearProgressIndicator pbRatingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbRatingProgress == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tv_feedback_content;
      TextViewDefaultFont tvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_date;
      TextViewDefaultFont tvFeedbackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackDate == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      TextViewDefaultFont tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_rating;
      TextViewDefaultFont tvMaxRating = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxRating == null) {
        break missingId;
      }

      id = R.id.tv_rating_score;
      TextViewDefaultFont tvRatingScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingScore == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextViewDefaultFont tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_verified_status;
      TextViewDefaultFont tvVerifiedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedStatus == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root must be a ConstraintLayout.
      return new ItemFeedbackBinding((ConstraintLayout) rootView, contentSeparator,
          layFeedbackScore, layUserName, pbRatingProgress, star, tvFeedbackContent, tvFeedbackDate,
          tvFeedbackTitle, tvMaxRating, tvRatingScore, tvUserName, tvVerifiedStatus);
    }
    // Reached only through a break; getResourceName converts the int id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
