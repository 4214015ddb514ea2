/*
 * Wraps the item_rating_star layout, which is a single ImageView with no children and no fields
 * beyond the root. inflate creates it and bind only checks it for null and casts it.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;

public final class ItemRatingStarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemRatingStarBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached star view; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below, not by the inflater; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rating_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingStarBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check, since casting null would otherwise succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageView.
    return new ItemRatingStarBinding((ImageView) rootView);
  }
}
