/*
 * Binds the fragment_seats_summary layout: a header and description text, a summary RecyclerView,
 * a seat-map FrameLayout and a view-seat-map button, all held as public final fields. Instances
 * come only from bind, reached directly or after either inflate overload inflates the layout with
 * attachment kept off at the inflater. bind checks the five views in a fixed order and stops at
 * the first absent one, so callers can rely on every field being non-null and the root being a
 * ConstraintLayout.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentSeatsSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, not a Button, so click handling attaches to this container itself.
   */
  @NonNull
  public final LinearLayout btnViewSeatMap;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final TextViewDefaultFont tvDescription;

  @NonNull
  public final TextViewDefaultFont tvHeader;

  @NonNull
  public final FrameLayout vSeatMap;

  private FragmentSeatsSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnViewSeatMap, @NonNull RecyclerView rvSummary,
      @NonNull TextViewDefaultFont tvDescription, @NonNull TextViewDefaultFont tvHeader,
      @NonNull FrameLayout vSeatMap) {
    this.rootView = rootView;
    this.btnViewSeatMap = btnViewSeatMap;
    this.rvSummary = rvSummary;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.vSeatMap = vSeatMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seats_summary, parent, false);
    // Attachment happens only here, after inflation, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatsSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are missing. With both rv_summary and
    // v_seat_map absent, the message names rv_summary, and v_seat_map is never looked up.
    missingId: {
      id = R.id.btn_view_seat_map;
      LinearLayout btnViewSeatMap = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSeatMap == null) {
        break missingId;
      }

      id = R.id.rv_summary;
      RecyclerView rvSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvSummary == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextViewDefaultFont tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextViewDefaultFont tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.v_seat_map;
      FrameLayout vSeatMap = ViewBindings.findChildViewById(rootView, id);
      if (vSeatMap == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be the ConstraintLayout at the top of this
      // layout.
      return new FragmentSeatsSummaryBinding((ConstraintLayout) rootView, btnViewSeatMap, rvSummary,
          tvDescription, tvHeader, vSeatMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
