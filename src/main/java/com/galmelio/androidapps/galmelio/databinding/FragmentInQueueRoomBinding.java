/*
 * Holds typed references to the in-queue room layout: a ScrollView root and sixteen required child
 * views (five person images, three linear layouts, seven text views and one plain view). Callers
 * get an instance only through bind, either directly on a view that is already inflated or through
 * an inflate overload, which inflates the layout and passes its root to bind. bind finds every
 * child in a fixed order. It builds the object only when all of them exist, so no field of a
 * returned binding is null. All fields are final and set once in the private constructor.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentInQueueRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which keeps its type as ScrollView for callers
   * rather than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgPerson1;

  @NonNull
  public final ImageView imgPerson2;

  @NonNull
  public final ImageView imgPerson3;

  @NonNull
  public final ImageView imgPerson4;

  @NonNull
  public final ImageView imgPerson5;

  @NonNull
  public final LinearLayout layEstimate;

  @NonNull
  public final LinearLayout layMaxEstimate;

  @NonNull
  public final LinearLayout layQueueIndication;

  @NonNull
  public final TextView tvEstimateTitle;

  @NonNull
  public final TextView tvMaxEstimate;

  @NonNull
  public final TextView tvMessageFromQueue;

  @NonNull
  public final TextView tvMinEstimate;

  @NonNull
  public final TextView tvQueuePositionDescription;

  @NonNull
  public final TextView tvScreenRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vEstimateDash;

  /**
   * Private, so bind is the only caller, and bind has already checked that every argument is
   * non-null.
   */
  private FragmentInQueueRoomBinding(@NonNull ScrollView rootView, @NonNull ImageView imgPerson1,
      @NonNull ImageView imgPerson2, @NonNull ImageView imgPerson3, @NonNull ImageView imgPerson4,
      @NonNull ImageView imgPerson5, @NonNull LinearLayout layEstimate,
      @NonNull LinearLayout layMaxEstimate, @NonNull LinearLayout layQueueIndication,
      @NonNull TextView tvEstimateTitle, @NonNull TextView tvMaxEstimate,
      @NonNull TextView tvMessageFromQueue, @NonNull TextView tvMinEstimate,
      @NonNull TextView tvQueuePositionDescription, @NonNull TextView tvScreenRefresh,
      @NonNull TextView tvTitle, @NonNull View vEstimateDash) {
    this.rootView = rootView;
    this.imgPerson1 = imgPerson1;
    this.imgPerson2 = imgPerson2;
    this.imgPerson3 = imgPerson3;
    this.imgPerson4 = imgPerson4;
    this.imgPerson5 = imgPerson5;
    this.layEstimate = layEstimate;
    this.layMaxEstimate = layMaxEstimate;
    this.layQueueIndication = layQueueIndication;
    this.tvEstimateTitle = tvEstimateTitle;
    this.tvMaxEstimate = tvMaxEstimate;
    this.tvMessageFromQueue = tvMessageFromQueue;
    this.tvMinEstimate = tvMinEstimate;
    this.tvQueuePositionDescription = tvQueuePositionDescription;
    this.tvScreenRefresh = tvScreenRefresh;
    this.tvTitle = tvTitle;
    this.vEstimateDash = vEstimateDash;
  }

  /**
   * Returns the same root for the whole life of the binding. The ScrollView return type narrows
   * ViewBinding's View-returning getRoot.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent, the inflater does not apply the
   * root's layout_ attributes, so the caller supplies layout parameters when it adds the view.
   */
  @NonNull
  public static FragmentInQueueRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInQueueRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when a parent is given. The parent only supplies layout
    // parameters, and attaching happens below. This keeps root as the layout's own ScrollView
    // instead of the parent that an attaching inflate would return, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_in_queue_room, parent, false);
    // A true flag needs a non-null parent, or addView fails. The one-argument overload always
    // passes false, so it never touches parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id the error reports when several views are absent. For
   * example, if img_person_3 and tv_title are both missing, the block is left at img_person_3 and
   * tv_title is never searched.
   */
  @NonNull
  public static FragmentInQueueRoomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup, not after, so that after a break it still holds the id
      // that was just searched for.
      id = R.id.img_person_1;
      ImageView imgPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson1 == null) {
        break missingId;
      }

      id = R.id.img_person_2;
      ImageView imgPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson2 == null) {
        break missingId;
      }

      id = R.id.img_person_3;
      ImageView imgPerson3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson3 == null) {
        break missingId;
      }

      id = R.id.img_person_4;
      ImageView imgPerson4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson4 == null) {
        break missingId;
      }

      id = R.id.img_person_5;
      ImageView imgPerson5 = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson5 == null) {
        break missingId;
      }

      id = R.id.lay_estimate;
      LinearLayout layEstimate = ViewBindings.findChildViewById(rootView, id);
      if (layEstimate == null) {
        break missingId;
      }

      id = R.id.lay_max_estimate;
      LinearLayout layMaxEstimate = ViewBindings.findChildViewById(rootView, id);
      if (layMaxEstimate == null) {
        break missingId;
      }

      id = R.id.lay_queue_indication;
      LinearLayout layQueueIndication = ViewBindings.findChildViewById(rootView, id);
      if (layQueueIndication == null) {
        break missingId;
      }

      id = R.id.tv_estimate_title;
      TextView tvEstimateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_estimate;
      TextView tvMaxEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxEstimate == null) {
        break missingId;
      }

      id = R.id.tv_message_from_queue;
      TextView tvMessageFromQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFromQueue == null) {
        break missingId;
      }

      id = R.id.tv_min_estimate;
      TextView tvMinEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvMinEstimate == null) {
        break missingId;
      }

      id = R.id.tv_queue_position_description;
      TextView tvQueuePositionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQueuePositionDescription == null) {
        break missingId;
      }

      id = R.id.tv_screen_refresh;
      TextView tvScreenRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_estimate_dash;
      View vEstimateDash = ViewBindings.findChildViewById(rootView, id);
      if (vEstimateDash == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The ScrollView cast is the last check made, so a
      // root of another type passes every lookup and then fails with ClassCastException rather
      // than the missing-view message.
      return new FragmentInQueueRoomBinding((ScrollView) rootView, imgPerson1, imgPerson2,
          imgPerson3, imgPerson4, imgPerson5, layEstimate, layMaxEstimate, layQueueIndication,
          tvEstimateTitle, tvMaxEstimate, tvMessageFromQueue, tvMinEstimate,
          tvQueuePositionDescription, tvScreenRefresh, tvTitle, vEstimateDash);
    }
    // Converts the numeric id into its package:type/entry resource name. For example, a missing
    // tv_title gives a message ending in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
