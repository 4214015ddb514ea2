/*
 * Declares the typed data-binding handle for the item_request_guest_information layout. It exposes
 * public view fields for seven text inputs, a title label and a row container, plus two bindable
 * variables: a ticket record and a view model. The static inflate and bind entry points pass the
 * work to ViewDataBinding, which builds the concrete subclass for this layout. Callers then hand
 * over a ticket through setTicket, and the subclass copies its values into the inputs and writes
 * user edits back to it.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.home.guestinformationfragment.viewmodels.GuestInformationViewModel;
import com.galmelio.androidapps.galmelio.modal.TicketGuestInformation;

public abstract class ItemRequestGuestInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDateOfBirth;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final ConstraintLayout llFirstnameLastname;

  @NonNull
  public final TextView txtTicketTitle;

  /**
   * Ticket whose fields fill the inputs. It is only assigned through the subclass's setTicket and
   * may be null.
   */
  @Bindable
  protected TicketGuestInformation mTicket;

  /**
   * View model variable. It is only assigned through the subclass's setViewModel and may be null.
   */
  @Bindable
  protected GuestInformationViewModel mViewModel;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable fields the base class tracks for this binding.
   */
  protected ItemRequestGuestInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etDateOfBirth, EditText etEmail, EditText etFirstName,
      EditText etLastName, EditText etPhone, EditText etPostcode,
      ConstraintLayout llFirstnameLastname, TextView txtTicketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etDateOfBirth = etDateOfBirth;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.etPostcode = etPostcode;
    this.llFirstnameLastname = llFirstnameLastname;
    this.txtTicketTitle = txtTicketTitle;
  }

  public abstract void setTicket(@Nullable TicketGuestInformation ticket);

  @Nullable
  public TicketGuestInformation getTicket() {
    return mTicket;
  }

  public abstract void setViewModel(@Nullable GuestInformationViewModel viewModel);

  @Nullable
  public GuestInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout with the default binding component. When attachToRoot is true, the new
   * root is added to root.
   */
  @NonNull
  public static ItemRequestGuestInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes to ViewDataBinding.inflateInternal unchanged, and the layout is
   * resolved through R.layout.item_request_guest_information.
   */
  @NonNull
  @Deprecated
  public static ItemRequestGuestInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestGuestInformationBinding>inflateInternal(inflater, R.layout.item_request_guest_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequestGuestInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  @Deprecated
  public static ItemRequestGuestInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRequestGuestInformationBinding>inflateInternal(inflater, R.layout.item_request_guest_information, null, false, component);
  }

  @NonNull
  public static ItemRequestGuestInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated. The cast relies on that view having come from this same
   * layout.
   */
  @NonNull
  @Deprecated
  public static ItemRequestGuestInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRequestGuestInformationBinding)bind(component, view, R.layout.item_request_guest_information);
  }
}
