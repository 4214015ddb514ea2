/*
 * Binds the pre-login layout: a LinearLayout root holding a Facebook LoginButton, login and
 * sign-up Buttons, and four TextViewDefaultFont labels. inflate builds the tree from
 * fragment_pre_login and adds it to a parent when asked. bind then resolves the seven children by
 * id, in the order the fields are declared, and builds the binding. A missing id stops bind with a
 * NullPointerException that names it, so all seven public fields are set on any instance.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentPreLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's LoginButton rather than Button, so the layout must use that class for
   * btn_facebook_login, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoginButton btnFacebookLogin;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final TextViewDefaultFont txtError;

  @NonNull
  public final TextViewDefaultFont txtLoginToPersonalise;

  @NonNull
  public final TextViewDefaultFont txtNotAFbUser;

  @NonNull
  public final TextViewDefaultFont txtTerms;

  private FragmentPreLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LoginButton btnFacebookLogin, @NonNull Button btnLogin, @NonNull Button btnSignUp,
      @NonNull TextViewDefaultFont txtError, @NonNull TextViewDefaultFont txtLoginToPersonalise,
      @NonNull TextViewDefaultFont txtNotAFbUser, @NonNull TextViewDefaultFont txtTerms) {
    this.rootView = rootView;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.txtError = txtError;
    this.txtLoginToPersonalise = txtLoginToPersonalise;
    this.txtNotAFbUser = txtNotAFbUser;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params at this point. Attaching is done separately, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pre_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked first, so a layout lacking both btn_facebook_login and btn_login reports only
      // btn_facebook_login.
      id = R.id.btn_facebook_login;
      LoginButton btnFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookLogin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      // Uses the same txt_error id as the login layout, but here the view must be a
      // TextViewDefaultFont. The search covers only this root's descendants.
      id = R.id.txt_error;
      TextViewDefaultFont txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_login_to_personalise;
      TextViewDefaultFont txtLoginToPersonalise = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginToPersonalise == null) {
        break missingId;
      }

      id = R.id.txt_not_a_fb_user;
      TextViewDefaultFont txtNotAFbUser = ViewBindings.findChildViewById(rootView, id);
      if (txtNotAFbUser == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextViewDefaultFont txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // btnLogin and btnSignUp share the Button type, and the four labels share
      // TextViewDefaultFont. The argument order must therefore match the constructor, or views
      // land in the wrong fields with no compile error.
      return new FragmentPreLoginBinding((LinearLayout) rootView, btnFacebookLogin, btnLogin, btnSignUp, txtError,
          txtLoginToPersonalise, txtNotAFbUser, txtTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
