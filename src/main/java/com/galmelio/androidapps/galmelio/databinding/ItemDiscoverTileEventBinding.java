/*
 * Wraps the item_discover_tile_event layout so callers reach its views as typed fields instead of
 * repeated findViewById calls. Both inflate overloads end in bind, which looks up each required
 * child by id and stops at the first one that is absent, throwing an exception that carries that
 * id's resource name. When every child is found, it builds a binding whose fields never change.
 * The root LinearLayout is exposed twice, through getRoot and as llCarouselItem.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

/**
 * Holds final references to the ten Guideline children, the CardView, the title TextView and the
 * root, each set once in the private constructor.
 */
public final class ItemDiscoverTileEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glH10;

  @NonNull
  public final Guideline glH2;

  @NonNull
  public final Guideline glH3;

  @NonNull
  public final Guideline glH4;

  @NonNull
  public final Guideline glH5;

  @NonNull
  public final Guideline glH6;

  @NonNull
  public final Guideline glH7;

  @NonNull
  public final Guideline glH8;

  @NonNull
  public final Guideline glH9;

  @NonNull
  public final CardView layTiles;

  @NonNull
  public final LinearLayout llCarouselItem;

  @NonNull
  public final TextView tvTitle;

  private ItemDiscoverTileEventBinding(@NonNull LinearLayout rootView, @NonNull Guideline glH1,
      @NonNull Guideline glH10, @NonNull Guideline glH2, @NonNull Guideline glH3,
      @NonNull Guideline glH4, @NonNull Guideline glH5, @NonNull Guideline glH6,
      @NonNull Guideline glH7, @NonNull Guideline glH8, @NonNull Guideline glH9,
      @NonNull CardView layTiles, @NonNull LinearLayout llCarouselItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.glH1 = glH1;
    this.glH10 = glH10;
    this.glH2 = glH2;
    this.glH3 = glH3;
    this.glH4 = glH4;
    this.glH5 = glH5;
    this.glH6 = glH6;
    this.glH7 = glH7;
    this.glH8 = glH8;
    this.glH9 = glH9;
    this.layTiles = layTiles;
    this.llCarouselItem = llCarouselItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until a caller adds the view to a container.
   */
  @NonNull
  public static ItemDiscoverTileEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverTileEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while leaving attachment to the step below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_discover_tile_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverTileEventBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any break leaves this block early; when every lookup succeeds, the return inside exits
    // before the throw below is reached.
    missingId: {
      id = R.id.gl_h1;
      Guideline glH1 = ViewBindings.findChildViewById(rootView, id);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.gl_h10;
      Guideline glH10 = ViewBindings.findChildViewById(rootView, id);
      if (glH10 == null) {
        break missingId;
      }

      id = R.id.gl_h2;
      Guideline glH2 = ViewBindings.findChildViewById(rootView, id);
      if (glH2 == null) {
        break missingId;
      }

      id = R.id.gl_h3;
      Guideline glH3 = ViewBindings.findChildViewById(rootView, id);
      if (glH3 == null) {
        break missingId;
      }

      id = R.id.gl_h4;
      Guideline glH4 = ViewBindings.findChildViewById(rootView, id);
      if (glH4 == null) {
        break missingId;
      }

      id = R.id.gl_h5;
      Guideline glH5 = ViewBindings.findChildViewById(rootView, id);
      if (glH5 == null) {
        break missingId;
      }

      id = R.id.gl_h6;
      Guideline glH6 = ViewBindings.findChildViewById(rootView, id);
      if (glH6 == null) {
        break missingId;
      }

      id = R.id.gl_h7;
      Guideline glH7 = ViewBindings.findChildViewById(rootView, id);
      if (glH7 == null) {
        break missingId;
      }

      id = R.id.gl_h8;
      Guideline glH8 = ViewBindings.findChildViewById(rootView, id);
      if (glH8 == null) {
        break missingId;
      }

      id = R.id.gl_h9;
      Guideline glH9 = ViewBindings.findChildViewById(rootView, id);
      if (glH9 == null) {
        break missingId;
      }

      id = R.id.lay_tiles;
      CardView layTiles = ViewBindings.findChildViewById(rootView, id);
      if (layTiles == null) {
        break missingId;
      }

      // No lookup here: the carousel item is the root view itself. This cast, like the one below,
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llCarouselItem = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDiscoverTileEventBinding((LinearLayout) rootView, glH1, glH10, glH2, glH3,
          glH4, glH5, glH6, glH7, glH8, glH9, layTiles, llCarouselItem, tvTitle);
    }
    // Turns the numeric id into its resource name, for example
    // com.galmelio.androidapps.galmelio:id/tv_title when tv_title is the missing view, so the
    // exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
