/*
 * Base binding for the register layout. It holds eleven view references, each set once by the
 * constructor, and the @Bindable view model field. The static inflate overloads create the views
 * from R.layout.activity_register through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so they behave like their deprecated twins with that
 * default. Subclasses must supply setViewModel.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.RegisterViewModel;

/**
 * Data-binding base for R.layout.activity_register. ActivityRegisterBindingImpl fills the fields
 * from the inflated views and binds the five EditTexts to the view model's state.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final ConstraintLayout clBackgroundImage;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvPostcodeLabel;

  @NonNull
  public final TextView tvToGetStarted;

  @NonNull
  public final TextView tvWelcomeGalmelio;

  /**
   * Protected so the subclass's setViewModel can write it. getViewModel returns only what was
   * stored here, or null before the first set.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * The parameter order must match the bindings slots the Impl passes: 11, 6, 4, 1, 2, 3, 5, 9,
   * 10, 8, 7.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, ConstraintLayout clBackgroundImage, EditText etConfirmPassword,
      EditText etFirstName, EditText etLastName, EditText etPassword, EditText etPostcode,
      Guideline guideline, TextView tvPostcodeLabel, TextView tvToGetStarted,
      TextView tvWelcomeGalmelio) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.clBackgroundImage = clBackgroundImage;
    this.etConfirmPassword = etConfirmPassword;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPostcode = etPostcode;
    this.guideline = guideline;
    this.tvPostcodeLabel = tvPostcodeLabel;
    this.tvToGetStarted = tvToGetStarted;
    this.tvWelcomeGalmelio = tvWelcomeGalmelio;
  }

  /**
   * getViewModel reflects only what this implementation writes to mViewModel.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. attachToRoot decides whether the new view joins
    // root.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view has no parent, so the caller must add it to a
    // layout.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_register. The cast relies on
    // the view's layout id matching that layout.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
