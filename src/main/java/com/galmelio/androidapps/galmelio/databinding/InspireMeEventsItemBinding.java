/*
 * Holds typed references to the views of the inspire_me_events_item layout, whose root is a
 * CardView. The inflate overloads build the tree from that layout and pass its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind searches for every listed child by id
 * in a fixed order. Only when all are present does it hand them to the private constructor;
 * otherwise it throws, naming the first missing id. The fields are final and public, so callers
 * read them directly for as long as they keep the tree.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

/**
 * Every field besides rootView is found by id under the root. Here the root is not duplicated into
 * a public field, so it is reachable only through getRoot.
 */
public final class InspireMeEventsItemBinding implements ViewBinding {
  /**
   * Set from the view given to bind, after that view is cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView gradientView;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgSaveEvent;

  @NonNull
  public final ImageView imgSmallIcon;

  @NonNull
  public final ImageView imgTagFive;

  @NonNull
  public final ImageView imgTagFour;

  @NonNull
  public final ImageView imgTagOne;

  @NonNull
  public final ImageView imgTagThree;

  @NonNull
  public final ImageView imgTagTwo;

  @NonNull
  public final LinearLayout llFirstTag;

  @NonNull
  public final LinearLayout llFithTag;

  @NonNull
  public final LinearLayout llFourthTag;

  @NonNull
  public final LinearLayout llSecondTag;

  @NonNull
  public final LinearLayout llTagLayout;

  @NonNull
  public final LinearLayout llThirdTag;

  @NonNull
  public final RelativeLayout rlGoingToContainer;

  @NonNull
  public final TextViewDefaultFont txtEventDate;

  @NonNull
  public final TextViewDefaultFont txtEventName;

  @NonNull
  public final TextViewDefaultFont txtLocation;

  /**
   * The five tag text fields are plain TextView, while the event date, name and location fields
   * use TextViewDefaultFont. Only TextView members are reachable through these five.
   */
  @NonNull
  public final TextView txtTagFive;

  @NonNull
  public final TextView txtTagFour;

  @NonNull
  public final TextView txtTagOne;

  @NonNull
  public final TextView txtTagThree;

  @NonNull
  public final TextView txtTagTwo;

  /**
   * Stores its arguments unchanged. It is private, so only bind can create instances, and only
   * after its null checks.
   */
  private InspireMeEventsItemBinding(@NonNull CardView rootView, @NonNull ImageView gradientView,
      @NonNull ImageView imgMain, @NonNull ImageView imgSaveEvent, @NonNull ImageView imgSmallIcon,
      @NonNull ImageView imgTagFive, @NonNull ImageView imgTagFour, @NonNull ImageView imgTagOne,
      @NonNull ImageView imgTagThree, @NonNull ImageView imgTagTwo,
      @NonNull LinearLayout llFirstTag, @NonNull LinearLayout llFithTag,
      @NonNull LinearLayout llFourthTag, @NonNull LinearLayout llSecondTag,
      @NonNull LinearLayout llTagLayout, @NonNull LinearLayout llThirdTag,
      @NonNull RelativeLayout rlGoingToContainer, @NonNull TextViewDefaultFont txtEventDate,
      @NonNull TextViewDefaultFont txtEventName, @NonNull TextViewDefaultFont txtLocation,
      @NonNull TextView txtTagFive, @NonNull TextView txtTagFour, @NonNull TextView txtTagOne,
      @NonNull TextView txtTagThree, @NonNull TextView txtTagTwo) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.imgMain = imgMain;
    this.imgSaveEvent = imgSaveEvent;
    this.imgSmallIcon = imgSmallIcon;
    this.imgTagFive = imgTagFive;
    this.imgTagFour = imgTagFour;
    this.imgTagOne = imgTagOne;
    this.imgTagThree = imgTagThree;
    this.imgTagTwo = imgTagTwo;
    this.llFirstTag = llFirstTag;
    this.llFithTag = llFithTag;
    this.llFourthTag = llFourthTag;
    this.llSecondTag = llSecondTag;
    this.llTagLayout = llTagLayout;
    this.llThirdTag = llThirdTag;
    this.rlGoingToContainer = rlGoingToContainer;
    this.txtEventDate = txtEventDate;
    this.txtEventName = txtEventName;
    this.txtLocation = txtLocation;
    this.txtTagFive = txtTagFive;
    this.txtTagFour = txtTagFour;
    this.txtTagOne = txtTagOne;
    this.txtTagThree = txtTagThree;
    this.txtTagTwo = txtTagTwo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that was passed to bind.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller must place the returned root into a
   * hierarchy itself.
   */
  @NonNull
  public static InspireMeEventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspireMeEventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies the root's layout params,
    // and attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.inspire_me_events_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing required id. Throws ClassCastException if
   * the root is not a CardView, or if a found view is not of the type its local expects.
   */
  @NonNull
  public static InspireMeEventsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // Every lookup overwrites id before searching, so when a null breaks this block, id names
    // exactly the view that was absent.
    missingId: {
      // The order here decides which id is reported. If both img_main and txt_tag_two are missing,
      // img_main comes first, the block is left there, and txt_tag_two is never searched.
      id = R.id.gradient_view;
      ImageView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_save_event;
      ImageView imgSaveEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveEvent == null) {
        break missingId;
      }

      id = R.id.img_small_icon;
      ImageView imgSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSmallIcon == null) {
        break missingId;
      }

      id = R.id.img_tag_five;
      ImageView imgTagFive = ViewBindings.findChildViewById(rootView, id);
      if (imgTagFive == null) {
        break missingId;
      }

      id = R.id.img_tag_four;
      ImageView imgTagFour = ViewBindings.findChildViewById(rootView, id);
      if (imgTagFour == null) {
        break missingId;
      }

      id = R.id.img_tag_one;
      ImageView imgTagOne = ViewBindings.findChildViewById(rootView, id);
      if (imgTagOne == null) {
        break missingId;
      }

      id = R.id.img_tag_three;
      ImageView imgTagThree = ViewBindings.findChildViewById(rootView, id);
      if (imgTagThree == null) {
        break missingId;
      }

      id = R.id.img_tag_two;
      ImageView imgTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTagTwo == null) {
        break missingId;
      }

      id = R.id.ll_first_tag;
      LinearLayout llFirstTag = ViewBindings.findChildViewById(rootView, id);
      if (llFirstTag == null) {
        break missingId;
      }

      // The lookup uses the id spelled ll_fith_tag. A layout view spelled any other way is
      // reported missing at this step.
      id = R.id.ll_fith_tag;
      LinearLayout llFithTag = ViewBindings.findChildViewById(rootView, id);
      if (llFithTag == null) {
        break missingId;
      }

      id = R.id.ll_fourth_tag;
      LinearLayout llFourthTag = ViewBindings.findChildViewById(rootView, id);
      if (llFourthTag == null) {
        break missingId;
      }

      id = R.id.ll_second_tag;
      LinearLayout llSecondTag = ViewBindings.findChildViewById(rootView, id);
      if (llSecondTag == null) {
        break missingId;
      }

      id = R.id.ll_tag_layout;
      LinearLayout llTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTagLayout == null) {
        break missingId;
      }

      id = R.id.ll_third_tag;
      LinearLayout llThirdTag = ViewBindings.findChildViewById(rootView, id);
      if (llThirdTag == null) {
        break missingId;
      }

      id = R.id.rl_going_to_container;
      RelativeLayout rlGoingToContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGoingToContainer == null) {
        break missingId;
      }

      id = R.id.txt_event_date;
      TextViewDefaultFont txtEventDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDate == null) {
        break missingId;
      }

      id = R.id.txt_event_name;
      TextViewDefaultFont txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextViewDefaultFont txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_tag_five;
      TextView txtTagFive = ViewBindings.findChildViewById(rootView, id);
      if (txtTagFive == null) {
        break missingId;
      }

      id = R.id.txt_tag_four;
      TextView txtTagFour = ViewBindings.findChildViewById(rootView, id);
      if (txtTagFour == null) {
        break missingId;
      }

      id = R.id.txt_tag_one;
      TextView txtTagOne = ViewBindings.findChildViewById(rootView, id);
      if (txtTagOne == null) {
        break missingId;
      }

      id = R.id.txt_tag_three;
      TextView txtTagThree = ViewBindings.findChildViewById(rootView, id);
      if (txtTagThree == null) {
        break missingId;
      }

      id = R.id.txt_tag_two;
      TextView txtTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTagTwo == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned views. The cast of rootView to CardView happens
      // here, after the children are found, so a non-CardView root holding every child passes all
      // lookups and then fails at this cast.
      return new InspireMeEventsItemBinding((CardView) rootView, gradientView, imgMain,
          imgSaveEvent, imgSmallIcon, imgTagFive, imgTagFour, imgTagOne, imgTagThree, imgTagTwo,
          llFirstTag, llFithTag, llFourthTag, llSecondTag, llTagLayout, llThirdTag,
          rlGoingToContainer, txtEventDate, txtEventName, txtLocation, txtTagFive, txtTagFour,
          txtTagOne, txtTagThree, txtTagTwo);
    }
    // Converts the numeric id into its resource name, so for a missing img_main the message ends
    // in id/img_main instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
