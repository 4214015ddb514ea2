/*
 * Wraps the item_settings layout, a LinearLayout root holding one text view, tvText, reached
 * through inflate or bind.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ItemSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters only, and attachment happens separately. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    // With only one required child, a single check is enough and no labelled block is needed. A
    // missing tv_text produces a NullPointerException naming that resource.
    int id = R.id.tv_text;
    TextView tvText = ViewBindings.findChildViewById(rootView, id);
    if (tvText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout for this cast to succeed.
    return new ItemSettingsBinding((LinearLayout) rootView, tvText);
  }
}
