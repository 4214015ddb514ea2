/*
 * Binds the fragment_settings layout to twenty views found by id plus its RelativeLayout root:
 * seven LinearLayout rows, five Switch views, seven TextViews and a ScrollView from the imported
 * parallax library. Both inflate methods lead to bind, which looks up each id in a fixed order,
 * stops at the first one that is absent and throws with its resource name. On success bind passes
 * everything to the private constructor. The root fills two fields, rootView and rlContainer, so
 * both always refer to the same object.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.parallax.ScrollView;
import com.galmelio.androidapps.galmelio.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Same object as rlContainer, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAttributions;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llManagePaymentCards;

  @NonNull
  public final LinearLayout llRateApp;

  @NonNull
  public final LinearLayout llReportBug;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llVisitGalmelio;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Typed as the parallax library's ScrollView, not android.widget.ScrollView, so the view
   * carrying the scroller id in the layout must be that class.
   */
  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final Switch switchFriendActicityAlert;

  @NonNull
  public final Switch switchOnsaleReminders;

  @NonNull
  public final Switch switchTrackMe;

  @NonNull
  public final Switch switchTrackedArtistAlert;

  @NonNull
  public final Switch switchTrackedBrandAlert;

  @NonNull
  public final TextView txtAttributions;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtManagePaymentCards;

  @NonNull
  public final TextView txtRateApp;

  @NonNull
  public final TextView txtReportBug;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtVisitGalmelio;

  /**
   * Argument order must match the call in bind. Many neighbouring parameters share a type, so a
   * swap would still compile but bind the wrong views to the fields.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAttributions, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llManagePaymentCards, @NonNull LinearLayout llRateApp,
      @NonNull LinearLayout llReportBug, @NonNull LinearLayout llTerms,
      @NonNull LinearLayout llVisitGalmelio, @NonNull RelativeLayout rlContainer,
      @NonNull ScrollView scroller, @NonNull Switch switchFriendActicityAlert,
      @NonNull Switch switchOnsaleReminders, @NonNull Switch switchTrackMe,
      @NonNull Switch switchTrackedArtistAlert, @NonNull Switch switchTrackedBrandAlert,
      @NonNull TextView txtAttributions, @NonNull TextView txtLogout,
      @NonNull TextView txtManagePaymentCards, @NonNull TextView txtRateApp,
      @NonNull TextView txtReportBug, @NonNull TextView txtTerms,
      @NonNull TextView txtVisitGalmelio) {
    this.rootView = rootView;
    this.llAttributions = llAttributions;
    this.llLogout = llLogout;
    this.llManagePaymentCards = llManagePaymentCards;
    this.llRateApp = llRateApp;
    this.llReportBug = llReportBug;
    this.llTerms = llTerms;
    this.llVisitGalmelio = llVisitGalmelio;
    this.rlContainer = rlContainer;
    this.scroller = scroller;
    this.switchFriendActicityAlert = switchFriendActicityAlert;
    this.switchOnsaleReminders = switchOnsaleReminders;
    this.switchTrackMe = switchTrackMe;
    this.switchTrackedArtistAlert = switchTrackedArtistAlert;
    this.switchTrackedBrandAlert = switchTrackedBrandAlert;
    this.txtAttributions = txtAttributions;
    this.txtLogout = txtLogout;
    this.txtManagePaymentCards = txtManagePaymentCards;
    this.txtRateApp = txtRateApp;
    this.txtReportBug = txtReportBug;
    this.txtTerms = txtTerms;
    this.txtVisitGalmelio = txtVisitGalmelio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root, which is what bind and getRoot
    // expect. The parent, if any, only lends layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order decides which id is named when several are missing: llAttributions is checked
    // first and txtVisitGalmelio last.
    missingId: {
      id = R.id.ll_attributions;
      LinearLayout llAttributions = rootView.findViewById(id);
      if (llAttributions == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_manage_payment_cards;
      LinearLayout llManagePaymentCards = rootView.findViewById(id);
      if (llManagePaymentCards == null) {
        break missingId;
      }

      id = R.id.ll_rate_app;
      LinearLayout llRateApp = rootView.findViewById(id);
      if (llRateApp == null) {
        break missingId;
      }

      id = R.id.ll_report_bug;
      LinearLayout llReportBug = rootView.findViewById(id);
      if (llReportBug == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = rootView.findViewById(id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.ll_visit_galmelio;
      LinearLayout llVisitGalmelio = rootView.findViewById(id);
      if (llVisitGalmelio == null) {
        break missingId;
      }

      // The root is cast partway through, not at the end. A root that is not a RelativeLayout
      // throws ClassCastException here, before scroller and the later ids are checked, so any of
      // those that are missing go unreported in that case.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.scroller;
      // findViewById casts to the parallax ScrollView at this assignment. A platform ScrollView
      // with this id would throw ClassCastException rather than the missing-view error.
      ScrollView scroller = rootView.findViewById(id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.switch_friend_acticity_alert;
      // The switch lookups only locate the views; this class never reads or changes their checked
      // state.
      Switch switchFriendActicityAlert = rootView.findViewById(id);
      if (switchFriendActicityAlert == null) {
        break missingId;
      }

      id = R.id.switch_onsale_reminders;
      Switch switchOnsaleReminders = rootView.findViewById(id);
      if (switchOnsaleReminders == null) {
        break missingId;
      }

      id = R.id.switch_track_me;
      Switch switchTrackMe = rootView.findViewById(id);
      if (switchTrackMe == null) {
        break missingId;
      }

      id = R.id.switch_tracked_artist_alert;
      Switch switchTrackedArtistAlert = rootView.findViewById(id);
      if (switchTrackedArtistAlert == null) {
        break missingId;
      }

      id = R.id.switch_tracked_brand_alert;
      Switch switchTrackedBrandAlert = rootView.findViewById(id);
      if (switchTrackedBrandAlert == null) {
        break missingId;
      }

      id = R.id.txt_attributions;
      TextView txtAttributions = rootView.findViewById(id);
      if (txtAttributions == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      TextView txtLogout = rootView.findViewById(id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txt_manage_payment_cards;
      TextView txtManagePaymentCards = rootView.findViewById(id);
      if (txtManagePaymentCards == null) {
        break missingId;
      }

      id = R.id.txt_rate_app;
      TextView txtRateApp = rootView.findViewById(id);
      if (txtRateApp == null) {
        break missingId;
      }

      id = R.id.txt_report_bug;
      TextView txtReportBug = rootView.findViewById(id);
      if (txtReportBug == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextView txtTerms = rootView.findViewById(id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txt_visit_galmelio;
      TextView txtVisitGalmelio = rootView.findViewById(id);
      if (txtVisitGalmelio == null) {
        break missingId;
      }

      // rlContainer is passed twice, once as rootView and once as the rlContainer field. The order
      // must line up with the constructor's parameters.
      return new FragmentSettingsBinding(rlContainer, llAttributions, llLogout,
          llManagePaymentCards, llRateApp, llReportBug, llTerms, llVisitGalmelio, rlContainer,
          scroller, switchFriendActicityAlert, switchOnsaleReminders, switchTrackMe,
          switchTrackedArtistAlert, switchTrackedBrandAlert, txtAttributions, txtLogout,
          txtManagePaymentCards, txtRateApp, txtReportBug, txtTerms, txtVisitGalmelio);
    }
    // id still holds the value set just before the failed lookup. For example, it is
    // R.id.switch_track_me if only that switch is absent, because every earlier lookup passed.
    // getResourceName expands it to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
