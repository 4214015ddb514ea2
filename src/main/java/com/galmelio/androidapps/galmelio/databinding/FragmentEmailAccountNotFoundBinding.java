/*
 * Binds the account-not-found email screen layout to typed view references and one EmailViewModel
 * variable. The static inflate overloads build the view tree from
 * R.layout.fragment_email_account_not_found, and the bind overloads attach to a tree that already
 * exists. Both return a concrete subclass that supplies setViewModel. Every view arrives through
 * the constructor already looked up, so each view field is final and assigned exactly once.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel;

/**
 * Abstract so that a subclass provides setViewModel and the rebinding work; callers get instances
 * only through inflate or bind.
 */
public abstract class FragmentEmailAccountNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ConstraintLayout clBackgroundImage;

  @NonNull
  public final ConstraintLayout clOpenMailApp;

  @NonNull
  public final ConstraintLayout emailResult;

  @NonNull
  public final AppCompatImageView imgGalmelioLogo;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final ConstraintLayout logo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHavingIssues;

  @NonNull
  public final TextView tvItContainsALink;

  @NonNull
  public final TextView tvWeHaveSentYouAnEmail;

  @Bindable
  protected EmailViewModel mViewModel;

  /**
   * The base class records the root view and how many observable local fields it tracks, then each
   * view is stored. No lookup happens here, so the caller must pass the views in exactly this
   * parameter order.
   */
  protected FragmentEmailAccountNotFoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTryAgain, ConstraintLayout clBackgroundImage,
      ConstraintLayout clOpenMailApp, ConstraintLayout emailResult, AppCompatImageView imgGalmelioLogo,
      ImageView ivMail, ConstraintLayout logo, TextView tvEmail, TextView tvHavingIssues,
      TextView tvItContainsALink, TextView tvWeHaveSentYouAnEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.clBackgroundImage = clBackgroundImage;
    this.clOpenMailApp = clOpenMailApp;
    this.emailResult = emailResult;
    this.imgGalmelioLogo = imgGalmelioLogo;
    this.ivMail = ivMail;
    this.logo = logo;
    this.tvEmail = tvEmail;
    this.tvHavingIssues = tvHavingIssues;
    this.tvItContainsALink = tvItContainsALink;
    this.tvWeHaveSentYouAnEmail = tvWeHaveSentYouAnEmail;
  }

  public abstract void setViewModel(@Nullable EmailViewModel viewModel);

  /**
   * Reads the field directly, so it returns null if no view model has been set yet.
   */
  @Nullable
  public EmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument overload; when
   * attachToRoot is false, root only provides layout parameters and the new tree is not added to
   * it.
   */
  @NonNull
  public static FragmentEmailAccountNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailAccountNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailAccountNotFoundBinding>inflateInternal(inflater, R.layout.fragment_email_account_not_found, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentEmailAccountNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailAccountNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailAccountNotFoundBinding>inflateInternal(inflater, R.layout.fragment_email_account_not_found, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast in the two-argument overload relies on the
   * view coming from R.layout.fragment_email_account_not_found.
   */
  public static FragmentEmailAccountNotFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailAccountNotFoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmailAccountNotFoundBinding)bind(component, view, R.layout.fragment_email_account_not_found);
  }
}
