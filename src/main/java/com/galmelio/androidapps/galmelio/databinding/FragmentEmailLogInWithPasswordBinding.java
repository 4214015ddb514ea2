/*
 * Gives typed access to the views of the email-and-password login layout and holds the
 * EmailViewModel that is bound to it. The static inflate and bind factories all resolve to the
 * same layout resource, and they use DataBindingUtil's default component when the caller passes
 * none. A concrete subclass supplies setViewModel and fills the final view fields through the
 * constructor, in the order the constructor lists them.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel;

public abstract class FragmentEmailLogInWithPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvHavingIssuesTitle;

  @NonNull
  public final TextView tvZero;

  /**
   * Stays null until a subclass's setViewModel stores a model, and getViewModel returns whatever
   * is here with no further checks.
   */
  @Bindable
  protected EmailViewModel mViewModel;

  protected FragmentEmailLogInWithPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, Button btnLogin, EditText etEmail, EditText etPassword,
      ImageView ivBack, ConstraintLayout topBar, TextView tvHavingIssuesTitle, TextView tvZero) {
    // The base constructor has to run before the view fields are assigned, and the local field
    // count it receives tells the base class how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.topBar = topBar;
    this.tvHavingIssuesTitle = tvHavingIssuesTitle;
    this.tvZero = tvZero;
  }

  public abstract void setViewModel(@Nullable EmailViewModel viewModel);

  @Nullable
  public EmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailLogInWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then uses the four-argument overload, so both forms
    // inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailLogInWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as the parent and returns the binding for the
    // new view, and attachToRoot decides whether that view is added to root.
    return ViewDataBinding.<FragmentEmailLogInWithPasswordBinding>inflateInternal(inflater, R.layout.fragment_email_log_in_with_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailLogInWithPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailLogInWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view belongs to no container until the
    // caller places it in one.
    return ViewDataBinding.<FragmentEmailLogInWithPasswordBinding>inflateInternal(inflater, R.layout.fragment_email_log_in_with_password, null, false, component);
  }

  public static FragmentEmailLogInWithPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailLogInWithPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for a view that has already been inflated, and
    // the cast holds only if that view was built from this same layout.
    return (FragmentEmailLogInWithPasswordBinding)bind(component, view, R.layout.fragment_email_log_in_with_password);
  }
}
