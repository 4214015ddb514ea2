/*
 * Gives typed access to the activity_buy_ticket layout's fragment container, navigation bar and
 * close text view. The inflate overloads create the layout, optionally adding it to a parent, and
 * pass the root to bind. bind resolves the three children by id and fails with a
 * NullPointerException naming the first one that is missing.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class ActivityBuyTicketBinding implements ViewBinding {
  /**
   * The outermost view, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final RelativeLayout llNavBar;

  @NonNull
  public final TextView txtClose;

  private ActivityBuyTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFragmentContainer, @NonNull RelativeLayout llNavBar,
      @NonNull TextView txtClose) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.llNavBar = llNavBar;
    this.txtClose = txtClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToParent true requires a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_buy_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyTicketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing id. For example, without fl_fragment_container the error
    // names it even if the other two views are present.
    missingId: {
      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_nav_bar;
      RelativeLayout llNavBar = ViewBindings.findChildViewById(rootView, id);
      if (llNavBar == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new ActivityBuyTicketBinding((RelativeLayout) rootView, flFragmentContainer,
          llNavBar, txtClose);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
