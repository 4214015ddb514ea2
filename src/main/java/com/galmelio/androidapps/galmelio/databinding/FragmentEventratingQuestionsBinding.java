/*
 * Collects the eighteen child views of the fragment_eventrating_questions layout into final fields
 * beside its LinearLayout root. These are ten star images in two groups of five, yes and no
 * controls, two LinearLayout holders, a RelativeLayout and three TextViewDefaultFont views.
 * Instances come only through inflate or bind. bind performs eighteen lookups in a fixed order and
 * builds the holder only if all succeed; otherwise it throws with the name of the first missing
 * ID.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentEventratingQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNo;

  /**
   * btnStar1 to btnStar5 are typed AppCompatImageView, while btnStarFill1 to btnStarFill5 are
   * plain ImageView. Each field's declared type must match the class used in the layout, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnStar1;

  @NonNull
  public final AppCompatImageView btnStar2;

  @NonNull
  public final AppCompatImageView btnStar3;

  @NonNull
  public final AppCompatImageView btnStar4;

  @NonNull
  public final AppCompatImageView btnStar5;

  @NonNull
  public final ImageView btnStarFill1;

  @NonNull
  public final ImageView btnStarFill2;

  @NonNull
  public final ImageView btnStarFill3;

  @NonNull
  public final ImageView btnStarFill4;

  @NonNull
  public final ImageView btnStarFill5;

  /**
   * btnYes is an ImageButton whereas btnNo is an ImageView. Because ImageButton extends ImageView,
   * code that handles both together must use ImageView as the shared type.
   */
  @NonNull
  public final ImageButton btnYes;

  @NonNull
  public final LinearLayout llStarRatingHolder;

  @NonNull
  public final LinearLayout llYesoHolder;

  @NonNull
  public final RelativeLayout rlParticlesContainer;

  @NonNull
  public final TextViewDefaultFont txtQuestion;

  @NonNull
  public final TextViewDefaultFont txtStar0;

  @NonNull
  public final TextViewDefaultFont txtStar5;

  /**
   * Arguments arrive in the same order that bind resolves them. With nineteen parameters of few
   * distinct types, swapping two of the same type would still compile, so keep this list and the
   * call in bind aligned.
   */
  private FragmentEventratingQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnNo, @NonNull AppCompatImageView btnStar1,
      @NonNull AppCompatImageView btnStar2, @NonNull AppCompatImageView btnStar3,
      @NonNull AppCompatImageView btnStar4, @NonNull AppCompatImageView btnStar5,
      @NonNull ImageView btnStarFill1, @NonNull ImageView btnStarFill2,
      @NonNull ImageView btnStarFill3, @NonNull ImageView btnStarFill4,
      @NonNull ImageView btnStarFill5, @NonNull ImageButton btnYes,
      @NonNull LinearLayout llStarRatingHolder, @NonNull LinearLayout llYesoHolder,
      @NonNull RelativeLayout rlParticlesContainer, @NonNull TextViewDefaultFont txtQuestion,
      @NonNull TextViewDefaultFont txtStar0, @NonNull TextViewDefaultFont txtStar5) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnStar1 = btnStar1;
    this.btnStar2 = btnStar2;
    this.btnStar3 = btnStar3;
    this.btnStar4 = btnStar4;
    this.btnStar5 = btnStar5;
    this.btnStarFill1 = btnStarFill1;
    this.btnStarFill2 = btnStarFill2;
    this.btnStarFill3 = btnStarFill3;
    this.btnStarFill4 = btnStarFill4;
    this.btnStarFill5 = btnStarFill5;
    this.btnYes = btnYes;
    this.llStarRatingHolder = llStarRatingHolder;
    this.llYesoHolder = llYesoHolder;
    this.rlParticlesContainer = rlParticlesContainer;
    this.txtQuestion = txtQuestion;
    this.txtStar0 = txtStar0;
    this.txtStar5 = txtStar5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventratingQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventratingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive layout params suited to
    // that container. The addView that follows then places it, and bind gets the layout's own
    // LinearLayout either way.
    View root = inflater.inflate(R.layout.fragment_eventrating_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventratingQuestionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_no;
      // Each step assigns id before searching, so at a break id names the view just looked for.
      // With btn_star_3 missing, the steps for btn_no, btn_star_1 and btn_star_2 succeed and the
      // error reports btn_star_3.
      ImageView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_star_1;
      AppCompatImageView btnStar1 = ViewBindings.findChildViewById(rootView, id);
      if (btnStar1 == null) {
        break missingId;
      }

      id = R.id.btn_star_2;
      AppCompatImageView btnStar2 = ViewBindings.findChildViewById(rootView, id);
      if (btnStar2 == null) {
        break missingId;
      }

      id = R.id.btn_star_3;
      AppCompatImageView btnStar3 = ViewBindings.findChildViewById(rootView, id);
      if (btnStar3 == null) {
        break missingId;
      }

      id = R.id.btn_star_4;
      AppCompatImageView btnStar4 = ViewBindings.findChildViewById(rootView, id);
      if (btnStar4 == null) {
        break missingId;
      }

      id = R.id.btn_star_5;
      AppCompatImageView btnStar5 = ViewBindings.findChildViewById(rootView, id);
      if (btnStar5 == null) {
        break missingId;
      }

      id = R.id.btn_star_fill_1;
      // Each fill star is looked up by its own ID, separately from the star with the same number.
      // The layout must contain both for every number from one to five.
      ImageView btnStarFill1 = ViewBindings.findChildViewById(rootView, id);
      if (btnStarFill1 == null) {
        break missingId;
      }

      id = R.id.btn_star_fill_2;
      ImageView btnStarFill2 = ViewBindings.findChildViewById(rootView, id);
      if (btnStarFill2 == null) {
        break missingId;
      }

      id = R.id.btn_star_fill_3;
      ImageView btnStarFill3 = ViewBindings.findChildViewById(rootView, id);
      if (btnStarFill3 == null) {
        break missingId;
      }

      id = R.id.btn_star_fill_4;
      ImageView btnStarFill4 = ViewBindings.findChildViewById(rootView, id);
      if (btnStarFill4 == null) {
        break missingId;
      }

      id = R.id.btn_star_fill_5;
      ImageView btnStarFill5 = ViewBindings.findChildViewById(rootView, id);
      if (btnStarFill5 == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      ImageButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ll_star_rating_holder;
      LinearLayout llStarRatingHolder = ViewBindings.findChildViewById(rootView, id);
      if (llStarRatingHolder == null) {
        break missingId;
      }

      id = R.id.ll_yeso_holder;
      LinearLayout llYesoHolder = ViewBindings.findChildViewById(rootView, id);
      if (llYesoHolder == null) {
        break missingId;
      }

      id = R.id.rl_particles_container;
      RelativeLayout rlParticlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlParticlesContainer == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextViewDefaultFont txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // txt_star_0 and txt_star_5 are the last two lookups. A layout missing only txt_star_0
      // therefore runs sixteen successful searches before throwing.
      id = R.id.txt_star_0;
      TextViewDefaultFont txtStar0 = ViewBindings.findChildViewById(rootView, id);
      if (txtStar0 == null) {
        break missingId;
      }

      id = R.id.txt_star_5;
      TextViewDefaultFont txtStar5 = ViewBindings.findChildViewById(rootView, id);
      if (txtStar5 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have returned non-null views. The cast of rootView
      // is the last point where a wrong view can still fail.
      return new FragmentEventratingQuestionsBinding((LinearLayout) rootView, btnNo, btnStar1,
          btnStar2, btnStar3, btnStar4, btnStar5, btnStarFill1, btnStarFill2, btnStarFill3,
          btnStarFill4, btnStarFill5, btnYes, llStarRatingHolder, llYesoHolder, rlParticlesContainer,
          txtQuestion, txtStar0, txtStar5);
    }
    // The message joins the fixed prefix with the resource name of id. The throw is a
    // NullPointerException even though no null was dereferenced, so callers that catch it must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
