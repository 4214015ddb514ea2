/*
 * Keeps a reference to each of the 22 views in the discover_single_event_item layout so callers
 * can fill one item without calling findViewById again. The inflate overloads create the layout
 * and pass it to bind. Callers that already hold the view tree can call bind directly. bind looks
 * up each id in a fixed order and throws on the first one it cannot find. The private constructor
 * only stores what bind found, so every instance holds all 22 views, none of them null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class DiscoverSingleEventItemBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts whatever view it is given to
   * LinearLayout, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgSaveEvent;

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
  public final LinearLayout llFourthTag;

  @NonNull
  public final LinearLayout llSecondTag;

  @NonNull
  public final LinearLayout llTagLayout;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llThirdTag;

  @NonNull
  public final RelativeLayout rlGoingToContainer;

  /**
   * Typed as the app's TextViewDefaultFont rather than TextView. The layout must declare that
   * class for this id, or the generic lookup in bind fails with a ClassCastException when it
   * assigns the result.
   */
  @NonNull
  public final TextViewDefaultFont txtEventDate;

  @NonNull
  public final TextViewDefaultFont txtEventName;

  @NonNull
  public final TextViewDefaultFont txtLocation;

  @NonNull
  public final TextView txtTagFour;

  @NonNull
  public final TextView txtTagOne;

  @NonNull
  public final TextView txtTagThree;

  @NonNull
  public final TextView txtTagTwo;

  @NonNull
  public final TextView txtTitle;

  private DiscoverSingleEventItemBinding(@NonNull LinearLayout rootView, @NonNull View gradientView,
      @NonNull ImageView imgMain, @NonNull ImageView imgSaveEvent, @NonNull ImageView imgTagFour,
      @NonNull ImageView imgTagOne, @NonNull ImageView imgTagThree, @NonNull ImageView imgTagTwo,
      @NonNull LinearLayout llFirstTag, @NonNull LinearLayout llFourthTag,
      @NonNull LinearLayout llSecondTag, @NonNull LinearLayout llTagLayout,
      @NonNull LinearLayout llText, @NonNull LinearLayout llThirdTag,
      @NonNull RelativeLayout rlGoingToContainer, @NonNull TextViewDefaultFont txtEventDate,
      @NonNull TextViewDefaultFont txtEventName, @NonNull TextViewDefaultFont txtLocation,
      @NonNull TextView txtTagFour, @NonNull TextView txtTagOne, @NonNull TextView txtTagThree,
      @NonNull TextView txtTagTwo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.imgMain = imgMain;
    this.imgSaveEvent = imgSaveEvent;
    this.imgTagFour = imgTagFour;
    this.imgTagOne = imgTagOne;
    this.imgTagThree = imgTagThree;
    this.imgTagTwo = imgTagTwo;
    this.llFirstTag = llFirstTag;
    this.llFourthTag = llFourthTag;
    this.llSecondTag = llSecondTag;
    this.llTagLayout = llTagLayout;
    this.llText = llText;
    this.llThirdTag = llThirdTag;
    this.rlGoingToContainer = rlGoingToContainer;
    this.txtEventDate = txtEventDate;
    this.txtEventName = txtEventName;
    this.txtLocation = txtLocation;
    this.txtTagFour = txtTagFour;
    this.txtTagOne = txtTagOne;
    this.txtTagThree = txtTagThree;
    this.txtTagTwo = txtTagTwo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverSingleEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are dropped and the view is left detached. Use the three-argument form
    // when the view will sit in a list or another ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverSingleEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the view is to be attached. The parent only
    // supplies layout params here, and the explicit addView below does the attaching. Passing true
    // would make inflate return the parent instead of the item root, and bind would then search
    // the wrong tree.
    View root = inflater.inflate(R.layout.discover_single_event_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverSingleEventItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // A labelled block: any lookup that returns null breaks out to the throw below, and only a
    // complete set of views reaches the return inside.
    missingId: {
      // Lookups run in this order, so when several ids are absent only the first is reported. For
      // example, if img_main and txt_title are both missing, the message names img_main.
      id = R.id.gradient_view;
      // findChildViewById searches below rootView's children, not rootView itself, so this id must
      // belong to a descendant of the root.
      View gradientView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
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

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-id error, if the root view passed in
      // is not a LinearLayout.
      return new DiscoverSingleEventItemBinding((LinearLayout) rootView, gradientView, imgMain,
          imgSaveEvent, imgTagFour, imgTagOne, imgTagThree, imgTagTwo, llFirstTag, llFourthTag,
          llSecondTag, llTagLayout, llText, llThirdTag, rlGoingToContainer, txtEventDate,
          txtEventName, txtLocation, txtTagFour, txtTagOne, txtTagThree, txtTagTwo, txtTitle);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, so the message
    // names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so code that guards
    // against bind failing must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
