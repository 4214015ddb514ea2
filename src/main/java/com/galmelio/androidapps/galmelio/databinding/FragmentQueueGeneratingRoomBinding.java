/*
 * Wraps the queue-generating screen's layout, holding its LinearLayout root and three text views
 * (estimate title, queue message and title) in final fields. The static inflate overloads build
 * the view tree from the layout resource, then delegate to bind, which resolves the children by
 * id. The one-argument overload inflates with no parent and does not attach. Once built, the
 * fields never change, so the binding stays tied to one inflated tree.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentQueueGeneratingRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEstimateTitle;

  @NonNull
  public final TextView tvMessageFromQueue;

  @NonNull
  public final TextView tvTitle;

  private FragmentQueueGeneratingRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEstimateTitle, @NonNull TextView tvMessageFromQueue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvEstimateTitle = tvEstimateTitle;
    this.tvMessageFromQueue = tvMessageFromQueue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueueGeneratingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueueGeneratingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_queue_generating_room, parent, false);
    // Attaching is done here rather than by the inflater, and bind then runs on the same root
    // whether or not it was added. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueueGeneratingRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_estimate_title;
      TextView tvEstimateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_from_queue;
      TextView tvMessageFromQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFromQueue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentQueueGeneratingRoomBinding((LinearLayout) rootView, tvEstimateTitle,
          tvMessageFromQueue, tvTitle);
    }
    // Reached only when a lookup failed. getResourceName turns the numeric id into its
    // package:type/name resource name for the message, and the error is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
