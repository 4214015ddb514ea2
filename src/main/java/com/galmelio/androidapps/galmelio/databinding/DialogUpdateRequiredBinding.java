/*
 * Binds the dialog_update_required layout, exposing only an update button and the version text,
 * with no skip control, unlike the update-available dialog binding. Both inflate overloads finish
 * in bind, which resolves the two views in order and either builds the binding or throws. A
 * returned instance therefore always holds non-null views.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class DialogUpdateRequiredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextViewDefaultFont tvNewAppVersion;

  private DialogUpdateRequiredBinding(@NonNull FrameLayout rootView, @NonNull TextView btnUpdate,
      @NonNull TextViewDefaultFont tvNewAppVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.tvNewAppVersion = tvNewAppVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without parent layout params and left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateRequiredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_new_app_version;
      TextViewDefaultFont tvNewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAppVersion == null) {
        break missingId;
      }

      return new DialogUpdateRequiredBinding((FrameLayout) rootView, btnUpdate, tvNewAppVersion);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, when the
    // button was found but the text view was not, id is R.id.tv_new_app_version, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
