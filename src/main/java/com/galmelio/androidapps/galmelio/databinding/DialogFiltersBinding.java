/*
 * Keeps direct references to the views of the dialog_filters layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated view to bind. bind looks up
 * each required child by its resource id in a fixed order. Only when all 32 are found does it
 * build the object through the private constructor. The first one missing stops the lookups and
 * raises a NullPointerException naming that id, and the root itself must be a LinearLayout because
 * bind casts it.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.calendar.DayPickerView;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class DialogFiltersBinding implements ViewBinding {
  /**
   * The top view of the layout: the same object passed to bind, cast to LinearLayout, and handed
   * back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and is set once by the constructor, so a binding can't be
   * pointed at different views later; to use another view tree, call bind again and get a new
   * object.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClearFilters;

  @NonNull
  public final Button btnConfirm;

  /**
   * DayPickerView is the app's own calendar type, so the view at date_picker_view in the layout
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final DayPickerView datePickerView;

  @NonNull
  public final EditText etSearchField;

  @NonNull
  public final ImageView imgAvailable;

  @NonNull
  public final ImageView imgDateSelected;

  @NonNull
  public final ImageView imgDistanceSelected;

  @NonNull
  public final ImageView imgMyLocationTick;

  @NonNull
  public final ImageView imgPopularitySelected;

  @NonNull
  public final ImageView imgPostponed;

  @NonNull
  public final ConstraintLayout llLineAvailable;

  @NonNull
  public final ConstraintLayout llLinePostponed;

  @NonNull
  public final LinearLayout llListContainer;

  @NonNull
  public final LinearLayout llOrderBy;

  @NonNull
  public final LinearLayout llOrderByDate;

  @NonNull
  public final LinearLayout llOrderByDistance;

  @NonNull
  public final LinearLayout llOrderByPopularity;

  @NonNull
  public final LinearLayout llPostponed;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final LinearLayout llUseMyLocations;

  @NonNull
  public final RecyclerView reFilterContent;

  @NonNull
  public final LinearLayout relativeLayout;

  /**
   * Typed as SeekBarCompat from the seek_bar_compat library, not the platform SeekBar, so only
   * methods visible on that type are reachable through this field without a cast.
   */
  @NonNull
  public final SeekBarCompat sbEventRadius;

  /**
   * The text fields from here through txtRadius use the custom TextViewDefaultFont type, while
   * txtUseMyLocation below is declared as a plain TextView.
   */
  @NonNull
  public final TextViewDefaultFont txtAvailable;

  @NonNull
  public final TextViewDefaultFont txtDateSelected;

  @NonNull
  public final TextViewDefaultFont txtDistanceSelected;

  @NonNull
  public final TextViewDefaultFont txtHeader;

  @NonNull
  public final TextViewDefaultFont txtPopularitySelected;

  @NonNull
  public final TextViewDefaultFont txtPostponed;

  @NonNull
  public final TextViewDefaultFont txtRadius;

  @NonNull
  public final TextView txtUseMyLocation;

  /**
   * Private, so instances come only from bind. Several neighbouring parameters share a type (eight
   * LinearLayouts, six ImageViews, seven TextViewDefaultFonts), so swapping two arguments in bind
   * would still compile but would attach a field to the wrong view.
   */
  private DialogFiltersBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnClearFilters, @NonNull Button btnConfirm,
      @NonNull DayPickerView datePickerView, @NonNull EditText etSearchField,
      @NonNull ImageView imgAvailable, @NonNull ImageView imgDateSelected,
      @NonNull ImageView imgDistanceSelected, @NonNull ImageView imgMyLocationTick,
      @NonNull ImageView imgPopularitySelected, @NonNull ImageView imgPostponed,
      @NonNull ConstraintLayout llLineAvailable, @NonNull ConstraintLayout llLinePostponed,
      @NonNull LinearLayout llListContainer, @NonNull LinearLayout llOrderBy,
      @NonNull LinearLayout llOrderByDate, @NonNull LinearLayout llOrderByDistance,
      @NonNull LinearLayout llOrderByPopularity, @NonNull LinearLayout llPostponed,
      @NonNull LinearLayout llSearchContainer, @NonNull LinearLayout llUseMyLocations,
      @NonNull RecyclerView reFilterContent, @NonNull LinearLayout relativeLayout,
      @NonNull SeekBarCompat sbEventRadius, @NonNull TextViewDefaultFont txtAvailable,
      @NonNull TextViewDefaultFont txtDateSelected, @NonNull TextViewDefaultFont txtDistanceSelected,
      @NonNull TextViewDefaultFont txtHeader, @NonNull TextViewDefaultFont txtPopularitySelected,
      @NonNull TextViewDefaultFont txtPostponed, @NonNull TextViewDefaultFont txtRadius,
      @NonNull TextView txtUseMyLocation) {
    // No checks here: bind has already rejected any null lookup before calling, which is what
    // backs the NonNull annotations on the fields.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClearFilters = btnClearFilters;
    this.btnConfirm = btnConfirm;
    this.datePickerView = datePickerView;
    this.etSearchField = etSearchField;
    this.imgAvailable = imgAvailable;
    this.imgDateSelected = imgDateSelected;
    this.imgDistanceSelected = imgDistanceSelected;
    this.imgMyLocationTick = imgMyLocationTick;
    this.imgPopularitySelected = imgPopularitySelected;
    this.imgPostponed = imgPostponed;
    this.llLineAvailable = llLineAvailable;
    this.llLinePostponed = llLinePostponed;
    this.llListContainer = llListContainer;
    this.llOrderBy = llOrderBy;
    this.llOrderByDate = llOrderByDate;
    this.llOrderByDistance = llOrderByDistance;
    this.llOrderByPopularity = llOrderByPopularity;
    this.llPostponed = llPostponed;
    this.llSearchContainer = llSearchContainer;
    this.llUseMyLocations = llUseMyLocations;
    this.reFilterContent = reFilterContent;
    this.relativeLayout = relativeLayout;
    this.sbEventRadius = sbEventRadius;
    this.txtAvailable = txtAvailable;
    this.txtDateSelected = txtDateSelected;
    this.txtDistanceSelected = txtDistanceSelected;
    this.txtHeader = txtHeader;
    this.txtPopularitySelected = txtPopularitySelected;
    this.txtPostponed = txtPostponed;
    this.txtRadius = txtRadius;
    this.txtUseMyLocation = txtUseMyLocation;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers get the
   * layout type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no ViewGroup to build LayoutParams from, so the
    // root's own layout_ attributes are not applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // LayoutParams, and adding the view is left to the explicit addView step below.
    View root = inflater.inflate(R.layout.dialog_filters, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. bind runs after addView, so a missing child throws only once the root is already
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFiltersBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every break jumps past the return to the lookup of the resource name below; the return is
    // reached only when every lookup in the block has found its view.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches beneath rootView and returns null when nothing matches. If the
      // layout puts a different view class at this id, the assignment fails with a
      // ClassCastException instead of the missing-view error.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_clear_filters;
      Button btnClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilters == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.date_picker_view;
      DayPickerView datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.et_search_field;
      EditText etSearchField = ViewBindings.findChildViewById(rootView, id);
      if (etSearchField == null) {
        break missingId;
      }

      id = R.id.img_available;
      ImageView imgAvailable = ViewBindings.findChildViewById(rootView, id);
      if (imgAvailable == null) {
        break missingId;
      }

      id = R.id.img_date_selected;
      ImageView imgDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgDateSelected == null) {
        break missingId;
      }

      id = R.id.img_distance_selected;
      ImageView imgDistanceSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgDistanceSelected == null) {
        break missingId;
      }

      id = R.id.img_my_location_tick;
      ImageView imgMyLocationTick = ViewBindings.findChildViewById(rootView, id);
      if (imgMyLocationTick == null) {
        break missingId;
      }

      id = R.id.img_popularity_selected;
      ImageView imgPopularitySelected = ViewBindings.findChildViewById(rootView, id);
      if (imgPopularitySelected == null) {
        break missingId;
      }

      id = R.id.img_postponed;
      ImageView imgPostponed = ViewBindings.findChildViewById(rootView, id);
      if (imgPostponed == null) {
        break missingId;
      }

      id = R.id.ll_line_available;
      ConstraintLayout llLineAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llLineAvailable == null) {
        break missingId;
      }

      id = R.id.ll_line_postponed;
      ConstraintLayout llLinePostponed = ViewBindings.findChildViewById(rootView, id);
      if (llLinePostponed == null) {
        break missingId;
      }

      id = R.id.ll_list_container;
      LinearLayout llListContainer = ViewBindings.findChildViewById(rootView, id);
      if (llListContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_by;
      LinearLayout llOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (llOrderBy == null) {
        break missingId;
      }

      id = R.id.ll_order_by_date;
      LinearLayout llOrderByDate = ViewBindings.findChildViewById(rootView, id);
      if (llOrderByDate == null) {
        break missingId;
      }

      id = R.id.ll_order_by_distance;
      LinearLayout llOrderByDistance = ViewBindings.findChildViewById(rootView, id);
      if (llOrderByDistance == null) {
        break missingId;
      }

      id = R.id.ll_order_by_popularity;
      LinearLayout llOrderByPopularity = ViewBindings.findChildViewById(rootView, id);
      if (llOrderByPopularity == null) {
        break missingId;
      }

      id = R.id.ll_postponed;
      LinearLayout llPostponed = ViewBindings.findChildViewById(rootView, id);
      if (llPostponed == null) {
        break missingId;
      }

      id = R.id.ll_search_container;
      LinearLayout llSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.ll_use_my_locations;
      LinearLayout llUseMyLocations = ViewBindings.findChildViewById(rootView, id);
      if (llUseMyLocations == null) {
        break missingId;
      }

      id = R.id.re_filter_content;
      RecyclerView reFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (reFilterContent == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.sb_event_radius;
      SeekBarCompat sbEventRadius = ViewBindings.findChildViewById(rootView, id);
      if (sbEventRadius == null) {
        break missingId;
      }

      id = R.id.txt_available;
      TextViewDefaultFont txtAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailable == null) {
        break missingId;
      }

      id = R.id.txt_date_selected;
      TextViewDefaultFont txtDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtDateSelected == null) {
        break missingId;
      }

      id = R.id.txt_distance_selected;
      TextViewDefaultFont txtDistanceSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceSelected == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextViewDefaultFont txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txt_popularity_selected;
      TextViewDefaultFont txtPopularitySelected = ViewBindings.findChildViewById(rootView, id);
      if (txtPopularitySelected == null) {
        break missingId;
      }

      id = R.id.txt_postponed;
      TextViewDefaultFont txtPostponed = ViewBindings.findChildViewById(rootView, id);
      if (txtPostponed == null) {
        break missingId;
      }

      id = R.id.txt_radius;
      TextViewDefaultFont txtRadius = ViewBindings.findChildViewById(rootView, id);
      if (txtRadius == null) {
        break missingId;
      }

      id = R.id.txt_use_my_location;
      TextView txtUseMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtUseMyLocation == null) {
        break missingId;
      }

      // The cast requires the root of whatever view was passed in to be a LinearLayout; any other
      // class throws ClassCastException here even though every child was found.
      return new DialogFiltersBinding((LinearLayout) rootView, btnCancel, btnClearFilters,
          btnConfirm, datePickerView, etSearchField, imgAvailable, imgDateSelected,
          imgDistanceSelected, imgMyLocationTick, imgPopularitySelected, imgPostponed,
          llLineAvailable, llLinePostponed, llListContainer, llOrderBy, llOrderByDate,
          llOrderByDistance, llOrderByPopularity, llPostponed, llSearchContainer, llUseMyLocations,
          reFilterContent, relativeLayout, sbEventRadius, txtAvailable, txtDateSelected,
          txtDistanceSelected, txtHeader, txtPopularitySelected, txtPostponed, txtRadius,
          txtUseMyLocation);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order. Example: if btn_cancel and btn_clear_filters are found but btn_confirm is not, id is
    // R.id.btn_confirm, and getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so nothing forces callers to handle it; a layout lacking
    // any listed id fails as soon as bind runs on it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
