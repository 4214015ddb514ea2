/*
 * Holds typed references to the child views of the fragment_event_profile_new layout, so callers
 * can reach them as fields instead of searching the tree each time. Both inflate overloads build
 * the view tree from that layout, optionally attach it to a parent, and pass its root to bind.
 * bind can also be used on its own, on a tree inflated elsewhere. bind looks up each required
 * child by id in a fixed order and calls the private constructor only when all of them were found,
 * so a binding either exists with every field filled or is not created at all. After construction
 * nothing changes: all fields are final, and getRoot returns the FrameLayout that bind received.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentEventProfileNewBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot. bind casts the view it receives to FrameLayout
   * before storing it here, so a root of another class fails with ClassCastException once the
   * child lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field's declared class must match the class the layout uses for that id, or be a
   * superclass of it. A view of an unrelated class under btn_back makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnBrands;

  @NonNull
  public final TextViewDefaultFont btnBuyTickets;

  @NonNull
  public final FrameLayout btnCoolOff;

  @NonNull
  public final FrameLayout btnDirections;

  @NonNull
  public final FrameLayout btnFullLineup;

  @NonNull
  public final ImageView btnGoingTo;

  @NonNull
  public final FrameLayout btnLocation;

  @NonNull
  public final FrameLayout btnMoreInfo;

  @NonNull
  public final FrameLayout btnMusicGenres;

  /**
   * Typed only as View, so callers can attach listeners or change visibility but need a cast for
   * anything class-specific. It also means any view class in the layout satisfies the lookup for
   * btn_open_venue_map.
   */
  @NonNull
  public final View btnOpenVenueMap;

  @NonNull
  public final FrameLayout btnRep;

  @NonNull
  public final FrameLayout btnViewAllFaqs;

  @NonNull
  public final FrameLayout btnViewAllNews;

  @NonNull
  public final FrameLayout btnViewAllReviews;

  /**
   * Like btnOpenVenueMap, typed as plain View. Changing the layout's element for btn_view_gallery
   * to another view class needs no change here, while narrowing this field's type would.
   */
  @NonNull
  public final View btnViewGallery;

  @NonNull
  public final ImageView imgBannerIcon;

  @NonNull
  public final ImageView imgBrandsArrow;

  @NonNull
  public final ImageView imgEventProfile;

  @NonNull
  public final ImageView imgMoreInfoArrow;

  @NonNull
  public final ImageView imgMusicGenresArrow;

  @NonNull
  public final ImageView imgReviewsIo;

  @NonNull
  public final LinearLayout layAvailableOffers;

  @NonNull
  public final FrameLayout layBannerBoard;

  @NonNull
  public final FrameLayout layBottom;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout layDirections;

  @NonNull
  public final FrameLayout layEventTime;

  @NonNull
  public final LinearLayout layFaqs;

  @NonNull
  public final LinearLayout layFestivalRating;

  @NonNull
  public final LinearLayout layFestivalReviews;

  @NonNull
  public final FrameLayout layHeader;

  @NonNull
  public final LinearLayout layLatestNews;

  @NonNull
  public final LinearLayout layLineup;

  @NonNull
  public final LinearLayout layMinAge;

  @NonNull
  public final LinearLayout layRecommendedEvents;

  @NonNull
  public final ConstraintLayout layReviews;

  @NonNull
  public final LinearLayout layStars;

  @NonNull
  public final ConstraintLayout layUrgencyBanner;

  @NonNull
  public final FrameLayout layVenueMap;

  /**
   * The layout must use CircularProgressIndicator or a subclass of it for pb_buy_loader, since
   * bind assigns the found view straight to this type.
   */
  @NonNull
  public final CircularProgressIndicator pbBuyLoader;

  /**
   * This class sets no adapter or layout manager on any of the RecyclerView fields. Whatever the
   * layout does not declare for them has to be attached by the caller before items can show.
   */
  @NonNull
  public final RecyclerView rvFaqs;

  @NonNull
  public final RecyclerView rvLineup;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvRating;

  @NonNull
  public final RecyclerView rvRecommendedEvents;

  @NonNull
  public final RecyclerView rvShare;

  /**
   * Found beneath the root rather than being the root itself, because bind's lookups skip rootView
   * and rootView is held separately as the FrameLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextViewDefaultFont tvBannerText;

  @NonNull
  public final TextViewDefaultFont tvBannerTitle;

  @NonNull
  public final TextViewDefaultFont tvBrands;

  @NonNull
  public final TextViewDefaultFont tvCountOfReviews;

  @NonNull
  public final TextViewDefaultFont tvEventDate;

  @NonNull
  public final TextViewDefaultFont tvEventDescription;

  @NonNull
  public final TextViewDefaultFont tvEventFullDescription;

  @NonNull
  public final TextViewDefaultFont tvEventLocation;

  @NonNull
  public final TextViewDefaultFont tvEventName;

  @NonNull
  public final TextViewDefaultFont tvEventTime;

  @NonNull
  public final TextViewDefaultFont tvFestivalRating;

  @NonNull
  public final TextViewDefaultFont tvFestivalReview;

  @NonNull
  public final TextViewDefaultFont tvMinAge;

  @NonNull
  public final TextViewDefaultFont tvMusicGenres;

  @NonNull
  public final TextViewDefaultFont tvReviewRating;

  @NonNull
  public final TextViewDefaultFont tvStartsValue;

  @NonNull
  public final TextViewDefaultFont tvUsersRate;

  @NonNull
  public final TextViewDefaultFont tvVenueAddress;

  @NonNull
  public final TextViewDefaultFont tvViewAllReviews;

  @NonNull
  public final TextViewDefaultFont tvViewGallery;

  /**
   * This and the other v-prefixed fields are plain View instances. bind therefore accepts any view
   * class for them, and callers can use only View methods without casting.
   */
  @NonNull
  public final View vAngularAccentBar;

  @NonNull
  public final View vBannerCompensator;

  @NonNull
  public final View vBottomSpace;

  @NonNull
  public final View vProfileBlur;

  @NonNull
  public final View vProfileLight;

  /**
   * The binding only stores this reference and loads nothing into it, so any page, settings or
   * client must be applied by the caller.
   */
  @NonNull
  public final WebView wvVenueMap;

  /**
   * Private, so bind is the single path that creates a binding. Parameters arrive in the order
   * bind passes them, and many share a type, such as the runs of FrameLayout and
   * TextViewDefaultFont parameters. Swapping two of the same type in either place would still
   * compile and silently bind the wrong views to fields.
   */
  private FragmentEventProfileNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout btnBrands, @NonNull TextViewDefaultFont btnBuyTickets,
      @NonNull FrameLayout btnCoolOff, @NonNull FrameLayout btnDirections,
      @NonNull FrameLayout btnFullLineup, @NonNull ImageView btnGoingTo,
      @NonNull FrameLayout btnLocation, @NonNull FrameLayout btnMoreInfo,
      @NonNull FrameLayout btnMusicGenres, @NonNull View btnOpenVenueMap,
      @NonNull FrameLayout btnRep, @NonNull FrameLayout btnViewAllFaqs,
      @NonNull FrameLayout btnViewAllNews, @NonNull FrameLayout btnViewAllReviews,
      @NonNull View btnViewGallery, @NonNull ImageView imgBannerIcon,
      @NonNull ImageView imgBrandsArrow, @NonNull ImageView imgEventProfile,
      @NonNull ImageView imgMoreInfoArrow, @NonNull ImageView imgMusicGenresArrow,
      @NonNull ImageView imgReviewsIo, @NonNull LinearLayout layAvailableOffers,
      @NonNull FrameLayout layBannerBoard, @NonNull FrameLayout layBottom,
      @NonNull LinearLayout layContent, @NonNull LinearLayout layDirections,
      @NonNull FrameLayout layEventTime, @NonNull LinearLayout layFaqs,
      @NonNull LinearLayout layFestivalRating, @NonNull LinearLayout layFestivalReviews,
      @NonNull FrameLayout layHeader, @NonNull LinearLayout layLatestNews,
      @NonNull LinearLayout layLineup, @NonNull LinearLayout layMinAge,
      @NonNull LinearLayout layRecommendedEvents, @NonNull ConstraintLayout layReviews,
      @NonNull LinearLayout layStars, @NonNull ConstraintLayout layUrgencyBanner,
      @NonNull FrameLayout layVenueMap, @NonNull CircularProgressIndicator pbBuyLoader,
      @NonNull RecyclerView rvFaqs, @NonNull RecyclerView rvLineup, @NonNull RecyclerView rvNews,
      @NonNull RecyclerView rvRating, @NonNull RecyclerView rvRecommendedEvents,
      @NonNull RecyclerView rvShare, @NonNull NestedScrollView scrollView,
      @NonNull TextViewDefaultFont tvBannerText, @NonNull TextViewDefaultFont tvBannerTitle,
      @NonNull TextViewDefaultFont tvBrands, @NonNull TextViewDefaultFont tvCountOfReviews,
      @NonNull TextViewDefaultFont tvEventDate, @NonNull TextViewDefaultFont tvEventDescription,
      @NonNull TextViewDefaultFont tvEventFullDescription,
      @NonNull TextViewDefaultFont tvEventLocation, @NonNull TextViewDefaultFont tvEventName,
      @NonNull TextViewDefaultFont tvEventTime, @NonNull TextViewDefaultFont tvFestivalRating,
      @NonNull TextViewDefaultFont tvFestivalReview, @NonNull TextViewDefaultFont tvMinAge,
      @NonNull TextViewDefaultFont tvMusicGenres, @NonNull TextViewDefaultFont tvReviewRating,
      @NonNull TextViewDefaultFont tvStartsValue, @NonNull TextViewDefaultFont tvUsersRate,
      @NonNull TextViewDefaultFont tvVenueAddress, @NonNull TextViewDefaultFont tvViewAllReviews,
      @NonNull TextViewDefaultFont tvViewGallery, @NonNull View vAngularAccentBar,
      @NonNull View vBannerCompensator, @NonNull View vBottomSpace, @NonNull View vProfileBlur,
      @NonNull View vProfileLight, @NonNull WebView wvVenueMap) {
    // These are plain reference assignments with no checks of their own. The non-null guarantee
    // comes from bind having rejected every null beforehand.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBrands = btnBrands;
    this.btnBuyTickets = btnBuyTickets;
    this.btnCoolOff = btnCoolOff;
    this.btnDirections = btnDirections;
    this.btnFullLineup = btnFullLineup;
    this.btnGoingTo = btnGoingTo;
    this.btnLocation = btnLocation;
    this.btnMoreInfo = btnMoreInfo;
    this.btnMusicGenres = btnMusicGenres;
    this.btnOpenVenueMap = btnOpenVenueMap;
    this.btnRep = btnRep;
    this.btnViewAllFaqs = btnViewAllFaqs;
    this.btnViewAllNews = btnViewAllNews;
    this.btnViewAllReviews = btnViewAllReviews;
    this.btnViewGallery = btnViewGallery;
    this.imgBannerIcon = imgBannerIcon;
    this.imgBrandsArrow = imgBrandsArrow;
    this.imgEventProfile = imgEventProfile;
    this.imgMoreInfoArrow = imgMoreInfoArrow;
    this.imgMusicGenresArrow = imgMusicGenresArrow;
    this.imgReviewsIo = imgReviewsIo;
    this.layAvailableOffers = layAvailableOffers;
    this.layBannerBoard = layBannerBoard;
    this.layBottom = layBottom;
    this.layContent = layContent;
    this.layDirections = layDirections;
    this.layEventTime = layEventTime;
    this.layFaqs = layFaqs;
    this.layFestivalRating = layFestivalRating;
    this.layFestivalReviews = layFestivalReviews;
    this.layHeader = layHeader;
    this.layLatestNews = layLatestNews;
    this.layLineup = layLineup;
    this.layMinAge = layMinAge;
    this.layRecommendedEvents = layRecommendedEvents;
    this.layReviews = layReviews;
    this.layStars = layStars;
    this.layUrgencyBanner = layUrgencyBanner;
    this.layVenueMap = layVenueMap;
    this.pbBuyLoader = pbBuyLoader;
    this.rvFaqs = rvFaqs;
    this.rvLineup = rvLineup;
    this.rvNews = rvNews;
    this.rvRating = rvRating;
    this.rvRecommendedEvents = rvRecommendedEvents;
    this.rvShare = rvShare;
    this.scrollView = scrollView;
    this.tvBannerText = tvBannerText;
    this.tvBannerTitle = tvBannerTitle;
    this.tvBrands = tvBrands;
    this.tvCountOfReviews = tvCountOfReviews;
    this.tvEventDate = tvEventDate;
    this.tvEventDescription = tvEventDescription;
    this.tvEventFullDescription = tvEventFullDescription;
    this.tvEventLocation = tvEventLocation;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
    this.tvFestivalRating = tvFestivalRating;
    this.tvFestivalReview = tvFestivalReview;
    this.tvMinAge = tvMinAge;
    this.tvMusicGenres = tvMusicGenres;
    this.tvReviewRating = tvReviewRating;
    this.tvStartsValue = tvStartsValue;
    this.tvUsersRate = tvUsersRate;
    this.tvVenueAddress = tvVenueAddress;
    this.tvViewAllReviews = tvViewAllReviews;
    this.tvViewGallery = tvViewGallery;
    this.vAngularAccentBar = vAngularAccentBar;
    this.vBannerCompensator = vBannerCompensator;
    this.vBottomSpace = vBottomSpace;
    this.vProfileBlur = vProfileBlur;
    this.vProfileLight = vProfileLight;
    this.wvVenueMap = wvVenueMap;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type FrameLayout, which Java's
   * covariant returns allow, so callers get the root typed without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object on each call. Every other field points to a view somewhere inside
    // it.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. It delegates with a null parent and attachToParent
   * false, so the root comes back detached, without layout params generated from its XML
   * attributes.
   */
  @NonNull
  public static FragmentEventProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call below
   * dereferences it. With attachToParent false, parent may be null or not and only affects the
   * layout params the inflater builds.
   */
  @NonNull
  public static FragmentEventProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so inflate returns the layout's
    // own root rather than parent. A non-null parent still lets the inflater build the root's
    // layout params from its XML attributes. Example: with parent set and attachToParent true, the
    // root is inflated with params suited to parent, added by the next step, and then bound.
    View root = inflater.inflate(R.layout.fragment_event_profile_new, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, gives the same placement as letting the inflater attach.
      // It also keeps root pointing at the inflated layout, which bind needs as its starting view.
      parent.addView(root);
    }
    // bind may throw if the layout lacks a required id. When attachToParent was true, the root has
    // already been added to parent at that point and stays there.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout and which holds every id listed below, each on a
   * view of a compatible class. Otherwise it throws NullPointerException for a missing id, or
   * ClassCastException for a wrong class.
   */
  @NonNull
  public static FragmentEventProfileNewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    // A labeled block, not a loop: break missingId jumps past its closing brace and skips the
    // return inside. The statements after the block therefore run only when some lookup returned
    // null.
    missingId: {
      // Storing the id in the shared variable before the lookup is what lets the message after the
      // block name the failed view. A lookup written with a literal id and no assignment would
      // leave the previous id in place and report the wrong view.
      id = R.id.btn_back;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id. The generic result is cast to ImageView at this assignment, so
      // a view of another class with this id throws ClassCastException here.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first null, so only the first missing id is
      // ever reported. With btn_back and btn_brands both absent, the message names btn_back alone.
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_brands;
      FrameLayout btnBrands = ViewBindings.findChildViewById(rootView, id);
      if (btnBrands == null) {
        break missingId;
      }

      id = R.id.btn_buy_tickets;
      TextViewDefaultFont btnBuyTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyTickets == null) {
        break missingId;
      }

      id = R.id.btn_cool_off;
      FrameLayout btnCoolOff = ViewBindings.findChildViewById(rootView, id);
      if (btnCoolOff == null) {
        break missingId;
      }

      id = R.id.btn_directions;
      FrameLayout btnDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnDirections == null) {
        break missingId;
      }

      id = R.id.btn_full_lineup;
      FrameLayout btnFullLineup = ViewBindings.findChildViewById(rootView, id);
      if (btnFullLineup == null) {
        break missingId;
      }

      id = R.id.btn_going_to;
      ImageView btnGoingTo = ViewBindings.findChildViewById(rootView, id);
      if (btnGoingTo == null) {
        break missingId;
      }

      id = R.id.btn_location;
      FrameLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_more_info;
      FrameLayout btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.btn_music_genres;
      FrameLayout btnMusicGenres = ViewBindings.findChildViewById(rootView, id);
      if (btnMusicGenres == null) {
        break missingId;
      }

      // Declared as View, so this lookup succeeds for any view class with the id
      // btn_open_venue_map. Only its absence can stop bind here.
      id = R.id.btn_open_venue_map;
      View btnOpenVenueMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVenueMap == null) {
        break missingId;
      }

      id = R.id.btn_rep;
      FrameLayout btnRep = ViewBindings.findChildViewById(rootView, id);
      if (btnRep == null) {
        break missingId;
      }

      id = R.id.btn_view_all_faqs;
      FrameLayout btnViewAllFaqs = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllFaqs == null) {
        break missingId;
      }

      id = R.id.btn_view_all_news;
      FrameLayout btnViewAllNews = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllNews == null) {
        break missingId;
      }

      id = R.id.btn_view_all_reviews;
      FrameLayout btnViewAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllReviews == null) {
        break missingId;
      }

      id = R.id.btn_view_gallery;
      View btnViewGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnViewGallery == null) {
        break missingId;
      }

      id = R.id.img_banner_icon;
      ImageView imgBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerIcon == null) {
        break missingId;
      }

      id = R.id.img_brands_arrow;
      ImageView imgBrandsArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandsArrow == null) {
        break missingId;
      }

      id = R.id.img_event_profile;
      ImageView imgEventProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEventProfile == null) {
        break missingId;
      }

      id = R.id.img_more_info_arrow;
      ImageView imgMoreInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreInfoArrow == null) {
        break missingId;
      }

      id = R.id.img_music_genres_arrow;
      ImageView imgMusicGenresArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicGenresArrow == null) {
        break missingId;
      }

      id = R.id.img_reviews_io;
      ImageView imgReviewsIo = ViewBindings.findChildViewById(rootView, id);
      if (imgReviewsIo == null) {
        break missingId;
      }

      id = R.id.lay_available_offers;
      LinearLayout layAvailableOffers = ViewBindings.findChildViewById(rootView, id);
      if (layAvailableOffers == null) {
        break missingId;
      }

      id = R.id.lay_banner_board;
      FrameLayout layBannerBoard = ViewBindings.findChildViewById(rootView, id);
      if (layBannerBoard == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      FrameLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_content;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.lay_directions;
      LinearLayout layDirections = ViewBindings.findChildViewById(rootView, id);
      if (layDirections == null) {
        break missingId;
      }

      id = R.id.lay_event_time;
      FrameLayout layEventTime = ViewBindings.findChildViewById(rootView, id);
      if (layEventTime == null) {
        break missingId;
      }

      id = R.id.lay_faqs;
      LinearLayout layFaqs = ViewBindings.findChildViewById(rootView, id);
      if (layFaqs == null) {
        break missingId;
      }

      id = R.id.lay_festival_rating;
      LinearLayout layFestivalRating = ViewBindings.findChildViewById(rootView, id);
      if (layFestivalRating == null) {
        break missingId;
      }

      id = R.id.lay_festival_reviews;
      LinearLayout layFestivalReviews = ViewBindings.findChildViewById(rootView, id);
      if (layFestivalReviews == null) {
        break missingId;
      }

      id = R.id.lay_header;
      FrameLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_latest_news;
      LinearLayout layLatestNews = ViewBindings.findChildViewById(rootView, id);
      if (layLatestNews == null) {
        break missingId;
      }

      id = R.id.lay_lineup;
      LinearLayout layLineup = ViewBindings.findChildViewById(rootView, id);
      if (layLineup == null) {
        break missingId;
      }

      id = R.id.lay_min_age;
      LinearLayout layMinAge = ViewBindings.findChildViewById(rootView, id);
      if (layMinAge == null) {
        break missingId;
      }

      id = R.id.lay_recommended_events;
      LinearLayout layRecommendedEvents = ViewBindings.findChildViewById(rootView, id);
      if (layRecommendedEvents == null) {
        break missingId;
      }

      // layReviews and layUrgencyBanner are the only ConstraintLayout lookups. The layout must
      // keep those ids on ConstraintLayout or a subclass of it.
      id = R.id.lay_reviews;
      ConstraintLayout layReviews = ViewBindings.findChildViewById(rootView, id);
      if (layReviews == null) {
        break missingId;
      }

      id = R.id.lay_stars;
      LinearLayout layStars = ViewBindings.findChildViewById(rootView, id);
      if (layStars == null) {
        break missingId;
      }

      id = R.id.lay_urgency_banner;
      ConstraintLayout layUrgencyBanner = ViewBindings.findChildViewById(rootView, id);
      if (layUrgencyBanner == null) {
        break missingId;
      }

      id = R.id.lay_venue_map;
      FrameLayout layVenueMap = ViewBindings.findChildViewById(rootView, id);
      if (layVenueMap == null) {
        break missingId;
      }

      id = R.id.pb_buy_loader;
      CircularProgressIndicator pbBuyLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbBuyLoader == null) {
        break missingId;
      }

      id = R.id.rv_faqs;
      RecyclerView rvFaqs = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqs == null) {
        break missingId;
      }

      id = R.id.rv_lineup;
      RecyclerView rvLineup = ViewBindings.findChildViewById(rootView, id);
      if (rvLineup == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.rv_rating;
      RecyclerView rvRating = ViewBindings.findChildViewById(rootView, id);
      if (rvRating == null) {
        break missingId;
      }

      id = R.id.rv_recommended_events;
      RecyclerView rvRecommendedEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedEvents == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      // If two views beneath the root share the id scroll_view, the search returns one of them and
      // the other is left unbound. The same holds for every id looked up here.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_brands;
      TextViewDefaultFont tvBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvBrands == null) {
        break missingId;
      }

      id = R.id.tv_count_of_reviews;
      TextViewDefaultFont tvCountOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOfReviews == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      TextViewDefaultFont tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_description;
      TextViewDefaultFont tvEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDescription == null) {
        break missingId;
      }

      id = R.id.tv_event_full_description;
      TextViewDefaultFont tvEventFullDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEventFullDescription == null) {
        break missingId;
      }

      id = R.id.tv_event_location;
      TextViewDefaultFont tvEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLocation == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextViewDefaultFont tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextViewDefaultFont tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_festival_rating;
      TextViewDefaultFont tvFestivalRating = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalRating == null) {
        break missingId;
      }

      id = R.id.tv_festival_review;
      TextViewDefaultFont tvFestivalReview = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalReview == null) {
        break missingId;
      }

      id = R.id.tv_min_age;
      TextViewDefaultFont tvMinAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAge == null) {
        break missingId;
      }

      id = R.id.tv_music_genres;
      TextViewDefaultFont tvMusicGenres = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicGenres == null) {
        break missingId;
      }

      id = R.id.tv_review_rating;
      TextViewDefaultFont tvReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewRating == null) {
        break missingId;
      }

      id = R.id.tv_starts_value;
      TextViewDefaultFont tvStartsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartsValue == null) {
        break missingId;
      }

      id = R.id.tv_users_rate;
      TextViewDefaultFont tvUsersRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUsersRate == null) {
        break missingId;
      }

      id = R.id.tv_venue_address;
      TextViewDefaultFont tvVenueAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVenueAddress == null) {
        break missingId;
      }

      id = R.id.tv_view_all_reviews;
      TextViewDefaultFont tvViewAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllReviews == null) {
        break missingId;
      }

      id = R.id.tv_view_gallery;
      TextViewDefaultFont tvViewGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvViewGallery == null) {
        break missingId;
      }

      id = R.id.v_angular_accent_bar;
      View vAngularAccentBar = ViewBindings.findChildViewById(rootView, id);
      if (vAngularAccentBar == null) {
        break missingId;
      }

      id = R.id.v_banner_compensator;
      View vBannerCompensator = ViewBindings.findChildViewById(rootView, id);
      if (vBannerCompensator == null) {
        break missingId;
      }

      id = R.id.v_bottom_space;
      View vBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSpace == null) {
        break missingId;
      }

      id = R.id.v_profile_blur;
      View vProfileBlur = ViewBindings.findChildViewById(rootView, id);
      if (vProfileBlur == null) {
        break missingId;
      }

      id = R.id.v_profile_light;
      View vProfileLight = ViewBindings.findChildViewById(rootView, id);
      if (vProfileLight == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every lookup above returned a view, which
      // is what the @NonNull fields rely on.
      id = R.id.wv_venue_map;
      WebView wvVenueMap = ViewBindings.findChildViewById(rootView, id);
      if (wvVenueMap == null) {
        break missingId;
      }

      // rootView is cast only here, after all children were found, so a missing child is reported
      // before a wrong root class would be. The argument order must match the constructor's
      // parameter list exactly.
      return new FragmentEventProfileNewBinding((FrameLayout) rootView, btnBack, btnBrands,
          btnBuyTickets, btnCoolOff, btnDirections, btnFullLineup, btnGoingTo, btnLocation,
          btnMoreInfo, btnMusicGenres, btnOpenVenueMap, btnRep, btnViewAllFaqs, btnViewAllNews,
          btnViewAllReviews, btnViewGallery, imgBannerIcon, imgBrandsArrow, imgEventProfile,
          imgMoreInfoArrow, imgMusicGenresArrow, imgReviewsIo, layAvailableOffers, layBannerBoard,
          layBottom, layContent, layDirections, layEventTime, layFaqs, layFestivalRating,
          layFestivalReviews, layHeader, layLatestNews, layLineup, layMinAge, layRecommendedEvents,
          layReviews, layStars, layUrgencyBanner, layVenueMap, pbBuyLoader, rvFaqs, rvLineup,
          rvNews, rvRating, rvRecommendedEvents, rvShare, scrollView, tvBannerText, tvBannerTitle,
          tvBrands, tvCountOfReviews, tvEventDate, tvEventDescription, tvEventFullDescription,
          tvEventLocation, tvEventName, tvEventTime, tvFestivalRating, tvFestivalReview, tvMinAge,
          tvMusicGenres, tvReviewRating, tvStartsValue, tvUsersRate, tvVenueAddress,
          tvViewAllReviews, tvViewGallery, vAngularAccentBar, vBannerCompensator, vBottomSpace,
          vProfileBlur, vProfileLight, wvVenueMap);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the error names the layout id rather than a number; for example, a missing
    // lay_reviews yields a string ending in :id/lay_reviews.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and of both inflate overloads never
    // receive a binding with absent views and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
