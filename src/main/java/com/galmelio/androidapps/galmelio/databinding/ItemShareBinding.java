/*
 * Holds the share icon and source-name label of the item_share layout under a LinearLayout root.
 * inflate builds the layout, and bind collects both children by id, failing on the first one that
 * is absent.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

/**
 * A view Binding object that can be used to easily access all the views in the layout.
 */
@SuppressWarnings("unused")
public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView tvSourceName;

  private ItemShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShare,
      @NonNull TextView tvSourceName) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.tvSourceName = tvSourceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only. Attaching is a separate step, and it fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    int id;
    // img_share is checked before tv_source_name. Whichever is missing first is the id named in
    // the NullPointerException.
    missingId: {
      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemShareBinding((LinearLayout) rootView, imgShare, tvSourceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
