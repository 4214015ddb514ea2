/*
 * Connects the views of the fragment_view_events layout to typed, final fields, so callers can
 * reach them without calling findViewById themselves. Control enters through inflate, which builds
 * the view tree from R.layout.fragment_view_events, optionally adds it to a parent and always
 * passes it on to bind. bind can also be called on its own with a tree inflated elsewhere. bind
 * looks up each required id below the root in a fixed order and calls the private constructor only
 * when every one is found, so any instance holds a full set of non-null views. The first id that
 * is not found ends the lookup with a NullPointerException that names it.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.calendar.DayPickerView;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

/**
 * Instances are immutable holders: every field is final and set once by the constructor, and the
 * object keeps only references, so the views it exposes belong to the tree returned by getRoot.
 */
public final class FragmentViewEventsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose override narrows the return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button btnBack;
  @NonNull
  public final Button btnClearEt;
  @NonNull
  public final Button btnDate;
  @NonNull
  public final Button btnDistance;
  @NonNull
  public final Button btnFilterLocation;
  @NonNull
  public final Button btnFilterShowEvents;
  @NonNull
  public final Button btnMap;
  @NonNull
  public final Button btnPopularity;
  @NonNull
  public final Button btnSearch;
  @NonNull
  public final EditText etSearchField;
  @NonNull
  public final ImageView imgBack;
  @NonNull
  public final ImageView imgClearEt;
  @NonNull
  public final LinearLayout llCalendarContainer;
  @NonNull
  public final LinearLayout llCurrentLocation;
  @NonNull
  public final LinearLayout llFilter;
  @NonNull
  public final LinearLayout llFilterContainer;
  @NonNull
  public final LinearLayout llFilterInfo;
  @NonNull
  public final LinearLayout llFilterOrderButtonContainer;
  @NonNull
  public final LinearLayout llLocationContainer;
  @NonNull
  public final LinearLayout llNavBar;
  @NonNull
  public final LinearLayout llSearchContainer;
  /**
   * Typed as RecyclerView although its id is lv_events, so code using this field works with the
   * RecyclerView API rather than the ListView one used by lvPlaceSearchResult.
   */
  @NonNull
  public final RecyclerView lvEvents;
  @NonNull
  public final ListView lvPlaceSearchResult;
  @NonNull
  public final DayPickerView pickerView;
  @NonNull
  public final RelativeLayout rlClearEtContainer;
  @NonNull
  public final RelativeLayout rlLoadMore;
  @NonNull
  public final RelativeLayout rlMapButtonHolder;
  @NonNull
  public final RelativeLayout rlMenuButtonHolder;
  @NonNull
  public final RelativeLayout rlSearchButtonHolder;
  @NonNull
  public final RelativeLayout rlSpacer;
  @NonNull
  public final SeekBarCompat sbEventRadius;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final TextViewDefaultFont txtDateRange;
  @NonNull
  public final TextViewDefaultFont txtFilterDates;
  @NonNull
  public final TextViewDefaultFont txtFilterLocation;
  @NonNull
  public final TextViewDefaultFont txtFilterRangeText;
  /**
   * The seven weekday text views are separate fields, each one required, so a layout that lacks
   * any single day makes bind fail like any other missing id.
   */
  @NonNull
  public final TextViewDefaultFont txtFriday;
  @NonNull
  public final TextViewDefaultFont txtMonday;
  @NonNull
  public final TextViewDefaultFont txtOrderBy;
  @NonNull
  public final TextViewDefaultFont txtSaturday;
  @NonNull
  public final TextViewDefaultFont txtSearchLocation;
  @NonNull
  public final TextViewDefaultFont txtShowEvents;
  @NonNull
  public final TextViewDefaultFont txtSunday;
  @NonNull
  public final TextViewDefaultFont txtThursday;
  @NonNull
  public final TextViewDefaultFont txtTuesday;
  @NonNull
  public final TextViewDefaultFont txtUseMyLocation;
  @NonNull
  public final TextViewDefaultFont txtWednesday;
  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, so a swapped argument in bind's return statement would still
   * compile but put the wrong view in a field; the two orders must stay in step.
   */
  private FragmentViewEventsBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnClearEt, @NonNull Button btnDate, @NonNull Button btnDistance,
      @NonNull Button btnFilterLocation, @NonNull Button btnFilterShowEvents,
      @NonNull Button btnMap, @NonNull Button btnPopularity, @NonNull Button btnSearch,
      @NonNull EditText etSearchField, @NonNull ImageView imgBack, @NonNull ImageView imgClearEt,
      @NonNull LinearLayout llCalendarContainer, @NonNull LinearLayout llCurrentLocation,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llFilterContainer,
      @NonNull LinearLayout llFilterInfo, @NonNull LinearLayout llFilterOrderButtonContainer,
      @NonNull LinearLayout llLocationContainer, @NonNull LinearLayout llNavBar,
      @NonNull LinearLayout llSearchContainer, @NonNull RecyclerView lvEvents,
      @NonNull ListView lvPlaceSearchResult, @NonNull DayPickerView pickerView,
      @NonNull RelativeLayout rlClearEtContainer, @NonNull RelativeLayout rlLoadMore,
      @NonNull RelativeLayout rlMapButtonHolder, @NonNull RelativeLayout rlMenuButtonHolder,
      @NonNull RelativeLayout rlSearchButtonHolder, @NonNull RelativeLayout rlSpacer,
      @NonNull SeekBarCompat sbEventRadius, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextViewDefaultFont txtDateRange, @NonNull TextViewDefaultFont txtFilterDates,
      @NonNull TextViewDefaultFont txtFilterLocation, @NonNull TextViewDefaultFont txtFilterRangeText,
      @NonNull TextViewDefaultFont txtFriday, @NonNull TextViewDefaultFont txtMonday,
      @NonNull TextViewDefaultFont txtOrderBy, @NonNull TextViewDefaultFont txtSaturday,
      @NonNull TextViewDefaultFont txtSearchLocation, @NonNull TextViewDefaultFont txtShowEvents,
      @NonNull TextViewDefaultFont txtSunday, @NonNull TextViewDefaultFont txtThursday,
      @NonNull TextViewDefaultFont txtTuesday, @NonNull TextViewDefaultFont txtUseMyLocation,
      @NonNull TextViewDefaultFont txtWednesday) {
    // Plain assignments with no checks of their own; the non-null promise of the fields depends
    // entirely on bind.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClearEt = btnClearEt;
    this.btnDate = btnDate;
    this.btnDistance = btnDistance;
    this.btnFilterLocation = btnFilterLocation;
    this.btnFilterShowEvents = btnFilterShowEvents;
    this.btnMap = btnMap;
    this.btnPopularity = btnPopularity;
    this.btnSearch = btnSearch;
    this.etSearchField = etSearchField;
    this.imgBack = imgBack;
    this.imgClearEt = imgClearEt;
    this.llCalendarContainer = llCalendarContainer;
    this.llCurrentLocation = llCurrentLocation;
    this.llFilter = llFilter;
    this.llFilterContainer = llFilterContainer;
    this.llFilterInfo = llFilterInfo;
    this.llFilterOrderButtonContainer = llFilterOrderButtonContainer;
    this.llLocationContainer = llLocationContainer;
    this.llNavBar = llNavBar;
    this.llSearchContainer = llSearchContainer;
    this.lvEvents = lvEvents;
    this.lvPlaceSearchResult = lvPlaceSearchResult;
    this.pickerView = pickerView;
    this.rlClearEtContainer = rlClearEtContainer;
    this.rlLoadMore = rlLoadMore;
    this.rlMapButtonHolder = rlMapButtonHolder;
    this.rlMenuButtonHolder = rlMenuButtonHolder;
    this.rlSearchButtonHolder = rlSearchButtonHolder;
    this.rlSpacer = rlSpacer;
    this.sbEventRadius = sbEventRadius;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtDateRange = txtDateRange;
    this.txtFilterDates = txtFilterDates;
    this.txtFilterLocation = txtFilterLocation;
    this.txtFilterRangeText = txtFilterRangeText;
    this.txtFriday = txtFriday;
    this.txtMonday = txtMonday;
    this.txtOrderBy = txtOrderBy;
    this.txtSaturday = txtSaturday;
    this.txtSearchLocation = txtSearchLocation;
    this.txtShowEvents = txtShowEvents;
    this.txtSunday = txtSunday;
    this.txtThursday = txtThursday;
    this.txtTuesday = txtTuesday;
    this.txtUseMyLocation = txtUseMyLocation;
    this.txtWednesday = txtWednesday;
  }

  /**
   * Returns exactly the view that bind received, so the view a fragment returns or a parent holds
   * is the same object these fields were found under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied and the caller must supply params when it adds the view somewhere.
   */
  @NonNull
  public static FragmentViewEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater even when attachToParent is false, so the root
   * gets layout params that suit that parent type.
   */
  @NonNull
  public static FragmentViewEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout root itself rather than
    // the parent; attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_view_events, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so
    // callers asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if bind throws, the root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and that contains every required id.
   * ViewBindings.findChildViewById searches the root's descendants and skips the root view itself.
   */
  @NonNull
  public static FragmentViewEventsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out with its id.
    int id;
    // A break jumps past the return straight to the exception code. At that point id still holds
    // the value set just before the failed lookup, which is how the message can name the missing
    // view.
    missingId: {
      // Ids are tried in this fixed order, so when several are absent only the first one is
      // reported. For example, with both btn_back and btn_map missing, id stays R.id.btn_back and
      // the message names btn_back.
      id = R.id.btn_back;
      // The view's type is inferred from the local variable. A view found under this id but of an
      // unrelated class throws ClassCastException here instead of taking the missing-view path.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear_et;
      Button btnClearEt = ViewBindings.findChildViewById(rootView, id);
      if (btnClearEt == null) {
        break missingId;
      }

      id = R.id.btn_date;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_distance;
      Button btnDistance = ViewBindings.findChildViewById(rootView, id);
      if (btnDistance == null) {
        break missingId;
      }

      id = R.id.btn_filter_location;
      Button btnFilterLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterLocation == null) {
        break missingId;
      }

      id = R.id.btn_filter_show_events;
      Button btnFilterShowEvents = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterShowEvents == null) {
        break missingId;
      }

      id = R.id.btn_map;
      Button btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_popularity;
      Button btnPopularity = ViewBindings.findChildViewById(rootView, id);
      if (btnPopularity == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search_field;
      // The view at et_search_field must be an EditText or a subclass of it; a plain TextView
      // there would fail the implicit cast.
      EditText etSearchField = ViewBindings.findChildViewById(rootView, id);
      if (etSearchField == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_clear_et;
      ImageView imgClearEt = ViewBindings.findChildViewById(rootView, id);
      if (imgClearEt == null) {
        break missingId;
      }

      id = R.id.ll_calendar_container;
      LinearLayout llCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarContainer == null) {
        break missingId;
      }

      id = R.id.ll_current_location;
      LinearLayout llCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter_container;
      LinearLayout llFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFilterContainer == null) {
        break missingId;
      }

      id = R.id.ll_filter_info;
      LinearLayout llFilterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFilterInfo == null) {
        break missingId;
      }

      id = R.id.ll_filter_order_button_container;
      LinearLayout llFilterOrderButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFilterOrderButtonContainer == null) {
        break missingId;
      }

      id = R.id.ll_location_container;
      LinearLayout llLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLocationContainer == null) {
        break missingId;
      }

      id = R.id.ll_nav_bar;
      LinearLayout llNavBar = ViewBindings.findChildViewById(rootView, id);
      if (llNavBar == null) {
        break missingId;
      }

      id = R.id.ll_search_container;
      LinearLayout llSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.lv_events;
      // The view at lv_events must be a RecyclerView, matching the field type rather than the
      // ListView that its name's prefix shares with lv_place_search_result.
      RecyclerView lvEvents = ViewBindings.findChildViewById(rootView, id);
      if (lvEvents == null) {
        break missingId;
      }

      id = R.id.lv_place_search_result;
      ListView lvPlaceSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (lvPlaceSearchResult == null) {
        break missingId;
      }

      id = R.id.pickerView;
      // The view at pickerView must be the app's DayPickerView or a subclass of it for the lookup
      // to succeed.
      DayPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.rl_clear_et_container;
      RelativeLayout rlClearEtContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlClearEtContainer == null) {
        break missingId;
      }

      id = R.id.rl_load_more;
      RelativeLayout rlLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadMore == null) {
        break missingId;
      }

      id = R.id.rl_map_button_holder;
      RelativeLayout rlMapButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlMapButtonHolder == null) {
        break missingId;
      }

      id = R.id.rl_menu_button_holder;
      RelativeLayout rlMenuButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuButtonHolder == null) {
        break missingId;
      }

      id = R.id.rl_search_button_holder;
      RelativeLayout rlSearchButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchButtonHolder == null) {
        break missingId;
      }

      id = R.id.rl_spacer;
      RelativeLayout rlSpacer = ViewBindings.findChildViewById(rootView, id);
      if (rlSpacer == null) {
        break missingId;
      }

      id = R.id.sb_event_radius;
      // The view at sb_event_radius must be a SeekBarCompat from the imported library; a framework
      // SeekBar at this id would fail the cast.
      SeekBarCompat sbEventRadius = ViewBindings.findChildViewById(rootView, id);
      if (sbEventRadius == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_date_range;
      // From here on, each text view must be a TextViewDefaultFont or a subclass of it; a plain
      // TextView at any of these ids fails the cast instead of being reported as missing.
      TextViewDefaultFont txtDateRange = ViewBindings.findChildViewById(rootView, id);
      if (txtDateRange == null) {
        break missingId;
      }

      id = R.id.txt_filter_dates;
      TextViewDefaultFont txtFilterDates = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterDates == null) {
        break missingId;
      }

      id = R.id.txt_filter_location;
      TextViewDefaultFont txtFilterLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterLocation == null) {
        break missingId;
      }

      id = R.id.txt_filter_range_text;
      TextViewDefaultFont txtFilterRangeText = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterRangeText == null) {
        break missingId;
      }

      id = R.id.txt_friday;
      TextViewDefaultFont txtFriday = ViewBindings.findChildViewById(rootView, id);
      if (txtFriday == null) {
        break missingId;
      }

      id = R.id.txt_monday;
      TextViewDefaultFont txtMonday = ViewBindings.findChildViewById(rootView, id);
      if (txtMonday == null) {
        break missingId;
      }

      id = R.id.txt_order_by;
      TextViewDefaultFont txtOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderBy == null) {
        break missingId;
      }

      id = R.id.txt_saturday;
      TextViewDefaultFont txtSaturday = ViewBindings.findChildViewById(rootView, id);
      if (txtSaturday == null) {
        break missingId;
      }

      id = R.id.txt_search_location;
      TextViewDefaultFont txtSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchLocation == null) {
        break missingId;
      }

      id = R.id.txt_show_events;
      TextViewDefaultFont txtShowEvents = ViewBindings.findChildViewById(rootView, id);
      if (txtShowEvents == null) {
        break missingId;
      }

      id = R.id.txt_sunday;
      TextViewDefaultFont txtSunday = ViewBindings.findChildViewById(rootView, id);
      if (txtSunday == null) {
        break missingId;
      }

      id = R.id.txt_thursday;
      TextViewDefaultFont txtThursday = ViewBindings.findChildViewById(rootView, id);
      if (txtThursday == null) {
        break missingId;
      }

      id = R.id.txt_tuesday;
      TextViewDefaultFont txtTuesday = ViewBindings.findChildViewById(rootView, id);
      if (txtTuesday == null) {
        break missingId;
      }

      id = R.id.txt_use_my_location;
      TextViewDefaultFont txtUseMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtUseMyLocation == null) {
        break missingId;
      }

      id = R.id.txt_wednesday;
      TextViewDefaultFont txtWednesday = ViewBindings.findChildViewById(rootView, id);
      if (txtWednesday == null) {
        break missingId;
      }

      // Reached only after all 47 lookups have succeeded. The cast requires the layout's root
      // element to be a LinearLayout; any other root fails with ClassCastException, and only after
      // every child has been found.
      return new FragmentViewEventsBinding((LinearLayout) rootView, btnBack, btnClearEt, btnDate,
          btnDistance, btnFilterLocation, btnFilterShowEvents, btnMap, btnPopularity, btnSearch,
          etSearchField, imgBack, imgClearEt, llCalendarContainer, llCurrentLocation, llFilter,
          llFilterContainer, llFilterInfo, llFilterOrderButtonContainer, llLocationContainer,
          llNavBar, llSearchContainer, lvEvents, lvPlaceSearchResult, pickerView, rlClearEtContainer,
          rlLoadMore, rlMapButtonHolder, rlMenuButtonHolder, rlSearchButtonHolder, rlSpacer,
          sbEventRadius, swipeRefreshLayout, txtDateRange, txtFilterDates, txtFilterLocation,
          txtFilterRangeText, txtFriday, txtMonday, txtOrderBy, txtSaturday, txtSearchLocation,
          txtShowEvents, txtSunday, txtThursday, txtTuesday, txtUseMyLocation, txtWednesday);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so a missing
    // txt_friday, for example, yields a message ending in id/txt_friday. getResourceName throws
    // Resources.NotFoundException instead if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to handle a missing
    // view must catch that type; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
