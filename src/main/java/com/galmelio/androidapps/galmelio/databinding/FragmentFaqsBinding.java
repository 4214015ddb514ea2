/*
 * Binds the fragment_faqs layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up eight required descendants by id and passes
 * them, with the root, to the private constructor. A binding therefore always has every field
 * non-null; if the layout lacks any of the eight ids, bind throws instead. Callers either inflate
 * a new tree or bind one already inflated, then use getRoot as the fragment's view.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.galmelio.androidapps.galmelio.R;

public final class FragmentFaqsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * top-level element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCloseSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout layHeader;

  @NonNull
  public final LinearLayout layNothingToSee;

  @NonNull
  public final RecyclerView rvFaqs;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field holds the view
   * found for its id.
   */
  private FragmentFaqsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView btnClearSearch, @NonNull ImageView btnClose,
      @NonNull TextView btnCloseSearch, @NonNull EditText edtSearch,
      @NonNull FrameLayout layHeader, @NonNull LinearLayout layNothingToSee,
      @NonNull RecyclerView rvFaqs) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnClearSearch = btnClearSearch;
    this.btnClose = btnClose;
    this.btnCloseSearch = btnCloseSearch;
    this.edtSearch = edtSearch;
    this.layHeader = layHeader;
    this.layNothingToSee = layNothingToSee;
    this.rvFaqs = rvFaqs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Standalone inflation: with no parent, the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout's own root rather than
    // the parent, and the parent only supplies layout params. Attaching happens below by hand, so
    // when attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFaqsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the exception while id still
    // holds the failing id. Ids are checked in this fixed order: if both btn_close and rv_faqs
    // were absent, the message would name btn_close.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views below rootView, not rootView itself.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_clear_search;
      ImageView btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_search;
      TextView btnCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.lay_header;
      FrameLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_nothing_to_see;
      LinearLayout layNothingToSee = ViewBindings.findChildViewById(rootView, id);
      if (layNothingToSee == null) {
        break missingId;
      }

      id = R.id.rv_faqs;
      RecyclerView rvFaqs = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqs == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentFaqsBinding((LinearLayout) rootView, appbar, btnClearSearch, btnClose,
          btnCloseSearch, edtSearch, layHeader, layNothingToSee, rvFaqs);
    }
    // getResourceName turns the int id into its package:type/name form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
