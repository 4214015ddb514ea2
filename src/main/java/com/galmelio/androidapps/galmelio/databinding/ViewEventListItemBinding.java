/*
 * Binds the view_event_list_item layout, resolving thirteen child views of mixed types: plain
 * views, image views, linear and relative layouts, a RecyclerView and text views. The two inflate
 * overloads inflate that layout and hand the result to bind, while bind alone can wrap a root
 * inflated elsewhere. Each child is found by id under the root, and the first one absent aborts
 * binding with an exception naming it. A returned instance is therefore complete, and its public
 * final fields can be used without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class ViewEventListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnEvent and gradientView are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View btnEvent;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView imgGoingTo;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgSmallIcon;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout layStackedHeader;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it, so
   * the caller must supply them before it can show items.
   */
  @NonNull
  public final RecyclerView reTags;

  @NonNull
  public final RelativeLayout rlGoingToContainer;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtEventDetails;

  @NonNull
  public final TextView txtEventLocation;

  @NonNull
  public final TextView txtEventName;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null.
   */
  private ViewEventListItemBinding(@NonNull LinearLayout rootView, @NonNull View btnEvent,
      @NonNull View gradientView, @NonNull ImageView imgGoingTo, @NonNull ImageView imgMain,
      @NonNull ImageView imgSmallIcon, @NonNull LinearLayout infoContainer,
      @NonNull LinearLayout layStackedHeader, @NonNull RecyclerView reTags,
      @NonNull RelativeLayout rlGoingToContainer, @NonNull RelativeLayout rlMain,
      @NonNull TextView txtEventDetails, @NonNull TextView txtEventLocation,
      @NonNull TextView txtEventName) {
    this.rootView = rootView;
    this.btnEvent = btnEvent;
    this.gradientView = gradientView;
    this.imgGoingTo = imgGoingTo;
    this.imgMain = imgMain;
    this.imgSmallIcon = imgSmallIcon;
    this.infoContainer = infoContainer;
    this.layStackedHeader = layStackedHeader;
    this.reTags = reTags;
    this.rlGoingToContainer = rlGoingToContainer;
    this.rlMain = rlMain;
    this.txtEventDetails = txtEventDetails;
    this.txtEventLocation = txtEventLocation;
    this.txtEventName = txtEventName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so inflation can create layout params that fit it; attachment is left
    // to the addView call below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_event_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventListItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the error path after the block can report it.
    int id;
    // Thirteen lookups run in field order; a root missing, say, img_main but holding every earlier
    // view breaks out after four lookups with id equal to R.id.img_main, and the nine later views
    // are never searched.
    missingId: {
      id = R.id.btn_event;
      View btnEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnEvent == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.img_going_to;
      ImageView imgGoingTo = ViewBindings.findChildViewById(rootView, id);
      if (imgGoingTo == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_small_icon;
      ImageView imgSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSmallIcon == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.lay_stacked_header;
      LinearLayout layStackedHeader = ViewBindings.findChildViewById(rootView, id);
      if (layStackedHeader == null) {
        break missingId;
      }

      id = R.id.re_tags;
      // findChildViewById is generic, so the declared RecyclerView type is an unchecked cast; a
      // view with this id but of another class fails with a ClassCastException here instead of
      // reaching the null check.
      RecyclerView reTags = ViewBindings.findChildViewById(rootView, id);
      if (reTags == null) {
        break missingId;
      }

      id = R.id.rl_going_to_container;
      RelativeLayout rlGoingToContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGoingToContainer == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.txt_event_details;
      TextView txtEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDetails == null) {
        break missingId;
      }

      id = R.id.txt_event_location;
      TextView txtEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtEventLocation == null) {
        break missingId;
      }

      id = R.id.txt_event_name;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      // This root cast is why the layout's top element must be a LinearLayout; getRoot returns it
      // with that type.
      return new ViewEventListItemBinding((LinearLayout) rootView, btnEvent, gradientView,
          imgGoingTo, imgMain, imgSmallIcon, infoContainer, layStackedHeader, reTags,
          rlGoingToContainer, rlMain, txtEventDetails, txtEventLocation, txtEventName);
    }
    // Only reached via a break, so id names the first required child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
