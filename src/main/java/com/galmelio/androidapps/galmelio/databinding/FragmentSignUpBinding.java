/*
 * Wraps the sign-up layout in typed references to its views, so callers do not look them up again.
 * Either inflate overload builds the tree from R.layout.fragment_sign_up and passes it to bind.
 * bind finds each required child by ID, in a fixed order. It returns an instance through the
 * private constructor, or it throws with the name of the first ID it could not find.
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
import com.galmelio.androidapps.galmelio.autofit.AutofitTextView;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassword;

  /**
   * Not a separate child view: bind fills this with the root view itself, so llMain and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView textDisclaimer;

  @NonNull
  public final TextView txtEnterDetails;

  @NonNull
  public final AutofitTextView txtError;

  private FragmentSignUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetStarted,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etPassword, @NonNull LinearLayout llMain, @NonNull TextView textDisclaimer,
      @NonNull TextView txtEnterDetails, @NonNull AutofitTextView txtError) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.llMain = llMain;
    this.textDisclaimer = textDisclaimer;
    this.txtEnterDetails = txtEnterDetails;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use it for the root's layout params, but the
    // inflater never attaches the root. When attachToParent is true, the root is added below, and
    // parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Each step assigns this before its lookup, so after a break it still holds the ID of the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.btn_get_started;
      // findChildViewById returns null when no descendant has the ID. The assignment casts a match
      // to the declared type, so a view of another class throws ClassCastException.
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The root becomes llMain without a lookup. If the root is not a LinearLayout, this cast
      // throws ClassCastException, and only after the first five lookups have passed.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.text_disclaimer;
      TextView textDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textDisclaimer == null) {
        break missingId;
      }

      id = R.id.txt_enter_details;
      TextView txtEnterDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterDetails == null) {
        break missingId;
      }

      id = R.id.txt_error;
      AutofitTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      return new FragmentSignUpBinding((LinearLayout) rootView, btnGetStarted, etEmail, etFirstName,
          etLastName, etPassword, llMain, textDisclaimer, txtEnterDetails, txtError);
    }
    // Reached only through a break. getResourceName turns the int into a readable resource name,
    // so a missing password field gives a message ending in id/et_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
