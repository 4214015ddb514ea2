/*
 * Declares the data-binding view holder for item_header_guest_information: four TextView fields
 * plus a bindable TicketGuestInformationHeader that subclasses render. setHeader is abstract, so
 * the concrete subclass decides how a new header reaches the views, while getHeader returns the
 * stored mHeader. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). They delegate to the deprecated overloads, which hand the
 * layout id to ViewDataBinding to build the binding.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.modal.TicketGuestInformationHeader;

public abstract class ItemHeaderGuestInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtGuestInformation;

  @NonNull
  public final TextView txtGuestInformationDescriptionOne;

  @NonNull
  public final TextView txtGuestInformationDescriptionTwo;

  @NonNull
  public final TextView txtGuestInformationWhyWeNeedToCollectInformation;

  /**
   * Nothing here assigns it, so it stays null until a subclass's setHeader stores a value, and
   * getHeader can return null.
   */
  @Bindable
  protected TicketGuestInformationHeader mHeader;

  protected ItemHeaderGuestInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtGuestInformation,
      TextView txtGuestInformationDescriptionOne, TextView txtGuestInformationDescriptionTwo,
      TextView txtGuestInformationWhyWeNeedToCollectInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtGuestInformation = txtGuestInformation;
    this.txtGuestInformationDescriptionOne = txtGuestInformationDescriptionOne;
    this.txtGuestInformationDescriptionTwo = txtGuestInformationDescriptionTwo;
    this.txtGuestInformationWhyWeNeedToCollectInformation = txtGuestInformationWhyWeNeedToCollectInformation;
  }

  public abstract void setHeader(@Nullable TicketGuestInformationHeader header);

  @Nullable
  public TicketGuestInformationHeader getHeader() {
    return mHeader;
  }

  @NonNull
  public static ItemHeaderGuestInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need not pass one; root and attachToRoot
    // are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderGuestInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderGuestInformationBinding>inflateInternal(inflater, R.layout.item_header_guest_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderGuestInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderGuestInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes produce no
    // LayoutParams.
    return ViewDataBinding.<ItemHeaderGuestInformationBinding>inflateInternal(inflater, R.layout.item_header_guest_information, null, false, component);
  }

  @NonNull
  public static ItemHeaderGuestInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderGuestInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general ViewDataBinding type, so its result for
    // this layout id is cast to this class.
    return (ItemHeaderGuestInformationBinding)bind(component, view, R.layout.item_header_guest_information);
  }
}
