/*
 * Holds the children of the dialog_connect_account layout: a LinearLayout stored as btnSpotify and
 * a custom-font description text, both under a LinearLayout root. bind looks both up by id and
 * throws if either is missing. Both inflate overloads delegate to bind.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class DialogConnectAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as a LinearLayout, not a Button, so it is a container found by id like the
   * other children.
   */
  @NonNull
  public final LinearLayout btnSpotify;

  @NonNull
  public final TextViewDefaultFont tvDescription;

  private DialogConnectAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSpotify, @NonNull TextViewDefaultFont tvDescription) {
    this.rootView = rootView;
    this.btnSpotify = btnSpotify;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_connect_account, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectAccountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.btn_spotify;
      LinearLayout btnSpotify = ViewBindings.findChildViewById(rootView, id);
      if (btnSpotify == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextViewDefaultFont tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Built only after both ids resolve. A root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogConnectAccountBinding((LinearLayout) rootView, btnSpotify, tvDescription);
    }
    // The message names btn_spotify if both children are missing, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
