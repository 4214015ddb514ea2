/*
 * Holds typed references to the views of the queue waiting-room layout, whose root is a
 * ScrollView. Inside are a LinearLayout for the estimate block and eight text views: separate
 * hour, minute and second fields, two descriptions, an estimate title, a title and a queue
 * message. inflate loads the layout and passes its root to bind. bind fetches all nine children by
 * id in a fixed order and builds the binding only once every one is found; otherwise it throws,
 * naming the first missing id. getRoot returns the ScrollView, so callers can place the whole
 * scrolling screen.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentQueueWaitingRoomBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layEstimate;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvEstimateTitle;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMessageFromQueue;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which ensures every argument is a non-null view
   * found under the same root.
   */
  private FragmentQueueWaitingRoomBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layEstimate, @NonNull TextView tvDescription1,
      @NonNull TextView tvDescription2, @NonNull TextView tvEstimateTitle, @NonNull TextView tvHours,
      @NonNull TextView tvMessageFromQueue, @NonNull TextView tvMinutes,
      @NonNull TextView tvSeconds, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layEstimate = layEstimate;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvEstimateTitle = tvEstimateTitle;
    this.tvHours = tvHours;
    this.tvMessageFromQueue = tvMessageFromQueue;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueueWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere. The caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueueWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_queue_waiting_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueueWaitingRoomBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: write the id, search, and break out on null. Because
    // id is overwritten before each search, after a break it holds exactly the id that failed.
    // When all nine views are present, the return inside the block runs and the code after it is
    // never reached.
    missingId: {
      id = R.id.lay_estimate;
      LinearLayout layEstimate = ViewBindings.findChildViewById(rootView, id);
      if (layEstimate == null) {
        break missingId;
      }

      id = R.id.tv_description_1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_description_2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_estimate_title;
      TextView tvEstimateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTitle == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_message_from_queue;
      TextView tvMessageFromQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFromQueue == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView. A root of any other type makes it
      // throw ClassCastException.
      return new FragmentQueueWaitingRoomBinding((ScrollView) rootView, layEstimate,
          tvDescription1, tvDescription2, tvEstimateTitle, tvHours, tvMessageFromQueue, tvMinutes,
          tvSeconds, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
