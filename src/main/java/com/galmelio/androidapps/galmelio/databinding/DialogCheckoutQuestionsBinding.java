/*
 * Binds the dialog_checkout_questions layout: a LinearLayout root with back and close images, a
 * title text and a FragmentContainerView. Both inflate overloads delegate to bind after inflating.
 * bind checks all four children by id before it builds the instance, and throws at the first one
 * it cannot find.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class DialogCheckoutQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  /**
   * The FragmentContainerView is checked like any other child. bind only finds it and does nothing
   * with its fragments.
   */
  @NonNull
  public final FragmentContainerView hostView;

  @NonNull
  public final TextView tvTitle;

  private DialogCheckoutQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnClose,
      @NonNull FragmentContainerView hostView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.hostView = hostView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckoutQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckoutQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params, and the tree is handed to
    // bind while it is still detached.
    View root = inflater.inflate(R.layout.dialog_checkout_questions, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckoutQuestionsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, with its id.
    int id;
    missingId: {
      // The check order is btn_back, btn_close, host_view, tv_title, and it sets which id the
      // error reports.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.host_view;
      FragmentContainerView hostView = ViewBindings.findChildViewById(rootView, id);
      if (hostView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException here.
      return new DialogCheckoutQuestionsBinding((LinearLayout) rootView, btnBack, btnClose,
          hostView, tvTitle);
    }
    // id holds the first id that was not found, for example one ending in id/host_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
