/*
 * Gives typed access to the views of the fragment_walkthrough_one layout: a LinearLayout root, a
 * Button and two TextViews. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each required child by ID and builds the instance only when every one is found.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentWalkthroughOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLetsGo;

  @NonNull
  public final TextView txtMakeTheMost;

  @NonNull
  public final TextView txtWellBringYou;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentWalkthroughOneBinding(@NonNull LinearLayout rootView, @NonNull Button btnLetsGo,
      @NonNull TextView txtMakeTheMost, @NonNull TextView txtWellBringYou) {
    this.rootView = rootView;
    this.btnLetsGo = btnLetsGo;
    this.txtMakeTheMost = txtMakeTheMost;
    this.txtWellBringYou = txtWellBringYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkthroughOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkthroughOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so parent only supplies layout parameters.
    // Attaching happens just below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_walkthrough_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkthroughOneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id holding that
    // view's ID. The code after the block then names it, for example txt_make_the_most if the
    // button is found but that text view is not.
    missingId: {
      id = R.id.btn_lets_go;
      Button btnLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsGo == null) {
        break missingId;
      }

      id = R.id.txt_make_the_most;
      TextView txtMakeTheMost = ViewBindings.findChildViewById(rootView, id);
      if (txtMakeTheMost == null) {
        break missingId;
      }

      id = R.id.txt_well_bring_you;
      TextView txtWellBringYou = ViewBindings.findChildViewById(rootView, id);
      if (txtWellBringYou == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root being bound is not a LinearLayout.
      return new FragmentWalkthroughOneBinding((LinearLayout) rootView, btnLetsGo, txtMakeTheMost,
          txtWellBringYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
