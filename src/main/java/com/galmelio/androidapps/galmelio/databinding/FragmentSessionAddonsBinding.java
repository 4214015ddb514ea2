/*
 * Binds the fragment_session_addons layout and exposes its views as typed fields: header,
 * description and session date text, an addons RecyclerView, banner icon, title and text views, a
 * ConstraintLayout named layNoAddonsBanner, and plain views named vBannerSeparator and vBlocker.
 * Creation always flows through bind, either on a caller's root view or right after inflate. bind
 * resolves ten views one after another and builds the binding only when all of them exist. Because
 * any missing id ends the sequence with an exception, holders of an instance can use each field
 * without null checks, and getRoot returns the same ConstraintLayout passed to bind.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentSessionAddonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBannerIcon;

  /**
   * This ConstraintLayout is found by id and is distinct from the root ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layNoAddonsBanner;

  @NonNull
  public final RecyclerView rvAddons;

  @NonNull
  public final TextViewDefaultFont tvBannerText;

  @NonNull
  public final TextViewDefaultFont tvBannerTitle;

  @NonNull
  public final TextViewDefaultFont tvDescription;

  @NonNull
  public final TextViewDefaultFont tvHeader;

  @NonNull
  public final TextViewDefaultFont tvSessionDatetime;

  /**
   * Typed as plain View, so only View methods such as visibility and background are available
   * without a cast.
   */
  @NonNull
  public final View vBannerSeparator;

  @NonNull
  public final View vBlocker;

  private FragmentSessionAddonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBannerIcon, @NonNull ConstraintLayout layNoAddonsBanner,
      @NonNull RecyclerView rvAddons, @NonNull TextViewDefaultFont tvBannerText,
      @NonNull TextViewDefaultFont tvBannerTitle, @NonNull TextViewDefaultFont tvDescription,
      @NonNull TextViewDefaultFont tvHeader, @NonNull TextViewDefaultFont tvSessionDatetime,
      @NonNull View vBannerSeparator, @NonNull View vBlocker) {
    this.rootView = rootView;
    this.imgBannerIcon = imgBannerIcon;
    this.layNoAddonsBanner = layNoAddonsBanner;
    this.rvAddons = rvAddons;
    this.tvBannerText = tvBannerText;
    this.tvBannerTitle = tvBannerTitle;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvSessionDatetime = tvSessionDatetime;
    this.vBannerSeparator = vBannerSeparator;
    this.vBlocker = vBlocker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionAddonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root's layout params come from parent
    // without attaching it twice when addView runs below.
    View root = inflater.inflate(R.layout.fragment_session_addons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionAddonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Ten lookups run in declaration order from img_banner_icon to v_blocker. Each succeeds only
    // if a view with that id exists under rootView, and the first failure jumps past the return
    // with id still set to that lookup.
    missingId: {
      id = R.id.img_banner_icon;
      AppCompatImageView imgBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerIcon == null) {
        break missingId;
      }

      id = R.id.lay_no_addons_banner;
      ConstraintLayout layNoAddonsBanner = ViewBindings.findChildViewById(rootView, id);
      if (layNoAddonsBanner == null) {
        break missingId;
      }

      id = R.id.rv_addons;
      RecyclerView rvAddons = ViewBindings.findChildViewById(rootView, id);
      if (rvAddons == null) {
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

      id = R.id.tv_description;
      TextViewDefaultFont tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextViewDefaultFont tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_session_datetime;
      TextViewDefaultFont tvSessionDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionDatetime == null) {
        break missingId;
      }

      id = R.id.v_banner_separator;
      View vBannerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBannerSeparator == null) {
        break missingId;
      }

      // This is the last check. A layout missing only v_blocker passes nine lookups and still
      // throws, naming v_blocker, so no partial binding is ever built.
      id = R.id.v_blocker;
      View vBlocker = ViewBindings.findChildViewById(rootView, id);
      if (vBlocker == null) {
        break missingId;
      }

      return new FragmentSessionAddonsBinding((ConstraintLayout) rootView, imgBannerIcon,
          layNoAddonsBanner, rvAddons, tvBannerText, tvBannerTitle, tvDescription, tvHeader,
          tvSessionDatetime, vBannerSeparator, vBlocker);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
