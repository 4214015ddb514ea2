/*
 * Binds module_weather to typed fields: two RecyclerViews, a LinearLayout holder and three
 * TextViewDefaultFont labels for day name, day date and description. inflate builds the tree and
 * bind looks up all six ids in order, throwing a NullPointerException that names the first one
 * absent. The binding attaches no adapter to either list, so the lists stay empty until the caller
 * sets one.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ModuleWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two RecyclerViews are separate lists, and each needs its own adapter from the caller.
   */
  @NonNull
  public final RecyclerView listMultiday;

  @NonNull
  public final RecyclerView listTemps;

  @NonNull
  public final LinearLayout llSingleDayInfoHolder;

  @NonNull
  public final TextViewDefaultFont txtDayDate;

  @NonNull
  public final TextViewDefaultFont txtDayName;

  @NonNull
  public final TextViewDefaultFont txtDescription;

  /**
   * The constructor is private, so instances come only from bind after all six lookups succeed.
   */
  private ModuleWeatherBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listMultiday,
      @NonNull RecyclerView listTemps, @NonNull LinearLayout llSingleDayInfoHolder,
      @NonNull TextViewDefaultFont txtDayDate, @NonNull TextViewDefaultFont txtDayName,
      @NonNull TextViewDefaultFont txtDescription) {
    this.rootView = rootView;
    this.listMultiday = listMultiday;
    this.listTemps = listTemps;
    this.llSingleDayInfoHolder = llSingleDayInfoHolder;
    this.txtDayDate = txtDayDate;
    this.txtDayName = txtDayName;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately means a null parent
    // is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.module_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Tracing a failure: if both lists are found but ll_single_day_info_holder is not, the break
    // happens at the third lookup and the three text views are never searched.
    missingId: {
      id = R.id.list_multiday;
      RecyclerView listMultiday = ViewBindings.findChildViewById(rootView, id);
      if (listMultiday == null) {
        break missingId;
      }

      id = R.id.list_temps;
      RecyclerView listTemps = ViewBindings.findChildViewById(rootView, id);
      if (listTemps == null) {
        break missingId;
      }

      id = R.id.ll_single_day_info_holder;
      LinearLayout llSingleDayInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (llSingleDayInfoHolder == null) {
        break missingId;
      }

      id = R.id.txt_day_date;
      TextViewDefaultFont txtDayDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDayDate == null) {
        break missingId;
      }

      id = R.id.txt_day_name;
      TextViewDefaultFont txtDayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDayName == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextViewDefaultFont txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root class throws ClassCastException
      // instead of the missing-view error.
      return new ModuleWeatherBinding((LinearLayout) rootView, listMultiday, listTemps,
          llSingleDayInfoHolder, txtDayDate, txtDayName, txtDescription);
    }
    // Because id is reassigned just before each lookup, the name reported here is exactly the view
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
