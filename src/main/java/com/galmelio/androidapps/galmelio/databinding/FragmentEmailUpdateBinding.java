/*
 * Gives typed access to the views of the email-update layout, which has skip and update buttons,
 * email and confirm-email fields, background and logo containers and three text views, and it also
 * holds a bindable EmailUpdateViewModel. Instances come from the static inflate and bind
 * factories, which target the fragment_email_update layout and use DataBindingUtil's default
 * component when none is passed. A concrete subclass supplies setViewModel and hands the nine
 * views to the constructor, which stores them in the final fields in parameter order.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailUpdateViewModel;

public abstract class FragmentEmailUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ConstraintLayout clBackgroundImage;

  @NonNull
  public final EditText etConfirmEmail;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ConstraintLayout logo;

  @NonNull
  public final TextView tvByPressingUpdate;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the other email bindings, this slot takes an EmailUpdateViewModel. It is null until
   * setViewModel stores one, and getViewModel returns it unchanged.
   */
  @Bindable
  protected EmailUpdateViewModel mViewModel;

  protected FragmentEmailUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSkip, Button btnUpdate, ConstraintLayout clBackgroundImage,
      EditText etConfirmEmail, EditText etEmail, ConstraintLayout logo, TextView tvByPressingUpdate,
      TextView tvEmailLabel, TextView tvTitle) {
    // The base constructor runs first and receives the root view and the number of observable
    // fields it should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.btnUpdate = btnUpdate;
    this.clBackgroundImage = clBackgroundImage;
    this.etConfirmEmail = etConfirmEmail;
    this.etEmail = etEmail;
    this.logo = logo;
    this.tvByPressingUpdate = tvByPressingUpdate;
    this.tvEmailLabel = tvEmailLabel;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable EmailUpdateViewModel viewModel);

  @Nullable
  public EmailUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes everything on, so both this overload and the one
    // taking a component inflate fragment_email_update.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as the parent and returns its binding, and the
    // view is added to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentEmailUpdateBinding>inflateInternal(inflater, R.layout.fragment_email_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attach is false, the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentEmailUpdateBinding>inflateInternal(inflater, R.layout.fragment_email_update, null, false, component);
  }

  public static FragmentEmailUpdateBinding bind(@NonNull View view) {
    // Delegates to the overload that takes a component, supplying the default one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated, and the cast holds only if that
    // view came from fragment_email_update.
    return (FragmentEmailUpdateBinding)bind(component, view, R.layout.fragment_email_update);
  }
}
