/*
 * Wraps the activity_re_sell layout in typed, final fields: buttons, an edit field, images, a GIF
 * loader, two RecyclerViews, several layouts, a SlidingLayer and TextViewDefaultFont labels. Both
 * inflate overloads build the tree and then pass its root to bind. bind finds each child by ID,
 * wraps the included loader layout in its own LoaderLayoutBinding, and passes all of them, with
 * the RelativeLayout root, to the private constructor. One missing view stops the whole bind, so
 * the layout and this class must change together.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hanks.library.AnimateCheckBox;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;
import com.wunderlist.slidinglayer.SlidingLayer;

import pl.droidsonroids.gif.GifImageView;

/**
 * Callers read views straight from the public fields, so each lookup happens once, inside bind.
 */
public final class ActivityReSellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelReselTickets;

  @NonNull
  public final Button btnReselTickets;

  @NonNull
  public final AnimateCheckBox chxResellComplete;

  @NonNull
  public final EditText etDigits;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final GifImageView imgLoader;

  @NonNull
  public final AppCompatImageView imgReselHeaderArrow;

  /**
   * The tickets list and the cancel list are separate RecyclerViews with separate IDs, and bind
   * requires both.
   */
  @NonNull
  public final RecyclerView listTickets;

  @NonNull
  public final RecyclerView listTicketsCancel;

  @NonNull
  public final LinearLayout llAllInResell;

  @NonNull
  public final LinearLayout llCancelLoader;

  @NonNull
  public final LinearLayout llDigitsContainer;

  /**
   * The field is typed by the class that bind casts to, not by its name prefix, so the view under
   * ll_nav_bar must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llNavBar;

  @NonNull
  public final LinearLayout llResellArea;

  @NonNull
  public final LinearLayout llResellComplete;

  @NonNull
  public final RelativeLayout llSliderHeader;

  /**
   * Holds a nested binding rather than a view; its own fields give access to the included layout's
   * children.
   */
  @NonNull
  public final LoaderLayoutBinding loaderLayout;

  @NonNull
  public final RelativeLayout rlFaq;

  /**
   * Typed as the sliding-layer library's class, so bind fails if the layout puts a plain view
   * under sliding_layer.
   */
  @NonNull
  public final SlidingLayer slidingLayer;

  @NonNull
  public final TextViewDefaultFont tvInputHint;

  @NonNull
  public final TextViewDefaultFont tvInputMessage;

  @NonNull
  public final TextViewDefaultFont txtCanelReselHeader;

  @NonNull
  public final TextViewDefaultFont txtFaq;

  @NonNull
  public final TextViewDefaultFont txtReselCount;

  @NonNull
  public final TextViewDefaultFont txtTitle;

  /**
   * The parameter order is the order the constructor expects, and bind must pass its arguments in
   * exactly that order. Two arguments of the same type swapped would still compile and would bind
   * the wrong views.
   */
  private ActivityReSellBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelReselTickets, @NonNull Button btnReselTickets,
      @NonNull AnimateCheckBox chxResellComplete, @NonNull EditText etDigits,
      @NonNull AppCompatImageView imgBack, @NonNull GifImageView imgLoader,
      @NonNull AppCompatImageView imgReselHeaderArrow, @NonNull RecyclerView listTickets,
      @NonNull RecyclerView listTicketsCancel, @NonNull LinearLayout llAllInResell,
      @NonNull LinearLayout llCancelLoader, @NonNull LinearLayout llDigitsContainer,
      @NonNull RelativeLayout llNavBar, @NonNull LinearLayout llResellArea,
      @NonNull LinearLayout llResellComplete, @NonNull RelativeLayout llSliderHeader,
      @NonNull LoaderLayoutBinding loaderLayout, @NonNull RelativeLayout rlFaq,
      @NonNull SlidingLayer slidingLayer, @NonNull TextViewDefaultFont tvInputHint,
      @NonNull TextViewDefaultFont tvInputMessage, @NonNull TextViewDefaultFont txtCanelReselHeader,
      @NonNull TextViewDefaultFont txtFaq, @NonNull TextViewDefaultFont txtReselCount,
      @NonNull TextViewDefaultFont txtTitle) {
    this.rootView = rootView;
    this.btnCancelReselTickets = btnCancelReselTickets;
    this.btnReselTickets = btnReselTickets;
    this.chxResellComplete = chxResellComplete;
    this.etDigits = etDigits;
    this.imgBack = imgBack;
    this.imgLoader = imgLoader;
    this.imgReselHeaderArrow = imgReselHeaderArrow;
    this.listTickets = listTickets;
    this.listTicketsCancel = listTicketsCancel;
    this.llAllInResell = llAllInResell;
    this.llCancelLoader = llCancelLoader;
    this.llDigitsContainer = llDigitsContainer;
    this.llNavBar = llNavBar;
    this.llResellArea = llResellArea;
    this.llResellComplete = llResellComplete;
    this.llSliderHeader = llSliderHeader;
    this.loaderLayout = loaderLayout;
    this.rlFaq = rlFaq;
    this.slidingLayer = slidingLayer;
    this.tvInputHint = tvInputHint;
    this.tvInputMessage = tvInputMessage;
    this.txtCanelReselHeader = txtCanelReselHeader;
    this.txtFaq = txtFaq;
    this.txtReselCount = txtReselCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast its input to, which is the top of the inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityReSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the result has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches below if asked. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_re_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failing bind leaves root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReSellBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in alphabetical order of field name. If both et_digits and txt_title are
    // missing, et_digits is found first and is the one named in the exception.
    missingId: {
      id = R.id.btn_cancel_resel_tickets;
      // findChildViewById is generic, so the assignment casts the result. A view of a different
      // class under this ID throws ClassCastException instead of taking the missing-view path.
      Button btnCancelReselTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelReselTickets == null) {
        break missingId;
      }

      id = R.id.btn_resel_tickets;
      Button btnReselTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnReselTickets == null) {
        break missingId;
      }

      id = R.id.chx_resell_complete;
      AnimateCheckBox chxResellComplete = ViewBindings.findChildViewById(rootView, id);
      if (chxResellComplete == null) {
        break missingId;
      }

      id = R.id.et_digits;
      EditText etDigits = ViewBindings.findChildViewById(rootView, id);
      if (etDigits == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_loader;
      GifImageView imgLoader = ViewBindings.findChildViewById(rootView, id);
      if (imgLoader == null) {
        break missingId;
      }

      id = R.id.img_resel_header_arrow;
      AppCompatImageView imgReselHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgReselHeaderArrow == null) {
        break missingId;
      }

      id = R.id.list_tickets;
      RecyclerView listTickets = ViewBindings.findChildViewById(rootView, id);
      if (listTickets == null) {
        break missingId;
      }

      id = R.id.list_tickets_cancel;
      RecyclerView listTicketsCancel = ViewBindings.findChildViewById(rootView, id);
      if (listTicketsCancel == null) {
        break missingId;
      }

      id = R.id.ll_all_in_resell;
      LinearLayout llAllInResell = ViewBindings.findChildViewById(rootView, id);
      if (llAllInResell == null) {
        break missingId;
      }

      id = R.id.ll_cancel_loader;
      LinearLayout llCancelLoader = ViewBindings.findChildViewById(rootView, id);
      if (llCancelLoader == null) {
        break missingId;
      }

      id = R.id.ll_digits_container;
      LinearLayout llDigitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDigitsContainer == null) {
        break missingId;
      }

      id = R.id.ll_nav_bar;
      RelativeLayout llNavBar = ViewBindings.findChildViewById(rootView, id);
      if (llNavBar == null) {
        break missingId;
      }

      id = R.id.ll_resell_area;
      LinearLayout llResellArea = ViewBindings.findChildViewById(rootView, id);
      if (llResellArea == null) {
        break missingId;
      }

      id = R.id.ll_resell_complete;
      LinearLayout llResellComplete = ViewBindings.findChildViewById(rootView, id);
      if (llResellComplete == null) {
        break missingId;
      }

      id = R.id.ll_slider_header;
      RelativeLayout llSliderHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSliderHeader == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      // The included layout is fetched as a plain View because only its ID is checked here, and
      // its children are bound on the next line.
      View loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }
      // This nested bind checks the included layout's own children and can throw before the
      // remaining lookups below run.
      LoaderLayoutBinding binding_loaderLayout = LoaderLayoutBinding.bind(loaderLayout);

      id = R.id.rl_faq;
      RelativeLayout rlFaq = ViewBindings.findChildViewById(rootView, id);
      if (rlFaq == null) {
        break missingId;
      }

      id = R.id.sliding_layer;
      // A missing sliding layer leaves nothing half-built: no binding object exists until every
      // lookup has passed.
      SlidingLayer slidingLayer = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayer == null) {
        break missingId;
      }

      id = R.id.tv_input_hint;
      TextViewDefaultFont tvInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputHint == null) {
        break missingId;
      }

      id = R.id.tv_input_message;
      TextViewDefaultFont tvInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInputMessage == null) {
        break missingId;
      }

      id = R.id.txt_canel_resel_header;
      TextViewDefaultFont txtCanelReselHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCanelReselHeader == null) {
        break missingId;
      }

      id = R.id.txt_faq;
      TextViewDefaultFont txtFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtFaq == null) {
        break missingId;
      }

      id = R.id.txt_resel_count;
      TextViewDefaultFont txtReselCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReselCount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewDefaultFont txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw loader view, and casts the root. A root that is not
      // a RelativeLayout fails only here, after every lookup.
      return new ActivityReSellBinding((RelativeLayout) rootView, btnCancelReselTickets,
          btnReselTickets, chxResellComplete, etDigits, imgBack, imgLoader, imgReselHeaderArrow,
          listTickets, listTicketsCancel, llAllInResell, llCancelLoader, llDigitsContainer, llNavBar,
          llResellArea, llResellComplete, llSliderHeader, binding_loaderLayout, rlFaq, slidingLayer,
          tvInputHint, tvInputMessage, txtCanelReselHeader, txtFaq, txtReselCount, txtTitle);
    }
    // id holds the ID of the lookup that broke out, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
