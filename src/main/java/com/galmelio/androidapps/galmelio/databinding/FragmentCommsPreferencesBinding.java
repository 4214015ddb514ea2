/*
 * Holds typed references to nine views of a LinearLayout-rooted layout: an AppCompatImageView, a
 * LinearLayout, a ConstraintLayout, a SwitchCompat and five TextViewDefaultFont views. Both
 * inflate overloads inflate the layout resource and pass the tree to bind, which can also be
 * called directly on an existing tree. bind requires all nine children and throws on the first one
 * it cannot find, so a holder is never built with a missing view.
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

public final class FragmentCommsPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and non-null once bind returns, so callers can use them without null
   * checks.
   */
  @NonNull
  public final AppCompatImageView imgBannerIcon;

  @NonNull
  public final LinearLayout layEmail;

  @NonNull
  public final ConstraintLayout layNotificationsDeniedBanner;

  @NonNull
  public final SwitchCompat swNotifications;

  @NonNull
  public final TextViewDefaultFont tvBannerText;

  @NonNull
  public final TextViewDefaultFont tvBannerTitle;

  @NonNull
  public final TextViewDefaultFont tvEmail;

  @NonNull
  public final TextViewDefaultFont tvNotificationsDescription;

  @NonNull
  public final TextViewDefaultFont tvNotificationsTitle;

  private FragmentCommsPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBannerIcon, @NonNull LinearLayout layEmail,
      @NonNull ConstraintLayout layNotificationsDeniedBanner, @NonNull SwitchCompat swNotifications,
      @NonNull TextViewDefaultFont tvBannerText, @NonNull TextViewDefaultFont tvBannerTitle,
      @NonNull TextViewDefaultFont tvEmail,
      @NonNull TextViewDefaultFont tvNotificationsDescription,
      @NonNull TextViewDefaultFont tvNotificationsTitle) {
    this.rootView = rootView;
    this.imgBannerIcon = imgBannerIcon;
    this.layEmail = layEmail;
    this.layNotificationsDeniedBanner = layNotificationsDeniedBanner;
    this.swNotifications = swNotifications;
    this.tvBannerText = tvBannerText;
    this.tvBannerTitle = tvBannerTitle;
    this.tvEmail = tvEmail;
    this.tvNotificationsDescription = tvNotificationsDescription;
    this.tvNotificationsTitle = tvNotificationsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommsPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root is returned detached and without
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommsPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters during inflation; attaching is then done
    // explicitly, and attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_comms_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommsPreferencesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Nine lookups run in field order, from img_banner_icon to tv_notifications_title; if
    // lay_email and tv_email were both absent, the exception would name lay_email because it is
    // checked first.
    missingId: {
      id = R.id.img_banner_icon;
      AppCompatImageView imgBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerIcon == null) {
        break missingId;
      }

      id = R.id.lay_email;
      LinearLayout layEmail = ViewBindings.findChildViewById(rootView, id);
      if (layEmail == null) {
        break missingId;
      }

      id = R.id.lay_notifications_denied_banner;
      ConstraintLayout layNotificationsDeniedBanner = ViewBindings.findChildViewById(rootView, id);
      if (layNotificationsDeniedBanner == null) {
        break missingId;
      }

      id = R.id.sw_notifications;
      SwitchCompat swNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swNotifications == null) {
        break missingId;
      }

      id = R.id.tv_banner_text;
      // The lookup's generic result is cast to TextViewDefaultFont on assignment, so a view of
      // another class under this id fails with ClassCastException instead of being reported as
      // missing.
      TextViewDefaultFont tvBannerText = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerText == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextViewDefaultFont tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextViewDefaultFont tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_notifications_description;
      TextViewDefaultFont tvNotificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsDescription == null) {
        break missingId;
      }

      id = R.id.tv_notifications_title;
      TextViewDefaultFont tvNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsTitle == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new FragmentCommsPreferencesBinding((LinearLayout) rootView, imgBannerIcon, layEmail,
          layNotificationsDeniedBanner, swNotifications, tvBannerText, tvBannerTitle, tvEmail,
          tvNotificationsDescription, tvNotificationsTitle);
    }
    // The message carries the full resource name of the id the block left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
