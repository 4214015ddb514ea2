/*
 * Holds typed references to the dialog_seat_map layout: a close icon, a title and a FrameLayout
 * container. inflate creates the tree and passes it to bind, which looks each child up by id in
 * order. bind throws NullPointerException naming the first one missing, so a built binding has
 * every field non-null.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class DialogSeatMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as FrameLayout, so callers reach its contents through the ViewGroup API rather than
   * through typed fields.
   */
  @NonNull
  public final FrameLayout vSeatMap;

  private DialogSeatMapBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnClose,
      @NonNull TextView tvTitle, @NonNull FrameLayout vSeatMap) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.vSeatMap = vSeatMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true the root is then added to parent, which must
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_seat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeatMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so after a break, id still identifies the missing view.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_seat_map;
      FrameLayout vSeatMap = ViewBindings.findChildViewById(rootView, id);
      if (vSeatMap == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout.
      return new DialogSeatMapBinding((FrameLayout) rootView, btnClose, tvTitle, vSeatMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
