/*
 * Holds direct, typed references to the views of the fragment_event_profile layout, so callers can
 * reach them without looking each one up. Either inflate method builds the view tree from that
 * layout and hands its root to bind. bind finds each required view by its R.id, casts it to the
 * declared type and passes all of them, in field order, to the private constructor. A single
 * missing view stops bind with a NullPointerException naming that view's ID, so a binding that is
 * returned has every field set. The root must be a RelativeLayout, and it serves both as getRoot's
 * result and as rlContainer.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.parallax.ScrollView;
import com.galmelio.androidapps.galmelio.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its only constructor is private, so bind is the sole way to obtain an instance.
 */
public final class FragmentEventProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and exposed only through that method, though
   * rlContainer points at the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field from here on is final and set once by the constructor to a view that bind
   * found under the matching R.id. None of them is ever null, and all of them belong to the views
   * of a single inflation.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnDirections;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCoolOff;

  @NonNull
  public final ImageView imgCovidArrow;

  @NonNull
  public final ImageView imgDescArrow;

  @NonNull
  public final ImageView imgGenreArrow;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgLineupArrow;

  @NonNull
  public final ImageView imgRepEventBanner;

  @NonNull
  public final ImageView imgShareFacebook;

  @NonNull
  public final ImageView imgShareMessenger;

  @NonNull
  public final ImageView imgShareTwitter;

  @NonNull
  public final ImageView imgShareWhatsapp;

  @NonNull
  public final TextView lblCovidSecureMeasures;

  @NonNull
  public final TextView lblFullDesc;

  @NonNull
  public final TextView lblGenres;

  @NonNull
  public final TextView lblLineUp;

  @NonNull
  public final TextView lblOverview;

  @NonNull
  public final TextView lblSearch;

  @NonNull
  public final LinearLayout llAgesHolder;

  @NonNull
  public final LinearLayout llArtistParentLayout;

  @NonNull
  public final LinearLayout llBackWithTextContainer;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llBuyTickets;

  @NonNull
  public final LinearLayout llCovidMeasure;

  @NonNull
  public final LinearLayout llCovidSecureMeasuresContainer;

  @NonNull
  public final LinearLayout llDateHolder;

  @NonNull
  public final LinearLayout llFullDescContainer;

  @NonNull
  public final LinearLayout llGenresContainer;

  @NonNull
  public final LinearLayout llLineUpContainer;

  @NonNull
  public final LinearLayout llLocationDetailsContainer;

  @NonNull
  public final LinearLayout llMapContainer;

  @NonNull
  public final LinearLayout llNavBar;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final LinearLayout llShareContainer;

  @NonNull
  public final LinearLayout llTimesHolder;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so rlContainer and getRoot()
   * are the same object in every instance.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlMapLayout;

  @NonNull
  public final RelativeLayout rlMenuButtonHolder;

  @NonNull
  public final RelativeLayout rlSearchButtonHolder;

  @NonNull
  public final RecyclerView rvFullCovidMeasures;

  /**
   * Typed as the parallax library's ScrollView, not android.widget.ScrollView, so bind's cast
   * succeeds only if the layout declares that library class under R.id.scroller.
   */
  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView txtBuyTickets;

  @NonNull
  public final TextView txtEventAges;

  @NonNull
  public final TextView txtEventCancelled;

  @NonNull
  public final TextView txtEventCancelledReason;

  @NonNull
  public final TextView txtEventDate;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtEventTimes;

  @NonNull
  public final TextView txtFullDesc;

  @NonNull
  public final TextView txtGenres;

  @NonNull
  public final TextView txtGoingTo;

  @NonNull
  public final TextView txtOverview;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVenueAddress;

  @NonNull
  public final TextView txtVenueName;

  /**
   * Declared as plain View, so bind takes whatever R.id.view resolves to without a cast, and any
   * view class is accepted there.
   */
  @NonNull
  public final View view;

  /**
   * bind is the only caller. Parameters arrive in the same order as the fields, and bind's
   * argument list must keep that exact order, because many neighbouring parameters share a type
   * and a swap would still compile while wiring the wrong views.
   */
  private FragmentEventProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnDirections, @NonNull ImageView imgBack, @NonNull ImageView imgCoolOff,
      @NonNull ImageView imgCovidArrow, @NonNull ImageView imgDescArrow,
      @NonNull ImageView imgGenreArrow, @NonNull ImageView imgHeader,
      @NonNull ImageView imgLineupArrow, @NonNull ImageView imgRepEventBanner,
      @NonNull ImageView imgShareFacebook, @NonNull ImageView imgShareMessenger,
      @NonNull ImageView imgShareTwitter, @NonNull ImageView imgShareWhatsapp,
      @NonNull TextView lblCovidSecureMeasures, @NonNull TextView lblFullDesc,
      @NonNull TextView lblGenres, @NonNull TextView lblLineUp, @NonNull TextView lblOverview,
      @NonNull TextView lblSearch, @NonNull LinearLayout llAgesHolder,
      @NonNull LinearLayout llArtistParentLayout, @NonNull LinearLayout llBackWithTextContainer,
      @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llBuyTickets,
      @NonNull LinearLayout llCovidMeasure, @NonNull LinearLayout llCovidSecureMeasuresContainer,
      @NonNull LinearLayout llDateHolder, @NonNull LinearLayout llFullDescContainer,
      @NonNull LinearLayout llGenresContainer, @NonNull LinearLayout llLineUpContainer,
      @NonNull LinearLayout llLocationDetailsContainer, @NonNull LinearLayout llMapContainer,
      @NonNull LinearLayout llNavBar, @NonNull LinearLayout llParentLayout,
      @NonNull LinearLayout llShareContainer, @NonNull LinearLayout llTimesHolder,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlMapLayout,
      @NonNull RelativeLayout rlMenuButtonHolder, @NonNull RelativeLayout rlSearchButtonHolder,
      @NonNull RecyclerView rvFullCovidMeasures, @NonNull ScrollView scroller,
      @NonNull TextView txtBuyTickets, @NonNull TextView txtEventAges,
      @NonNull TextView txtEventCancelled, @NonNull TextView txtEventCancelledReason,
      @NonNull TextView txtEventDate, @NonNull TextView txtEventName,
      @NonNull TextView txtEventTimes, @NonNull TextView txtFullDesc, @NonNull TextView txtGenres,
      @NonNull TextView txtGoingTo, @NonNull TextView txtOverview, @NonNull TextView txtTitle,
      @NonNull TextView txtVenueAddress, @NonNull TextView txtVenueName, @NonNull View view) {
    // Stores each argument as given; no checks are made here because bind has already rejected
    // every null before calling.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDirections = btnDirections;
    this.imgBack = imgBack;
    this.imgCoolOff = imgCoolOff;
    this.imgCovidArrow = imgCovidArrow;
    this.imgDescArrow = imgDescArrow;
    this.imgGenreArrow = imgGenreArrow;
    this.imgHeader = imgHeader;
    this.imgLineupArrow = imgLineupArrow;
    this.imgRepEventBanner = imgRepEventBanner;
    this.imgShareFacebook = imgShareFacebook;
    this.imgShareMessenger = imgShareMessenger;
    this.imgShareTwitter = imgShareTwitter;
    this.imgShareWhatsapp = imgShareWhatsapp;
    this.lblCovidSecureMeasures = lblCovidSecureMeasures;
    this.lblFullDesc = lblFullDesc;
    this.lblGenres = lblGenres;
    this.lblLineUp = lblLineUp;
    this.lblOverview = lblOverview;
    this.lblSearch = lblSearch;
    this.llAgesHolder = llAgesHolder;
    this.llArtistParentLayout = llArtistParentLayout;
    this.llBackWithTextContainer = llBackWithTextContainer;
    this.llBottomContainer = llBottomContainer;
    this.llBuyTickets = llBuyTickets;
    this.llCovidMeasure = llCovidMeasure;
    this.llCovidSecureMeasuresContainer = llCovidSecureMeasuresContainer;
    this.llDateHolder = llDateHolder;
    this.llFullDescContainer = llFullDescContainer;
    this.llGenresContainer = llGenresContainer;
    this.llLineUpContainer = llLineUpContainer;
    this.llLocationDetailsContainer = llLocationDetailsContainer;
    this.llMapContainer = llMapContainer;
    this.llNavBar = llNavBar;
    this.llParentLayout = llParentLayout;
    this.llShareContainer = llShareContainer;
    this.llTimesHolder = llTimesHolder;
    this.rlContainer = rlContainer;
    this.rlMapLayout = rlMapLayout;
    this.rlMenuButtonHolder = rlMenuButtonHolder;
    this.rlSearchButtonHolder = rlSearchButtonHolder;
    this.rvFullCovidMeasures = rvFullCovidMeasures;
    this.scroller = scroller;
    this.txtBuyTickets = txtBuyTickets;
    this.txtEventAges = txtEventAges;
    this.txtEventCancelled = txtEventCancelled;
    this.txtEventCancelledReason = txtEventCancelledReason;
    this.txtEventDate = txtEventDate;
    this.txtEventName = txtEventName;
    this.txtEventTimes = txtEventTimes;
    this.txtFullDesc = txtFullDesc;
    this.txtGenres = txtGenres;
    this.txtGoingTo = txtGoingTo;
    this.txtOverview = txtOverview;
    this.txtTitle = txtTitle;
    this.txtVenueAddress = txtVenueAddress;
    this.txtVenueName = txtVenueName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is the same object held by rlContainer.
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static FragmentEventProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params for the root, and
    // nothing is attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, a null parent fails at
   * addView below.
   */
  @NonNull
  public static FragmentEventProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. parent is passed only
    // so the inflater can build layout params for the root. Attaching is done by hand below so
    // that root stays the layout's own root rather than parent, which LayoutInflater returns when
    // it attaches.
    View root = inflater.inflate(R.layout.fragment_event_profile, parent, false);
    if (attachToParent) {
      // Adds the inflated root as a child of parent, carrying the layout params generated during
      // inflation.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs; findViewById also matches the root
   * itself. A view of the wrong class under an ID fails with ClassCastException at its cast rather
   * than with the NullPointerException below. A root that is not a RelativeLayout fails at the
   * rlContainer cast.
   */
  @NonNull
  public static FragmentEventProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block: each failed lookup breaks out to the code after it with id still set to the
    // ID just tried, while success returns from inside. The label shares its name with the String
    // declared after the block; Java keeps labels and variables in separate namespaces, so the two
    // do not clash.
    missingId: {
      // id is assigned before each lookup so that a break reports exactly that ID. Moving an
      // assignment after its findViewById would make the message name the previous view instead.
      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_directions;
      Button btnDirections = (Button) rootView.findViewById(id);
      if (btnDirections == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cool_off;
      ImageView imgCoolOff = (ImageView) rootView.findViewById(id);
      if (imgCoolOff == null) {
        break missingId;
      }

      id = R.id.img_covid_arrow;
      ImageView imgCovidArrow = (ImageView) rootView.findViewById(id);
      if (imgCovidArrow == null) {
        break missingId;
      }

      id = R.id.img_desc_arrow;
      ImageView imgDescArrow = (ImageView) rootView.findViewById(id);
      if (imgDescArrow == null) {
        break missingId;
      }

      id = R.id.img_genre_arrow;
      ImageView imgGenreArrow = (ImageView) rootView.findViewById(id);
      if (imgGenreArrow == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = (ImageView) rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_lineup_arrow;
      ImageView imgLineupArrow = (ImageView) rootView.findViewById(id);
      if (imgLineupArrow == null) {
        break missingId;
      }

      id = R.id.img_rep_event_banner;
      ImageView imgRepEventBanner = (ImageView) rootView.findViewById(id);
      if (imgRepEventBanner == null) {
        break missingId;
      }

      id = R.id.img_share_facebook;
      ImageView imgShareFacebook = (ImageView) rootView.findViewById(id);
      if (imgShareFacebook == null) {
        break missingId;
      }

      id = R.id.img_share_messenger;
      ImageView imgShareMessenger = (ImageView) rootView.findViewById(id);
      if (imgShareMessenger == null) {
        break missingId;
      }

      id = R.id.img_share_twitter;
      ImageView imgShareTwitter = (ImageView) rootView.findViewById(id);
      if (imgShareTwitter == null) {
        break missingId;
      }

      id = R.id.img_share_whatsapp;
      ImageView imgShareWhatsapp = (ImageView) rootView.findViewById(id);
      if (imgShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.lbl_covid_secure_measures;
      TextView lblCovidSecureMeasures = (TextView) rootView.findViewById(id);
      if (lblCovidSecureMeasures == null) {
        break missingId;
      }

      id = R.id.lbl_full_desc;
      TextView lblFullDesc = (TextView) rootView.findViewById(id);
      if (lblFullDesc == null) {
        break missingId;
      }

      id = R.id.lbl_genres;
      TextView lblGenres = (TextView) rootView.findViewById(id);
      if (lblGenres == null) {
        break missingId;
      }

      id = R.id.lbl_line_up;
      TextView lblLineUp = (TextView) rootView.findViewById(id);
      if (lblLineUp == null) {
        break missingId;
      }

      id = R.id.lbl_overview;
      TextView lblOverview = (TextView) rootView.findViewById(id);
      if (lblOverview == null) {
        break missingId;
      }

      id = R.id.lbl_search;
      TextView lblSearch = (TextView) rootView.findViewById(id);
      if (lblSearch == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null. For example, if a layout lacked
      // both ll_ages_holder and txt_venue_name, the break here ends the block and only
      // ll_ages_holder is reported; txt_venue_name is never searched.
      id = R.id.ll_ages_holder;
      LinearLayout llAgesHolder = (LinearLayout) rootView.findViewById(id);
      if (llAgesHolder == null) {
        break missingId;
      }

      id = R.id.ll_artist_parent_layout;
      LinearLayout llArtistParentLayout = (LinearLayout) rootView.findViewById(id);
      if (llArtistParentLayout == null) {
        break missingId;
      }

      id = R.id.ll_back_with_text_container;
      LinearLayout llBackWithTextContainer = (LinearLayout) rootView.findViewById(id);
      if (llBackWithTextContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = (LinearLayout) rootView.findViewById(id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_buy_tickets;
      LinearLayout llBuyTickets = (LinearLayout) rootView.findViewById(id);
      if (llBuyTickets == null) {
        break missingId;
      }

      id = R.id.ll_covid_measure;
      LinearLayout llCovidMeasure = (LinearLayout) rootView.findViewById(id);
      if (llCovidMeasure == null) {
        break missingId;
      }

      id = R.id.ll_covid_secure_measures_container;
      LinearLayout llCovidSecureMeasuresContainer = (LinearLayout) rootView.findViewById(id);
      if (llCovidSecureMeasuresContainer == null) {
        break missingId;
      }

      id = R.id.ll_date_holder;
      LinearLayout llDateHolder = (LinearLayout) rootView.findViewById(id);
      if (llDateHolder == null) {
        break missingId;
      }

      id = R.id.ll_full_desc_container;
      LinearLayout llFullDescContainer = (LinearLayout) rootView.findViewById(id);
      if (llFullDescContainer == null) {
        break missingId;
      }

      id = R.id.ll_genres_container;
      LinearLayout llGenresContainer = (LinearLayout) rootView.findViewById(id);
      if (llGenresContainer == null) {
        break missingId;
      }

      id = R.id.ll_line_up_container;
      LinearLayout llLineUpContainer = (LinearLayout) rootView.findViewById(id);
      if (llLineUpContainer == null) {
        break missingId;
      }

      id = R.id.ll_location_details_container;
      LinearLayout llLocationDetailsContainer = (LinearLayout) rootView.findViewById(id);
      if (llLocationDetailsContainer == null) {
        break missingId;
      }

      id = R.id.ll_map_container;
      LinearLayout llMapContainer = (LinearLayout) rootView.findViewById(id);
      if (llMapContainer == null) {
        break missingId;
      }

      id = R.id.ll_nav_bar;
      LinearLayout llNavBar = (LinearLayout) rootView.findViewById(id);
      if (llNavBar == null) {
        break missingId;
      }

      id = R.id.ll_parent_layout;
      LinearLayout llParentLayout = (LinearLayout) rootView.findViewById(id);
      if (llParentLayout == null) {
        break missingId;
      }

      id = R.id.ll_share_container;
      LinearLayout llShareContainer = (LinearLayout) rootView.findViewById(id);
      if (llShareContainer == null) {
        break missingId;
      }

      id = R.id.ll_times_holder;
      LinearLayout llTimesHolder = (LinearLayout) rootView.findViewById(id);
      if (llTimesHolder == null) {
        break missingId;
      }

      // The root itself is cast, with no lookup and no null check, since rootView is @NonNull.
      // Because it sits here in field order, a missing view earlier in the list is reported before
      // a non-RelativeLayout root can fail this cast.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_map_layout;
      RelativeLayout rlMapLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlMapLayout == null) {
        break missingId;
      }

      id = R.id.rl_menu_button_holder;
      RelativeLayout rlMenuButtonHolder = (RelativeLayout) rootView.findViewById(id);
      if (rlMenuButtonHolder == null) {
        break missingId;
      }

      id = R.id.rl_search_button_holder;
      RelativeLayout rlSearchButtonHolder = (RelativeLayout) rootView.findViewById(id);
      if (rlSearchButtonHolder == null) {
        break missingId;
      }

      // The RecyclerView is only found here; nothing in bind sets its adapter or layout manager,
      // so that is left to whoever uses the binding.
      id = R.id.rv_full_covid_measures;
      RecyclerView rvFullCovidMeasures = (RecyclerView) rootView.findViewById(id);
      if (rvFullCovidMeasures == null) {
        break missingId;
      }

      // A layout using the platform ScrollView under this ID would throw ClassCastException on
      // this line, not the missing-view exception.
      id = R.id.scroller;
      ScrollView scroller = (ScrollView) rootView.findViewById(id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.txt_buy_tickets;
      TextView txtBuyTickets = (TextView) rootView.findViewById(id);
      if (txtBuyTickets == null) {
        break missingId;
      }

      id = R.id.txt_event_ages;
      TextView txtEventAges = (TextView) rootView.findViewById(id);
      if (txtEventAges == null) {
        break missingId;
      }

      id = R.id.txt_event_cancelled;
      TextView txtEventCancelled = (TextView) rootView.findViewById(id);
      if (txtEventCancelled == null) {
        break missingId;
      }

      // Both cancellation TextViews must exist in the layout for bind to succeed; bind never
      // touches their text or visibility.
      id = R.id.txt_event_cancelled_reason;
      TextView txtEventCancelledReason = (TextView) rootView.findViewById(id);
      if (txtEventCancelledReason == null) {
        break missingId;
      }

      id = R.id.txt_event_date;
      TextView txtEventDate = (TextView) rootView.findViewById(id);
      if (txtEventDate == null) {
        break missingId;
      }

      id = R.id.txt_event_name;
      TextView txtEventName = (TextView) rootView.findViewById(id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txt_event_times;
      TextView txtEventTimes = (TextView) rootView.findViewById(id);
      if (txtEventTimes == null) {
        break missingId;
      }

      id = R.id.txt_full_desc;
      TextView txtFullDesc = (TextView) rootView.findViewById(id);
      if (txtFullDesc == null) {
        break missingId;
      }

      id = R.id.txt_genres;
      TextView txtGenres = (TextView) rootView.findViewById(id);
      if (txtGenres == null) {
        break missingId;
      }

      id = R.id.txt_going_to;
      TextView txtGoingTo = (TextView) rootView.findViewById(id);
      if (txtGoingTo == null) {
        break missingId;
      }

      id = R.id.txt_overview;
      TextView txtOverview = (TextView) rootView.findViewById(id);
      if (txtOverview == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_venue_address;
      TextView txtVenueAddress = (TextView) rootView.findViewById(id);
      if (txtVenueAddress == null) {
        break missingId;
      }

      id = R.id.txt_venue_name;
      TextView txtVenueName = (TextView) rootView.findViewById(id);
      if (txtVenueName == null) {
        break missingId;
      }

      // Last lookup: passing this check means every required ID was found, so control reaches the
      // return and never the code after the block.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the first parameter,
      // which cannot fail here because the rlContainer cast already passed. Arguments must follow
      // the constructor's parameter order exactly.
      return new FragmentEventProfileBinding((RelativeLayout) rootView, btnBack, btnDirections,
          imgBack, imgCoolOff, imgCovidArrow, imgDescArrow, imgGenreArrow, imgHeader,
          imgLineupArrow, imgRepEventBanner, imgShareFacebook, imgShareMessenger, imgShareTwitter,
          imgShareWhatsapp, lblCovidSecureMeasures, lblFullDesc, lblGenres, lblLineUp, lblOverview,
          lblSearch, llAgesHolder, llArtistParentLayout, llBackWithTextContainer, llBottomContainer,
          llBuyTickets, llCovidMeasure, llCovidSecureMeasuresContainer, llDateHolder,
          llFullDescContainer, llGenresContainer, llLineUpContainer, llLocationDetailsContainer,
          llMapContainer, llNavBar, llParentLayout, llShareContainer, llTimesHolder, rlContainer,
          rlMapLayout, rlMenuButtonHolder, rlSearchButtonHolder, rvFullCovidMeasures, scroller,
          txtBuyTickets, txtEventAges, txtEventCancelled, txtEventCancelledReason, txtEventDate,
          txtEventName, txtEventTimes, txtFullDesc, txtGenres, txtGoingTo, txtOverview, txtTitle,
          txtVenueAddress, txtVenueName, view);
    }
    // This runs only after a break, so id always holds an R.id value from this class. For
    // R.id.btn_back the message reads "Missing required view with ID:
    // com.galmelio.androidapps.galmelio:id/btn_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
