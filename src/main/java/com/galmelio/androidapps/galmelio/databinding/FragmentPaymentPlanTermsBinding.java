/*
 * Binds the payment plan terms layout, a LinearLayout root with a close ImageView and a TextView
 * for the terms. inflate builds it from fragment_payment_plan_terms, and bind resolves btn_close
 * and then tv_terms_content by id. bind throws on the first absent id, so both fields are set on
 * every instance.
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

import com.galmelio.androidapps.galmelio.R;

public final class FragmentPaymentPlanTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvTermsContent;

  private FragmentPaymentPlanTermsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView tvTermsContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTermsContent = tvTermsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentPlanTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentPlanTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params. The view is added
    // to the parent only when attachToParent is true, and that happens before bind runs.
    View root = inflater.inflate(R.layout.fragment_payment_plan_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentPlanTermsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Reached only after btn_close was found. If tv_terms_content is absent, the error names it,
      // ending in ":id/tv_terms_content".
      id = R.id.tv_terms_content;
      TextView tvTermsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsContent == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another type fails here with
      // ClassCastException.
      return new FragmentPaymentPlanTermsBinding((LinearLayout) rootView, btnClose, tvTermsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
