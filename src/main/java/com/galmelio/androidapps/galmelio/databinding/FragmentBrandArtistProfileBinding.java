/*
 * Binds the fragment_brand_artist_profile layout to 47 typed child-view fields plus its
 * FrameLayout root. Callers reach the header, profile buttons, stats, upcoming-events list and
 * latest-news list through these fields without findViewById. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up each child by ID in a fixed
 * sequence, stops at the first one that is absent and throws a NullPointerException naming it.
 * bind calls the private constructor only when every lookup succeeds, so a returned binding has no
 * null field, and the object holds no state beyond these references.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

/**
 * Holds strong references to all bound views, so keeping a binding after its view tree is
 * discarded keeps that whole tree in memory.
 */
public final class FragmentBrandArtistProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as the project's TextViewDefaultFont rather than a Button, so the layout element under
   * btn_follow must be of that class or the lookup in bind fails.
   */
  @NonNull
  public final TextViewDefaultFont btnFollow;

  @NonNull
  public final ImageView btnListenOnSpotify;

  @NonNull
  public final ImageView btnNotify;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView btnReadMore;

  /**
   * A ConstraintLayout, not a Button, serves as the reload control, so any click listener for
   * reloading goes on this container.
   */
  @NonNull
  public final ConstraintLayout btnReloadUpcomingEvents;

  @NonNull
  public final TextViewDefaultFont btnRepBrand;

  @NonNull
  public final TextViewDefaultFont btnRepShare;

  @NonNull
  public final ImageView btnShare;

  /**
   * A ConstraintLayout Guideline only positions constrained siblings and draws nothing, yet bind
   * still requires it; removing it from the layout makes binding throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgBlurredBg;

  @NonNull
  public final ImageView imgFollowers;

  @NonNull
  public final ImageView imgPopularity;

  @NonNull
  public final ImageView imgPreviousEvents;

  @NonNull
  public final ImageView imgProfile;

  /**
   * The only image field typed as AppCompatImageView; the other image fields are plain ImageView,
   * so the layout element for img_retry must be an AppCompatImageView or a subclass.
   */
  @NonNull
  public final AppCompatImageView imgRetry;

  @NonNull
  public final ImageView imgUpcomingEvents;

  @NonNull
  public final LinearLayout layFollowing;

  @NonNull
  public final ConstraintLayout layHeader;

  @NonNull
  public final FrameLayout layListenOnSpotify;

  @NonNull
  public final FrameLayout layPlay;

  @NonNull
  public final LinearLayout layProfileButtons;

  @NonNull
  public final ConstraintLayout layStats;

  @NonNull
  public final LinearLayout layUpcomingEventsTitle;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar pbTrackPreparation;

  /**
   * Typed as the Material library's CircularProgressIndicator, unlike pbTrackPreparation above,
   * which is a platform ProgressBar.
   */
  @NonNull
  public final CircularProgressIndicator pbUpcomingEvents;

  /**
   * Both RecyclerViews show nothing until a layout manager and an adapter are set, in the layout
   * or in code; bind only finds them.
   */
  @NonNull
  public final RecyclerView rvLatestNews;

  @NonNull
  public final RecyclerView rvUpcomingEvents;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextViewDefaultFont tvCountOfNewEvents;

  /**
   * Typed as plain TextView, like btnReadMore, while most other text fields use
   * TextViewDefaultFont; the layout element types must match these declarations.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextViewDefaultFont tvFollowers;

  @NonNull
  public final TextViewDefaultFont tvGenres;

  @NonNull
  public final TextViewDefaultFont tvLatestNewsTitle;

  @NonNull
  public final TextViewDefaultFont tvName;

  @NonNull
  public final TextViewDefaultFont tvNoUpcomingEvents;

  @NonNull
  public final TextViewDefaultFont tvPopularity;

  @NonNull
  public final TextViewDefaultFont tvPreviousEvents;

  @NonNull
  public final TextViewDefaultFont tvRetryTitle;

  @NonNull
  public final TextViewDefaultFont tvUpcomingEvents;

  @NonNull
  public final TextViewDefaultFont tvUpcomingEventsTitle;

  @NonNull
  public final CardView vProfileHolder;

  /**
   * vSeparator and viewOverlay are typed as plain View, so any element under these IDs satisfies
   * bind, but callers get only View methods without a cast.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final View viewOverlay;

  /**
   * Private and called only from bind. Many parameters share a type (ImageView,
   * TextViewDefaultFont, LinearLayout), so swapping two arguments in bind's call still compiles
   * and silently binds the wrong view. Keep the parameter order, these assignments and that
   * argument list in step.
   */
  private FragmentBrandArtistProfileBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextViewDefaultFont btnFollow, @NonNull ImageView btnListenOnSpotify,
      @NonNull ImageView btnNotify, @NonNull ImageView btnPlay, @NonNull TextView btnReadMore,
      @NonNull ConstraintLayout btnReloadUpcomingEvents, @NonNull TextViewDefaultFont btnRepBrand,
      @NonNull TextViewDefaultFont btnRepShare, @NonNull ImageView btnShare,
      @NonNull Guideline guideline, @NonNull ImageView imgBackground,
      @NonNull ImageView imgBlurredBg, @NonNull ImageView imgFollowers,
      @NonNull ImageView imgPopularity, @NonNull ImageView imgPreviousEvents,
      @NonNull ImageView imgProfile, @NonNull AppCompatImageView imgRetry,
      @NonNull ImageView imgUpcomingEvents, @NonNull LinearLayout layFollowing,
      @NonNull ConstraintLayout layHeader, @NonNull FrameLayout layListenOnSpotify,
      @NonNull FrameLayout layPlay, @NonNull LinearLayout layProfileButtons,
      @NonNull ConstraintLayout layStats, @NonNull LinearLayout layUpcomingEventsTitle,
      @NonNull LinearLayout llMain, @NonNull ProgressBar pbTrackPreparation,
      @NonNull CircularProgressIndicator pbUpcomingEvents, @NonNull RecyclerView rvLatestNews,
      @NonNull RecyclerView rvUpcomingEvents, @NonNull NestedScrollView scrollView,
      @NonNull TextViewDefaultFont tvCountOfNewEvents, @NonNull TextView tvDescription,
      @NonNull TextViewDefaultFont tvFollowers, @NonNull TextViewDefaultFont tvGenres,
      @NonNull TextViewDefaultFont tvLatestNewsTitle, @NonNull TextViewDefaultFont tvName,
      @NonNull TextViewDefaultFont tvNoUpcomingEvents, @NonNull TextViewDefaultFont tvPopularity,
      @NonNull TextViewDefaultFont tvPreviousEvents, @NonNull TextViewDefaultFont tvRetryTitle,
      @NonNull TextViewDefaultFont tvUpcomingEvents,
      @NonNull TextViewDefaultFont tvUpcomingEventsTitle, @NonNull CardView vProfileHolder,
      @NonNull View vSeparator, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFollow = btnFollow;
    this.btnListenOnSpotify = btnListenOnSpotify;
    this.btnNotify = btnNotify;
    this.btnPlay = btnPlay;
    this.btnReadMore = btnReadMore;
    this.btnReloadUpcomingEvents = btnReloadUpcomingEvents;
    this.btnRepBrand = btnRepBrand;
    this.btnRepShare = btnRepShare;
    this.btnShare = btnShare;
    this.guideline = guideline;
    this.imgBackground = imgBackground;
    this.imgBlurredBg = imgBlurredBg;
    this.imgFollowers = imgFollowers;
    this.imgPopularity = imgPopularity;
    this.imgPreviousEvents = imgPreviousEvents;
    this.imgProfile = imgProfile;
    this.imgRetry = imgRetry;
    this.imgUpcomingEvents = imgUpcomingEvents;
    this.layFollowing = layFollowing;
    this.layHeader = layHeader;
    this.layListenOnSpotify = layListenOnSpotify;
    this.layPlay = layPlay;
    this.layProfileButtons = layProfileButtons;
    this.layStats = layStats;
    this.layUpcomingEventsTitle = layUpcomingEventsTitle;
    this.llMain = llMain;
    this.pbTrackPreparation = pbTrackPreparation;
    this.pbUpcomingEvents = pbUpcomingEvents;
    this.rvLatestNews = rvLatestNews;
    this.rvUpcomingEvents = rvUpcomingEvents;
    this.scrollView = scrollView;
    this.tvCountOfNewEvents = tvCountOfNewEvents;
    this.tvDescription = tvDescription;
    this.tvFollowers = tvFollowers;
    this.tvGenres = tvGenres;
    this.tvLatestNewsTitle = tvLatestNewsTitle;
    this.tvName = tvName;
    this.tvNoUpcomingEvents = tvNoUpcomingEvents;
    this.tvPopularity = tvPopularity;
    this.tvPreviousEvents = tvPreviousEvents;
    this.tvRetryTitle = tvRetryTitle;
    this.tvUpcomingEvents = tvUpcomingEvents;
    this.tvUpcomingEventsTitle = tvUpcomingEventsTitle;
    this.vProfileHolder = vProfileHolder;
    this.vSeparator = vSeparator;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // bind casts the root to FrameLayout before construction, so this return type holds for every
    // instance.
    return rootView;
  }

  @NonNull
  public static FragmentBrandArtistProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandArtistProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done by hand below, because inflating with attach set to true returns the parent instead
    // of the layout's root, and bind must receive the layout's root.
    View root = inflater.inflate(R.layout.fragment_brand_artist_profile, parent, false);
    // A true attachToParent with a null parent makes addView run on null and throw, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandArtistProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID left in id.
    int id;
    missingId: {
      // Lookups run in this fixed sequence, so when several IDs are absent the exception reports
      // only the earliest. For example, with btn_back present but btn_follow and btn_share both
      // absent, id holds R.id.btn_follow at the break and the message names btn_follow.
      id = R.id.btn_back;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // never rootView itself. If rootView is not a ViewGroup, this first lookup already returns
      // null and the error names btn_back.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextViewDefaultFont btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_listen_on_spotify;
      ImageView btnListenOnSpotify = ViewBindings.findChildViewById(rootView, id);
      if (btnListenOnSpotify == null) {
        break missingId;
      }

      id = R.id.btn_notify;
      ImageView btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_read_more;
      TextView btnReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.btn_reload_upcoming_events;
      ConstraintLayout btnReloadUpcomingEvents = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadUpcomingEvents == null) {
        break missingId;
      }

      id = R.id.btn_rep_brand;
      TextViewDefaultFont btnRepBrand = ViewBindings.findChildViewById(rootView, id);
      if (btnRepBrand == null) {
        break missingId;
      }

      id = R.id.btn_rep_share;
      TextViewDefaultFont btnRepShare = ViewBindings.findChildViewById(rootView, id);
      if (btnRepShare == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The lookup's generic result is cast to the declared type at this assignment. An element of
      // another class under this ID therefore fails with ClassCastException, not with the
      // missing-view exception below.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_blurred_bg;
      ImageView imgBlurredBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurredBg == null) {
        break missingId;
      }

      id = R.id.img_followers;
      ImageView imgFollowers = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowers == null) {
        break missingId;
      }

      id = R.id.img_popularity;
      ImageView imgPopularity = ViewBindings.findChildViewById(rootView, id);
      if (imgPopularity == null) {
        break missingId;
      }

      id = R.id.img_previous_events;
      ImageView imgPreviousEvents = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviousEvents == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_retry;
      // Same check-and-break pattern as every other lookup. Each new view added to the layout
      // needs its own block here, a field, a constructor parameter and an argument in the final
      // call.
      AppCompatImageView imgRetry = ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      id = R.id.img_upcoming_events;
      ImageView imgUpcomingEvents = ViewBindings.findChildViewById(rootView, id);
      if (imgUpcomingEvents == null) {
        break missingId;
      }

      id = R.id.lay_following;
      LinearLayout layFollowing = ViewBindings.findChildViewById(rootView, id);
      if (layFollowing == null) {
        break missingId;
      }

      id = R.id.lay_header;
      ConstraintLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_listen_on_spotify;
      FrameLayout layListenOnSpotify = ViewBindings.findChildViewById(rootView, id);
      if (layListenOnSpotify == null) {
        break missingId;
      }

      id = R.id.lay_play;
      FrameLayout layPlay = ViewBindings.findChildViewById(rootView, id);
      if (layPlay == null) {
        break missingId;
      }

      id = R.id.lay_profile_buttons;
      LinearLayout layProfileButtons = ViewBindings.findChildViewById(rootView, id);
      if (layProfileButtons == null) {
        break missingId;
      }

      id = R.id.lay_stats;
      ConstraintLayout layStats = ViewBindings.findChildViewById(rootView, id);
      if (layStats == null) {
        break missingId;
      }

      id = R.id.lay_upcoming_events_title;
      LinearLayout layUpcomingEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layUpcomingEventsTitle == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.pb_track_preparation;
      ProgressBar pbTrackPreparation = ViewBindings.findChildViewById(rootView, id);
      if (pbTrackPreparation == null) {
        break missingId;
      }

      id = R.id.pb_upcoming_events;
      // A CircularProgressIndicator is required here; a plain ProgressBar under pb_upcoming_events
      // would fail the cast at this assignment.
      CircularProgressIndicator pbUpcomingEvents = ViewBindings.findChildViewById(rootView, id);
      if (pbUpcomingEvents == null) {
        break missingId;
      }

      id = R.id.rv_latest_news;
      RecyclerView rvLatestNews = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestNews == null) {
        break missingId;
      }

      id = R.id.rv_upcoming_events;
      RecyclerView rvUpcomingEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcomingEvents == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The declared NestedScrollView type is checked at this assignment, so changing the layout's
      // scroll container to another class breaks binding.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_count_of_new_events;
      TextViewDefaultFont tvCountOfNewEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOfNewEvents == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      TextViewDefaultFont tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_genres;
      TextViewDefaultFont tvGenres = ViewBindings.findChildViewById(rootView, id);
      if (tvGenres == null) {
        break missingId;
      }

      id = R.id.tv_latest_news_title;
      TextViewDefaultFont tvLatestNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewDefaultFont tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_upcoming_events;
      TextViewDefaultFont tvNoUpcomingEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUpcomingEvents == null) {
        break missingId;
      }

      id = R.id.tv_popularity;
      TextViewDefaultFont tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.tv_previous_events;
      TextViewDefaultFont tvPreviousEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousEvents == null) {
        break missingId;
      }

      id = R.id.tv_retry_title;
      TextViewDefaultFont tvRetryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryTitle == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_events;
      TextViewDefaultFont tvUpcomingEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingEvents == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_events_title;
      TextViewDefaultFont tvUpcomingEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingEventsTitle == null) {
        break missingId;
      }

      id = R.id.v_profile_holder;
      CardView vProfileHolder = ViewBindings.findChildViewById(rootView, id);
      if (vProfileHolder == null) {
        break missingId;
      }

      id = R.id.v_separator;
      // Typed as View, so this lookup fails only when the ID is absent, never on the element's
      // class.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // Reached only after all 47 lookups returned non-null. The argument order must match the
      // constructor's parameter order exactly, since a mismatch between two views of the same type
      // is not a compile error.
      return new FragmentBrandArtistProfileBinding((FrameLayout) rootView, btnBack, btnFollow,
          btnListenOnSpotify, btnNotify, btnPlay, btnReadMore, btnReloadUpcomingEvents, btnRepBrand,
          btnRepShare, btnShare, guideline, imgBackground, imgBlurredBg, imgFollowers,
          imgPopularity, imgPreviousEvents, imgProfile, imgRetry, imgUpcomingEvents, layFollowing,
          layHeader, layListenOnSpotify, layPlay, layProfileButtons, layStats,
          layUpcomingEventsTitle, llMain, pbTrackPreparation, pbUpcomingEvents, rvLatestNews,
          rvUpcomingEvents, scrollView, tvCountOfNewEvents, tvDescription, tvFollowers, tvGenres,
          tvLatestNewsTitle, tvName, tvNoUpcomingEvents, tvPopularity, tvPreviousEvents,
          tvRetryTitle, tvUpcomingEvents, tvUpcomingEventsTitle, vProfileHolder, vSeparator,
          viewOverlay);
    }
    // getResourceName turns the numeric ID left in id into its full package:type/entry name, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with a null field, exposes a mismatch between
    // the layout and these IDs when the view is bound, not at the first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
