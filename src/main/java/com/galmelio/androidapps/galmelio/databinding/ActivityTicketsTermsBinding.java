/*
 * Maps the activity_tickets_terms layout to final public fields. The layout has a LinearLayout
 * root holding an image view and two text views. Callers either use inflate, which inflates the
 * layout detached, attaches it to the parent only on request, and then calls bind, or they call
 * bind directly on an existing root. bind checks img_back, txt_event_title and txt_terms in that
 * order and throws on the first one that is absent.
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

public final class ActivityTicketsTermsBinding implements ViewBinding {
  /**
   * Every field points into the tree under this root and is fixed at construction; the binding
   * holds no other state.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtEventTitle;

  @NonNull
  public final TextView txtTerms;

  private ActivityTicketsTermsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView txtEventTitle, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.txtEventTitle = txtEventTitle;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketsTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketsTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params that
    // suit that parent's type.
    View root = inflater.inflate(R.layout.activity_tickets_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketsTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txt_event_title;
      TextView txtEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTitle == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityTicketsTermsBinding((LinearLayout) rootView, imgBack, txtEventTitle,
          txtTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with txt_terms missing, img_back and txt_event_title are found first and the
    // exception names txt_terms.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
