/*
 * Gives typed access to the views of the email-sent confirmation layout, among them the
 * open-mail-app button, the background and logo containers, the mail image and four text views,
 * and it also holds an EmailViewModel slot. Instances come only from the static inflate and bind
 * factories, which all target the fragment_email_sent layout and use DataBindingUtil's default
 * component when none is given. A concrete subclass provides setViewModel and passes the eleven
 * views to the constructor, which stores them in the final fields in the order of its parameters.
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

public abstract class FragmentEmailSentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenMailApp;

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

  /**
   * Holds the model passed to the subclass's setViewModel, and stays null until that call;
   * getViewModel returns it exactly as stored.
   */
  @Bindable
  protected EmailViewModel mViewModel;

  protected FragmentEmailSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpenMailApp, ConstraintLayout clBackgroundImage, ConstraintLayout clOpenMailApp,
      ConstraintLayout emailResult, AppCompatImageView imgGalmelioLogo, ImageView ivMail,
      ConstraintLayout logo, TextView tvEmail, TextView tvHavingIssues, TextView tvItContainsALink,
      TextView tvWeHaveSentYouAnEmail) {
    // Must run before the fields are assigned, because the base class is given the root view and
    // the number of observable fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenMailApp = btnOpenMailApp;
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

  @Nullable
  public EmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so this overload and the component-taking one
    // inflate the same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_email_sent with root as the parent and returns its
    // binding, and the new view joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentEmailSentBinding>inflateInternal(inflater, R.layout.fragment_email_sent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the resulting root has no parent, so the caller has to add it
    // to a container.
    return ViewDataBinding.<FragmentEmailSentBinding>inflateInternal(inflater, R.layout.fragment_email_sent, null, false, component);
  }

  public static FragmentEmailSentBinding bind(@NonNull View view) {
    // Reuses the component-taking bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailSentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated, and the cast assumes
    // that view came from fragment_email_sent.
    return (FragmentEmailSentBinding)bind(component, view, R.layout.fragment_email_sent);
  }
}
