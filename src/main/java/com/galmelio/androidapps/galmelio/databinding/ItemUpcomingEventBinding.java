/*
 * Builds a typed binding for item_upcoming_event in two stages: inflate creates the view tree, and
 * bind resolves the children. bind looks up each child by id in a fixed order and breaks out at
 * the first one it cannot find, then throws with that id's resource name. The binding only holds
 * references and sets nothing on the views.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

/**
 * Typed references to the thirteen child views of item_upcoming_event. Every one is required, and
 * the root is a LinearLayout.
 */
public final class ItemUpcomingEventBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as LinearLayout because bind casts the view it is given to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RoundedImageView imgPreview;

  @NonNull
  public final LinearLayout layInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextViewDefaultFont tvName;

  @NonNull
  public final TextView tvNewTag;

  @NonNull
  public final TextView tvRepsInfo;

  @NonNull
  public final CircularProgressIndicator pbLoader;

  @NonNull
  public final TextViewDefaultFont btnShowMore;

  @NonNull
  public final ConstraintLayout btnReload;

  @NonNull
  public final TextViewDefaultFont tvReloadDescription;

  /**
   * The constructor is private, so the only way to get an instance is through bind, and that
   * method calls it only after every lookup has succeeded.
   */
  private ItemUpcomingEventBinding(@NonNull LinearLayout rootView, @NonNull TextView btnShare,
      @NonNull ImageView imgArrow, @NonNull RoundedImageView imgPreview,
      @NonNull LinearLayout layInfo, @NonNull TextView tvDate, @NonNull TextView tvLocation,
      @NonNull TextViewDefaultFont tvName, @NonNull TextView tvNewTag,
      @NonNull TextView tvRepsInfo, @NonNull CircularProgressIndicator pbLoader,
      @NonNull TextViewDefaultFont btnShowMore, @NonNull ConstraintLayout btnReload,
      @NonNull TextViewDefaultFont tvReloadDescription) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imgArrow = imgArrow;
    this.imgPreview = imgPreview;
    this.layInfo = layInfo;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNewTag = tvNewTag;
    this.tvRepsInfo = tvRepsInfo;
    this.pbLoader = pbLoader;
    this.btnShowMore = btnShowMore;
    this.btnReload = btnReload;
    this.tvReloadDescription = tvReloadDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot turn the root's layout_ attributes into
    // LayoutParams, so those attributes are ignored if the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that matching LayoutParams are still built.
    // Attaching is then done separately below, which keeps bind working on a view that is not yet
    // in the parent.
    View root = inflater.inflate(R.layout.item_upcoming_event, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with a null parent this line throws
      // NullPointerException, even though the parameter is marked @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingEventBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up at that moment, so after a break it names the view
    // that was missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.btn_share;
      // The search covers the root's descendants and returns null when no view has this id. The
      // generic return type means a view of another class fails with ClassCastException at this
      // assignment instead.
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_preview;
      RoundedImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.lay_info;
      LinearLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewDefaultFont tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_tag;
      TextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tv_reps_info;
      TextView tvRepsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRepsInfo == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      CircularProgressIndicator pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.btn_show_more;
      TextViewDefaultFont btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      ConstraintLayout btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.tv_reload_description;
      TextViewDefaultFont tvReloadDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReloadDescription == null) {
        break missingId;
      }

      // The order of lookups decides which view the error names. For example, if both tv_date and
      // tv_name are absent, the break happens at tv_date, which is checked first, and only tv_date
      // is reported.
      return new ItemUpcomingEventBinding((LinearLayout) rootView, btnShare, imgArrow, imgPreview,
          layInfo, tvDate, tvLocation, tvName, tvNewTag, tvRepsInfo, pbLoader, btnShowMore,
          btnReload, tvReloadDescription);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so a missing tv_date
    // is reported with a name ending in :id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
