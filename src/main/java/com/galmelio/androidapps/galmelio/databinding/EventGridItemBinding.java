/*
 * Keeps references to the event_grid_item layout: two SquareImageView layers, a TextView and the
 * root RelativeLayout. inflate builds the layout and passes it to bind. bind finds the three
 * children by id, uses the root itself as rlGridItem, and throws on the first id it cannot find.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.SquareImageView;

public final class EventGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView imgBackground;

  @NonNull
  public final SquareImageView imgForeground;

  /**
   * Not a separate view: bind assigns the root to this field, so rlGridItem and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout rlGridItem;

  @NonNull
  public final TextView text;

  private EventGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView imgBackground, @NonNull SquareImageView imgForeground,
      @NonNull RelativeLayout rlGridItem, @NonNull TextView text) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgForeground = imgForeground;
    this.rlGridItem = rlGridItem;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two image lookups come first, so if both image ids are absent the error names
      // img_background.
      id = R.id.img_background;
      SquareImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_foreground;
      SquareImageView imgForeground = ViewBindings.findChildViewById(rootView, id);
      if (imgForeground == null) {
        break missingId;
      }

      // Taken directly from the root rather than searched for, because findChildViewById only
      // looks below the root. id is not updated here. If the root is not a RelativeLayout, the
      // cast throws ClassCastException instead of producing the missing-id message.
      RelativeLayout rlGridItem = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new EventGridItemBinding((RelativeLayout) rootView, imgBackground, imgForeground,
          rlGridItem, text);
    }
    // Only the three looked-up ids can reach here. The root needs no id of its own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
