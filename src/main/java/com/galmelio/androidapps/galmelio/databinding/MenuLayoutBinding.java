/*
 * Binds the side menu layout: avatar, user name, unread message counter, version text, and the
 * container and label of each menu entry. Both inflate methods build the view tree and pass its
 * root to bind. bind checks the children in a fixed order and throws a NullPointerException naming
 * the first absent id; otherwise it builds the binding. The root itself serves as the menu
 * container, so llMenuContainer and getRoot return the same view, and every field refers to a view
 * in that one inflated tree.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.autofit.AutofitTextView;
import com.galmelio.androidapps.galmelio.customview.CircleImageView;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class MenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUnreadMessageNb;

  @NonNull
  public final CircleImageView imgAvatar;

  /**
   * Typed as a LinearLayout despite its img prefix, so treat it as a container and not as an image
   * view.
   */
  @NonNull
  public final LinearLayout imgBackgroundAvatar;

  @NonNull
  public final LinearLayout llArtistsContainer;

  @NonNull
  public final LinearLayout llBrandsContainer;

  @NonNull
  public final LinearLayout llEventsContainer;

  @NonNull
  public final LinearLayout llHelpContainer;

  /**
   * Never looked up by id; bind fills it with the root view, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llMenuContainer;

  @NonNull
  public final LinearLayout llProfileContainer;

  @NonNull
  public final LinearLayout llRepContainer;

  @NonNull
  public final LinearLayout llSettingsContainer;

  @NonNull
  public final LinearLayout llTicketsContainer;

  @NonNull
  public final TextViewDefaultFont txtMenuArtists;

  @NonNull
  public final TextViewDefaultFont txtMenuBrands;

  @NonNull
  public final TextViewDefaultFont txtMenuEvents;

  @NonNull
  public final TextViewDefaultFont txtMenuHelp;

  @NonNull
  public final TextViewDefaultFont txtMenuLogOut;

  @NonNull
  public final TextViewDefaultFont txtMenuTickets;

  @NonNull
  public final TextViewDefaultFont txtRepArea;

  /**
   * Declared as the platform TextView, so any TextView subclass placed under this id in the layout
   * satisfies bind.
   */
  @NonNull
  public final TextView txtUnreadMessageNb;

  /**
   * The layout must declare an AutofitTextView under txt_user_name, or the typed assignment in
   * bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AutofitTextView txtUserName;

  @NonNull
  public final TextViewDefaultFont txtVersion;

  /**
   * Private, so only bind creates instances, and each argument has already passed its null check
   * there.
   */
  private MenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUnreadMessageNb, @NonNull CircleImageView imgAvatar,
      @NonNull LinearLayout imgBackgroundAvatar, @NonNull LinearLayout llArtistsContainer,
      @NonNull LinearLayout llBrandsContainer, @NonNull LinearLayout llEventsContainer,
      @NonNull LinearLayout llHelpContainer, @NonNull LinearLayout llMenuContainer,
      @NonNull LinearLayout llProfileContainer, @NonNull LinearLayout llRepContainer,
      @NonNull LinearLayout llSettingsContainer, @NonNull LinearLayout llTicketsContainer,
      @NonNull TextViewDefaultFont txtMenuArtists, @NonNull TextViewDefaultFont txtMenuBrands,
      @NonNull TextViewDefaultFont txtMenuEvents, @NonNull TextViewDefaultFont txtMenuHelp,
      @NonNull TextViewDefaultFont txtMenuLogOut, @NonNull TextViewDefaultFont txtMenuTickets,
      @NonNull TextViewDefaultFont txtRepArea, @NonNull TextView txtUnreadMessageNb,
      @NonNull AutofitTextView txtUserName, @NonNull TextViewDefaultFont txtVersion) {
    this.rootView = rootView;
    this.clUnreadMessageNb = clUnreadMessageNb;
    this.imgAvatar = imgAvatar;
    this.imgBackgroundAvatar = imgBackgroundAvatar;
    this.llArtistsContainer = llArtistsContainer;
    this.llBrandsContainer = llBrandsContainer;
    this.llEventsContainer = llEventsContainer;
    this.llHelpContainer = llHelpContainer;
    this.llMenuContainer = llMenuContainer;
    this.llProfileContainer = llProfileContainer;
    this.llRepContainer = llRepContainer;
    this.llSettingsContainer = llSettingsContainer;
    this.llTicketsContainer = llTicketsContainer;
    this.txtMenuArtists = txtMenuArtists;
    this.txtMenuBrands = txtMenuBrands;
    this.txtMenuEvents = txtMenuEvents;
    this.txtMenuHelp = txtMenuHelp;
    this.txtMenuLogOut = txtMenuLogOut;
    this.txtMenuTickets = txtMenuTickets;
    this.txtRepArea = txtRepArea;
    this.txtUnreadMessageNb = txtUnreadMessageNb;
    this.txtUserName = txtUserName;
    this.txtVersion = txtVersion;
  }

  /**
   * The outermost LinearLayout of the menu; this is the view to add to a parent when inflate was
   * called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attaching off, so the caller owns placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root joins it only when attachToParent is
    // true, and that case needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The first null ends the block, and views after it are never looked up. For example, if both
    // img_avatar and txt_version are absent, only img_avatar is reported, and a second failure can
    // appear only after the first is corrected in the layout.
    missingId: {
      id = R.id.cl_unread_message_nb;
      ConstraintLayout clUnreadMessageNb = rootView.findViewById(id);
      if (clUnreadMessageNb == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_background_avatar;
      LinearLayout imgBackgroundAvatar = rootView.findViewById(id);
      if (imgBackgroundAvatar == null) {
        break missingId;
      }

      id = R.id.ll_artists_container;
      LinearLayout llArtistsContainer = rootView.findViewById(id);
      if (llArtistsContainer == null) {
        break missingId;
      }

      id = R.id.ll_brands_container;
      LinearLayout llBrandsContainer = rootView.findViewById(id);
      if (llBrandsContainer == null) {
        break missingId;
      }

      id = R.id.ll_events_container;
      LinearLayout llEventsContainer = rootView.findViewById(id);
      if (llEventsContainer == null) {
        break missingId;
      }

      id = R.id.ll_help_container;
      LinearLayout llHelpContainer = rootView.findViewById(id);
      if (llHelpContainer == null) {
        break missingId;
      }

      // Taken straight from the root without a lookup and without changing id, so a missing-view
      // report can never name this field. If the root is not a LinearLayout, the cast throws
      // ClassCastException here, before any of the later lookups run.
      LinearLayout llMenuContainer = (LinearLayout) rootView;

      id = R.id.ll_profile_container;
      LinearLayout llProfileContainer = rootView.findViewById(id);
      if (llProfileContainer == null) {
        break missingId;
      }

      id = R.id.ll_rep_container;
      LinearLayout llRepContainer = rootView.findViewById(id);
      if (llRepContainer == null) {
        break missingId;
      }

      id = R.id.ll_settings_container;
      LinearLayout llSettingsContainer = rootView.findViewById(id);
      if (llSettingsContainer == null) {
        break missingId;
      }

      id = R.id.ll_tickets_container;
      LinearLayout llTicketsContainer = rootView.findViewById(id);
      if (llTicketsContainer == null) {
        break missingId;
      }

      id = R.id.txt_menu_artists;
      TextViewDefaultFont txtMenuArtists = rootView.findViewById(id);
      if (txtMenuArtists == null) {
        break missingId;
      }

      id = R.id.txt_menu_brands;
      TextViewDefaultFont txtMenuBrands = rootView.findViewById(id);
      if (txtMenuBrands == null) {
        break missingId;
      }

      id = R.id.txt_menu_events;
      TextViewDefaultFont txtMenuEvents = rootView.findViewById(id);
      if (txtMenuEvents == null) {
        break missingId;
      }

      id = R.id.txt_menu_help;
      TextViewDefaultFont txtMenuHelp = rootView.findViewById(id);
      if (txtMenuHelp == null) {
        break missingId;
      }

      id = R.id.txt_menu_log_out;
      TextViewDefaultFont txtMenuLogOut = rootView.findViewById(id);
      if (txtMenuLogOut == null) {
        break missingId;
      }

      id = R.id.txt_menu_tickets;
      TextViewDefaultFont txtMenuTickets = rootView.findViewById(id);
      if (txtMenuTickets == null) {
        break missingId;
      }

      id = R.id.txt_rep_area;
      TextViewDefaultFont txtRepArea = rootView.findViewById(id);
      if (txtRepArea == null) {
        break missingId;
      }

      id = R.id.txt_unread_message_nb;
      TextView txtUnreadMessageNb = rootView.findViewById(id);
      if (txtUnreadMessageNb == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      AutofitTextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextViewDefaultFont txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llMenuContainer, both the same object.
      return new MenuLayoutBinding((LinearLayout) rootView, clUnreadMessageNb, imgAvatar,
          imgBackgroundAvatar, llArtistsContainer, llBrandsContainer, llEventsContainer,
          llHelpContainer, llMenuContainer, llProfileContainer, llRepContainer, llSettingsContainer,
          llTicketsContainer, txtMenuArtists, txtMenuBrands, txtMenuEvents, txtMenuHelp,
          txtMenuLogOut, txtMenuTickets, txtRepArea, txtUnreadMessageNb, txtUserName, txtVersion);
    }
    // getResourceName gives the full package:type/entry name, so an absent txt_version yields a
    // message ending in id/txt_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
