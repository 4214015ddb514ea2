/*
 * Declares the typed view fields and entry points for the location permission screen as a data
 * binding, whose concrete subclass fills the fields and can hold an EmailViewModel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the activity_location_permission layout,
 * and the bind overloads go through ViewDataBinding.bind with the same layout, so the data binding
 * library builds the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones let the caller supply it.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel;

public abstract class ActivityLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllowLocation;

  @NonNull
  public final Button btnDoNotAllowLocation;

  @NonNull
  public final ConstraintLayout clBackgroundImage;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgLocationPermission;

  @NonNull
  public final ConstraintLayout logo;

  @NonNull
  public final TextView tvDontMissOut;

  @NonNull
  public final TextView tvDontMissOutDesc;

  @Bindable
  protected EmailViewModel mViewModel;

  /**
   * Protected and called by a subclass, which passes the found views in this fixed order along
   * with the number of observed local fields handed on to ViewDataBinding.
   */
  protected ActivityLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAllowLocation, Button btnDoNotAllowLocation,
      ConstraintLayout clBackgroundImage, Guideline guideline4, ImageView imgLocationPermission,
      ConstraintLayout logo, TextView tvDontMissOut, TextView tvDontMissOutDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllowLocation = btnAllowLocation;
    this.btnDoNotAllowLocation = btnDoNotAllowLocation;
    this.clBackgroundImage = clBackgroundImage;
    this.guideline4 = guideline4;
    this.imgLocationPermission = imgLocationPermission;
    this.logo = logo;
    this.tvDontMissOut = tvDontMissOut;
    this.tvDontMissOutDesc = tvDontMissOutDesc;
  }

  public abstract void setViewModel(@Nullable EmailViewModel viewModel);

  @Nullable
  public EmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false; the inflated view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityLocationPermissionBinding>inflateInternal(inflater, R.layout.activity_location_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the root detached.
    return ViewDataBinding.<ActivityLocationPermissionBinding>inflateInternal(inflater, R.layout.activity_location_permission, null, false, component);
  }

  public static ActivityLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityLocationPermissionBinding)bind(component, view, R.layout.activity_location_permission);
  }
}
