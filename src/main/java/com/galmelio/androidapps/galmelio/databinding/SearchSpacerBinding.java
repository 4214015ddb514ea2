/*
 * Wraps a layout that has no child views bound and consists only of a LinearLayout root. inflate
 * inflates it, attaches it only when asked, and passes the root to bind, which just checks it for
 * null and casts it.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;

public final class SearchSpacerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SearchSpacerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSpacerBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and the message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout makes this cast throw a ClassCastException.
    return new SearchSpacerBinding((LinearLayout) rootView);
  }
}
