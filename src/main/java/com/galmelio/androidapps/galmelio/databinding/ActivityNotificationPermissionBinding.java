/*
 * Declares the typed view fields and entry points for the notification permission screen as a data
 * binding holding an optional EmailViewModel. The concrete subclass
 * ActivityNotificationPermissionBindingImpl fills the eight final fields from a mapped view array
 * and implements setViewModel. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * activity_notification_permission, and both bind overloads reach ViewDataBinding.bind with the
 * same layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityNotificationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllowNotification;

  @NonNull
  public final Button btnDoNotAllowNotification;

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
   * Called by ActivityNotificationPermissionBindingImpl with views taken from fixed slots of its
   * bindings array and a local field count of 0.
   */
  protected ActivityNotificationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAllowNotification, Button btnDoNotAllowNotification,
      ConstraintLayout clBackgroundImage, Guideline guideline4, ImageView imgLocationPermission,
      ConstraintLayout logo, TextView tvDontMissOut, TextView tvDontMissOutDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllowNotification = btnAllowNotification;
    this.btnDoNotAllowNotification = btnDoNotAllowNotification;
    this.clBackgroundImage = clBackgroundImage;
    this.guideline4 = guideline4;
    this.imgLocationPermission = imgLocationPermission;
    this.logo = logo;
    this.tvDontMissOut = tvDontMissOut;
    this.tvDontMissOutDesc = tvDontMissOutDesc;
  }

  /**
   * ActivityNotificationPermissionBindingImpl implements this by storing the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable EmailViewModel viewModel);

  @Nullable
  public EmailViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false; otherwise the inflated view is added to root.
    return ViewDataBinding.<ActivityNotificationPermissionBinding>inflateInternal(inflater, R.layout.activity_notification_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout params.
    return ViewDataBinding.<ActivityNotificationPermissionBinding>inflateInternal(inflater, R.layout.activity_notification_permission, null, false, component);
  }

  public static ActivityNotificationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding builds the binding for this layout, then casts the
    // result to this type.
    return (ActivityNotificationPermissionBinding)bind(component, view, R.layout.activity_notification_permission);
  }
}
