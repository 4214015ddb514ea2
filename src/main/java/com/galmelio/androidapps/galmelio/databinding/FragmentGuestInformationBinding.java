/*
 * Declares the typed view handle for fragment_guest_information on top of the data binding
 * library. It holds two view fields and a GuestInformationViewModel variable that a concrete
 * subclass assigns. Every static inflate and bind overload funnels into ViewDataBinding, through
 * either inflateInternal or bind, with a DataBindingComponent that defaults to DataBindingUtil's
 * global one. getViewModel only reads back whatever the subclass last stored.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.home.guestinformationfragment.viewmodels.GuestInformationViewModel;

public abstract class FragmentGuestInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView reRequestGuestInformation;

  @Bindable
  protected GuestInformationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it is passed straight
   * through to ViewDataBinding.
   */
  protected FragmentGuestInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView3, RecyclerView reRequestGuestInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.reRequestGuestInformation = reRequestGuestInformation;
  }

  public abstract void setViewModel(@Nullable GuestInformationViewModel viewModel);

  @Nullable
  public GuestInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuestInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentGuestInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the matching binding; with
    // attachToRoot true, the view is also attached to root.
    return ViewDataBinding.<FragmentGuestInformationBinding>inflateInternal(inflater, R.layout.fragment_guest_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuestInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentGuestInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, with no parent and no attach.
    return ViewDataBinding.<FragmentGuestInformationBinding>inflateInternal(inflater, R.layout.fragment_guest_information, null, false, component);
  }

  @NonNull
  public static FragmentGuestInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentGuestInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id. The cast relies on the view
    // having been inflated from fragment_guest_information.
    return (FragmentGuestInformationBinding)bind(component, view, R.layout.fragment_guest_information);
  }
}
