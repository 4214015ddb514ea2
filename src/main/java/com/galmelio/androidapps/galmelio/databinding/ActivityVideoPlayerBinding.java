/*
 * Binds the activity_video_player layout. Its FrameLayout root holds two image views, a Guideline,
 * an error ConstraintLayout and a media3 PlayerView. bind checks the five children in a fixed
 * order, from btn_close through video_view. It returns a binding only when all of them exist and
 * otherwise throws with the first missing ID. inflate inflates detached, attaches on request, and
 * then delegates to bind.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSound;

  /**
   * Required like the other children: bind throws if the layout has no view with ID guideline.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layError;

  /**
   * Only a reference to the PlayerView; nothing here attaches a player to it.
   */
  @NonNull
  public final PlayerView videoView;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnSound, @NonNull Guideline guideline,
      @NonNull ConstraintLayout layError, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSound = btnSound;
    this.guideline = guideline;
    this.layError = layError;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the addView below adds the root exactly once.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sound;
      ImageView btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Each typed assignment also fails with ClassCastException when a view with that ID has a
      // different class, for example a plain View under video_view instead of a PlayerView.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lay_error;
      ConstraintLayout layError = ViewBindings.findChildViewById(rootView, id);
      if (layError == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // All five references are non-null at this point, and the root cast requires a FrameLayout.
      return new ActivityVideoPlayerBinding((FrameLayout) rootView, btnClose, btnSound, guideline,
          layError, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
