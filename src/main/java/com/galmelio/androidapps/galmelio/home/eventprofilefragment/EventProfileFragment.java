/*
 * Shows one event's page: onViewCreated wires the taps, observes the activity-scoped news and
 * reviews view models, then requests the event details. The response's results object goes to
 * showEvent, which fills every section and only then reveals the scroll view, going button and
 * bottom bar. showEvent also starts the news load and, for an event with reviews, the reviews
 * load; both results come back through the observers. The going button changes status through a
 * server call and redraws only after it succeeds. Network callbacks can land after the view is
 * gone, so each checks binding before touching views.
 */
package com.galmelio.androidapps.galmelio.home.eventprofilefragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.databinding.FragmentEventProfileNewBinding;
import com.galmelio.androidapps.galmelio.databinding.ItemFaqBinding;
import com.galmelio.androidapps.galmelio.databinding.ItemLineupArtistBinding;
import com.galmelio.androidapps.galmelio.databinding.ItemShareBinding;
import com.galmelio.androidapps.galmelio.discover_area.adapters.BlockRowEventsAdapter;
import com.galmelio.androidapps.galmelio.following_area_flow.adapters.ArticlesAdapter;
import com.galmelio.androidapps.galmelio.following_area_flow.fragments.WebViewFragment;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.adapter.RatingValueAdapter;
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.models.RatingValue;
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.models.ReviewsSummary;
import com.galmelio.androidapps.galmelio.media_gallery.GalleryPreviewFragment;
import com.galmelio.androidapps.galmelio.modal.DiscoverCarouselModel;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.news_area.NewsArticle;
import com.galmelio.androidapps.galmelio.news_area.NewsFragment;
import com.galmelio.androidapps.galmelio.news_area.NewsViewModel;
import com.galmelio.androidapps.galmelio.payment_flow.activities.InAppPaymentActivity;
import com.galmelio.androidapps.galmelio.reviews_area.ReviewsFragment;
import com.galmelio.androidapps.galmelio.reviews_area.ReviewsViewModel;
import com.galmelio.androidapps.galmelio.service.ApiService;
import com.galmelio.androidapps.galmelio.stay22_map_flow.Stay22MapViewModel;
import com.galmelio.androidapps.galmelio.utils.DateUtils;
import com.galmelio.androidapps.galmelio.utils.IMGIX;
import com.galmelio.androidapps.galmelio.utils.ShareUtils;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page of one event (FragmentEventProfileNewBinding): its details from the event-details call
 * (date and times, venue, minimum age, genres, descriptions, line-up, brands, FAQs, gallery,
 * recommended events, rating summary), the going toggle, sharing, the venue map and directions,
 * the latest news and the reviews (the activity's NewsViewModel and ReviewsViewModel, which the
 * "view all" screens read too), the rep area and the buy button. The details are loaded each time
 * the view is made, so the going status shows again on return.
 */
public class EventProfileFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the event id and onAttach reads it back.
     */
    private static final String EVENT_ID = "event_id";
    /** How many articles the page shows; "view all" opens the rest. */
    private static final int LATEST_NEWS = 3;

    /**
     * Null from onDestroyView until the next onCreateView; the network callbacks and the news
     * observer test it before touching any view.
     */
    private FragmentEventProfileNewBinding binding;
    /**
     * The host activity cast in onAttach; it shows and dismisses the loader, shows dialogs and
     * opens other event and rep-area screens.
     */
    private FragmentInteractionListener fragmentInteractionListener;
    private NewsViewModel newsViewModel;
    private ReviewsViewModel reviewsViewModel;
    /**
     * Builds the venue's address, the embedded and full-screen map URLs and the directions intent
     * used by showVenue.
     */
    private Stay22MapViewModel mapViewModel;

    /**
     * Read from the arguments in onAttach, so it is set before any view or network code runs.
     */
    private String eventId;
    /** The loaded details; null until they arrive. */
    private JSONObject event;
    /** 0 not going, 9 interested, 1 going. */
    private int goingTo;

    /**
     * Use this instead of the constructor, so the id survives the fragment being recreated from
     * its arguments.
     */
    public static EventProfileFragment newInstance(String eventId) {
        EventProfileFragment fragment = new EventProfileFragment();
        Bundle args = new Bundle();
        args.putString(EVENT_ID, eventId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement FragmentInteractionListener, or this cast throws
        // ClassCastException at attach time.
        fragmentInteractionListener = (FragmentInteractionListener) context;
        eventId = requireArguments().getString(EVENT_ID);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEventProfileNewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shared with the news and reviews screens and the tickets screen's map, so scoped to the activity.
        newsViewModel = new ViewModelProvider(requireActivity()).get(NewsViewModel.class);
        reviewsViewModel = new ViewModelProvider(requireActivity()).get(ReviewsViewModel.class);
        mapViewModel = new ViewModelProvider(requireActivity()).get(Stay22MapViewModel.class);

        setupListeners();
        setupObservers();
        loadEvent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void setupListeners() {
        // Goes through the dispatcher so any registered back callbacks run, as for the system back
        // key.
        binding.btnBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        binding.btnGoingTo.setOnClickListener(v -> changeGoingTo());
        // Shows or hides the full description; showEvent collapses it again on every load.
        binding.btnMoreInfo.setOnClickListener(v -> binding.tvEventFullDescription.setVisibility(
                binding.tvEventFullDescription.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // The venue's name opens the venue's page.
        binding.btnLocation.setOnClickListener(v -> {
            // A tap before the details arrive does nothing; the host must be a HomeActivity.
            if (event != null) ((HomeActivity) requireActivity()).setVenueProfileFrag(event.optJSONObject("venue").optString("id"));
        });
        binding.btnRep.setOnClickListener(v ->
                fragmentInteractionListener.openEventRepAreaFragment(eventId, event.optString("eventname")));
        binding.btnViewAllNews.setOnClickListener(v ->
                new NewsFragment().show(requireActivity().getSupportFragmentManager(), "NewsFragment"));
        binding.btnBuyTickets.setOnClickListener(v -> openBuyTickets());

        binding.rvLineup.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.rvShare.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.rvFaqs.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvNews.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvRecommendedEvents.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Four columns to match the four category ratings built in showReviewsSummary, so they sit
        // in one row.
        binding.rvRating.setLayoutManager(new GridLayoutManager(requireContext(), 4));
    }

    private void setupObservers() {
        // Tied to the view's lifecycle, so the observer is dropped in onDestroyView and added once
        // more when the view is rebuilt.
        newsViewModel.getFestivalNews().observe(getViewLifecycleOwner(), this::showLatestNews);
        // "View all" appears once the reviews themselves have arrived, as on the venue page.
        reviewsViewModel.getFestivalFeedbacks().observe(getViewLifecycleOwner(), feedbacks ->
                binding.btnViewAllReviews.setVisibility(feedbacks == null || feedbacks.isEmpty() ? View.GONE : View.VISIBLE));
    }

    private void loadEvent() {
        // Both callbacks dismiss the loader, even when the view is already gone.
        fragmentInteractionListener.showLoader();
        ApiService.getInstance(requireContext()).getEventDetails(eventId, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject response) {
                fragmentInteractionListener.dismissLoader();
                // The response can arrive after onDestroyView; without this check every view
                // access in showEvent would fail.
                if (binding == null) return;
                try {
                    showEvent(response.getJSONObject("results"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A null message makes showError fall back to the generic error text, since
                    // the JSON failure has no message for the user.
                    showError(null);
                }
            }
        }, new VolleySingletonErrorListener<Exception>() {
            @Override
            public void onErrorResult(VolleyError error) {
                fragmentInteractionListener.dismissLoader();
                if (binding != null) showError(error.getMessage());
            }
        });
    }

    private void showError(@Nullable String message) {
        // A null or empty message is replaced by the generic error string, so the dialog never
        // shows a blank body.
        fragmentInteractionListener.showSingleInfoDialog(getString(R.string.dialog_error_generic_header),
                message == null || message.isEmpty() ? getString(R.string.dialog_generic_error) : message);
    }

    /**
     * Throws JSONException when eventname or venue is missing; views set before the throw keep
     * their values, but the sections stay hidden because the reveal is at the end. Fields read
     * with opt fall back to 0 or empty text.
     */
    private void showEvent(JSONObject event) throws JSONException {
        this.event = event;
        JSONObject venue = event.getJSONObject("venue");

        binding.tvEventName.setText(event.getString("eventname"));
        IMGIX.loadImage(event.optString("imageurl"), binding.imgEventProfile);
        // optInt gives 0 when goingtos is absent, which shows the empty heart.
        goingTo = event.optInt("goingtos");
        showGoingTo();

        Date start = DateUtils.getDate(event.optString("startdate"));
        Date end = DateUtils.getDate(event.optString("enddate", null));
        binding.tvEventDate.setText(start == null ? "" : DateUtils.formatDateLong(start));
        binding.layEventTime.setVisibility(start == null ? View.GONE : View.VISIBLE);
        if (start != null) {
            // With no end date only the start time is shown; with one, both times go through the
            // event_times string.
            binding.tvEventTime.setText(end == null ? DateUtils.getTime12(start)
                    : getString(R.string.event_times, DateUtils.getTime12(start), DateUtils.getTime12(end)));
        }
        binding.tvEventLocation.setText(getString(R.string.event_venue_and_town, venue.optString("name"), venue.optString("town")));

        // Visibility depends on whether the key exists, the text on its value: minage 18 shows
        // minimum_age_value with 18, while minage 0 shows the row with all_ages.
        binding.layMinAge.setVisibility(event.has("minage") ? View.VISIBLE : View.GONE);
        int minAge = event.optInt("minage");
        binding.tvMinAge.setText(minAge > 0 ? getString(R.string.minimum_age_value, minAge) : getString(R.string.all_ages));

        showNames(event.optJSONArray("genres"), binding.btnMusicGenres, binding.tvMusicGenres);
        showNames(event.optJSONArray("brands"), binding.btnBrands, binding.tvBrands);
        JSONObject brand = first(event.optJSONArray("brands"));
        // Only the first brand is opened, even when several are listed; with no brands the
        // listener is removed.
        binding.btnBrands.setOnClickListener(brand == null ? null : v -> openBrand(brand));

        String description = event.optString("description");
        String fullDescription = event.optString("fulldescription");
        binding.tvEventDescription.setText(description);
        binding.tvEventDescription.setVisibility(description.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvEventFullDescription.setText(fullDescription);
        // The full description starts collapsed on every load; btnMoreInfo is hidden when there is
        // none to show.
        binding.tvEventFullDescription.setVisibility(View.GONE);
        binding.btnMoreInfo.setVisibility(fullDescription.isEmpty() ? View.GONE : View.VISIBLE);

        showUrgencyBanner(event);
        showBuyButton(event);
        // The rep button needs a rep object whose enabled is exactly 1; optJSONObject makes the
        // getJSONObject call after it unable to throw.
        binding.btnRep.setVisibility(event.optJSONObject("rep") != null && event.getJSONObject("rep").optInt("enabled") == 1 ? View.VISIBLE : View.GONE);
        binding.rvShare.setAdapter(new ShareAdapter());

        showLineup(event.optJSONArray("artists"));
        showFaqs(event.optJSONArray("faqs"));
        showGallery(event.optJSONArray("images"), event.getString("eventname"));
        showRecommendedEvents(event.optJSONArray("recommended"));
        showVenue(event, venue);
        showReviewsSummary(event.optJSONObject("reviewsSummary"), event.getString("eventname"));
        // hidden until the details are in
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.btnGoingTo.setVisibility(View.VISIBLE);
        binding.layBottom.setVisibility(View.VISIBLE);

        // The news and reviews of this event replace whatever the activity's view models held.
        newsViewModel.clearOldFestivalNews();
        newsViewModel.loadFestivalNews(eventId);
    }

    /** The names of the items, one line; the row is hidden when there are none. */
    private void showNames(@Nullable JSONArray items, View row, android.widget.TextView names) {
        List<String> list = new ArrayList<>();
        // A null array skips the loop, leaving the list empty and the row hidden; entries that are
        // not objects are dropped.
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) list.add(item.optString("name"));
        }
        // For example [{name:House},{name:Techno}] gives "House, Techno"; an entry without a name
        // adds an empty item.
        names.setText(android.text.TextUtils.join(", ", list));
        row.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Nullable
    private static JSONObject first(@Nullable JSONArray items) {
        // Returns null for a null or empty array, and when the first entry is not an object.
        return items == null ? null : items.optJSONObject(0);
    }

    /** A cancelled event says so above its details, with the reason when there is one. */
    private void showUrgencyBanner(JSONObject event) {
        // Only the value 1 counts as cancelled; any other value hides the banner.
        boolean cancelled = event.optInt("cancelled") == 1;
        binding.layUrgencyBanner.setVisibility(cancelled ? View.VISIBLE : View.GONE);
        if (!cancelled) return;
        String reason = event.optString("cancellationReason");
        binding.tvBannerTitle.setText(R.string.event_cancelled_title);
        binding.tvBannerText.setText(reason);
        // The banner title shows alone when no reason is given.
        binding.tvBannerText.setVisibility(reason.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** On sale, sold out or cancelled; only an event on sale takes the tap. */
    private void showBuyButton(JSONObject event) {
        int text = R.string.buy_event_tickets;
        int colour = R.color.galmelio_teal;
        // Cancelled takes precedence: an event both cancelled and sold out shows the red cancelled
        // button.
        if (event.optInt("cancelled") == 1) {
            text = R.string.event_cancelled;
            colour = R.color.galmelio_red;
        } else if (event.optInt("soldout") == 1) {
            text = R.string.event_sold_out;
            colour = R.color.grey;
        }
        binding.btnBuyTickets.setText(text);
        binding.btnBuyTickets.setBackgroundResource(colour);
        // Enabled only when neither state changed the label, so sold-out and cancelled buttons
        // ignore taps.
        binding.btnBuyTickets.setEnabled(text == R.string.buy_event_tickets);
        binding.pbBuyLoader.setVisibility(View.GONE);
    }

    /** The buy button's tap opens the buying flow's first screen (a queue first where the event has one). */
    private void openBuyTickets() {
        // Only the event id is passed; the payment activity loads everything else itself.
        startActivity(InAppPaymentActivity.newIntent(requireContext(), eventId));
    }

    private void changeGoingTo() {
        // Ignored until the details have loaded, because goingTo is only meaningful after
        // showEvent.
        if (event == null) return;
        // The same cycle as the lists' hearts: not going, interested, going.
        final int newStatus = goingTo == 0 ? 9 : goingTo == 9 ? 1 : 0;
        JSONObject body = new JSONObject();
        try {
            // The stored access token, or an empty string when none is saved.
            body.put("accesstoken", BaseActivity.prefs.getString("ACCESS_TOKEN", ""));
            body.put("going", newStatus);
            body.put("eventid", eventId);
        } catch (JSONException e) {
            e.printStackTrace();
            // Nothing is sent if the body cannot be built, and the status stays unchanged.
            return;
        }
        fragmentInteractionListener.showLoader();
        ApiService.getInstance(requireContext()).changeGoingToStatus(body, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                fragmentInteractionListener.dismissLoader();
                // The field is updated even when the view is gone; only the redraw waits for a
                // binding.
                goingTo = newStatus;
                if (binding != null) showGoingTo();
            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError error) {
                // On failure goingTo keeps its old value, so the icon does not change.
                fragmentInteractionListener.dismissLoader();
                if (binding != null) showError(error.getMessage());
            }
        });
    }

    private void showGoingTo() {
        // 9 shows the red heart, 1 the tick, and any other value the empty heart; the content
        // description follows the same mapping for screen readers.
        binding.btnGoingTo.setImageResource(goingTo == 9 ? R.drawable.icn_red_heart
                : goingTo == 1 ? R.drawable.icn_going_tick : R.drawable.icn_empty_heart);
        binding.btnGoingTo.setContentDescription(getString(goingTo == 9 ? R.string.going_interested
                : goingTo == 1 ? R.string.going_going : R.string.going_not_going));
    }

    private void openBrand(JSONObject brand) {
        ((HomeActivity) requireActivity()).setSecondaryFrag(2, brand.optString("name"), brand.optString("imageurl"), brand.optString("id"));
    }

    private void showLineup(@Nullable JSONArray artists) {
        // Entries that are not objects are dropped, so a null or mixed array can't break the
        // adapter.
        List<JSONObject> lineup = objects(artists);
        binding.layLineup.setVisibility(lineup.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvLineup.setAdapter(new LineupAdapter(lineup));
    }

    private void showFaqs(@Nullable JSONArray faqs) {
        List<JSONObject> list = objects(faqs);
        binding.layFaqs.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvFaqs.setAdapter(new FaqsAdapter(list));
    }

    private void showGallery(@Nullable JSONArray images, String eventName) {
        ArrayList<String> urls = new ArrayList<>();
        // Each entry is taken with optString, so non-string entries become their text form.
        for (int i = 0; images != null && i < images.length(); i++) urls.add(images.optString(i));
        binding.btnViewGallery.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
        // The count is set even when hidden; for example 12 images give view_gallery with 12.
        binding.tvViewGallery.setText(getString(R.string.view_gallery, urls.size()));
        binding.btnViewGallery.setOnClickListener(v ->
                GalleryPreviewFragment.newInstance(eventName, urls).show(getChildFragmentManager(), "GalleryPreviewFragment"));
    }

    private void showRecommendedEvents(@Nullable JSONArray events) {
        List<DiscoverCarouselModel> list = new ArrayList<>();
        // Each recommended object becomes a carousel model, the type the shared events adapter
        // takes.
        for (JSONObject recommended : objects(events)) list.add(new DiscoverCarouselModel(recommended));
        binding.layRecommendedEvents.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvRecommendedEvents.setAdapter(new BlockRowEventsAdapter(requireContext(), list,
                model -> fragmentInteractionListener.setEventProfileFrag(model.getmId())));
    }

    private void showVenue(JSONObject event, JSONObject venue) {
        binding.tvVenueAddress.setText(mapViewModel.getVenueAddress(venue));
        // The map is a web page from the map view model, which needs JavaScript to draw.
        binding.wvVenueMap.getSettings().setJavaScriptEnabled(true);
        binding.wvVenueMap.loadUrl(mapViewModel.getMapUrl(event, venue, true));
        binding.btnDirections.setOnClickListener(v -> {
            // Uses the host's current location; when no directions intent can be built, the tap
            // does nothing.
            Intent directions = mapViewModel.getDirectionsToVenue(fragmentInteractionListener.getLocation(), venue);
            if (directions != null) startActivity(directions);
        });
        binding.btnOpenVenueMap.setOnClickListener(v ->
                ((HomeActivity) requireActivity()).openStay22MapInFullScreen(mapViewModel.getMapUrl(event, venue, false)));
    }

    /** The rating summary of an event with reviews; its reviews are loaded for "view all". */
    private void showReviewsSummary(@Nullable JSONObject summaryJson, String eventName) {
        binding.layReviews.setVisibility(summaryJson == null ? View.GONE : View.VISIBLE);
        // Hidden here and shown only by the feedbacks observer once the reviews have loaded.
        binding.btnViewAllReviews.setVisibility(View.GONE);
        if (summaryJson == null) return;
        // Parsed with Gson into the model that ReviewsFragment also takes.
        ReviewsSummary summary = new GsonBuilder().create().fromJson(summaryJson.toString(), ReviewsSummary.class);
        binding.tvReviewRating.setText(RatingValue.toRating(summary.getOverallRating()));
        // Both strings format the same total, so the count and the "view all" label always agree.
        binding.tvCountOfReviews.setText(getString(R.string._5_based_on_reviews, summary.getTotalReviews()));
        binding.tvViewAllReviews.setText(getString(R.string.view_all_reviews, summary.getTotalReviews()));
        List<RatingValue> values = new ArrayList<>();
        values.add(new RatingValue(R.string.music, R.drawable.reviews_icon_music, summary.getRatingMusic()));
        values.add(new RatingValue(R.string.location, R.drawable.reviews_icon_location, summary.getRatingLocation()));
        values.add(new RatingValue(R.string.value, R.drawable.reviews_icon_value, summary.getRatingValue()));
        values.add(new RatingValue(R.string.atmosphere, R.drawable.reviews_icon_atmosphere, summary.getRatingAtmosphere()));
        binding.rvRating.setAdapter(new RatingValueAdapter(requireContext(), values));
        binding.btnViewAllReviews.setOnClickListener(v ->
                ReviewsFragment.newInstance(eventName, summary).show(requireActivity().getSupportFragmentManager(), "ReviewsFragment"));

        // An event with zero reviews loads none, so nothing is fetched for an empty list.
        if (summary.getTotalReviews() > 0) {
            // The reviews view model is shared across the activity, so its list and offset are
            // reset before this event's load.
            reviewsViewModel.clearOldFestivalFeedbacks();
            reviewsViewModel.resetFetchOffset();
            reviewsViewModel.loadFestivalFeedbacks(eventId);
        }
    }

    private void showLatestNews(@Nullable List<NewsArticle> news) {
        // Called by the observer, which can fire while showEvent's own data is still loading.
        if (binding == null) return;
        // The first LATEST_NEWS articles: 5 articles give the first 3, 2 give both, null or empty
        // gives none and hides the section.
        List<NewsArticle> latest = news == null ? new ArrayList<>() : news.subList(0, Math.min(LATEST_NEWS, news.size()));
        binding.layLatestNews.setVisibility(latest.isEmpty() ? View.GONE : View.VISIBLE);
        // "View all" needs more articles than the page shows: 4 or more when LATEST_NEWS is 3.
        binding.btnViewAllNews.setVisibility(news != null && news.size() > LATEST_NEWS ? View.VISIBLE : View.GONE);
        binding.rvNews.setAdapter(new ArticlesAdapter(requireContext(), latest, link -> {
            // An article tap opens its link in a web-view dialog owned by this fragment.
            WebViewFragment.newInstance(null, link).show(getChildFragmentManager(), "");
            return null;
        }));
    }

    private static List<JSONObject> objects(@Nullable JSONArray array) {
        List<JSONObject> objects = new ArrayList<>();
        // Null arrays give an empty list, and entries that are not objects are skipped.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object != null) objects.add(object);
        }
        return objects;
    }

    /** The line-up: each artist's picture and name; a tap opens the artist's page. */
    private class LineupAdapter extends RecyclerView.Adapter<LineupAdapter.ViewHolder> {

        /**
         * Built once per load from the filtered artist objects; it is not changed afterwards.
         */
        private final List<JSONObject> artists;

        LineupAdapter(List<JSONObject> artists) {
            this.artists = artists;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemLineupArtistBinding row;

            ViewHolder(ItemLineupArtistBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemLineupArtistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            JSONObject artist = artists.get(position);
            holder.row.tvArtistName.setText(artist.optString("name"));
            IMGIX.loadImage(artist.optString("imageurl"), holder.row.imgArtistProfile);
            // An inner class, so the lambda can reach requireActivity; a tap opens the artist's
            // page with its name, image and id.
            holder.row.getRoot().setOnClickListener(v -> ((HomeActivity) requireActivity()).setSecondaryFrag(1,
                    artist.optString("name"), artist.optString("imageurl"), artist.optString("id")));
        }

        @Override
        public int getItemCount() {
            return artists.size();
        }
    }

    /** The questions; a tap shows or hides the answer. */
    private static class FaqsAdapter extends RecyclerView.Adapter<FaqsAdapter.ViewHolder> {

        private final List<JSONObject> faqs;

        FaqsAdapter(List<JSONObject> faqs) {
            this.faqs = faqs;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ItemFaqBinding row;

            ViewHolder(ItemFaqBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemFaqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            JSONObject faq = faqs.get(position);
            holder.row.tvQuestion.setText(faq.optString("question"));
            holder.row.tvAnswer.setText(faq.optString("answer"));
            // Rows are recycled, so each bind collapses the answer and resets the arrow; otherwise
            // a reused row could show another question's open state.
            holder.row.tvAnswer.setVisibility(View.GONE);
            holder.row.imgArrow.setRotation(0);
            holder.row.getRoot().setOnClickListener(v -> {
                // Reads the current visibility, so each tap flips it: closed opens with the arrow
                // at 90 degrees, open closes back to 0.
                boolean open = holder.row.tvAnswer.getVisibility() != View.VISIBLE;
                holder.row.tvAnswer.setVisibility(open ? View.VISIBLE : View.GONE);
                holder.row.imgArrow.setRotation(open ? 90 : 0);
            });
        }

        @Override
        public int getItemCount() {
            return faqs.size();
        }
    }

    /** Sharing: the event's link (ShareUtils) with the user as referrer. */
    private class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemShareBinding row;

            ViewHolder(ItemShareBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemShareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.row.tvSourceName.setText(R.string.share_this_event);
            // The stored user id is sent as referrer, or 0 when none is saved.
            holder.row.getRoot().setOnClickListener(v ->
                    ShareUtils.shareEvent(requireContext(), eventId, BaseActivity.prefs.getInt("USER_ID", 0)));
        }

        @Override
        public int getItemCount() {
            // Always a single share row.
            return 1;
        }
    }
}
