/*
 * Binds the your_rep_area_item layout, exposing a RecyclerView and two text views found under a
 * LinearLayout root. inflate builds the layout and delegates to bind, and bind can also wrap a
 * root created elsewhere. If any of the three ids is absent, bind throws with that id's resource
 * name instead of returning.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class YourRepAreaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class gives reInfoItems no adapter or layout manager; the caller sets those.
   */
  @NonNull
  public final RecyclerView reInfoItems;

  @NonNull
  public final TextView txtRepInfoLabel;

  @NonNull
  public final TextView txtSubtitle;

  private YourRepAreaItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reInfoItems, @NonNull TextView txtRepInfoLabel,
      @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.reInfoItems = reInfoItems;
    this.txtRepInfoLabel = txtRepInfoLabel;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourRepAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourRepAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand gives the root parent-derived layout params
    // either way; with attachToParent true, parent has to be non-null.
    View root = inflater.inflate(R.layout.your_rep_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourRepAreaItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: a root without txt_rep_info_label ends with id set to that
    // id, and txt_subtitle is never searched.
    missingId: {
      id = R.id.re_info_items;
      RecyclerView reInfoItems = ViewBindings.findChildViewById(rootView, id);
      if (reInfoItems == null) {
        break missingId;
      }

      id = R.id.txt_rep_info_label;
      TextView txtRepInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRepInfoLabel == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      return new YourRepAreaItemBinding((LinearLayout) rootView, reInfoItems, txtRepInfoLabel,
          txtSubtitle);
    }
    // getResourceName maps the failing id back to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
