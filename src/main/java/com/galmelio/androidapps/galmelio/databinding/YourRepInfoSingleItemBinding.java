/*
 * Binds the your_rep_info_single_item layout, exposing two image views, two AutofitTextView
 * fields, a plain text view and the root container. Inflation through either inflate overload ends
 * in bind, which also accepts a root inflated elsewhere. bind looks up five children by id and
 * throws on the first one missing. The container field is not looked up but taken from the root
 * itself.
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
import com.galmelio.androidapps.galmelio.autofit.AutofitTextView;

public final class YourRepInfoSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgPointsStar;

  /**
   * Refers to the same object as rootView, since bind fills it from the root cast rather than from
   * a child lookup.
   */
  @NonNull
  public final LinearLayout llRepInfoContainer;

  @NonNull
  public final AutofitTextView txtGridTitle;

  @NonNull
  public final AutofitTextView txtInfo;

  @NonNull
  public final TextView txtSubtitle;

  private YourRepInfoSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgPointsStar,
      @NonNull LinearLayout llRepInfoContainer, @NonNull AutofitTextView txtGridTitle,
      @NonNull AutofitTextView txtInfo, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgPointsStar = imgPointsStar;
    this.llRepInfoContainer = llRepInfoContainer;
    this.txtGridTitle = txtGridTitle;
    this.txtInfo = txtInfo;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourRepInfoSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourRepInfoSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.your_rep_info_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourRepInfoSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is img_arrow, img_points_star, txt_grid_title, txt_info, txt_subtitle; the
    // first null breaks out with id left at that entry.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_points_star;
      ImageView imgPointsStar = ViewBindings.findChildViewById(rootView, id);
      if (imgPointsStar == null) {
        break missingId;
      }

      // The root serves as llRepInfoContainer, so there is no null check or id update here; a root
      // that is not a LinearLayout throws a ClassCastException at this cast, before the text
      // lookups run.
      LinearLayout llRepInfoContainer = (LinearLayout) rootView;

      id = R.id.txt_grid_title;
      // The declared AutofitTextView type is enforced by an unchecked generic cast: a view with
      // this id but of a different class throws ClassCastException instead of counting as missing.
      AutofitTextView txtGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGridTitle == null) {
        break missingId;
      }

      id = R.id.txt_info;
      AutofitTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      return new YourRepInfoSingleItemBinding((LinearLayout) rootView, imgArrow, imgPointsStar,
          llRepInfoContainer, txtGridTitle, txtInfo, txtSubtitle);
    }
    // id here is the first unresolved child, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
