/*
 * Binds the inspire-me layout, rooted at a FrameLayout, to typed fields for its seven required
 * children. These include an app bar with a collapsing toolbar, an events RecyclerView and a
 * description text of the app's TextViewDefaultFont type. Callers either inflate the layout
 * through an inflate overload, which passes the new root to bind, or call bind on a view that is
 * already inflated. bind looks up each child in field order and throws, naming the first id it
 * cannot find, so a returned binding never holds a null view.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentInspireMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ImageView imgMainImage;

  @NonNull
  public final ImageView imgSeeOnMap;

  @NonNull
  public final RecyclerView reEvents;

  /**
   * Typed as the app's TextViewDefaultFont. If the view with id txt_description is a different
   * class, bind fails with ClassCastException at its assignment instead of producing the
   * missing-view message.
   */
  @NonNull
  public final TextViewDefaultFont txtDescription;

  private FragmentInspireMeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView btnBack, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull ImageView imgMainImage, @NonNull ImageView imgSeeOnMap,
      @NonNull RecyclerView reEvents, @NonNull TextViewDefaultFont txtDescription) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.collapseToolbar = collapseToolbar;
    this.imgMainImage = imgMainImage;
    this.imgSeeOnMap = imgSeeOnMap;
    this.reEvents = reEvents;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspireMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspireMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout parameters for the root.
    // Attaching is done separately below, so the view handed to bind is always the layout's
    // FrameLayout.
    View root = inflater.inflate(R.layout.fragment_inspire_me, parent, false);
    // A true flag with a null parent fails at addView. The one-argument inflate always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspireMeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order. If appbar and btn_back are both absent, the error names
      // appbar, because the block is left at the first failure.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.img_main_image;
      ImageView imgMainImage = ViewBindings.findChildViewById(rootView, id);
      if (imgMainImage == null) {
        break missingId;
      }

      id = R.id.img_see_on_map;
      ImageView imgSeeOnMap = ViewBindings.findChildViewById(rootView, id);
      if (imgSeeOnMap == null) {
        break missingId;
      }

      id = R.id.re_events;
      RecyclerView reEvents = ViewBindings.findChildViewById(rootView, id);
      if (reEvents == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextViewDefaultFont txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The FrameLayout cast of rootView is checked
      // last.
      return new FragmentInspireMeBinding((FrameLayout) rootView, appbar, btnBack, collapseToolbar,
          imgMainImage, imgSeeOnMap, reEvents, txtDescription);
    }
    // The id left over from the failed lookup becomes its resource name, so the message names the
    // view. For example, a missing events list gives a message ending in ":id/re_events".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
