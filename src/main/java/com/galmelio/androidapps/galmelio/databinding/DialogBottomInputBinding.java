/*
 * Gives typed access to the views of the dialog_bottom_input layout under a LinearLayout root:
 * title, description and error texts, an input field with its TextInputLayout, a country code
 * picker, and apply and close controls. inflate builds the view tree and passes it to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind checks eight children in a
 * fixed order and stops at the first missing one. If a layout change drops or renames any of these
 * ids, every entry point throws. All fields are final and set once in the private constructor.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class DialogBottomInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CountryCodePicker btnCountryCode;

  /**
   * edtInput is looked up on its own by id, so bind does not depend on it sitting inside layInput.
   */
  @NonNull
  public final TextInputEditText edtInput;

  @NonNull
  public final TextInputLayout layInput;

  @NonNull
  public final TextViewDefaultFont tvDescription;

  @NonNull
  public final TextViewDefaultFont tvError;

  @NonNull
  public final TextViewDefaultFont tvTitle;

  private DialogBottomInputBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApply,
      @NonNull ImageView btnClose, @NonNull CountryCodePicker btnCountryCode,
      @NonNull TextInputEditText edtInput, @NonNull TextInputLayout layInput,
      @NonNull TextViewDefaultFont tvDescription, @NonNull TextViewDefaultFont tvError,
      @NonNull TextViewDefaultFont tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.btnCountryCode = btnCountryCode;
    this.edtInput = edtInput;
    this.layInput = layInput;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params. Attaching, if
    // asked for, is done just below.
    View root = inflater.inflate(R.layout.dialog_bottom_input, parent, false);
    // parent must be non-null here, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomInputBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, with its id.
    int id;
    missingId: {
      // The order of the lookups decides which id the error names when several are missing:
      // btn_apply is checked first and tv_title last.
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_country_code;
      CountryCodePicker btnCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCountryCode == null) {
        break missingId;
      }

      id = R.id.edt_input;
      TextInputEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.lay_input;
      TextInputLayout layInput = ViewBindings.findChildViewById(rootView, id);
      if (layInput == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextViewDefaultFont tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextViewDefaultFont tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewDefaultFont tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all eight lookups return non-null. A root that is not a LinearLayout
      // throws ClassCastException.
      return new DialogBottomInputBinding((LinearLayout) rootView, btnApply, btnClose,
          btnCountryCode, edtInput, layInput, tvDescription, tvError, tvTitle);
    }
    // For example, if only tv_error and tv_title are missing, the block breaks at tv_error, so the
    // message names id/tv_error and never tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
