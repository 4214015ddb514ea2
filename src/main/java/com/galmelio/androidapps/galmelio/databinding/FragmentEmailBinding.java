/*
 * Binds the email entry layout, which has an EditText, a next button and a back button, to typed
 * fields and one EmailViewModel variable. Instances come only from the static inflate and bind
 * overloads, which resolve R.layout.fragment_email and return a subclass that implements
 * setViewModel. All views are handed in through the constructor, so the binding never searches the
 * tree itself.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel;

/**
 * Abstract because setViewModel and the rebind logic are left to a concrete subclass.
 */
public abstract class FragmentEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clBackgroundImage;

  @NonNull
  public final ConstraintLayout clYesNoButton;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final AppCompatImageView imgGalmelioLogo;

  @NonNull
  public final ConstraintLayout logo;

  @NonNull
  public final TextView tvAcceptTermsAndCondition;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvHavingIssues2;

  /**
   * Starts as null; only a subclass's setViewModel writes it, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected EmailViewModel mViewModel;

  /**
   * The super call stores the root and the observable local field count. The views follow in a
   * fixed order, and each one lands in the field of the same name.
   */
  protected FragmentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnNext, ConstraintLayout clBackgroundImage,
      ConstraintLayout clYesNoButton, EditText etEmail, AppCompatImageView imgGalmelioLogo,
      ConstraintLayout logo, TextView tvAcceptTermsAndCondition, TextView tvEmailLabel,
      TextView tvHavingIssues2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.clBackgroundImage = clBackgroundImage;
    this.clYesNoButton = clYesNoButton;
    this.etEmail = etEmail;
    this.imgGalmelioLogo = imgGalmelioLogo;
    this.logo = logo;
    this.tvAcceptTermsAndCondition = tvAcceptTermsAndCondition;
    this.tvEmailLabel = tvEmailLabel;
    this.tvHavingIssues2 = tvHavingIssues2;
  }

  public abstract void setViewModel(@Nullable EmailViewModel viewModel);

  @Nullable
  public EmailViewModel getViewModel() {
    // Returns null until a view model has been assigned.
    return mViewModel;
  }

  /**
   * Uses the default component, then defers to the overload that calls inflateInternal; with
   * attachToRoot false the inflated root is returned without being added to root.
   */
  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, R.layout.fragment_email, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the component overload passes a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, R.layout.fragment_email, null, false, component);
  }

  /**
   * Attaches to an already inflated view through the default component; the other overload casts
   * the result, so the view must come from R.layout.fragment_email.
   */
  public static FragmentEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmailBinding)bind(component, view, R.layout.fragment_email);
  }
}
