/*
 * Binds a search layout whose root is a LinearLayout and keeps eleven of its descendants in final
 * fields typed as Button, EditText, ImageView, LinearLayout, RecyclerView, RelativeLayout and
 * TextView. Both inflate methods pass the inflated root to bind, which looks up every child by id
 * in a fixed order and builds the object only when none is missing. A missing child ends binding
 * with a NullPointerException naming the first absent id. Fields are set once and nothing else is
 * stored.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearEt;

  @NonNull
  public final EditText etSearchField;

  @NonNull
  public final ImageView imgClearEt;

  @NonNull
  public final LinearLayout llOverlay;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final LinearLayout llSearchDummy;

  @NonNull
  public final RecyclerView reItems;

  @NonNull
  public final RelativeLayout rlClearEtContainer;

  @NonNull
  public final RelativeLayout rlSearchMainContainer;

  @NonNull
  public final TextView txtNoResults;

  @NonNull
  public final TextView txtSearchDummy;

  /**
   * Only bind calls this, after checking each view for null, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnClearEt,
      @NonNull EditText etSearchField, @NonNull ImageView imgClearEt,
      @NonNull LinearLayout llOverlay, @NonNull LinearLayout llSearchContainer,
      @NonNull LinearLayout llSearchDummy, @NonNull RecyclerView reItems,
      @NonNull RelativeLayout rlClearEtContainer, @NonNull RelativeLayout rlSearchMainContainer,
      @NonNull TextView txtNoResults, @NonNull TextView txtSearchDummy) {
    this.rootView = rootView;
    this.btnClearEt = btnClearEt;
    this.etSearchField = etSearchField;
    this.imgClearEt = imgClearEt;
    this.llOverlay = llOverlay;
    this.llSearchContainer = llSearchContainer;
    this.llSearchDummy = llSearchDummy;
    this.reItems = reItems;
    this.rlClearEtContainer = rlClearEtContainer;
    this.rlSearchMainContainer = rlSearchMainContainer;
    this.txtNoResults = txtNoResults;
    this.txtSearchDummy = txtSearchDummy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; giving the parent still lets the inflater derive layout
    // params for the root from it.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Requires a non-null parent when true, as addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the break leaves id pointing at the failing view;
      // if only txt_search_dummy is absent, all ten earlier lookups succeed and the message names
      // txt_search_dummy.
      id = R.id.btn_clear_et;
      Button btnClearEt = ViewBindings.findChildViewById(rootView, id);
      if (btnClearEt == null) {
        break missingId;
      }

      id = R.id.et_search_field;
      EditText etSearchField = ViewBindings.findChildViewById(rootView, id);
      if (etSearchField == null) {
        break missingId;
      }

      id = R.id.img_clear_et;
      ImageView imgClearEt = ViewBindings.findChildViewById(rootView, id);
      if (imgClearEt == null) {
        break missingId;
      }

      id = R.id.ll_overlay;
      LinearLayout llOverlay = ViewBindings.findChildViewById(rootView, id);
      if (llOverlay == null) {
        break missingId;
      }

      id = R.id.ll_search_container;
      LinearLayout llSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.ll_search_dummy;
      LinearLayout llSearchDummy = ViewBindings.findChildViewById(rootView, id);
      if (llSearchDummy == null) {
        break missingId;
      }

      id = R.id.re_items;
      RecyclerView reItems = ViewBindings.findChildViewById(rootView, id);
      if (reItems == null) {
        break missingId;
      }

      id = R.id.rl_clear_et_container;
      RelativeLayout rlClearEtContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlClearEtContainer == null) {
        break missingId;
      }

      id = R.id.rl_search_main_container;
      RelativeLayout rlSearchMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchMainContainer == null) {
        break missingId;
      }

      id = R.id.txt_no_results;
      TextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      id = R.id.txt_search_dummy;
      TextView txtSearchDummy = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchDummy == null) {
        break missingId;
      }

      // Built only after all eleven views were found; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new FragmentSearchBinding((LinearLayout) rootView, btnClearEt, etSearchField,
          imgClearEt, llOverlay, llSearchContainer, llSearchDummy, reItems, rlClearEtContainer,
          rlSearchMainContainer, txtNoResults, txtSearchDummy);
    }
    // Converts the failing numeric id to its resource name so the exception message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
