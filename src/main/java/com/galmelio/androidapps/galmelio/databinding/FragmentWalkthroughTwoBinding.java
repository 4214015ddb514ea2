/*
 * Binds the fragment_walkthrough_two layout so callers get its LinearLayout root and two TextViews
 * as fields. Both inflate overloads inflate the layout and hand the root to bind. bind checks the
 * two text views in order and throws on the first one it cannot find.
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

public final class FragmentWalkthroughTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtGetCracking;

  @NonNull
  public final TextView txtWeNeedToKnow;

  private FragmentWalkthroughTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView txtGetCracking,
      @NonNull TextView txtWeNeedToKnow) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txtGetCracking = txtGetCracking;
    this.txtWeNeedToKnow = txtWeNeedToKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkthroughTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkthroughTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only contributes layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_walkthrough_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkthroughTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for llMain, because the root is cast and reused. So no missing-ID error
      // can come from it, but a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.txt_get_cracking;
      TextView txtGetCracking = ViewBindings.findChildViewById(rootView, id);
      if (txtGetCracking == null) {
        break missingId;
      }

      id = R.id.txt_we_need_to_know;
      TextView txtWeNeedToKnow = ViewBindings.findChildViewById(rootView, id);
      if (txtWeNeedToKnow == null) {
        break missingId;
      }

      return new FragmentWalkthroughTwoBinding((LinearLayout) rootView, llMain, txtGetCracking,
          txtWeNeedToKnow);
    }
    // This line is reached only through a break. id then holds whichever of the two text view IDs
    // failed first, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
