/*
 * Binds the ready-to-join-queue layout, giving callers a join-queue control, a queue message and a
 * title, all as TextViews, under a LinearLayout root. inflate builds the tree and calls bind. bind
 * looks each child up by id and returns a binding only when all three exist, throwing otherwise.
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

public final class FragmentReadyToJoinQueueRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnJoinQueue;

  @NonNull
  public final TextView tvMessageFromQueue;

  @NonNull
  public final TextView tvTitle;

  private FragmentReadyToJoinQueueRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnJoinQueue, @NonNull TextView tvMessageFromQueue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnJoinQueue = btnJoinQueue;
    this.tvMessageFromQueue = tvMessageFromQueue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadyToJoinQueueRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the root gets no
    // container layout params and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadyToJoinQueueRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ready_to_join_queue_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadyToJoinQueueRoomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path without nested
    // ifs. id carries the failing id out of the block, for example btn_join_queue when the join
    // control is absent.
    missingId: {
      id = R.id.btn_join_queue;
      TextView btnJoinQueue = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinQueue == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentReadyToJoinQueueRoomBinding((LinearLayout) rootView, btnJoinQueue,
          tvMessageFromQueue, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
