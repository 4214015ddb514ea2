/*
 * Binds the item_news layout, rooted at a LinearLayout, to a preview image, a TextViewDefaultFont
 * name label, a FrameLayout view-all button and an inner LinearLayout. inflate produces the tree
 * and passes its root to bind. bind requires all four ids among the root's descendants and returns
 * an immutable binding; on the first missing id it throws with that id's resource name. The
 * img_preview and tv_name ids are the same ones that the news-article binding uses.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextViewDefaultFont tvName;

  @NonNull
  public final FrameLayout btnViewAllNews;

  /**
   * A LinearLayout found inside the root; it is looked up among the descendants, so it is never
   * the root object itself.
   */
  @NonNull
  public final LinearLayout layMain;

  /**
   * Parameter order differs from nothing else in bind; the call there must keep this order, or
   * views of equal type could be swapped silently.
   */
  private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPreview,
      @NonNull TextViewDefaultFont tvName, @NonNull FrameLayout btnViewAllNews,
      @NonNull LinearLayout layMain) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.tvName = tvName;
    this.btnViewAllNews = btnViewAllNews;
    this.layMain = layMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent; its root layout params from XML stay unapplied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the LayoutParams, because attaching is done below;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewDefaultFont tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Checked third: if both btn_view_all_news and lay_main are missing, the error names
      // btn_view_all_news.
      id = R.id.btn_view_all_news;
      FrameLayout btnViewAllNews = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllNews == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ItemNewsBinding((LinearLayout) rootView, imgPreview, tvName, btnViewAllNews, layMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
