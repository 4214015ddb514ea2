/*
 * Binds the tiered_rewards_reward_item layout to typed fields, so callers reach its four text
 * views and three plain views without repeated lookups. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or hand an existing root to bind
 * directly. bind resolves every required child by id and throws if one is absent, so a returned
 * instance holds only non-null views.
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

/**
 * Instances are immutable: every field is final and set once in the private constructor, which
 * only bind calls.
 */
public final class TieredRewardsRewardItemBinding implements ViewBinding {
  /**
   * Root of the inflated row, handed back by getRoot; the layout's top element must be a
   * LinearLayout for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtRemaining;

  @NonNull
  public final TextView txtRewards;

  @NonNull
  public final TextView txtUnlocked;

  @NonNull
  public final View viewProgressBottom;

  @NonNull
  public final View viewProgressTop;

  @NonNull
  public final View viewSeparator;

  private TieredRewardsRewardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtPoints, @NonNull TextView txtRemaining, @NonNull TextView txtRewards,
      @NonNull TextView txtUnlocked, @NonNull View viewProgressBottom,
      @NonNull View viewProgressTop, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.txtPoints = txtPoints;
    this.txtRemaining = txtRemaining;
    this.txtRewards = txtRewards;
    this.txtUnlocked = txtUnlocked;
    this.viewProgressBottom = viewProgressBottom;
    this.viewProgressTop = viewProgressTop;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TieredRewardsRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TieredRewardsRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view; attaching is done by hand below. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tiered_rewards_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TieredRewardsRewardItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can name whichever one
    // was missing.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the labeled block and skips
    // the constructor; e.g. if txt_points resolves but txt_remaining does not, id is left at
    // R.id.txt_remaining and that name goes into the exception.
    missingId: {
      id = R.id.txt_points;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txt_remaining;
      TextView txtRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtRemaining == null) {
        break missingId;
      }

      id = R.id.txt_rewards;
      TextView txtRewards = ViewBindings.findChildViewById(rootView, id);
      if (txtRewards == null) {
        break missingId;
      }

      id = R.id.txt_unlocked;
      TextView txtUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlocked == null) {
        break missingId;
      }

      id = R.id.view_progress_bottom;
      View viewProgressBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBottom == null) {
        break missingId;
      }

      id = R.id.view_progress_top;
      View viewProgressTop = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressTop == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new TieredRewardsRewardItemBinding((LinearLayout) rootView, txtPoints, txtRemaining,
          txtRewards, txtUnlocked, viewProgressBottom, viewProgressTop, viewSeparator);
    }
    // Reached only through a break, so id is the first required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
