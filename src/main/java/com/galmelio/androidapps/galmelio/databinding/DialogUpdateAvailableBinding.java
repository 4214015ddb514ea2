/*
 * Wraps the dialog_update_available layout so callers reach its skip button, update button and
 * version text as typed fields instead of repeated findViewById calls. Callers either inflate the
 * layout through one of the inflate methods, which both end in bind, or hand an already inflated
 * root straight to bind. bind is the only path to an instance, and it throws rather than return a
 * binding with any view absent, so every public field is non-null once construction succeeds.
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

public final class DialogUpdateAvailableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextViewDefaultFont tvNewAppVersion;

  private DialogUpdateAvailableBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSkip,
      @NonNull TextView btnUpdate, @NonNull TextViewDefaultFont tvNewAppVersion) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnUpdate = btnUpdate;
    this.tvNewAppVersion = tvNewAppVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so the root picks up that parent's layout params, and
    // attaching is left to the next step. Passing attachToParent true with a null parent therefore
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_update_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAvailableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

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

      // The cast assumes rootView is the layout's FrameLayout root; passing any other view whose
      // children carry these ids fails here with a ClassCastException.
      return new DialogUpdateAvailableBinding((FrameLayout) rootView, btnSkip, btnUpdate,
          tvNewAppVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
