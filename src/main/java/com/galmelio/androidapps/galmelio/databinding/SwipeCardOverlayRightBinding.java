/*
 * Wraps the right overlay layout of a swipe card, exposing only its CardView root with no child
 * views looked up. inflate inflates it unattached, adds it to the parent when asked, and hands it
 * to bind, which checks for null and casts.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;

public final class SwipeCardOverlayRightBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private SwipeCardOverlayRightBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeCardOverlayRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeCardOverlayRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the card as the returned view; if attachToParent is true, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.swipe_card_overlay_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeCardOverlayRightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast requires the layout's top element to be a CardView, or it throws a
    // ClassCastException.
    return new SwipeCardOverlayRightBinding((CardView) rootView);
  }
}
