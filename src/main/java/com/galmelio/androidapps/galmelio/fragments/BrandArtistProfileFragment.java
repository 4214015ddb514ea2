/*
 * Shows the profile of one artist or brand and lets the user follow it, switch its alerts, rep it,
 * share it and play a track preview. onViewCreated wires the views and buttons, then requests
 * details for the given type. A valid reply becomes an ObjectToFollow, which setupPage spreads
 * over the header, counters, description and news before upcoming events are fetched page by page.
 * The click handlers and network callbacks share the follow, rep and alert flags and redraw the
 * buttons from them. The status bar is hidden while started, and the preview player is paused on
 * stop and released with the view.
 */
package com.galmelio.androidapps.galmelio.fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.arrays.EventObject;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.blurry.BlurBuilder;
import com.galmelio.androidapps.galmelio.databinding.FragmentBrandArtistProfileBinding;
import com.galmelio.androidapps.galmelio.dialogs.ResponseDialogListener;
import com.galmelio.androidapps.galmelio.following_area_flow.adapters.ArticlesAdapter;
import com.galmelio.androidapps.galmelio.following_area_flow.adapters.EventsAdapter;
import com.galmelio.androidapps.galmelio.news_area.NewsArticle;
import com.galmelio.androidapps.galmelio.following_area_flow.models.ObjectToFollow;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.push_notifications.dialogs.BrandArtistNotificationsDialog;
import com.galmelio.androidapps.galmelio.push_notifications.utils.NotificationManager;
import com.galmelio.androidapps.galmelio.service.ApiService;
import com.galmelio.androidapps.galmelio.tickets_area.BarManager;
import com.galmelio.androidapps.galmelio.utils.AnalyticsUtils;
import com.galmelio.androidapps.galmelio.utils.ConnectionBannerDisplayListener;
import com.galmelio.androidapps.galmelio.utils.DateUtils;
import com.galmelio.androidapps.galmelio.utils.IMGIX;
import com.galmelio.androidapps.galmelio.utils.ShareUtils;
import com.galmelio.androidapps.galmelio.utils.SnowPlowSingleton;
import com.galmelio.androidapps.galmelio.utils.WebUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the connection-banner callback so the header's top padding can follow whether the
 * banner is showing.
 */
public class BrandArtistProfileFragment extends Fragment implements ConnectionBannerDisplayListener {

    private static final String ARG_PARAM0 = "param0";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";
    private static final String ARG_PARAM7 = "param7";
    /**
     * Number of events asked for per request, and the step by which fetchUpcomingEvents advances
     * its offset.
     */
    private static final int PAGE_LIMIT = 50;

    private String type;
    private String artistBrandId;
    /**
     * Parsed details reply; stays null until a details request succeeds with a usable id, and
     * shareArtistBrand returns early while it is null.
     */
    private ObjectToFollow objectToFollow = null;
    private MediaPlayer mediaPlayer;

    private FragmentInteractionListener fragmentInteractionListener;
    private FragmentBrandArtistProfileBinding binding;
    private Context context;

    /**
     * Follow and rep states mirror the server: setupPage seeds them from the details reply, and
     * the follow, rep and alert callbacks overwrite them with the values the server returns.
     */
    private boolean isFollowing = false;
    private boolean isRepping = false;
    /**
     * Set whenever the follow or rep button is restyled; the global layout listener consumes it on
     * the next layout pass to re-measure and reorient the button row.
     */
    private boolean isTimeToUpdateFollowingLay = false;
    /**
     * Per-profile alert setting from the server, kept apart from areNotificationsEnabled, which
     * combines the device setting and the stored per-type preference; the bell is drawn on only
     * when both are true.
     */
    private boolean areAlertsEnabled = true;
    private boolean areNotificationsEnabled = true;

    /**
     * Accumulates events across pages; fetchUpcomingEvents replaces it with a new list whenever it
     * starts again at offset zero.
     */
    ArrayList<EventObject> upcomingEvents = new ArrayList<>();

    /**
     * Puts param0 and param3 into the arguments, where onCreate reads them back as the profile
     * type and the artist or brand id; param7 and loadAsMainFragment are stored under ARG_PARAM6
     * and ARG_PARAM7.
     */
    public static BrandArtistProfileFragment newInstance(String param0, String param1, String param2, String param3, Context
            context, boolean param5, boolean param6, String param7, boolean loadAsMainFragment) {
        BrandArtistProfileFragment fragment = new BrandArtistProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM0, param0);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM6, param7);
        args.putBoolean(ARG_PARAM7, loadAsMainFragment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement FragmentInteractionListener or this cast throws
        // ClassCastException; the listener drives the shared loader and event navigation.
        fragmentInteractionListener = (FragmentInteractionListener) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays null and the switch in onViewCreated would throw a
        // NullPointerException.
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM0);
            artistBrandId = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is held for the view's lifetime; every callback below reaches the views
        // through it.
        binding = FragmentBrandArtistProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Layout managers and click handlers are set before any request starts, so replies find
        // them in place.
        setupViews();
        setupListeners();

        // The type must be exactly "Brands" or "Artists"; any other value sends no request and
        // leaves the page unfilled.
        switch (type) {
            case "Brands":
                getBrandDetails();
                break;
            case "Artists":
                getArtistDetails();
                break;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Hidden on every start because onStop restores the bar.
        hideStatusBar();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on each resume because the system setting or the stored preference may change
        // while the screen is away; the bell is then redrawn from the kept per-profile alert
        // setting.
        areNotificationsEnabled = areNotificationsEnabled(isArtist());
        updateAlertsButton(areAlertsEnabled);
    }

    @Override
    public void onStop() {
        // Restores the status bar and pauses the preview before the screen leaves, so no audio
        // keeps playing behind other screens.
        showStatusBar();
        playTrack(false);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Frees the player before the views go away; setupMediaPlayer also checks getView, so a
        // late details reply does not create a new player afterwards.
        releaseMediaPlayer();
        super.onDestroyView();
    }

    /* ConnectionBannerDisplayListener */
    @Override
    public void onConnectionBannerShow(boolean isConnectionBannerVisible) {
        // Normally pads the header by the status bar height so it clears the hidden bar's area;
        // while the banner shows, the smaller dp5 padding is used instead.
        int paddingTop = BarManager.INSTANCE.getHeightOfStatusBar();
        if (isConnectionBannerVisible) {
            paddingTop = (int) getResources().getDimension(R.dimen.dp5);
        }
        binding.layHeader.setPadding(0, paddingTop, 0, 0);
    }

    private boolean isArtist() {
        // Exact, case-sensitive match, whereas buildTrackingParams compares the type ignoring
        // case.
        return type.equals("Artists");
    }

    private void hideStatusBar() {
        // Hides the bar through BarManager and passes its return value to the activity's banner,
        // then pads the header as if the banner shows whenever the network is unavailable. The
        // activity must be a HomeActivity or the cast throws.
        HomeActivity activity = (HomeActivity) requireActivity();
        activity.updateConnectionBanner(BarManager.INSTANCE.hideStatusBar(activity));
        onConnectionBannerShow(!activity.isNetworkAvailable());
    }

    private void showStatusBar() {
        HomeActivity activity = (HomeActivity) requireActivity();
        // Zero is passed to the banner before the bar is restored with the current network state.
        activity.updateConnectionBanner(0);
        BarManager.INSTANCE.showStatusBar(activity, activity.isNetworkAvailable());
    }

    /**
     * Builds the analytics screen name from the profile name. Artists get a tickets and tour-dates
     * suffix ending in the current year Y and Y + 1, written "Y / Y+1"; brands get a fixed
     * events-and-tickets suffix. The name is logged as a screen_view event together with this
     * class's simple name.
     */
    private void trackScreenViewByGoogleAnalytics(String name, boolean isTour) {
        StringBuilder stringBuilder = new StringBuilder(name);
        if (isTour) {
            // DateUtils.getYear returns text, so it is parsed to an int so that one can be added
            // for the second year of the range.
            int currentYear = Integer.parseInt(DateUtils.getYear(new Date().getTime()));
            stringBuilder.append(" Tickets | Tour Dates & Upcoming Events ").append(currentYear)
                    .append(" / ").append(currentYear + 1);
        } else {
            stringBuilder.append(" Events & Tickets | Galmelio");
        }

        String screenClass = getClass().getSimpleName();
        AnalyticsUtils.INSTANCE.logEvent("screen_view", bundle -> {
            bundle.putString("screen_name", stringBuilder.toString());
            bundle.putString("screen_class", screenClass);
        });
    }

    private void setupViews() {
        Context context = requireContext();

        // Both lists scroll vertically inside the page; their adapters are attached later, once
        // data arrives.
        binding.rvLatestNews.setLayoutManager(new LinearLayoutManager(context));
        binding.rvUpcomingEvents.setLayoutManager(new LinearLayoutManager(context));
    }

    private void setupListeners() {
        binding.btnBack.setOnClickListener(view ->
                requireActivity().onBackPressed()
        );

        binding.btnShare.setOnClickListener(view ->
                shareArtistBrand(false)
        );

        binding.btnRepShare.setOnClickListener(view ->
                shareArtistBrand(true)
        );

        // Toggles the preview from the player's current state; setupMediaPlayer makes this button
        // visible once the player is prepared.
        binding.btnPlay.setOnClickListener(view ->
                playTrack(!mediaPlayer.isPlaying())
        );

        // The preview is paused before the artist's Spotify URL is handed to WebUtils.
        binding.btnListenOnSpotify.setOnClickListener(view -> {
            playTrack(false);
            WebUtils.listenOnSpotify(requireActivity(), objectToFollow.getSpotifyArtistUrl());
        });

        // Unfollowing asks for confirmation first, while following goes straight through; both
        // pass the current state, which changeFavouriteStatus flips.
        binding.btnFollow.setOnClickListener(view -> {
            if (isFollowing) {
                showUnfollowDialog(objectToFollow.getName(), new ResponseDialogListener() {
                    @Override
                    public void onResult(Boolean confirmed) {
                        if (confirmed) {
                            changeFavouriteStatus(isFollowing);
                        }
                    }
                });
            } else {
                changeFavouriteStatus(isFollowing);
            }
        });

        binding.btnNotify.setOnClickListener(view -> {
            // With notifications allowed, a tap toggles the server-side alert. Otherwise a dialog
            // asks the user to enable them. If they do, the alert is toggled only when it is
            // currently off, so this path never switches an enabled alert off. If they decline,
            // the bell is drawn off.
            if (areNotificationsEnabled) {
                toggleAlerts(artistBrandId, type);
            } else {
                BrandArtistNotificationsDialog dialog = new BrandArtistNotificationsDialog(isArtist(), enabled -> {
                    areNotificationsEnabled = enabled;
                    if (enabled) {
                        if (areAlertsEnabled) {
                            updateAlertsButton(true);
                        } else {
                            toggleAlerts(artistBrandId, type);
                        }
                    } else {
                        updateAlertsButton(false);
                    }
                });
                dialog.show(getChildFragmentManager(), "");
            }
        });

        binding.btnRepBrand.setOnClickListener(view ->
                changeRepStatus()
        );

        // Raising the line limit to 100 shows the whole description; setupExtraInfo hides this
        // button when the text takes three lines or fewer.
        binding.btnReadMore.setOnClickListener(view -> {
            view.setVisibility(View.GONE);
            binding.tvDescription.setMaxLines(100);
        });

        // Retries the events request from the first page after a failure left the reload button
        // showing.
        binding.btnReloadUpcomingEvents.setOnClickListener(view -> {
            binding.btnReloadUpcomingEvents.setVisibility(View.GONE);
            binding.pbUpcomingEvents.setVisibility(View.VISIBLE);
            fetchUpcomingEvents(artistBrandId, type, 0);
        });

        // Runs on every layout pass but acts only after markAsFollowing or markAsRepping set the
        // flag. It clears the flag first because setOrientation triggers another layout pass,
        // which would otherwise repeat the work.
        binding.layProfileButtons.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!isTimeToUpdateFollowingLay) {
                    return;
                }
                isTimeToUpdateFollowingLay = false;
                refreshFollowingLay();
            }
        });

    }

    /**
     * True only when notifications are enabled globally for the app and the stored artist or brand
     * push preference equals 1; a missing preference counts as 1.
     */
    private boolean areNotificationsEnabled(boolean isArtist) {
        String key = isArtist ? "artistAlertPush" : "brandAlertPush";
        boolean isNotificationsEnabled = NotificationManager.INSTANCE.areNotificationsGloballyEnabled(requireContext())
                && BaseActivity.prefs.getInt(key, 1) == 1;
        return isNotificationsEnabled;
    }

    /**
     * Stacks the follow area and the rep button vertically when their measured heights differ, as
     * when a label wraps. With equal heights, it returns to a horizontal row only if both widths
     * plus a dp10 margin fit: 200 + 30 + 150 = 380 pixels fits in a 400-pixel row. If neither case
     * holds, the current orientation is kept.
     */
    private void refreshFollowingLay() {
        int followingHeight = binding.layFollowing.getMeasuredHeight();
        int repHeight = binding.btnRepBrand.getMeasuredHeight();
        int followingWidth = binding.layFollowing.getMeasuredWidth();
        int repWidth = binding.btnRepBrand.getMeasuredWidth();
        int profileWidth = binding.layProfileButtons.getMeasuredWidth();
        int margin = (int) getResources().getDimension(R.dimen.dp10);
        boolean isTimeToRetainHorizontalLayout = (followingWidth + margin + repWidth) <= profileWidth;

        if (followingHeight != repHeight) {
            binding.layProfileButtons.setOrientation(LinearLayout.VERTICAL);
        } else if (isTimeToRetainHorizontalLayout) {
            binding.layProfileButtons.setOrientation(LinearLayout.HORIZONTAL);
        }
    }

    /**
     * The argument is the wanted state, not the current one, and nothing happens before a player
     * exists. The Spotify button shows only while the preview plays, and pausing checks isPlaying
     * first.
     */
    private void playTrack(boolean isPlaying) {
        if (mediaPlayer == null) {
            return;
        }

        if (isPlaying) {
            binding.btnListenOnSpotify.setVisibility(View.VISIBLE);
            binding.btnPlay.setImageResource(R.drawable.ic_pause);
            mediaPlayer.start();
        } else {
            binding.btnListenOnSpotify.setVisibility(View.GONE);
            binding.btnPlay.setImageResource(R.drawable.ic_play);
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    /**
     * Following shows teal text with no tint; not following shows white text on a teal tint. The
     * bell appears only while following and starts drawn on, still subject to
     * areNotificationsEnabled.
     */
    private void markAsFollowing(boolean isFollowing) {
        binding.btnFollow.setText(getString(isFollowing ? R.string.following : R.string.follow));

        int whiteColor = ContextCompat.getColor(requireContext(), R.color.white);
        int tealColor = ContextCompat.getColor(requireContext(), R.color.galmelio_teal);
        binding.btnFollow.setTextColor(isFollowing ? tealColor : whiteColor);
        binding.btnFollow.setBackgroundTintList(isFollowing ? null : ColorStateList.valueOf(tealColor));
        if (isFollowing) {
            updateAlertsButton(true);
            binding.btnNotify.setVisibility(View.VISIBLE);
        } else {
            binding.btnNotify.setVisibility(View.GONE);
        }
        // The label's width may have changed, so the button row is re-measured on the next layout.
        isTimeToUpdateFollowingLay = true;
    }

    private void updateAlertsButton(boolean alertsEnabled) {
        // The bell shows on only when the alert is on and notifications are also allowed for this
        // profile type.
        alertsEnabled = alertsEnabled && areNotificationsEnabled;
        binding.btnNotify.setImageResource(alertsEnabled ? R.drawable.ic_notification_on : R.drawable.ic_notification_off);
    }

    private void showAlertChangedToast(boolean areAlertsEnabled) {
        // Produces text such as "Notifications enabled for " followed by the name shown in the
        // header.
        StringBuilder toastText = new StringBuilder("Notifications ").append(areAlertsEnabled ? "enabled" : "disabled")
                .append(" for ").append(binding.tvName.getText());
        Toast.makeText(requireContext(), toastText.toString(), Toast.LENGTH_SHORT).show();
    }

    private void markAsRepping(boolean isRepping) {
        binding.btnRepBrand.setText(getString(isRepping ? R.string.repping_brand : R.string.rep_brand));

        int whiteColor = ContextCompat.getColor(requireContext(), R.color.white);
        int tealColor = ContextCompat.getColor(requireContext(), R.color.galmelio_teal);
        binding.btnRepBrand.setTextColor(isRepping ? tealColor : whiteColor);
        binding.btnRepBrand.setBackgroundTintList(isRepping ? null : ColorStateList.valueOf(tealColor));

        isTimeToUpdateFollowingLay = true;

        // Reppers get the share button that adds their user id, others get the plain one. An
        // events adapter that is already attached switches its share option to match;
        // setupUpcomingEvents applies isRepping to an adapter created later.
        binding.btnShare.setVisibility(isRepping ? View.GONE : View.VISIBLE);
        binding.btnRepShare.setVisibility(isRepping ? View.VISIBLE : View.GONE);

        EventsAdapter adapter = (EventsAdapter) binding.rvUpcomingEvents.getAdapter();
        if (adapter != null) {
            adapter.enableShare(isRepping);
        }
    }

    private void setupProfileCell(ObjectToFollow objectToFollow) {
        binding.tvName.setText(objectToFollow.getName());

        String genres = objectToFollow.getMainGenres();
        // getMainGenres must not return null here; empty genres hide the line instead of leaving
        // it blank.
        if (!genres.isEmpty()) {
            binding.tvGenres.setText(genres);
        } else {
            binding.tvGenres.setVisibility(View.GONE);
        }

        // Without a preview URL no player is created and the preparation spinner is hidden.
        String trackUrl = objectToFollow.getSpotifyMp3Url();
        if (trackUrl != null) {
            setupMediaPlayer(trackUrl);
        } else {
            binding.pbTrackPreparation.setVisibility(View.GONE);
        }

        markAsFollowing(objectToFollow.isFollowing());
        // Called after markAsFollowing so the server's alert setting replaces the on icon that
        // markAsFollowing draws.
        updateAlertsButton(objectToFollow.getAreAlertsEnabled());

        // The rep button is shown only for reppable profiles; otherwise its state is never drawn.
        if (objectToFollow.isReppable()) {
            markAsRepping(objectToFollow.isRepping());
            binding.btnRepBrand.setVisibility(View.VISIBLE);
        }
    }

    private void setupExtraInfo(ObjectToFollow objectToFollow) {
        int upcomingEventsCount = objectToFollow.getCountOfUpcomingEvents();
        binding.tvUpcomingEvents.setText(getString(R.string.upcoming_events_, upcomingEventsCount));

        int previousEventsCount = objectToFollow.getCountOfPreviousEvents();
        binding.tvPreviousEvents.setText(getString(R.string.events_last_year_, previousEventsCount));

        String followersCount = getFormatFollowersAmount(objectToFollow.getCountOfFollowers());
        binding.tvFollowers.setText(getString(R.string.followers_, followersCount));

        String popularity = objectToFollow.getSpotifyPopularity();
        if (popularity == null) {
            binding.imgPopularity.setVisibility(View.GONE);
            binding.tvPopularity.setVisibility(View.GONE);
        } else {
            binding.tvPopularity.setText(getString(R.string.popularity_, popularity));
        }

        // Newlines become <br /> because Html.fromHtml treats plain newlines as whitespace.
        String description = objectToFollow.getDescription().replace("\n", "<br />");
        binding.tvDescription.setText(Html.fromHtml(description));
        // Posted so the check runs after the text is laid out and getLineCount reports real lines.
        binding.tvDescription.post(new Runnable() {
            @Override
            public void run() {
                if (binding.tvDescription.getLineCount() <= 3) {
                    binding.btnReadMore.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Above 1000, integer division first drops to hundreds and then a float division by ten gives
     * one decimal: 12345 becomes 123, then 12.3, shown as "12.3K", and 1001 gives "1.0K". Values
     * of 1000 and below are shown as plain numbers.
     */
    private String getFormatFollowersAmount(int numberOfFollowers) {
        if (numberOfFollowers > 1000) {
            float thousandFormat = (float) (numberOfFollowers / 100) / 10;
            return thousandFormat + "K";
        } else {
            return String.valueOf(numberOfFollowers);
        }
    }

    private void setupLatestNews(List<NewsArticle> latestNews) {
        if (latestNews.isEmpty()) {
            binding.tvLatestNewsTitle.setVisibility(View.GONE);
            binding.rvLatestNews.setVisibility(View.GONE);
            return;
        }

        // Tapping an article opens its content URL in the home activity's secondary fragment slot
        // 5; the callback itself returns null.
        ArticlesAdapter adapter = new ArticlesAdapter(requireContext(), latestNews, contentUrl -> {
            ((HomeActivity) requireActivity()).setSecondaryFrag(5, "", contentUrl, "");
            return null;
        });
        binding.rvLatestNews.setAdapter(adapter);
    }

    /**
     * A false seekMethod marks a failed request: the spinner gives way to the reload button and
     * nothing else changes.
     */
    private void setupUpcomingEvents(ArrayList<EventObject> upcomingEvents, boolean seekMethod) {
        binding.pbUpcomingEvents.setVisibility(View.GONE);
        if (!seekMethod) {
            binding.btnReloadUpcomingEvents.setVisibility(View.VISIBLE);
            return;
        }

        if (upcomingEvents.isEmpty()) {
            binding.tvNoUpcomingEvents.setVisibility(View.VISIBLE);
            return;
        }

        int countOfNewEvents = countNewEvents(upcomingEvents);

        // The count is passed twice, once to pick the plural form and once as the format argument;
        // tapping the label scrolls to the first new event.
        if (countOfNewEvents > 0) {
            String content = getResources().getQuantityString(R.plurals._new_events, countOfNewEvents, countOfNewEvents);
            binding.tvCountOfNewEvents.setText(content);
            binding.tvCountOfNewEvents.setOnClickListener(view -> scrollToFirstNewEvent(upcomingEvents));
            binding.tvCountOfNewEvents.setVisibility(View.VISIBLE);
        }

        // Opening an event goes through the host listener; sharing sends the stored user id, or 0
        // if none is saved.
        EventsAdapter adapter = new EventsAdapter(requireContext(), upcomingEvents, new EventsAdapter.UpcomingEventListener() {
            @Override
            public void onEventOpen(JSONObject eventData) {
                fragmentInteractionListener.setEventProfileFrag(eventData, false);
            }

            @Override
            public void onEventShare(String eventId) {
                ShareUtils.shareEvent(requireContext(), eventId, BaseActivity.prefs.getInt("USER_ID", 0));
            }
        });
        // Share icons follow the current rep state.
        adapter.enableShare(isRepping);

        binding.rvUpcomingEvents.setAdapter(adapter);
        binding.rvUpcomingEvents.setVisibility(View.VISIBLE);
    }

    /**
     * Finds the index of the first new event, then scrolls the outer scroll view to the recycler's
     * top plus that row's top. If the row has no laid-out view, findViewByPosition returns null
     * and the exception is caught and logged, leaving the scroll unchanged.
     */
    private void scrollToFirstNewEvent(ArrayList<EventObject> upcomingEvents) {
        int eventIndex = 0;
        for (EventObject eventObject : upcomingEvents) {
            if (eventObject.isNewEvent())
                break;

            eventIndex++;
        }

        try {
            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) binding.rvUpcomingEvents.getLayoutManager());
            int eventHeight = linearLayoutManager.findViewByPosition(eventIndex).getTop();
            int eventRecyclerViewYPos = binding.rvUpcomingEvents.getTop();
            int eventTopYPosition = eventRecyclerViewYPos + eventHeight;
            binding.scrollView.smoothScrollTo(0, eventTopYPosition);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The count drives both the visibility of the new-events label and its plural form.
     */
    private int countNewEvents(List<EventObject> upcomingEvents) {
        int counter = 0;
        for (EventObject eventObject : upcomingEvents) {
            if (eventObject.isNewEvent()) {
                counter++;
            }
        }
        return counter;
    }

    /**
     * Any earlier player is released first. Returns without a player if the view is gone, as when
     * the details reply arrives after the view was destroyed. A bad data source releases the
     * player and hides the spinner. Preparation runs asynchronously: the play button appears when
     * it finishes, and on completion the controls return to their paused look.
     */
    private void setupMediaPlayer(String url) {
        releaseMediaPlayer();
        if (getView() == null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            releaseMediaPlayer();
            binding.pbTrackPreparation.setVisibility(View.GONE);
            return;
        }

        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                binding.pbTrackPreparation.setVisibility(View.GONE);
                binding.btnPlay.setVisibility(View.VISIBLE);
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                binding.btnListenOnSpotify.setVisibility(View.GONE);
                binding.btnPlay.setImageResource(R.drawable.ic_play);
            }
        });
    }

    /**
     * The field is nulled after release so that playTrack and later calls see no player.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void trackArtistOrBrand() {
        SnowPlowSingleton.getInstance(context).trackViewArtistOrBrand(buildTrackingParams(), context);
    }

    /**
     * Artists map to the viewArtists prefix and any other type to viewBrand. The id goes under
     * artist_id in both cases, with the current time in Unix seconds.
     */
    private HashMap<String, Object> buildTrackingParams() {
        HashMap<String, Object> trackingParams = new HashMap<>();
        String prefix = type.equalsIgnoreCase("Artists")
                ? "viewArtists"
                : "viewBrand";

        trackingParams.put("prefix", prefix);
        trackingParams.put("artist_id", artistBrandId);
        trackingParams.put("date", System.currentTimeMillis() / 1000L);
        return trackingParams;
    }

    /**
     * The state flags are seeded before drawing because the click handlers and the events adapter
     * read them later.
     */
    private void setupPage(ObjectToFollow objectToFollow, String type) {
        this.isFollowing = objectToFollow.isFollowing();
        this.isRepping = objectToFollow.isRepping();
        this.areAlertsEnabled = objectToFollow.getAreAlertsEnabled();
        setupProfileImages(objectToFollow.getImageUrl());
        setupProfileCell(objectToFollow);
        setupExtraInfo(objectToFollow);
        setupLatestNews(objectToFollow.getLatestNews());
        trackScreenViewByGoogleAnalytics(objectToFollow.getName(), type.equals("Artists"));
    }

    private void setupProfileImages(String imageUrl) {
        // Once the profile image's drawable arrives, it is reused for the background and its
        // blurred copy; a failed load leaves both backgrounds unset.
        IMGIX.loadImage(imageUrl, binding.imgProfile, new IMGIX.ResultListener() {
            @Override
            public void onImageLoaded(Drawable drawable) {
                setBackground(drawable);
            }

            @Override
            public void onLoadFailed() {
            }
        });
    }

    /**
     * Blurs the background view at its current width and height, so it depends on that view having
     * been laid out.
     */
    private void setBackground(Drawable drawable) {
        binding.imgBackground.setImageDrawable(drawable);
        Bitmap bitmap = BlurBuilder.blur(binding.imgBackground,
                binding.imgBackground.getWidth(), binding.imgBackground.getHeight());
        binding.imgBlurredBg.setImageBitmap(bitmap);
    }

    /**
     * Does nothing until details are loaded. The stored user id is added only for the rep share
     * button; otherwise 0 is sent.
     */
    private void shareArtistBrand(boolean userIdIsNeeded) {
        if (objectToFollow == null) {
            return;
        }

        boolean isArtist = isArtist();
        int userId = userIdIsNeeded ? BaseActivity.prefs.getInt("USER_ID", 0) : 0;
        ShareUtils.shareArtistBrand(requireContext(), isArtist, objectToFollow.getId(), userId);
    }

    /**
     * Loads all upcoming events by chaining page requests. Offset 0 starts a fresh list, and each
     * reply appends its events. Another page at offset + PAGE_LIMIT is requested only while fewer
     * than totalcount events are held and the list has grown past the current offset. With 120
     * events the list holds 50, then 100, then 120, which stops the chain. A page that adds
     * nothing also stops it, and a failed request shows the reload button.
     */
    private void fetchUpcomingEvents(String artistBrandId, String type, int offset) {
        if (offset == 0) {
            upcomingEvents = new ArrayList<>();
        }

        ApiService.getInstance(requireContext()).searchUpcomingEvents(type, artistBrandId, PAGE_LIMIT, offset, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(@NonNull JSONObject result) {
                // Stays 0 if parsing fails, which ends paging and shows whatever has been gathered
                // so far.
                int totalCount = 0;

                try {
                    totalCount = result.getInt("totalcount");
                    JSONArray eventsJsonArray = result.getJSONArray("results");

                    for (int i = 0; i < eventsJsonArray.length(); i++) {
                        EventObject eventObject = new EventObject(eventsJsonArray.getJSONObject(i));
                        upcomingEvents.add(eventObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (upcomingEvents.size() < totalCount && upcomingEvents.size() > offset) {
                    fetchUpcomingEvents(artistBrandId, type, offset + PAGE_LIMIT);
                } else {
                    setupUpcomingEvents(upcomingEvents, true);
                }
            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError error) {
                setupUpcomingEvents(new ArrayList<>(), false);
            }
        });
    }

    /**
     * Asks the server for the follow state after a change instead of assuming the request worked.
     * When following, alerts are taken to be on, and the user is prompted to allow notifications
     * if they are off.
     */
    private void checkFavouriteStatus(String artistBrandId, String type) {
        ApiService.getInstance(getContext()).checkFavouriteStatus(artistBrandId, type, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(@NonNull JSONObject result) {
                try {
                    isFollowing = result.getJSONObject("results").getInt("favourite") == 1;
                    markAsFollowing(isFollowing);

                    if (isFollowing) {
                        areAlertsEnabled = true;
                        askForNotifications();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showError();
                }
            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError error) {
                showError();
            }
        });
    }

    /**
     * Reuses the bell button's click path, which opens the notifications dialog when notifications
     * are off.
     */
    private void askForNotifications() {
        if (!areNotificationsEnabled) {
            binding.btnNotify.performClick();
        }
    }

    private void showUnfollowDialog(String artistBrandName, ResponseDialogListener onResultCallback) {
        BaseActivity.showResponseDialog(getString(R.string.are_you_sure),
                getString(R.string.are_you_sure_you_want_to_unfollow_, artistBrandName),
                getString(R.string.btn_yes), getString(R.string.cancel),
                onResultCallback, requireActivity());
    }

    /**
     * Takes the current state and requests the opposite, 1 to follow or 0 to unfollow. Brands send
     * a single id and artists a one-item list. On success the state is re-checked, and the loader
     * is dismissed on either outcome.
     */
    private void changeFavouriteStatus(boolean isFollowing) {
        fragmentInteractionListener.showLoader();
        int newFollowingStatus = isFollowing ? 0 : 1;

        switch (type) {
            case "Brands":
                ApiService.getInstance(getContext()).favouriteBrands(artistBrandId, newFollowingStatus, "Spotify", new
                        VolleySingletonListener<JSONObject>() {
                            @Override
                            public void onResult(@NonNull JSONObject result) {
                                fragmentInteractionListener.dismissLoader();
                                checkFavouriteStatus(artistBrandId, type);
                            }
                        }, new VolleySingletonErrorListener() {
                            @Override
                            public void onErrorResult(VolleyError error) {
                                fragmentInteractionListener.dismissLoader();
                                showError();
                            }
                        });
                break;
            case "Artists":
                ArrayList<String> artistsIds = new ArrayList<>();
                artistsIds.add(artistBrandId);

                ApiService.getInstance(getContext()).favouriteArtists(artistsIds, newFollowingStatus, "Spotify", new
                        VolleySingletonListener<JSONObject>() {
                            @Override
                            public void onResult(@NonNull JSONObject result) {
                                fragmentInteractionListener.dismissLoader();
                                checkFavouriteStatus(artistBrandId, type);
                            }
                        }, new VolleySingletonErrorListener() {
                            @Override
                            public void onErrorResult(VolleyError error) {
                                fragmentInteractionListener.dismissLoader();
                                showError();
                            }
                        });
                break;
        }
    }

    /**
     * The server flips the alert and returns the new value, which updates the field and the bell
     * and shows a toast; on a network error only the loader is dismissed.
     */
    private void toggleAlerts(String artistBrandId, String type) {
        fragmentInteractionListener.showLoader();

        ApiService.getInstance(null).toggleBrandArtistAlerts(artistBrandId, type, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(@NonNull JSONObject result) {
                fragmentInteractionListener.dismissLoader();

                try {
                    areAlertsEnabled = result.getJSONObject("results").getInt("alertsEnabled") == 1;
                    updateAlertsButton(areAlertsEnabled);
                    showAlertChangedToast(areAlertsEnabled);
                } catch (JSONException e) {
                    e.printStackTrace();
                    showError();
                }
            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError error) {
                fragmentInteractionListener.dismissLoader();
            }
        });
    }

    /**
     * Requests the opposite of isRepping, then keeps the state the server returns as a boolean.
     */
    private void changeRepStatus() {
        fragmentInteractionListener.showLoader();
        int newFollowingStatus = isRepping ? 0 : 1;

        ApiService.getInstance(getContext()).repOrUnrepBrand(artistBrandId, newFollowingStatus, new
                VolleySingletonListener<JSONObject>() {
                    @Override
                    public void onResult(@NonNull JSONObject result) {
                        fragmentInteractionListener.dismissLoader();
                        try {
                            isRepping = result.getJSONObject("results").getBoolean("isrepping");
                            markAsRepping(isRepping);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError();
                        }
                    }
                }, new VolleySingletonErrorListener() {
                    @Override
                    public void onErrorResult(VolleyError error) {
                        fragmentInteractionListener.dismissLoader();
                        showError();
                    }
                });
    }

    /**
     * Short toast for recoverable failures; the overload below shows a dialog instead, and
     * dismissing it leaves the screen.
     */
    private void showError() {
        Toast.makeText(requireContext(), getString(R.string.dialog_generic_error), Toast.LENGTH_SHORT).show();
    }

    private void showError(String errorText) {
        BaseActivity.showInfoDialog(getString(R.string.error_sorry_title), errorText, requireActivity(), new ResponseDialogListener() {
            @Override
            public void onResult(Boolean response) {
                requireActivity().onBackPressed();
            }
        });
    }

    /**
     * Shows the loader, then on a valid reply fills the page, starts the events fetch at offset 0
     * and records the view. A null object means getValidObjectToFollow has already shown an error.
     * Any exception while filling the page shows a toast. On a request failure the events section
     * shows its reload button.
     */
    private void getArtistDetails() {
        fragmentInteractionListener.showLoader();

        ApiService.getInstance(getContext()).getArtistDetail(artistBrandId, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(@NonNull JSONObject result) {
                fragmentInteractionListener.dismissLoader();
                objectToFollow = getValidObjectToFollow(result);

                if (objectToFollow == null) {
                    return;
                }

                try {
                    setupPage(objectToFollow, type);
                    fetchUpcomingEvents(artistBrandId, type, 0);

                    // Track the profile view with SnowPlow
                    trackArtistOrBrand();

                } catch (Exception e) {
                    e.printStackTrace();
                    showError();
                }

            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError error) {
                fragmentInteractionListener.dismissLoader();
                setupUpcomingEvents(new ArrayList<>(), false);
                showError();
            }
        });
    }

    /**
     * Same flow as getArtistDetails, using the brand details request.
     */
    private void getBrandDetails() {
        fragmentInteractionListener.showLoader();

        ApiService.getInstance(getContext()).getBrandsDetail(artistBrandId, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(@NonNull JSONObject result) {
                fragmentInteractionListener.dismissLoader();
                objectToFollow = getValidObjectToFollow(result);

                if (objectToFollow == null) {
                    return;
                }

                try {
                    setupPage(objectToFollow, type);
                    fetchUpcomingEvents(artistBrandId, type, 0);

                    // Track the profile view with SnowPlow
                    trackArtistOrBrand();
                } catch (Exception e) {
                    e.printStackTrace();
                    showError();
                }

            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError error) {
                fragmentInteractionListener.dismissLoader();
                setupUpcomingEvents(new ArrayList<>(), false);
                showError();
            }
        });
    }

    /**
     * Returns the parsed object only when results holds a non-empty id; org.json reads a JSON null
     * id as the text "null", which also counts as missing. A missing id shows a dialog saying this
     * artist or brand is not available and closes the screen on dismissal, while a malformed reply
     * shows a toast. Both paths return null.
     */
    private ObjectToFollow getValidObjectToFollow(JSONObject jsonObject) {
        boolean isArtist = isArtist();

        try {
            JSONObject dataObject = jsonObject.getJSONObject("results");
            String idString = dataObject.getString("id");

            if (!idString.equals("null") && !idString.isEmpty()) {
                return new GsonBuilder()
                        .create()
                        .fromJson(dataObject.toString(), ObjectToFollow.class);
            } else {
                showError(getString(R.string.this_x_is_not_currently_available, getString(isArtist ? R.string.artist : R.string.brand)));
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            showError();
            return null;
        }
    }
}
