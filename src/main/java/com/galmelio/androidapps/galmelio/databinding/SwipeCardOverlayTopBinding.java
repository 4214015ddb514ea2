/*
 * Wraps the top overlay layout of a swipe card, which has only a CardView root and no bound
 * children. inflate inflates it, attaches it to the parent on request, and passes the root to
 * bind, which rejects null and casts.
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

public final class SwipeCardOverlayTopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private SwipeCardOverlayTopBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeCardOverlayTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeCardOverlayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means the card itself is returned; the parent only supplies
    // layout params unless addView runs below.
    View root = inflater.inflate(R.layout.swipe_card_overlay_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeCardOverlayTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CardView makes this cast throw a ClassCastException.
    return new SwipeCardOverlayTopBinding((CardView) rootView);
  }
}
