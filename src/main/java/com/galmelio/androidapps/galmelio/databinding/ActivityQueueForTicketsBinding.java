/*
 * Wraps the activity_queue_for_tickets layout in typed fields for a close image, a fragment host,
 * a title text and a shadow view. Both inflate overloads build the view tree and then pass its
 * root to bind, which finds each child by ID and gives them, with the FrameLayout root, to the
 * private constructor. Each field is set once and is final.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class ActivityQueueForTicketsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FragmentContainerView hostView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vShadow;

  private ActivityQueueForTicketsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull FragmentContainerView hostView,
      @NonNull TextView tvTitle, @NonNull View vShadow) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.hostView = hostView;
    this.tvTitle = tvTitle;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that bind cast to FrameLayout, so whatever root bind received must be a
    // FrameLayout.
    return rootView;
  }

  @NonNull
  public static ActivityQueueForTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueueForTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below. The parent only supplies
    // layout params, and a true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_queue_for_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so a missing child still throws even though root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQueueForTicketsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.host_view;
      FragmentContainerView hostView = ViewBindings.findChildViewById(rootView, id);
      if (hostView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here, after all four lookups have
      // passed.
      return new ActivityQueueForTicketsBinding((FrameLayout) rootView, btnClose, hostView,
          tvTitle, vShadow);
    }
    // id still holds the ID that failed, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
