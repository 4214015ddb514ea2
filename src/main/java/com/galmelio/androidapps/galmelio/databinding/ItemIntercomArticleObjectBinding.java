/*
 * Binds the item_intercom_article_object layout, whose root is a ConstraintLayout, to typed
 * references for its summary and title TextViews. Both inflate overloads end in bind. bind looks
 * up each child id in turn and builds the instance only when every view is found; otherwise it
 * throws with the resource name of the missing view.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class ItemIntercomArticleObjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewSummary;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemIntercomArticleObjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewSummary, @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.textviewSummary = textviewSummary;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercomArticleObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes stay unapplied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercomArticleObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and parent only supplies layout
    // params. The view is added by hand below, so attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_intercom_article_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercomArticleObjectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.textview_summary;
      TextView textviewSummary = ViewBindings.findChildViewById(rootView, id);
      if (textviewSummary == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemIntercomArticleObjectBinding((ConstraintLayout) rootView, textviewSummary,
          textviewTitle);
    }
    // getResourceName gives a full name such as
    // com.galmelio.androidapps.galmelio:id/textview_summary, so the message says which id is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
