/*
 * Binds the fragment_eventrating_starting layout to a holder exposing its LinearLayout root and a
 * single TextViewDefaultFont. The one-argument inflate calls the three-argument form with no
 * parent. That form inflates the layout, attaches it only when asked, then hands the tree to bind
 * for the txt_welcome lookup.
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

public final class FragmentEventratingStartingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewDefaultFont txtWelcome;

  private FragmentEventratingStartingBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewDefaultFont txtWelcome) {
    this.rootView = rootView;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventratingStartingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container to build layout params from, and it stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventratingStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eventrating_starting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventratingStartingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.txt_welcome;
      TextViewDefaultFont txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      return new FragmentEventratingStartingBinding((LinearLayout) rootView, txtWelcome);
    }
    // Only txt_welcome can be reported here, as it is the single ID this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
