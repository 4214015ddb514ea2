/*
 * Wraps an inflated weather temperature row, whose root is a LinearLayout, and holds direct
 * references to its icon image and its temperature and time text views so callers need no repeated
 * lookups. Both inflate overloads end in bind, which resolves every child by ID once. It either
 * returns a binding with every field filled or throws, naming the first view it could not find.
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

public final class ModuleWeatherTempItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextViewDefaultFont txtTemprature;

  @NonNull
  public final TextViewDefaultFont txtTime;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after all three
   * lookups succeeded.
   */
  private ModuleWeatherTempItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextViewDefaultFont txtTemprature,
      @NonNull TextViewDefaultFont txtTime) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtTemprature = txtTemprature;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWeatherTempItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflated root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWeatherTempItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the parent only supplies layout params. Attaching is done
    // below, and passing attachToParent as true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.module_weather_temp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWeatherTempItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_temprature;
      TextViewDefaultFont txtTemprature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemprature == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextViewDefaultFont txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ModuleWeatherTempItemBinding((LinearLayout) rootView, imgIcon, txtTemprature,
          txtTime);
    }
    // id still holds the ID that failed, so the message names exactly the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
