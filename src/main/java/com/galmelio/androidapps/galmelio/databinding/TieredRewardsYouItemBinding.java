/*
 * Binds the tiered_rewards_you_item layout, exposing two text views and two plain views as final
 * fields of an immutable holder. Both inflate overloads inflate the layout and end in bind, and
 * bind can also wrap an already inflated root. Construction succeeds only when all four children
 * are found under the root; otherwise bind throws.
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

public final class TieredRewardsYouItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtYou;

  @NonNull
  public final View viewProgressBottom;

  @NonNull
  public final View viewProgressTop;

  private TieredRewardsYouItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtPoints, @NonNull TextView txtYou, @NonNull View viewProgressBottom,
      @NonNull View viewProgressTop) {
    this.rootView = rootView;
    this.txtPoints = txtPoints;
    this.txtYou = txtYou;
    this.viewProgressBottom = viewProgressBottom;
    this.viewProgressTop = viewProgressTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TieredRewardsYouItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TieredRewardsYouItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach forced to false, so parent only supplies layout params; the manual
    // addView below attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tiered_rewards_you_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TieredRewardsYouItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still set to the view being sought; for example,
    // a root lacking txt_you leaves id at R.id.txt_you, and the view_progress_bottom and
    // view_progress_top checks never run.
    missingId: {
      id = R.id.txt_points;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txt_you;
      TextView txtYou = ViewBindings.findChildViewById(rootView, id);
      if (txtYou == null) {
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

      // The root must be a LinearLayout, since both this cast and getRoot's return type rely on
      // it.
      return new TieredRewardsYouItemBinding((LinearLayout) rootView, txtPoints, txtYou,
          viewProgressBottom, viewProgressTop);
    }
    // Turns the numeric id into its resource name, so the exception says which child view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
