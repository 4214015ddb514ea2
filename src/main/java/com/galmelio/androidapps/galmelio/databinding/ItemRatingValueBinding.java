/*
 * Binds the item_rating_value layout, a LinearLayout root holding an icon ImageView, a Material
 * CircularProgressIndicator and a TextViewDefaultFont name label. inflate builds the tree and
 * delegates to bind. bind resolves the three ids in order and either returns a binding with all
 * fields set or throws a NullPointerException that names the first missing id.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ItemRatingValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * The Material Components indicator class; the view with id pb_progress must be of this class.
   */
  @NonNull
  public final CircularProgressIndicator pbProgress;

  @NonNull
  public final TextViewDefaultFont tvName;

  private ItemRatingValueBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull CircularProgressIndicator pbProgress, @NonNull TextViewDefaultFont tvName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.pbProgress = pbProgress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view that has no container LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rating_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingValueBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // img_icon is checked first; with img_icon and tv_name both absent, the error names
      // img_icon.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      // The generic lookup casts at this assignment, so a pb_progress view of another class throws
      // ClassCastException here.
      CircularProgressIndicator pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewDefaultFont tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three children were found; the root cast still throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemRatingValueBinding((LinearLayout) rootView, imgIcon, pbProgress, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
