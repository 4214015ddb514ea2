/*
 * Binds the item_title_of_profile_section layout: a LinearLayout root plus nine required children,
 * including a CircularProgressIndicator, an AppCompatImageView, a ConstraintLayout and several
 * TextViewDefaultFont texts. inflate creates the tree and delegates to bind, which resolves every
 * child by id and stores them in final fields, so callers can change these views directly without
 * further lookups. Instances are created only through bind, which either supplies all ten non-null
 * views or throws.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ItemTitleOfProfileSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnReload;

  @NonNull
  public final AppCompatImageView imgRetry;

  @NonNull
  public final CircularProgressIndicator pbLoader;

  @NonNull
  public final TextViewDefaultFont tvLabel;

  @NonNull
  public final TextViewDefaultFont tvNoItems;

  @NonNull
  public final TextViewDefaultFont tvReloadDescription;

  @NonNull
  public final TextViewDefaultFont tvReloadTitle;

  @NonNull
  public final TextViewDefaultFont tvTitle;

  @NonNull
  public final View vSeparator;

  private ItemTitleOfProfileSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnReload, @NonNull AppCompatImageView imgRetry,
      @NonNull CircularProgressIndicator pbLoader, @NonNull TextViewDefaultFont tvLabel,
      @NonNull TextViewDefaultFont tvNoItems, @NonNull TextViewDefaultFont tvReloadDescription,
      @NonNull TextViewDefaultFont tvReloadTitle, @NonNull TextViewDefaultFont tvTitle,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.imgRetry = imgRetry;
    this.pbLoader = pbLoader;
    this.tvLabel = tvLabel;
    this.tvNoItems = tvNoItems;
    this.tvReloadDescription = tvReloadDescription;
    this.tvReloadTitle = tvReloadTitle;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleOfProfileSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleOfProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // that container yet still return the item root. Attachment, if requested, happens through
    // addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_of_profile_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleOfProfileSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Nine lookups run in field order. The first null breaks here to the exception, with id naming
    // that view, so the views after it are never searched.
    missingId: {
      id = R.id.btn_reload;
      ConstraintLayout btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.img_retry;
      AppCompatImageView imgRetry = ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      // The result is cast to the declared type at this assignment, so an element with this id but
      // an incompatible class fails here with ClassCastException and never reaches the null check.
      CircularProgressIndicator pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextViewDefaultFont tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_no_items;
      TextViewDefaultFont tvNoItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItems == null) {
        break missingId;
      }

      id = R.id.tv_reload_description;
      TextViewDefaultFont tvReloadDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReloadDescription == null) {
        break missingId;
      }

      id = R.id.tv_reload_title;
      TextViewDefaultFont tvReloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReloadTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewDefaultFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookup is scoped to this rootView's subtree, so views with the same id in other
      // inflated layouts are not matched.
      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // All ten references come from this one rootView, so the binding describes only that
      // inflated tree; the cast requires a LinearLayout root.
      return new ItemTitleOfProfileSectionBinding((LinearLayout) rootView, btnReload, imgRetry,
          pbLoader, tvLabel, tvNoItems, tvReloadDescription, tvReloadTitle, tvTitle, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
