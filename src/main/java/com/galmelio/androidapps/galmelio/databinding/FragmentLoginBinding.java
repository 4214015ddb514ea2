/*
 * Wraps the login screen's layout. inflate builds the view tree from fragment_login, adds it to a
 * parent if asked, and hands the root to bind. bind looks up six child views by id and keeps them,
 * with the root, in final fields. Callers reach the widgets through the public fields and the
 * whole tree through getRoot. bind throws as soon as one expected id is absent, so any instance
 * that exists holds every view.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  /**
   * Not looked up by id: bind fills it with the root itself, so llMain and getRoot refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtForgottenPassword;

  @NonNull
  public final TextView txtLoginTpGalmelio;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull LinearLayout llMain,
      @NonNull TextView txtError, @NonNull TextView txtForgottenPassword,
      @NonNull TextView txtLoginTpGalmelio) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.llMain = llMain;
    this.txtError = txtError;
    this.txtForgottenPassword = txtForgottenPassword;
    this.txtLoginTpGalmelio = txtLoginTpGalmelio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params without
    // adding the view yet. When attachToParent is true, parent must be non-null, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The root doubles as llMain. This cast throws ClassCastException if the layout's root is
      // not a LinearLayout, and it runs only after the first three lookups have succeeded.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_forgotten_password;
      TextView txtForgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgottenPassword == null) {
        break missingId;
      }

      id = R.id.txt_login_tp_galmelio;
      TextView txtLoginTpGalmelio = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginTpGalmelio == null) {
        break missingId;
      }

      return new FragmentLoginBinding((LinearLayout) rootView, btnLogin, etEmail, etPassword,
          llMain, txtError, txtForgottenPassword, txtLoginTpGalmelio);
    }
    // id still holds the last id tried, so the message names the first absent view. For example,
    // if btn_login exists but et_email does not, the message is "Missing required view with ID:
    // <package>:id/et_email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
