/*
 * Binds the having-issues email screen. It has a top bar, the title, an email text view, numbered
 * text views, and buttons for done, resending the email, not being able to access the email and
 * having entered the wrong address. The inflate and bind factories resolve
 * R.layout.fragment_email_having_issues and return FragmentEmailHavingIssuesBindingImpl. That
 * subclass fills all sixteen view fields and implements setViewModel for the EmailViewModel
 * variable.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
 * Abstract; FragmentEmailHavingIssuesBindingImpl provides the concrete variable handling and
 * binding pass.
 */
public abstract class FragmentEmailHavingIssuesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnEnteredWrongEmail;

  @NonNull
  public final Button btnICannotAccessThisEmail;

  @NonNull
  public final Button btnResendEmail;

  @NonNull
  public final LinearLayout llHavingIssue;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEnteredWrongEmailAddress;

  @NonNull
  public final TextView tvEnteredWrongEmailAddressDescription;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvHavingIssuesTitle;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZero;

  /**
   * Null until the subclass's setViewModel stores a view model; getViewModel returns the same
   * reference.
   */
  @Bindable
  protected EmailViewModel mViewModel;

  /**
   * Sixteen views arrive already resolved and are stored by position. A caller that reorders
   * arguments of the same type, such as the many TextViews, would silently swap fields, so the
   * order must match the subclass's call.
   */
  protected FragmentEmailHavingIssuesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, Button btnEnteredWrongEmail,
      Button btnICannotAccessThisEmail, Button btnResendEmail, LinearLayout llHavingIssue,
      ConstraintLayout topBar, TextView tvEmail, TextView tvEnteredWrongEmailAddress,
      TextView tvEnteredWrongEmailAddressDescription, TextView tvFive, TextView tvFour,
      TextView tvHavingIssuesTitle, TextView tvOne, TextView tvThree, TextView tvTwo,
      TextView tvZero) {
    // Records the root view and the number of observable local fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnEnteredWrongEmail = btnEnteredWrongEmail;
    this.btnICannotAccessThisEmail = btnICannotAccessThisEmail;
    this.btnResendEmail = btnResendEmail;
    this.llHavingIssue = llHavingIssue;
    this.topBar = topBar;
    this.tvEmail = tvEmail;
    this.tvEnteredWrongEmailAddress = tvEnteredWrongEmailAddress;
    this.tvEnteredWrongEmailAddressDescription = tvEnteredWrongEmailAddressDescription;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvHavingIssuesTitle = tvHavingIssuesTitle;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
  }

  /**
   * Implemented by FragmentEmailHavingIssuesBindingImpl, which only keeps the reference.
   */
  public abstract void setViewModel(@Nullable EmailViewModel viewModel);

  @Nullable
  public EmailViewModel getViewModel() {
    // Returns null before any view model is set.
    return mViewModel;
  }

  /**
   * Supplies the default binding component and forwards to the four-argument overload; with
   * attachToRoot false the new tree is returned without being added to root.
   */
  @NonNull
  public static FragmentEmailHavingIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with this binding's layout id, so the returned type always
   * matches R.layout.fragment_email_having_issues.
   */
  @NonNull
  @Deprecated
  public static FragmentEmailHavingIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailHavingIssuesBinding>inflateInternal(inflater, R.layout.fragment_email_having_issues, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false through the component overload.
   */
  @NonNull
  public static FragmentEmailHavingIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailHavingIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailHavingIssuesBinding>inflateInternal(inflater, R.layout.fragment_email_having_issues, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component; the cast in the two-argument form
   * requires that the view was built from R.layout.fragment_email_having_issues.
   */
  public static FragmentEmailHavingIssuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailHavingIssuesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmailHavingIssuesBinding)bind(component, view, R.layout.fragment_email_having_issues);
  }
}
