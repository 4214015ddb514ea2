/*
 * Declares the typed data-binding handle for the item_submit_guest_information layout: a submit
 * button, its ConstraintLayout container and a progress bar, with no bindable variables. The
 * static inflate and bind methods pass the work to ViewDataBinding, which supplies the concrete
 * subclass for this layout. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galmelio.androidapps.galmelio.R;

public abstract class ItemSubmitGuestInformationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout constraintLayoutSubmitButton;

  @NonNull
  public final ProgressBar progressBarSubmit;

  /**
   * Takes views that the subclass has already located, and hands _localFieldCount to the base
   * class.
   */
  protected ItemSubmitGuestInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit, ConstraintLayout constraintLayoutSubmitButton,
      ProgressBar progressBarSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.constraintLayoutSubmitButton = constraintLayoutSubmitButton;
    this.progressBarSubmit = progressBarSubmit;
  }

  /**
   * Inflates using root's layout parameters, and adds the result to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemSubmitGuestInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubmitGuestInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitGuestInformationBinding>inflateInternal(inflater, R.layout.item_submit_guest_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubmitGuestInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so there are no layout parameters from a parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ItemSubmitGuestInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitGuestInformationBinding>inflateInternal(inflater, R.layout.item_submit_guest_information, null, false, component);
  }

  @NonNull
  public static ItemSubmitGuestInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated. The cast relies on the view having come from
   * item_submit_guest_information.
   */
  @NonNull
  @Deprecated
  public static ItemSubmitGuestInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSubmitGuestInformationBinding)bind(component, view, R.layout.item_submit_guest_information);
  }
}
