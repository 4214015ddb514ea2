/*
 * Binds the notification preferences layout: a LinearLayout root with an image, a ConstraintLayout
 * banner, six SwitchCompat toggles and two TextViewDefaultFont labels. inflate builds the tree
 * from fragment_notification_preferences and optionally attaches it. bind then resolves the ten
 * children by id, one after another, and passes them with the root to the private constructor.
 * Because bind leaves at the first null lookup, an instance exists only when all ten views were
 * found.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

/**
 * Every field is final and set once in the constructor, so a binding reflects the views present at
 * bind time and is not refreshed if the tree changes later.
 */
public final class FragmentNotificationPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBannerIcon;

  @NonNull
  public final ConstraintLayout layNotificationsDeniedBanner;

  @NonNull
  public final SwitchCompat swArtistAlert;

  @NonNull
  public final SwitchCompat swBrandAlert;

  @NonNull
  public final SwitchCompat swFriendActicityAlert;

  @NonNull
  public final SwitchCompat swOnsaleReminders;

  @NonNull
  public final SwitchCompat swRemindMe;

  @NonNull
  public final SwitchCompat swWaitingList;

  @NonNull
  public final TextViewDefaultFont tvBannerText;

  @NonNull
  public final TextViewDefaultFont tvBannerTitle;

  private FragmentNotificationPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBannerIcon,
      @NonNull ConstraintLayout layNotificationsDeniedBanner, @NonNull SwitchCompat swArtistAlert,
      @NonNull SwitchCompat swBrandAlert, @NonNull SwitchCompat swFriendActicityAlert,
      @NonNull SwitchCompat swOnsaleReminders, @NonNull SwitchCompat swRemindMe,
      @NonNull SwitchCompat swWaitingList, @NonNull TextViewDefaultFont tvBannerText,
      @NonNull TextViewDefaultFont tvBannerTitle) {
    this.rootView = rootView;
    this.imgBannerIcon = imgBannerIcon;
    this.layNotificationsDeniedBanner = layNotificationsDeniedBanner;
    this.swArtistAlert = swArtistAlert;
    this.swBrandAlert = swBrandAlert;
    this.swFriendActicityAlert = swFriendActicityAlert;
    this.swOnsaleReminders = swOnsaleReminders;
    this.swRemindMe = swRemindMe;
    this.swWaitingList = swWaitingList;
    this.tvBannerText = tvBannerText;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only provides layout params here. Attaching happens on the next
    // line, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_notification_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookups run in a fixed order. Once an id is absent, later ids such as the switches are
      // never searched.
      id = R.id.img_banner_icon;
      AppCompatImageView imgBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerIcon == null) {
        break missingId;
      }

      id = R.id.lay_notifications_denied_banner;
      // The assignment to ConstraintLayout performs the type check. A view with this id but of
      // another type raises ClassCastException here instead of the missing-view error.
      ConstraintLayout layNotificationsDeniedBanner = ViewBindings.findChildViewById(rootView, id);
      if (layNotificationsDeniedBanner == null) {
        break missingId;
      }

      id = R.id.sw_artist_alert;
      SwitchCompat swArtistAlert = ViewBindings.findChildViewById(rootView, id);
      if (swArtistAlert == null) {
        break missingId;
      }

      id = R.id.sw_brand_alert;
      SwitchCompat swBrandAlert = ViewBindings.findChildViewById(rootView, id);
      if (swBrandAlert == null) {
        break missingId;
      }

      // The id is used exactly as it is spelled in the layout. Renaming it there without updating
      // this R.id reference breaks the build.
      id = R.id.sw_friend_acticity_alert;
      SwitchCompat swFriendActicityAlert = ViewBindings.findChildViewById(rootView, id);
      if (swFriendActicityAlert == null) {
        break missingId;
      }

      id = R.id.sw_onsale_reminders;
      SwitchCompat swOnsaleReminders = ViewBindings.findChildViewById(rootView, id);
      if (swOnsaleReminders == null) {
        break missingId;
      }

      id = R.id.sw_remind_me;
      SwitchCompat swRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (swRemindMe == null) {
        break missingId;
      }

      id = R.id.sw_waiting_list;
      SwitchCompat swWaitingList = ViewBindings.findChildViewById(rootView, id);
      if (swWaitingList == null) {
        break missingId;
      }

      id = R.id.tv_banner_text;
      TextViewDefaultFont tvBannerText = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerText == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextViewDefaultFont tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Six of them share the SwitchCompat
      // type, so swapping two would still compile but bind the wrong switches.
      return new FragmentNotificationPreferencesBinding((LinearLayout) rootView, imgBannerIcon,
          layNotificationsDeniedBanner, swArtistAlert, swBrandAlert, swFriendActicityAlert,
          swOnsaleReminders, swRemindMe, swWaitingList, tvBannerText, tvBannerTitle);
    }
    // For example, with every view present except sw_remind_me, id holds R.id.sw_remind_me here
    // and the message ends in ":id/sw_remind_me".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
