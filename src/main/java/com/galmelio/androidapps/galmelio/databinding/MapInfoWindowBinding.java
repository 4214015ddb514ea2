/*
 * Binds map_info_window to typed fields: a TextView for the event name and an AutofitTextView for
 * location and date, under a LinearLayout root. The flow is the same two-step path as the other
 * bindings: inflate without attaching, optionally add the view to the parent, then bind. A
 * NullPointerException names the first id that is not found.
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
import com.galmelio.androidapps.galmelio.autofit.AutofitTextView;

public final class MapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtInfoEventName;

  /**
   * This field's class is AutofitTextView, so the layout must use that class at this id; a plain
   * TextView there fails with ClassCastException during bind.
   */
  @NonNull
  public final AutofitTextView txtInfoLocationDate;

  private MapInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView txtInfoEventName,
      @NonNull AutofitTextView txtInfoLocationDate) {
    this.rootView = rootView;
    this.txtInfoEventName = txtInfoEventName;
    this.txtInfoLocationDate = txtInfoLocationDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent here only supplies LayoutParams; the view is added to the parent only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.map_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: txt_info_event_name first, then txt_info_location_date. If both are
    // absent, only the first is reported.
    missingId: {
      id = R.id.txt_info_event_name;
      TextView txtInfoEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoEventName == null) {
        break missingId;
      }

      id = R.id.txt_info_location_date;
      AutofitTextView txtInfoLocationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoLocationDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before any binding exists.
      return new MapInfoWindowBinding((LinearLayout) rootView, txtInfoEventName,
          txtInfoLocationDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
