/*
 * Binds the privacy preferences layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up a delete-account row, an activity-tracking switch and a
 * text view by id, then keeps them with the root in final fields. Callers either inflate a fresh
 * tree or bind one already inflated, then read the public fields and use getRoot() as the screen's
 * content.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentPrivacyPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDeleteAccount;

  @NonNull
  public final SwitchCompat swTrackActivity;

  @NonNull
  public final TextView tvText;

  private FragmentPrivacyPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDeleteAccount, @NonNull SwitchCompat swTrackActivity,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.swTrackActivity = swTrackActivity;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to the next step, so false here keeps the view from being added twice when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_privacy_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break out of this labeled block leaves id
    // naming the first view not found. For example, if the switch is absent, the exception reports
    // the sw_track_activity resource.
    missingId: {
      id = R.id.btn_delete_account;
      LinearLayout btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.sw_track_activity;
      SwitchCompat swTrackActivity = ViewBindings.findChildViewById(rootView, id);
      if (swTrackActivity == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FragmentPrivacyPreferencesBinding((LinearLayout) rootView, btnDeleteAccount,
          swTrackActivity, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
