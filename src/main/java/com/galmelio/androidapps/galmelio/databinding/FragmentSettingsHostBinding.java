/*
 * Binds a layout with a LinearLayout root and three descendants, an ImageView, a FrameLayout and a
 * TextView, held in final fields. Both inflate methods end in bind, which finds the three by id in
 * order and builds the object only if all are present; otherwise it throws, naming the first
 * missing id.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentSettingsHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout layHost;

  @NonNull
  public final TextView tvPageTitle;

  private FragmentSettingsHostBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout layHost, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layHost = layHost;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; a supplied parent only shapes the root's layout
    // params, and attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsHostBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so if lay_host is absent the break leaves id at
      // R.id.lay_host and tv_page_title is never searched.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lay_host;
      FrameLayout layHost = ViewBindings.findChildViewById(rootView, id);
      if (layHost == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // All three views exist here; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new FragmentSettingsHostBinding((LinearLayout) rootView, btnBack, layHost,
          tvPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
