/*
 * Gives typed access to module_getting_there: three LinearLayouts named as buttons, a button row,
 * a map container, a secret-location section, a RelativeLayout map frame and a distance text.
 * inflate creates the tree and passes it to bind, which looks up all eight ids in a fixed order.
 * bind either returns a fully populated binding or throws a NullPointerException naming the first
 * id it could not find. Nothing in this class sets listeners, text or visibility.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ModuleGettingThereBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnDirections, btnDriving and btnWalking are LinearLayouts, not Button views, so code that
   * handles them must treat them as generic views.
   */
  @NonNull
  public final LinearLayout btnDirections;

  @NonNull
  public final LinearLayout btnDriving;

  @NonNull
  public final LinearLayout btnWalking;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llMapContainer;

  @NonNull
  public final LinearLayout llSecretLocation;

  /**
   * This is the only field whose class is RelativeLayout; the layout must use that class at
   * rl_map_main_frame, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlMapMainFrame;

  @NonNull
  public final TextViewDefaultFont txtDistance;

  /**
   * The constructor is private, so bind is the only path to an instance and every field is
   * non-null.
   */
  private ModuleGettingThereBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDirections, @NonNull LinearLayout btnDriving,
      @NonNull LinearLayout btnWalking, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llMapContainer, @NonNull LinearLayout llSecretLocation,
      @NonNull RelativeLayout rlMapMainFrame, @NonNull TextViewDefaultFont txtDistance) {
    this.rootView = rootView;
    this.btnDirections = btnDirections;
    this.btnDriving = btnDriving;
    this.btnWalking = btnWalking;
    this.llButtons = llButtons;
    this.llMapContainer = llMapContainer;
    this.llSecretLocation = llSecretLocation;
    this.rlMapMainFrame = rlMapMainFrame;
    this.txtDistance = txtDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleGettingThereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleGettingThereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached; a true flag then adds it through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.module_getting_there, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleGettingThereBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matters for the error message. For example, if ll_buttons and txt_distance
    // are both missing, the three button lookups succeed, the fourth breaks, and the message names
    // ll_buttons.
    missingId: {
      id = R.id.btn_directions;
      LinearLayout btnDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnDirections == null) {
        break missingId;
      }

      id = R.id.btn_driving;
      LinearLayout btnDriving = ViewBindings.findChildViewById(rootView, id);
      if (btnDriving == null) {
        break missingId;
      }

      id = R.id.btn_walking;
      LinearLayout btnWalking = ViewBindings.findChildViewById(rootView, id);
      if (btnWalking == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_map_container;
      LinearLayout llMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMapContainer == null) {
        break missingId;
      }

      id = R.id.ll_secret_location;
      LinearLayout llSecretLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSecretLocation == null) {
        break missingId;
      }

      id = R.id.rl_map_main_frame;
      RelativeLayout rlMapMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlMapMainFrame == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextViewDefaultFont txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      // This cast assumes a LinearLayout root; any other root type throws ClassCastException here,
      // after all eight lookups have passed.
      return new ModuleGettingThereBinding((LinearLayout) rootView, btnDirections, btnDriving,
          btnWalking, llButtons, llMapContainer, llSecretLocation, rlMapMainFrame, txtDistance);
    }
    // The numeric id is turned into its package:type/entry resource name so the failure names the
    // view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
