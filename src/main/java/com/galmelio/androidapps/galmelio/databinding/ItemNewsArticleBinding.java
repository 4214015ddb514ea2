/*
 * Binds the item_news_article layout, a LinearLayout root holding a preview ImageView and a name
 * label of the app's TextViewDefaultFont view class. Both inflate overloads delegate to bind. bind
 * resolves the children in order and either returns the finished binding or throws for the first
 * absent id.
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

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ItemNewsArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextViewDefaultFont tvName;

  private ItemNewsArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPreview,
      @NonNull TextViewDefaultFont tvName) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches the view. If attachToParent is true, the next
    // lines do it, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.item_news_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsArticleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The generic return type puts the cast at this assignment; a tv_name view that is not a
      // TextViewDefaultFont throws ClassCastException here.
      TextViewDefaultFont tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemNewsArticleBinding((LinearLayout) rootView, imgPreview, tvName);
    }
    // Only a failed lookup reaches this point, so id is the id of the first view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
