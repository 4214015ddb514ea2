/*
 * Wraps the left overlay layout of a swipe card, which binds no child views and exposes only its
 * CardView root. inflate inflates it without attaching, adds it to the parent only on request, and
 * passes the root to bind, which rejects null and casts.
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

public final class SwipeCardOverlayLeftBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private SwipeCardOverlayLeftBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeCardOverlayLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeCardOverlayLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching here would make inflate return the
    // parent instead of the card.
    View root = inflater.inflate(R.layout.swipe_card_overlay_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeCardOverlayLeftBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws a ClassCastException here.
    return new SwipeCardOverlayLeftBinding((CardView) rootView);
  }
}
