/*
 * Binds the view_event_header_item layout, giving typed access to two image views, a nested
 * LinearLayout and a text view. Callers inflate through either inflate overload or pass an
 * existing root to bind; both paths end in the same lookup. bind fails fast with a
 * NullPointerException naming the first absent id, so every field of a returned instance is
 * non-null.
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

public final class ViewEventHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgSeeOnMap;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final TextView txtCategoryName;

  private ViewEventHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView imgSeeOnMap, @NonNull LinearLayout layHeader,
      @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgSeeOnMap = imgSeeOnMap;
    this.layHeader = layHeader;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachToParent true needs a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.view_event_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are absent: btn_back is
    // checked first and txt_category_name last.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_see_on_map;
      ImageView imgSeeOnMap = ViewBindings.findChildViewById(rootView, id);
      if (imgSeeOnMap == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // The cast ties this binding to layouts whose top element is a LinearLayout.
      return new ViewEventHeaderItemBinding((LinearLayout) rootView, btnBack, imgSeeOnMap,
          layHeader, txtCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
