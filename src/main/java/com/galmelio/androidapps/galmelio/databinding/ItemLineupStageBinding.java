/*
 * Binds the item_lineup_stage layout, a LinearLayout root holding a header TextView and an artists
 * TextView. inflate creates the views and then calls bind, which verifies that both children exist
 * before it builds the binding. A missing child ends in a NullPointerException that names the
 * absent resource.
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

public final class ItemLineupStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArtists;

  @NonNull
  public final TextView tvHeader;

  private ItemLineupStageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArtists,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvArtists = tvArtists;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the result has no parent, and the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that matching LayoutParams are built; attaching is left to the
    // check below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lineup_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupStageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // tv_artists is looked up first, so when both ids are missing the error names tv_artists,
      // not tv_header.
      id = R.id.tv_artists;
      TextView tvArtists = ViewBindings.findChildViewById(rootView, id);
      if (tvArtists == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; only the root cast can still fail, with
      // ClassCastException, if the root is not a LinearLayout.
      return new ItemLineupStageBinding((LinearLayout) rootView, tvArtists, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
