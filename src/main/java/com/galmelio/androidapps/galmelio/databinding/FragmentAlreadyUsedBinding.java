/*
 * Binds the fragment_already_used layout to typed fields. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind looks up seven required child views by ID and stores
 * them, with the FrameLayout root, in an object whose fields cannot be reassigned. Callers read
 * the public fields and getRoot instead of calling findViewById. A missing child stops binding
 * with a NullPointerException that names the first absent ID.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentAlreadyUsedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ConstraintLayout clBackgroundImage;

  @NonNull
  public final ConstraintLayout clChoices;

  @NonNull
  public final ConstraintLayout clYesNoButton;

  @NonNull
  public final AppCompatImageView imgGalmelioLogo;

  @NonNull
  public final AppCompatTextView txtHaveYouAlreadyUsedGalmelioBefore;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null; no
   * field of a returned binding is null.
   */
  private FragmentAlreadyUsedBinding(@NonNull FrameLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ConstraintLayout clBackgroundImage,
      @NonNull ConstraintLayout clChoices, @NonNull ConstraintLayout clYesNoButton,
      @NonNull AppCompatImageView imgGalmelioLogo,
      @NonNull AppCompatTextView txtHaveYouAlreadyUsedGalmelioBefore) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.clBackgroundImage = clBackgroundImage;
    this.clChoices = clChoices;
    this.clYesNoButton = clYesNoButton;
    this.imgGalmelioLogo = imgGalmelioLogo;
    this.txtHaveYouAlreadyUsedGalmelioBefore = txtHaveYouAlreadyUsedGalmelioBefore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // bind casts the root to FrameLayout before construction, so this narrowed return type holds
    // for every instance.
    return rootView;
  }

  @NonNull
  public static FragmentAlreadyUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlreadyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false and done by hand below, because inflating with attach set to true returns the
    // parent rather than the layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.fragment_already_used, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlreadyUsedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cl_background_image;
      ConstraintLayout clBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (clBackgroundImage == null) {
        break missingId;
      }

      id = R.id.cl_choices;
      ConstraintLayout clChoices = ViewBindings.findChildViewById(rootView, id);
      if (clChoices == null) {
        break missingId;
      }

      id = R.id.cl_yes_no_button;
      ConstraintLayout clYesNoButton = ViewBindings.findChildViewById(rootView, id);
      if (clYesNoButton == null) {
        break missingId;
      }

      id = R.id.img_galmelio_logo;
      AppCompatImageView imgGalmelioLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgGalmelioLogo == null) {
        break missingId;
      }

      id = R.id.txt_have_you_already_used_galmelio_before;
      AppCompatTextView txtHaveYouAlreadyUsedGalmelioBefore = ViewBindings.findChildViewById(rootView, id);
      if (txtHaveYouAlreadyUsedGalmelioBefore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a FrameLayout.
      return new FragmentAlreadyUsedBinding((FrameLayout) rootView, btnNo, btnYes, clBackgroundImage,
          clChoices, clYesNoButton, imgGalmelioLogo, txtHaveYouAlreadyUsedGalmelioBefore);
    }
    // If btn_no is found but btn_yes is not, id still holds R.id.btn_yes at the break, and the
    // message carries btn_yes's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
