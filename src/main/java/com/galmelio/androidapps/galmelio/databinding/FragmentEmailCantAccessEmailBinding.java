/*
 * Binds the layout shown when the user cannot reach their email. It has a top bar with a back
 * image, done, log-in-with-password and help-article buttons, and several text views. The static
 * factories inflate or bind R.layout.fragment_email_cant_access_email and return
 * FragmentEmailCantAccessEmailBindingImpl, which fills the ten view fields and implements
 * setViewModel. An EmailViewModel can be attached as the layout variable.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel;

/**
 * Abstract; FragmentEmailCantAccessEmailBindingImpl supplies setViewModel, dirty tracking and
 * executeBindings.
 */
public abstract class FragmentEmailCantAccessEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnLogInWithPassword;

  @NonNull
  public final Button btnViewHelpArticle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvHavingIssuesTitle;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvStillNeedHelp;

  @NonNull
  public final TextView tvStillNeedHelpDescription;

  @NonNull
  public final TextView tvZero;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null when nothing has
   * been set.
   */
  @Bindable
  protected EmailViewModel mViewModel;

  /**
   * Receives views already resolved by the subclass from its slot array. Each argument is paired
   * with its field by position, so the parameter order must match what the subclass passes.
   */
  protected FragmentEmailCantAccessEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, Button btnLogInWithPassword,
      Button btnViewHelpArticle, ImageView ivBack, ConstraintLayout topBar,
      TextView tvHavingIssuesTitle, TextView tvOne, TextView tvStillNeedHelp,
      TextView tvStillNeedHelpDescription, TextView tvZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnLogInWithPassword = btnLogInWithPassword;
    this.btnViewHelpArticle = btnViewHelpArticle;
    this.ivBack = ivBack;
    this.topBar = topBar;
    this.tvHavingIssuesTitle = tvHavingIssuesTitle;
    this.tvOne = tvOne;
    this.tvStillNeedHelp = tvStillNeedHelp;
    this.tvStillNeedHelpDescription = tvStillNeedHelpDescription;
    this.tvZero = tvZero;
  }

  /**
   * The implementation in FragmentEmailCantAccessEmailBindingImpl only stores the reference.
   */
  public abstract void setViewModel(@Nullable EmailViewModel viewModel);

  @Nullable
  public EmailViewModel getViewModel() {
    // Gives back whatever setViewModel last stored, or null.
    return mViewModel;
  }

  /**
   * Adds the default binding component and calls the four-argument form; attachToRoot false keeps
   * the tree detached from root.
   */
  @NonNull
  public static FragmentEmailCantAccessEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailCantAccessEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailCantAccessEmailBinding>inflateInternal(inflater, R.layout.fragment_email_cant_access_email, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is returned with no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentEmailCantAccessEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailCantAccessEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailCantAccessEmailBinding>inflateInternal(inflater, R.layout.fragment_email_cant_access_email, null, false, component);
  }

  /**
   * Wraps an existing view using the default component; the cast in the next overload only holds
   * if the view came from R.layout.fragment_email_cant_access_email.
   */
  public static FragmentEmailCantAccessEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailCantAccessEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmailCantAccessEmailBinding)bind(component, view, R.layout.fragment_email_cant_access_email);
  }
}
