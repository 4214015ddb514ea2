/*
 * Binds module_weather_day_item to typed fields: an ImageView icon and two TextViewDefaultFont
 * labels, txtDay and txtTemprature, under a LinearLayout root. inflate creates the tree and bind
 * resolves the three ids in order. A missing id stops the lookups and is reported by resource name
 * in a NullPointerException.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ModuleWeatherDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextViewDefaultFont txtDay;

  @NonNull
  public final TextViewDefaultFont txtTemprature;

  /**
   * The constructor is private and called only from bind, so all three fields are guaranteed
   * non-null.
   */
  private ModuleWeatherDayItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextViewDefaultFont txtDay, @NonNull TextViewDefaultFont txtTemprature) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtDay = txtDay;
    this.txtTemprature = txtTemprature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWeatherDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, so this overload suits views
    // that get their LayoutParams elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWeatherDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when a parent is given. Passing true afterwards calls
    // addView on the parent directly, so the parent must be non-null and must accept direct child
    // additions.
    View root = inflater.inflate(R.layout.module_weather_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWeatherDayItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_icon, txt_day, txt_temprature. For example, if only
    // txt_temprature is missing, the first two succeed and the error names txt_temprature.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextViewDefaultFont txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_temprature;
      TextViewDefaultFont txtTemprature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemprature == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class fails at this cast.
      return new ModuleWeatherDayItemBinding((LinearLayout) rootView, imgIcon, txtDay,
          txtTemprature);
    }
    // The resource name comes from the root's Resources, so the message uses the
    // package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
