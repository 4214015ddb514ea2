/*
 * Gives typed access to the five required views of the help-search layout, whose root is a
 * ConstraintLayout: a back image, a search EditText, a background AppCompatImageView, an article
 * RecyclerView and a title text. inflate creates the layout and passes it to bind. bind finds each
 * view by id in a set order and either builds the binding or throws, naming the first missing id.
 * All fields are final, so a binding keeps the same views for its whole life.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentIntercomHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etSearchHelp;

  /**
   * Declared as AppCompatImageView, which is narrower than ImageView. The view with this id must
   * therefore be an AppCompatImageView or a subclass, or bind's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageviewBackgroundTitle;

  @NonNull
  public final RecyclerView rvListArticle;

  @NonNull
  public final TextView txtIntercomTitle;

  private FragmentIntercomHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText etSearchHelp, @NonNull AppCompatImageView imageviewBackgroundTitle,
      @NonNull RecyclerView rvListArticle, @NonNull TextView txtIntercomTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etSearchHelp = etSearchHelp;
    this.imageviewBackgroundTitle = imageviewBackgroundTitle;
    this.rvListArticle = rvListArticle;
    this.txtIntercomTitle = txtIntercomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created on its own and is not added anywhere. The caller must
   * place it in a hierarchy.
   */
  @NonNull
  public static FragmentIntercomHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntercomHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. This keeps the inflated ConstraintLayout, not the parent,
    // as the view passed to bind and as the binding's root.
    View root = inflater.inflate(R.layout.fragment_intercom_help, parent, false);
    // Needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntercomHelpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The back button is searched first, so a layout that lacks both it and the search field
      // reports btn_back.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.et_search_help;
      EditText etSearchHelp = ViewBindings.findChildViewById(rootView, id);
      if (etSearchHelp == null) {
        break missingId;
      }

      id = R.id.imageview_background_title;
      AppCompatImageView imageviewBackgroundTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBackgroundTitle == null) {
        break missingId;
      }

      id = R.id.rv_list_article;
      RecyclerView rvListArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvListArticle == null) {
        break missingId;
      }

      id = R.id.txt_intercom_title;
      TextView txtIntercomTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtIntercomTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after all five children have been found.
      return new FragmentIntercomHelpBinding((ConstraintLayout) rootView, btnBack, etSearchHelp,
          imageviewBackgroundTitle, rvListArticle, txtIntercomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
