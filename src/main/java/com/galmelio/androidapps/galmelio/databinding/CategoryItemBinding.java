/*
 * Binds the category_item layout, whose LinearLayout root holds a category image, a rounded frame
 * image and a name label. inflate inflates the layout unattached, optionally adds it to a parent,
 * and then calls bind. bind checks the three child ids in order and throws on the first one
 * missing. The llCategory field is the root itself, so it is never looked up.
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

import com.galmelio.androidapps.galmelio.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgRoundedFrame;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final TextView txtCategoryName;

  private CategoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCategory,
      @NonNull ImageView imgRoundedFrame, @NonNull LinearLayout llCategory,
      @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.imgRoundedFrame = imgRoundedFrame;
    this.llCategory = llCategory;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which suits a binding that is placed into a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning the parent, so the value handed to bind is always the
    // item root.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // The lookups run in field order. For example, with img_rounded_frame and txt_category_name
    // both missing, the error names img_rounded_frame.
    missingId: {
      id = R.id.img_category;
      ImageView imgCategory = rootView.findViewById(id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.img_rounded_frame;
      ImageView imgRoundedFrame = rootView.findViewById(id);
      if (imgRoundedFrame == null) {
        break missingId;
      }

      // The root doubles as llCategory, so this step cannot fail and leaves id unchanged.
      LinearLayout llCategory = (LinearLayout) rootView;

      id = R.id.txt_category_name;
      // A view under this id that is not a TextView throws ClassCastException here rather than
      // reaching the throw below.
      TextView txtCategoryName = rootView.findViewById(id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // The same root reference fills both rootView and llCategory, so getRoot() and llCategory
      // are one view.
      return new CategoryItemBinding((LinearLayout) rootView, imgCategory, imgRoundedFrame,
          llCategory, txtCategoryName);
    }
    // Only ids that were actually looked up can reach this point, so the name is one of the three
    // child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
