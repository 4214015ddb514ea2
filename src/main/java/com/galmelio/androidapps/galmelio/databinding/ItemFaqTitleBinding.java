/*
 * Binds the item_faq_title layout, whose root is itself the only bound view, a
 * TextViewDefaultFont; the binding just holds that root and does no child lookups.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ItemFaqTitleBinding implements ViewBinding {
  @NonNull
  private final TextViewDefaultFont rootView;

  private ItemFaqTitleBinding(@NonNull TextViewDefaultFont rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextViewDefaultFont getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqTitleBinding bind(@NonNull View rootView) {
    // There are no ids to look up, so a null root is the only missing-view case, reported with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is another view type.
    return new ItemFaqTitleBinding((TextViewDefaultFont) rootView);
  }
}
