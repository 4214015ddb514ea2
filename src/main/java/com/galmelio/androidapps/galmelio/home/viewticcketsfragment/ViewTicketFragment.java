/*
 * Shows one event's purchased tickets. On view creation it reads the event id and an
 * order-complete flag from the arguments and asks the activity-scoped EventTicketsViewModel to
 * load the event. Each time the observed event instance changes, it fills the header, barcode
 * pagers, order list, info block, message banner and guest-data counter. Two network requests
 * follow: one fetches event details for the venue map and directions, and the other fetches ticket
 * modules (progress lists, a getting-there map, weather views) and then appends the first page of
 * orders and dismisses the loader. A thumbnail pager and a full-screen pager share one page
 * listener and the view model's ticket position, and toggleFullView slides between them while
 * reporting the change to the host activity.
 */
package com.galmelio.androidapps.galmelio.home.viewticcketsfragment;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.GsonBuilder;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.activity.MyTicketTermsActivity;
import com.galmelio.androidapps.galmelio.adapters.mytickets.BarcodeAdapter;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.checkout.CheckoutActivity;
import com.galmelio.androidapps.galmelio.checkout.CheckoutFragmentInteractionListener;
import com.galmelio.androidapps.galmelio.databinding.FragmentViewTicketBinding;
import com.galmelio.androidapps.galmelio.fragments.tickets.SafetyCode;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea.EventRepAreaTieredPrizesPagerAdapter;
import com.galmelio.androidapps.galmelio.home.guestinformationfragment.ui.GuestDataRequiredEnum;
import com.galmelio.androidapps.galmelio.home.guestinformationfragment.ui.GuestInformationFragment;
import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO;
import com.galmelio.androidapps.galmelio.modal.ProgressModuleItem;
import com.galmelio.androidapps.galmelio.modal.RepRewardTicketRealmObject;
import com.galmelio.androidapps.galmelio.modal.TieredRewardsPrizeBarcodeModel;
import com.galmelio.androidapps.galmelio.modal.modules.ModuleItemVO;
import com.galmelio.androidapps.galmelio.modal.modules.ModuleResultsVO;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.service.ApiService;
import com.galmelio.androidapps.galmelio.spotify_flow.LoadingState;
import com.galmelio.androidapps.galmelio.stay22_map_flow.IStay22MapOpenListener;
import com.galmelio.androidapps.galmelio.stay22_map_flow.Stay22MapViewModel;
import com.galmelio.androidapps.galmelio.tickets_area.BarManager;
import com.galmelio.androidapps.galmelio.tickets_area.EventTicketsViewModel;
import com.galmelio.androidapps.galmelio.tickets_area.OnBackPressedListener;
import com.galmelio.androidapps.galmelio.tickets_area.adapters.OrderOptionsAdapter;
import com.galmelio.androidapps.galmelio.utils.AnalyticsUtils;
import com.galmelio.androidapps.galmelio.utils.ConnectionBannerDisplayListener;
import com.galmelio.androidapps.galmelio.utils.DateUtils;
import com.galmelio.androidapps.galmelio.utils.ShareUtils;
import com.galmelio.androidapps.galmelio.utils.StringUtils;
import com.galmelio.androidapps.galmelio.view.mytickets.WeatherModule;

import dagger.hilt.android.AndroidEntryPoint;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host is expected to be HomeActivity or CheckoutActivity, and setupBase keeps whichever
 * listener matches. The host must also implement FullScreenTicketListener, and
 * IStay22MapOpenListener for the venue map button, because both are cast from requireActivity()
 * without an instanceof check, so any other host throws ClassCastException on those paths.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment.class)
public class ViewTicketFragment extends Hilt_ViewTicketFragment implements View.OnClickListener, OnMapReadyCallback, OnBackPressedListener, ConnectionBannerDisplayListener {

    /**
     * Bundle keys for the event id, the event name and the order-complete flag. setupBase reads
     * back only the first and third.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private final String TAG = "ViewTicketFragment";

    /**
     * The event last passed to setupContent. The observer compares against it by reference and
     * skips an identical instance. loadTickets seeds it with whatever the view model already
     * holds, so that value's redelivery is skipped and content is drawn only once a different
     * instance arrives.
     */
    private MyTicketsEventVO mEventVo;
    /**
     * Bound to the looper of the thread that constructs the fragment. It carries the delayed
     * order-page load and the posted module views, and onStop clears everything queued on it.
     */
    private final Handler mHandler = new Handler();
    private EventTicketsViewModel ticketsViewModel;
    private Stay22MapViewModel mapViewModel;

    /**
     * The thumbnail adapter lives in binding.pager. The full-screen adapter is built lazily by
     * setupFullScreenAdapter, and updateAdapter sets it back to null so the next open rebuilds it
     * from the current event.
     */
    private BarcodeAdapter mSmallBarcodeAdpater;
    private BarcodeAdapter mFullBarcodeAdpater = null;
    /**
     * At most one of these is set, chosen by the host activity type in setupBase. Only the first
     * one drives the loader in showLoading.
     */
    private FragmentInteractionListener fragmentInteractionListener;
    private CheckoutFragmentInteractionListener checkoutFragmentInteractionListener;
    private FragmentViewTicketBinding binding;

    /**
     * Stays empty until setupBase reads the arguments. It is used for the ticket load, both
     * network requests, the Realm lookup by lid and the terms screen.
     */
    private String mEventId = "";
    private Context mContext;
    /**
     * SHA-256 of the stored USER_ID, which defaults to 0 when absent. It is passed to both barcode
     * adapters.
     */
    private String safetyCode = "";
    /**
     * Assigned only in onMapReady. setMode calls mMap.clear(), so it depends on that callback
     * having fired.
     */
    private GoogleMap mMap;

    /**
     * When true, setupContent opens the order-complete panel and the analytics screen name
     * switches to the order-complete one.
     */
    private boolean mMustShowGot = false;

    /**
     * Owned by the fragment and handed to the rewards pager adapter. setUpRepRewardTickets clears
     * and refills this same list rather than replacing it, and only then notifies an existing
     * adapter.
     */
    private final List<TieredRewardsPrizeBarcodeModel> mTieredRewardsList = new ArrayList<>();
    private EventRepAreaTieredPrizesPagerAdapter repPrizesAdapter;

    private boolean mInAppReviewCompleted = false;


    /**
     * Stores the arguments that setupBase reads back. showGot selects the order-complete panel and
     * the analytics screen name.
     */
    public static ViewTicketFragment newInstance(String eventId, String eventName, boolean showGot) {
        ViewTicketFragment fragment = new ViewTicketFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, eventId);
        args.putString(ARG_PARAM2, eventName);
        args.putBoolean(ARG_PARAM3, showGot);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The context is kept for the recycler layout manager, the module adapters, the weather views
     * and the prefs setup, all of which run later from callbacks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Getting-there module data, assigned in the posted module work just before setUpTheMapStuff.
     * onMapReady, setMode and doDirections parse its latitude and longitude strings with
     * Double.parseDouble, which throws on non-numeric text.
     */
    ModuleItemVO.ModuleGettingThereVO mData;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentViewTicketBinding
                .inflate(inflater, container, false);

        return binding.getRoot();
    }

    /**
     * The order of steps matters. setupBase must read the arguments and host listener before
     * anything else. The observers need the view models. loadTickets seeds mEventVo before
     * requesting the load so the observer can tell a new event from the cached one. The loader is
     * shown after the request starts and is dismissed by the error state or at the end of
     * loadExtraModules.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBase();
        setupViewModels();
        setupListeners();
        setupObservers();
        loadTickets();
        showLoading(true);
        trackScreenViewByGoogleAnalytics(mMustShowGot);
    }

    /**
     * The status bar is hidden on every start and restored in onStop, so the pair follows the
     * fragment's visible lifetime rather than its view lifetime.
     */
    @Override
    public void onStart() {
        super.onStart();
        hideStatusBar();
    }

    /**
     * Header and content get the same top padding. Normally this is the status bar height from
     * BarManager; while the connection banner is shown it is the dp5 dimension instead.
     */
    @Override
    public void onConnectionBannerShow(boolean show) {
        int height = BarManager.INSTANCE.getHeightOfStatusBar();
        if(show){
            height = (int) getResources().getDimension(R.dimen.dp5);
        }
        binding.layHeader.setPadding(0, height, 0, 0);
        binding.layContent.setPadding(0, height, 0, 0);
    }

    /**
     * The height returned by BarManager.hideStatusBar positions HomeActivity's connection banner.
     * The extra padding for the banner is applied only when that activity reports no network.
     * Other hosts are padded as if online.
     */
    private void hideStatusBar() {
        FragmentActivity activity = requireActivity();
        int height = BarManager.INSTANCE.hideStatusBar(activity);

        if (activity instanceof HomeActivity) {
            HomeActivity homeAct = (HomeActivity) activity;
            homeAct.updateConnectionBanner(height);
            boolean show = !homeAct.isNetworkAvailable();
            onConnectionBannerShow(show);
        } else {
            boolean show = false;
            onConnectionBannerShow(show);
        }
    }

    /**
     * Collapses HomeActivity's banner to zero height and passes its network state to BarManager.
     * Any other host is treated as online.
     */
    private void showStatusBar() {
        FragmentActivity activity = requireActivity();
        // Assume network is available by default
        boolean networkAvailable = true;
        // Check if the activity is of the instance HomeActivity
        if (activity instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) activity;
            homeActivity.updateConnectionBanner(0);
            networkAvailable = homeActivity.isNetworkAvailable();
        }
        BarManager.INSTANCE.showStatusBar(activity,networkAvailable);
    }

    /**
     * Logs a screen_view event whose name depends on the order-complete flag, with the runtime
     * class's simple name as the screen class.
     */
    private void trackScreenViewByGoogleAnalytics(final boolean mustShowGot) {
        final String screenName = mustShowGot ? "Order complete" : "Your Rapidscan tickets";
        final String screenClass = getClass().getSimpleName();
        AnalyticsUtils.INSTANCE.logEvent("screen_view", bundle -> {
            bundle.putString("screen_name", screenName);
            bundle.putString("screen_class", screenClass);
        });
    }

    /**
     * Back is consumed only while the full-screen pager is visible. It closes that pager at the
     * view model's ticket position so the thumbnail pager lands on the same ticket. Otherwise it
     * returns false and the host handles back.
     */
    @Override
    public boolean onBackPressed() {
        if (isFullScreenMode()) {
            toggleFullView(false, ticketsViewModel.getTicketPosition());
            return true;
        }
        return false;
    }

    /**
     * Only HomeActivity and CheckoutActivity hosts get a listener. The safety code uses
     * String.valueOf of the stored user id, so a missing id hashes the text "0".
     */
    private void setupBase() {
        final FragmentActivity activity = requireActivity();
        if (activity instanceof HomeActivity) {
            fragmentInteractionListener = (FragmentInteractionListener) activity;
        } else if (activity instanceof CheckoutActivity) {
            checkoutFragmentInteractionListener = (CheckoutFragmentInteractionListener) activity;
        }

        // Without arguments the event id stays empty and the order-complete flag stays false.
        if (getArguments() != null) {
            mEventId = getArguments().getString(ARG_PARAM1);
            mMustShowGot = getArguments().getBoolean(ARG_PARAM3);
        }
        safetyCode = StringUtils.sha256(String.valueOf(BaseActivity.prefs.getInt("USER_ID", 0)));
    }

    /**
     * Full-screen mode is read from the full pager's visibility. Only setUpInfoBlock (which hides
     * it) and toggleFullView change that visibility.
     */
    private boolean isFullScreenMode() {
        return binding.pagerFullBarcode.getVisibility() == View.VISIBLE;
    }

    /**
     * Takes the view model's current event before asking it to load, so the observer can ignore a
     * redelivery of that same instance. The screen is drawn from whatever instance the observer
     * receives next.
     */
    private void loadTickets() {
        mEventVo = ticketsViewModel.getTicketsEvent().getValue();
        ticketsViewModel.loadTicketsEvent(mEventId);
    }

    /**
     * The back button calls the activity's onBackPressed rather than popping a fragment directly.
     */
    private void setupHeader(@NonNull final MyTicketsEventVO event) {
        binding.tvEventName.setText(event.getEn());
        binding.btnBack.setOnClickListener((v) -> requireActivity().onBackPressed());
    }

    /**
     * Both view models are scoped to the activity. The loaded event and ticket position therefore
     * outlive this fragment's view and are shared with other fragments of the same activity.
     */
    private void setupViewModels() {
        ticketsViewModel = new ViewModelProvider(requireActivity()).get(EventTicketsViewModel.class);
        mapViewModel = new ViewModelProvider(requireActivity()).get(Stay22MapViewModel.class);
    }

    /**
     * Only LoadingState.Error is handled here. Other states are ignored, and the loader is
     * otherwise dismissed by loadExtraModules.
     */
    private void setupObservers() {
        ticketsViewModel.getState().observe(getViewLifecycleOwner(), state -> {
            if (state instanceof LoadingState.Error) {
                showLoading(false);
                showError(((LoadingState.Error) state).getMessage());
            }
        });

        // The comparison is by reference, not equality. A new instance carrying the same data
        // still reruns the whole of setupContent.
        ticketsViewModel.getTicketsEvent().observe(getViewLifecycleOwner(), event -> {
            if (mEventVo == event) {
                return;
            }

            mEventVo = event;
            setupContent(event, ticketsViewModel.getRepRewardTickets());
        });
    }

    /**
     * This is a no-op unless the host is HomeActivity, because only that listener exposes the
     * loader.
     */
    private void showLoading(final boolean show) {
        if (fragmentInteractionListener == null) {
            return;
        }
        if (show) {
            fragmentInteractionListener.showLoader();
        } else {
            fragmentInteractionListener.dismissLoader();
        }
    }

    /**
     * The message may be a string resource id written as text. If it parses and resolves, that
     * text is shown under the generic error header. Otherwise both the raw message and the default
     * error title are kept. For example, "abc" fails parseInt, and a number that is not a resource
     * id fails getString; both are caught and leave the title and message unchanged.
     */
    private void showError(String error) {
        String title = getString(R.string.error_title);
        try {
            error = getString(Integer.parseInt(error));
            title = getString(R.string.dialog_error_generic_header);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BaseActivity.showInfoDialog(title, error, requireActivity());
    }

    /**
     * Rebuilds the screen from event. mEventVo already equals event here because the observer sets
     * it first, so helpers reading mEventVo see the same data. setUpRecyclerView runs before
     * loadExtraModules, which may later attach an adapter to that recycler, and updateAdapter runs
     * after the pager listeners are added.
     */
    private void setupContent(@NonNull final MyTicketsEventVO event,
                              @NonNull final List<RepRewardTicketRealmObject> repRewardTickets) {
        setupHeader(event);
        setupVisibilityBarcode();
        setupOrderOptionsAdapter(event);
        setUpRepRewardTickets(repRewardTickets);
        setUpBarcodePagerScrollListeners();
        setUpInfoBlock();
        setUpGuestInformationRequired();
        setupVenueAsync(mEventId);
        setupSafetyCodeButton();
        // The order-complete panel opens on every content setup while the flag is true. Closing it
        // through btn_close_got_tickets only hides the view.
        if (mMustShowGot) {
            toggleGotTickets(true);
        }
        setImageViewClicksAndSetUpSharing();
        setUpRecyclerView();
        setUpImageViewClick();
        updateBarcodeAndTicketCounter();
        updateAdapter();
        setupTopSection(mEventVo);
        loadExtraModules();
    }

    /**
     * Registered once per view, before any content exists. The handler returns early until
     * setupContent has attached the order adapter.
     */
    private void setupListeners() {
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                handleScrolling(v, scrollY);
            }
        });
    }

    /**
     * Pages the order list. When the scroll view reaches its bottom and the adapter shows fewer
     * orders than the event holds, it shows the loader and appends the next batch 200 ms later.
     * The bottom is reached when scrollY equals the child's measured height minus the viewport
     * height; for example, 1800 - 1200 gives 600. onStop removes a pending batch.
     */
    private void handleScrolling(NestedScrollView v, int scrollY) {
        RecyclerView.Adapter<?> adapter = binding.rvOrderOptions.getAdapter();
        if (adapter == null) {
            return;
        }
        final int TotalItemsCount = mEventVo.getOrders().size();
        int currentItemsCount = adapter.getItemCount();
        if (currentItemsCount >= TotalItemsCount) {
            return;
        }

        boolean isScrollEnd =
                scrollY == ((float) v.getChildAt(0).getMeasuredHeight()
                        - (float) v.getMeasuredHeight());

        if (isScrollEnd) {
            showLoading(true);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadMoreOrderOptions();
                    showLoading(false);
                }
            }, 200);
        }
    }

    /**
     * Fetches the event details. A missing "results" object, any exception in setupVenue's callers
     * or a network error hides the venue block. The block is made visible only by setupVenue.
     */
    private void setupVenueAsync(final String eventId) {
        ApiService.getInstance(requireContext()).getEventDetails(eventId, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject results) {
                try {
                    JSONObject eventDetailsJSON = results.getJSONObject("results");
                    setupVenue(eventDetailsJSON);
                } catch (Exception e) {
                    e.printStackTrace();
                    hideVenueModule();
                }
            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError result) {
                hideVenueModule();
            }
        });
    }

    /**
     * Gates the venue block. It is hidden when the lowercased venue name contains "secret" but not
     * "the secret", when the view model returns no location, or when the location is exactly 0,0.
     * Any missing key also lands in the catch. The event name key is lowercased before lookup, so
     * the JSON must contain "eventname".
     */
    private void setupVenue(@NonNull final JSONObject js) {
        final String eventName;
        final JSONObject venueJson;
        try {
            eventName = js.getString("eventName".toLowerCase(Locale.ROOT));
            venueJson = js.getJSONObject("venue");
            final String venueName = venueJson.getString("name").toLowerCase(Locale.ROOT);
            // For example, "The Secret Garden" passes, while "Secret Warehouse" throws and hides
            // the block.
            if (venueName.contains("the secret")) {
                // Pass-through
            } else if (venueName.contains("secret")) {
                throw new JSONException("This event is secret");
            }
            final Location location = mapViewModel.getVenueLocation(venueJson);
            // A point at exactly 0,0 is handled the same as having no location.
            if (location == null || (location.getLatitude() == 0d && location.getLongitude() == 0d)) {
                throw new JSONException("This event is secret");
            }
        } catch (JSONException e) {
            hideVenueModule();
            return;
        }
        // Visibility is set explicitly here because an earlier failed call may have hidden these
        // views.
        binding.btnDirectionsToVenue.setVisibility(View.VISIBLE);
        binding.layVenueMap.setVisibility(View.VISIBLE);
        binding.tvVenueAddress.setText(mapViewModel.getVenueAddress(venueJson));

        binding.btnDirectionsToVenue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The device location is read when the button is tapped, from HomeActivity's
                // static field, which can be null. The view model builds the intent, and a null
                // intent means nothing is started.
                final Location deviceLocation = HomeActivity.mLastLocation;
                final Intent directionsIntent = mapViewModel.getDirectionsToVenue(deviceLocation, venueJson);
                if (directionsIntent != null) {
                    startActivity(directionsIntent);
                }
            }
        });
        // The venue map is a WebView that loads the URL built by the view model from the details
        // and venue JSON.
        setupEventMap(js, venueJson, binding.wvVenueMap);
        binding.tvNeedAPlaceToStay.setText(getString(R.string.need_a_place_to_stay_, eventName));
        // The full-screen map is opened by the host activity through IStay22MapOpenListener.
        binding.btnOpenVenueMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((IStay22MapOpenListener) requireActivity()).openStay22MapInFullScreen();
            }
        });
    }

    /**
     * Hides the directions button and the map layout. Every failure path of the venue load ends
     * here.
     */
    private void hideVenueModule() {
        binding.btnDirectionsToVenue.setVisibility(View.GONE);
        binding.layVenueMap.setVisibility(View.GONE);
    }

    /**
     * JavaScript is enabled before loadUrl so that the setting applies to the page being loaded.
     */
    private void setupEventMap(@NonNull final JSONObject basicInfo, @NonNull final JSONObject venueJson, final WebView mapView) {
        final String venueMapUrl = mapViewModel.getMapUrl(basicInfo, venueJson, true);
        mapView.getSettings().setJavaScriptEnabled(true);
        mapView.loadUrl(venueMapUrl);
    }

    /**
     * The status bar is restored before super.onStop. Afterwards, all work queued on mHandler (a
     * delayed order batch or the posted module views) is removed. The tick delay in
     * toggleGotTickets uses a separate Handler and is not removed here.
     */
    @Override
    public void onStop() {
        showStatusBar();
        super.onStop();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The barcode block is hidden when the orders hold no tickets in total; for example, two
     * orders with 0 tickets each sum to 0. With no event, it shows an error through whichever
     * listener exists and finishes the activity. The rep banners are shown only when the rep is
     * enabled. A NullPointerException from a missing event or rep is caught and leaves the banners
     * as laid out.
     */
    private void setupVisibilityBarcode() {
        if (mEventVo != null) {
            int NoOfTickets = 0;
            for (MyTicketsOrderVO order : mEventVo.getOrders()) {
                NoOfTickets = NoOfTickets + order.getTickets().size();

            }
            if (NoOfTickets == 0) {
                binding.llBarcodesDisplay.setVisibility(View.GONE);
            }
        } else {
            if (fragmentInteractionListener != null) {
                fragmentInteractionListener.showSingleInfoDialog("error", "something went wrong");
                requireActivity().finish();
            }
            if (checkoutFragmentInteractionListener != null) {
                checkoutFragmentInteractionListener.showInfoDialogFromFragment("error", "something went wrong");
                requireActivity().finish();
            }
        }
        try {
            if (mEventVo.getRep().isEnabled()) {
                binding.imgRepEventBanner.setVisibility(View.VISIBLE);
                binding.imgRepEventBannerGotTickets.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * The guest panel is hidden for NONE. For FULL or BASIC it is shown, and a tap opens the guest
     * form. Any other status leaves the panel's visibility unchanged. The form replaces the main
     * fragment container and is added to the back stack, so back returns to this screen.
     */
    private void setUpGuestInformationRequired() {
        if (mEventVo.getGuestDataRequired().equals(GuestDataRequiredEnum.NONE.getStatus()))
            binding.llGuestInformationRequiredBackground.setVisibility(View.GONE);
        if (mEventVo.getGuestDataRequired().equals(GuestDataRequiredEnum.FULL.getStatus())
                || mEventVo.getGuestDataRequired().equals(GuestDataRequiredEnum.BASIC.getStatus())) {
            binding.llGuestInformationRequiredBackground.setVisibility(View.VISIBLE);
            binding.llGuestInformationRequiredBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_fragment_container, GuestInformationFragment.Companion.newInstance(mEventId), "guest_information_fragment")
                            .addToBackStack(null)
                            .commit();
                }
            });
        }
    }

    /**
     * Builds the getting-there section from mData. A new map fragment replaces anything already in
     * the map container and reports back through onMapReady. commitAllowingStateLoss lets the
     * commit go ahead even after state has been saved, at the cost of losing it on restore. For a
     * secret location the notice is shown and both the map frame and the directions button are
     * hidden; otherwise the reverse applies.
     */
    private void setUpTheMapStuff() {
        SupportMapFragment supportMapFragment = SupportMapFragment
                .newInstance(new GoogleMapOptions());

        FragmentTransaction transaction = getChildFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.ll_map_container, supportMapFragment);
        transaction.commitAllowingStateLoss();

        // The map callback arrives later, so mMap stays unset until onMapReady runs. The mode and
        // directions buttons use this fragment's onClick.
        supportMapFragment.getMapAsync(this);
        binding.llSecretLocation.setVisibility(mData.secretLocation ? View.VISIBLE : View.GONE);
        binding.btnDirections.setVisibility(mData.secretLocation ? View.GONE : View.VISIBLE);
        binding.rlMapMainFrame.setVisibility(!mData.secretLocation ? View.VISIBLE : View.GONE);
        binding.btnDriving.setOnClickListener(this);
        binding.btnWalking.setOnClickListener(this);
        binding.btnDirections.setOnClickListener(this);
        binding.txtAddress.setText(String.format("%s, %s", mData.name, mData.address));
    }

    /**
     * Both rep banners, on the main view and on the order-complete panel, open the same rep area.
     */
    private void setUpImageViewClick() {
        binding.imgRepEventBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRepArea();
            }
        });
        binding.imgRepEventBannerGotTickets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRepArea();
            }
        });

    }

    /**
     * The button appears only when the event enables safety codes. Each tap recomputes the user-id
     * hash, with the same default of 0 as safetyCode, and shows the dialog on the activity's
     * fragment manager.
     */
    private void setupSafetyCodeButton() {
        if (mEventVo.getSafetyCodeEnabled()) {
            binding.safetyCodeButton.setVisibility(View.VISIBLE);
            binding.safetyCodeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final SafetyCode safetyDialog = new SafetyCode();
                    String uid = StringUtils.sha256(String.format("%d", BaseActivity.prefs.getInt("USER_ID", 0)));
                    safetyDialog.setup(uid);
                    safetyDialog.show(getActivity().getSupportFragmentManager(), "SAFETY_CODE");
                }
            });
        } else {
            binding.safetyCodeButton.setVisibility(View.GONE);
        }
    }

    /**
     * HomeActivity hosts navigate to the rep area by event id and name. CheckoutActivity hosts
     * receive a bare click callback. Any other host does nothing.
     */
    private void openRepArea() {
        if (fragmentInteractionListener != null) {
            fragmentInteractionListener.openEventRepAreaFragment(mEventVo.getEventId(), mEventVo.getEn());
        } else if (checkoutFragmentInteractionListener != null) {
            checkoutFragmentInteractionListener.eventRepClicked();
        }
    }

    /**
     * Refills mTieredRewardsList with the reward tickets; an empty list leaves the shown ones (the
     * shared list must not shrink behind its adapter). The pager adapter is created on the
     * first non-empty call for each pager view. The label shows the 1-based page of the total,
     * for example position 0 of 3 as "1 of 3".
     */
    private void setUpRepRewardTickets(@NonNull final List<RepRewardTicketRealmObject> repRewardTickets) {
        // Reward tickets are wrapped one to one, in the given order.
        if (!repRewardTickets.isEmpty()) {
            mTieredRewardsList.clear();
            for (int i = 0; i < repRewardTickets.size(); i++) {
                mTieredRewardsList.add(new TieredRewardsPrizeBarcodeModel(repRewardTickets.get(i)));
            }
            // A new adapter is needed when none exists or when the pager holds a different one,
            // for example after the view has been recreated and the new pager has no adapter.
            if (repPrizesAdapter == null || binding.rewardsPager.getAdapter() != repPrizesAdapter) {
                repPrizesAdapter = new EventRepAreaTieredPrizesPagerAdapter(mTieredRewardsList, requireContext());
                binding.rewardsPager.setAdapter(repPrizesAdapter);
                binding.llRepsRewardsLayout.setVisibility(View.VISIBLE);
            } else {
                repPrizesAdapter.notifyDataSetChanged();
            }

            // The counter updates while scrolling, not on selection. Because position is the page
            // on the left during a swipe, dragging from page 0 of 3 still reads "1 of 3".
            binding.rewardsPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    binding.txtRepsTicketsNumber.setText(String.format("%d of %d", position + 1, repPrizesAdapter.getCount()));
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * One listener is shared by the thumbnail and full-screen pagers. Selecting a page in either
     * stores it as the view model's ticket position and updates the thumbnail counter using the
     * thumbnail adapter's count; for example, page 2 of 5 reads 3 of 5. ViewPager raises an
     * off-screen limit below 1 to 1.
     */
    private void setUpBarcodePagerScrollListeners(){
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ticketsViewModel.setTicketPosition(position);
                // Both pagers list the same sorted tickets, so the thumbnail adapter's count also
                // fits a selection made in the full pager. binding.pager must have an adapter when
                // this runs.
                binding.txtSmallBarcodeCount.setText(getString(R.string._of_, ticketsViewModel.getTicketPosition() + 1, binding.pager.getAdapter().getCount()));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.pager.addOnPageChangeListener(onPageChangeListener);
        binding.pagerFullBarcode.addOnPageChangeListener(onPageChangeListener);
        binding.pagerFullBarcode.setOffscreenPageLimit(0);
    }

    /**
     * Totals across all orders: pending resales from the sizes of the resell lists, resold tickets
     * from rsc, live tickets from the sizes of the ticket lists, and whether any order has a
     * payment plan. For example, orders (1 resell, rsc 2, 3 tickets) and (0, 0, 1) give pending 1,
     * resold 2 and tickets 4.
     */
    private void setupTopSection(@NonNull final MyTicketsEventVO event) {
        int pendingCount = 0, resoldCount = 0, ticketCount = 0;
        boolean hasPaymentPlan = false;
        for (final MyTicketsOrderVO order : event.getOrders()) {
            pendingCount += order.getResell().size();
            resoldCount += order.realmGet$rsc();
            ticketCount += order.getTickets().size();
            if (!hasPaymentPlan && order.hasPaymentPlan()) hasPaymentPlan = true;
        }
        setupMessageBanner(event, pendingCount, resoldCount, ticketCount, hasPaymentPlan);
    }

    /**
     * A non-empty server title takes precedence. Its body's literal backslash-n sequences become
     * <br> before HTML rendering, the counters are hidden and the method returns. Otherwise the
     * text is chosen in order of priority: any resale activity, then a payment plan on its own,
     * then no tickets at all. If none of these applies, the banner is hidden.
     */
    private void setupMessageBanner(@NonNull final MyTicketsEventVO event, int pendingCount, int resoldCount, int ticketCount, boolean hasPaymentPlan) {
        if (!event.getMt().isEmpty()) {
            final String message = event.getMb().replace("\\n", "<br>");
            binding.tvMessageTitle.setText(StringUtils.fromHtml(event.getMt()));
            binding.tvMessageBody.setText(StringUtils.fromHtml(message));
            binding.tvMessageBody.setTextColor(getColor(R.color.zui_color_red_600));
            binding.llPendingTextHolder.setVisibility(View.INVISIBLE);
            binding.llResoldTextHolder.setVisibility(View.INVISIBLE);
            binding.layMessageBanner.setVisibility(View.VISIBLE);
            return;
        }
        String messageTitle = "";
        String messageBody = "";
        // Resale without a payment plan produces a title only, so the body view is hidden further
        // down.
        if (pendingCount > 0 || resoldCount > 0) {
            if (!hasPaymentPlan) {
                messageTitle = "Re:Sell Status";
            } else {
                messageTitle = "Ticket Status";
                messageBody = "Payment plan in progress. Re:Sell also active.";
            }
        } else if (hasPaymentPlan) {
            messageTitle = "Ticket Status";
            messageBody = "Payment plan in progress.";
        } else if (ticketCount == 0 && pendingCount == 0 && resoldCount == 0) {
            messageTitle = "Ticket Status";
            messageBody = "All tickets cancelled or refunded.";
        }
        if (!messageTitle.isEmpty()) {
            binding.tvMessageTitle.setText(StringUtils.fromHtml(messageTitle));
            if (!messageBody.isEmpty()) {
                binding.tvMessageBody.setText(StringUtils.fromHtml(messageBody));
            } else {
                // The body is hidden rather than emptied, and no other line here makes it visible
                // again.
                binding.tvMessageBody.setVisibility(View.GONE);
            }
            // Yellow whenever any order has a payment plan, red otherwise.
            int color = (hasPaymentPlan) ? R.color.resel_yellow : R.color.zui_color_red_600;
            binding.tvMessageBody.setTextColor(getColor(color));
            // INVISIBLE keeps the layout space when a count is zero, so the other counter does not
            // shift.
            binding.llPendingTextHolder.setVisibility(((pendingCount > 0) ? View.VISIBLE : View.INVISIBLE));
            binding.llResoldTextHolder.setVisibility(((resoldCount > 0) ? View.VISIBLE : View.INVISIBLE));
            binding.txtPendingCount.setText(String.valueOf(pendingCount));
            binding.txtResoldCount.setText(String.valueOf(resoldCount));
            binding.layMessageBanner.setVisibility(View.VISIBLE);
        } else {
            binding.layMessageBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves a color resource with the fragment's context. requireContext throws if the fragment
     * is detached.
     */
    private int getColor(int id) {
        return ContextCompat.getColor(requireContext(), id);
    }

    /**
     * Start and end dates are built from the event's esd and eed strings. The full pager is hidden
     * so it always starts closed, which also makes isFullScreenMode false. The terms row appears
     * only when some ticket has terms.
     */
    private void setUpInfoBlock() {
        RealmList<MyTicketsOrderVO> Orders = mEventVo.getOrders();
        binding.txtEventVenue.setText(mEventVo.getEv());

        Date startDate = DateUtils.generateGalmelioDate(mEventVo.getEsd());
        Date endDate = DateUtils.generateGalmelioDate(mEventVo.getEed());
        binding.txtEventDate.setText(getEventDate(startDate, endDate));
        binding.txtEventTime.setText(getEventTime(startDate, endDate, mEventVo));
        binding.txtDescription.setText(mEventVo.getSd());
        binding.llTAndCS.setVisibility((hasTandCs(Orders)) ? View.VISIBLE : View.GONE);
        binding.pagerFullBarcode.setVisibility(View.GONE);
        binding.btnCloseGotTickets.setOnClickListener(this);
        binding.llTAndCS.setOnClickListener(this);
    }

    /**
     * Formats dates as the full day name, day, month and year in the UK locale. If the compact
     * range throws, it falls back to both full dates joined by " - ".
     */
    private String getEventDate(final Date startDate, final Date endDate) {
        final SimpleDateFormat format = new SimpleDateFormat("EEEE d MMMM yyyy", Locale.UK);
        try {
            return getEventDate(startDate, endDate, format);
        } catch (Exception e) {
            return format.format(startDate) + " - " + format.format(endDate);
        }
    }

    /**
     * Shortens a range when both ends share a month and year. For example, start "Friday 3 June Y"
     * and end "Sunday 5 June Y" become "Friday 3 - Sunday 5 June Y". A range across months keeps
     * both dates in full, and equal strings return a single date. The last two space-separated
     * words of the start are taken as month and year.
     */
    private String getEventDate(final Date startDate, final Date endDate, final SimpleDateFormat format) throws Exception {
        String start = DateUtils.getFormattedDate(startDate, format);
        String end = DateUtils.getFormattedDate(endDate, format);
        if (!start.equals(end)) {
            final String[] startSplit = start.split(" ");
            final String year = startSplit[startSplit.length - 1];
            final String month = startSplit[startSplit.length - 2];
            if (end.contains(month + " " + year)) {
                start = start.replace(" " + month + " " + year, "");
            }
            start = start + " - " + end;
        }
        return start;
    }

    /**
     * Decided from the first order alone: the event is session-based when that order has a session
     * date-time. An empty order list, or any exception, gives false.
     */
    private boolean isSessionBasedEvent(final MyTicketsEventVO event) {
        try {
            final MyTicketsOrderVO ticket = event.getOrders().get(0);
            return ticket.realmGet$sessionDateTime() != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Session events produce one line per distinct session time in ascending order, followed by a
     * closing-time line. A single session uses the single-entry text; several use the multi-entry
     * text with each session's ticket count. For example, sessions at 7pm with 2 tickets and 9pm
     * with 1 give two multi-entry lines and then the close line. Other events show start and end
     * times joined by " - ".
     */
    private String getEventTime(final Date startTime, final Date endTime, final MyTicketsEventVO event) {
        if (isSessionBasedEvent(event)) {
            final List<String> sessions = new ArrayList<>();
            final SortedMap<Date, Integer> sessionsMap = getSessionsMap(event);
            final boolean isSessionSingle = sessionsMap.size() == 1;
            for (Date date : sessionsMap.keySet()) {
                final String time = DateUtils.getTime12(date);
                // The count is read for keys taken from the map itself, so every lookup finds a
                // value.
                final int count = sessionsMap.get(date);
                sessions.add((isSessionSingle) ? getString(R.string.single_entry_, time) : getString(R.string.multi_entry_, time, count));
            }
            sessions.add(getString(R.string.closes_, DateUtils.getTime12(endTime)));
            return String.join("\n", sessions);
        }
        return DateUtils.formatTimeLong(startTime) + " - " + DateUtils.formatTimeLong(endTime);
    }

    /**
     * Sums ticket counts per session date in a TreeMap, so the keys iterate in ascending time.
     * Orders that share a session merge; for example, 2 and 3 tickets at the same time give one
     * entry of 5.
     */
    private SortedMap<Date, Integer> getSessionsMap(final MyTicketsEventVO event) {
        final SortedMap<Date, Integer> sessionsMap = new TreeMap<>();
        for (final MyTicketsOrderVO order : event.getOrders()) {
            final Date sessionDate = DateUtils.generateGalmelioDate(order.realmGet$sessionDateTime());
            final int sessionCount = (sessionsMap.containsKey(sessionDate)) ? sessionsMap.get(sessionDate) : 0;
            sessionsMap.put(sessionDate, sessionCount + order.getTickets().size());
        }
        return sessionsMap;
    }

    /**
     * Each button shares the same event link, directed at a fixed target app package name.
     */
    private void setImageViewClicksAndSetUpSharing() {
        binding.imgShareMessenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareEvent("com.facebook.orca", mEventVo.getEventId());
            }
        });
        binding.imgShareWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareEvent("com.whatsapp", mEventVo.getEventId());
            }
        });
        binding.imgShareFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareEvent("com.facebook.katana", mEventVo.getEventId());
            }
        });
        binding.imgShareTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareEvent("com.twitter.android", mEventVo.getEventId());
            }
        });
    }

    /**
     * The link comes from the event id and the stored user id (defaulting to 0) and is wrapped in
     * the going-to-event text. BaseActivity.shareEvent sends it to the given package.
     */
    private void shareEvent(final String packageName, final String eventId) {
        BaseActivity.shareEvent(packageName, getString(R.string.im_going_to_this_event, ShareUtils.getEventShareLink(eventId, BaseActivity.prefs.getInt("USER_ID", 0))), requireContext());
    }

    /**
     * Only the layout manager is set here. loadExtraModules attaches the progress adapter later,
     * and only when progress items exist.
     */
    private void setUpRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.reProgress.setLayoutManager(layoutManager);
    }

    /**
     * Rebuilds the thumbnail pager from the current event. It also drops the full-screen adapter
     * so the next open rebuilds it. The old thumbnail adapter is cleared and detached before the
     * new one is attached. Session events order tickets by session time, matching
     * setupFullScreenAdapter. An event with no orders hides the pager.
     */
    private void updateAdapter() {
        // Disabling padding clipping lets neighbouring pages draw inside the pager's padding. One
        // page on each side stays loaded.
        binding.pager.setClipToPadding(false);
        binding.pager.setOffscreenPageLimit(1);
        mFullBarcodeAdpater = null;
        if (mSmallBarcodeAdpater != null) {
            mSmallBarcodeAdpater.clear();
            mSmallBarcodeAdpater = null;
            binding.pager.setAdapter(null);
        }
        if (mEventVo.getOrders().size() > 0) {
            final List<MyTicketsOrderVO> orders = mEventVo.getListOfOrders();
            final List<MyTicketsTicketVO> tickets = mEventVo.getAllTicketsBarcodes(mEventVo.getGuestDataRequired());
            final List<MyTicketsTicketVO> sortedTickets = (isSessionBasedEvent(mEventVo)) ?
                    getTicketsSortedByTime(orders, tickets) : tickets;
            mSmallBarcodeAdpater = new BarcodeAdapter(getContext(), BarcodeAdapter.TYPE_THUMB, sortedTickets, orders, mEventVo, safetyCode) {

                @Override
                public void showFullSize(String barcodeId, int pos) {
                    toggleFullView(true, pos);
                }
            };
            binding.pager.setAdapter(mSmallBarcodeAdpater);
        } else {
            binding.pager.setVisibility(View.GONE);
        }
        if (binding.pager.getAdapter() != null) {
            // Restores the position kept in the activity-scoped view model. The counter is
            // 1-based, so position 0 of 4 shows "1 of 4". With zero tickets, both the pager and
            // the counter are hidden.
            binding.pager.setCurrentItem(ticketsViewModel.getTicketPosition());
            binding.txtSmallBarcodeCount.setText(getString(R.string._of_, ticketsViewModel.getTicketPosition() + 1, binding.pager.getAdapter().getCount()));
            if (binding.pager.getAdapter().getCount() <= 0) {
                binding.pager.setVisibility(View.GONE);
                binding.txtSmallBarcodeCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sorts the passed orders list itself by session date-time, with nulls last, then collects
     * tickets order by order. A ticket joins an order when its orderId equals the order's oid.
     * Tickets whose order is not in the list are dropped, and the input ticket order is kept
     * within each order. The cost grows as orders times tickets.
     */
    private List<MyTicketsTicketVO> getTicketsSortedByTime(final List<MyTicketsOrderVO> orders, final List<MyTicketsTicketVO> tickets) {
        Collections.sort(orders, new Comparator<MyTicketsOrderVO>() {
            public int compare(MyTicketsOrderVO a, MyTicketsOrderVO b) {
                if (a.realmGet$sessionDateTime() == null && b.realmGet$sessionDateTime() == null)
                    return 0;
                if (a.realmGet$sessionDateTime() == null && b.realmGet$sessionDateTime() != null)
                    return 1;
                if (a.realmGet$sessionDateTime() != null && b.realmGet$sessionDateTime() == null)
                    return -1;
                return a.realmGet$sessionDateTime().compareTo(b.realmGet$sessionDateTime());
            }
        });
        final List<MyTicketsTicketVO> sortedTickets = new ArrayList<>();
        for (final MyTicketsOrderVO order : orders) {
            for (final MyTicketsTicketVO ticket : tickets) {
                if (ticket.orderId.equals(order.realmGet$oid())) {
                    sortedTickets.add(ticket);
                }
            }
        }
        return sortedTickets;
    }

    /**
     * Counts all tickets, and how many are unlocked, in an asynchronous Realm transaction that
     * looks the event up again by lid. BASIC unlocks a ticket when gf, gs, ge and gp are all
     * non-empty; FULL also needs gpc and ga; other statuses unlock none. The panel shows complete
     * when unlocked equals total; for example, 3/3 is complete and 2/3 is not. An event with no
     * tickets reads 0/0 and counts as complete.
     */
    private void updateBarcodeAndTicketCounter() {
        String bss = null;
        // bss is read before the transaction. Any exception leaves it null, which the success
        // callback treats the same as empty.
        try {
            bss = mEventVo.getBss();
        } catch (Exception e) {
        }
        final String finalBss = bss;
        // Filled on Realm's background thread and read in onSuccess, which Realm delivers on the
        // calling looper thread after the transaction ends.
        final TicketCount tc = new TicketCount();

        // This instance only starts the transaction, and each callback closes it. The execute body
        // receives its own background Realm.
        final Realm countRealm = Realm.getDefaultInstance();
        countRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // findFirst returns null when no stored event has this lid. The loop then throws,
                // and the error callback runs instead of onSuccess.
                MyTicketsEventVO eventVo = realm.where(MyTicketsEventVO.class).equalTo("lid", mEventId).findFirst();

                for (MyTicketsOrderVO order : eventVo.getOrders()) {
                    for (MyTicketsTicketVO ticket : order.getTickets()) {
                        tc.setTotal(tc.getTotal() + 1);

                        // a ticket counts as unlocked once the required guest details are filled in
                        if (eventVo.getGuestDataRequired().equals(GuestDataRequiredEnum.BASIC.getStatus())) {
                            if (!ticket.getGf().isEmpty() &&
                                    !ticket.getGs().isEmpty() &&
                                    !ticket.getGe().isEmpty() && !ticket.getGp().isEmpty())
                                tc.setUnlocked(tc.getUnlocked() + 1);
                        }
                        if (eventVo.getGuestDataRequired().equals(GuestDataRequiredEnum.FULL.getStatus())) {
                            if (!ticket.getGf().isEmpty() &&
                                    !ticket.getGs().isEmpty() &&
                                    !ticket.getGe().isEmpty() &&
                                    !ticket.getGp().isEmpty() &&
                                    !ticket.getGpc().isEmpty() &&
                                    !ticket.getGa().isEmpty())
                                tc.setUnlocked(tc.getUnlocked() + 1);
                        }

                    }

                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                countRealm.close();
                //update UI counter
                if (tc.getUnlocked() == tc.getTotal()) {
                    binding.tvGuestInformationRequired.setText(getString(R.string.guest_information_complete));
                    if (getContext() != null)
                        binding.ivWarningIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.greentick));
                    binding.tvUnlockedCounter.setText(String.format("%s/%s unlocked", tc.getUnlocked(), tc.getTotal()));
                    binding.tvUnlockYourTickets.setText(R.string.guest_information_message_complete);
                    binding.tvTapToEnterDetails.setText(R.string.tap_to_edit_details);
                } else {
                    binding.tvGuestInformationRequired.setText(getString(R.string.guest_information_required));
                    if (getContext() != null)
                    binding.ivWarningIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.warning_icon));
                    binding.tvUnlockedCounter.setText(String.format("%s/%s unlocked", tc.getUnlocked(), tc.getTotal()));
                    binding.tvUnlockYourTickets.setText(R.string.guest_information_message_incomplete);
                    binding.tvTapToEnterDetails.setText(R.string.tap_to_enter_details);
                }
                // For events that need guest data, no unlocked ticket together with a null or
                // empty bss hides the barcode block.
                if (mEventVo.getGuestDataRequired().equals(GuestDataRequiredEnum.FULL.getStatus()) ||
                        mEventVo.getGuestDataRequired().equals(GuestDataRequiredEnum.BASIC.getStatus())
                ) {

                    if (tc.getUnlocked() == 0) {
                        if (finalBss == null) binding.llBarcodesDisplay.setVisibility(View.GONE);
                        if (finalBss != null && finalBss.isEmpty())
                            binding.llBarcodesDisplay.setVisibility(View.GONE);
                    }
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                countRealm.close();
                Log.d(TAG, error.getMessage());
            }
        });
    }

    /**
     * A fresh adapter built from the event. Its item count is what handleScrolling and
     * loadMoreOrderOptions compare against the event's order total.
     */
    private void setupOrderOptionsAdapter(@NonNull final MyTicketsEventVO event) {
        final LinearLayoutManager manager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        final OrderOptionsAdapter adapter = new OrderOptionsAdapter(requireActivity(), event);
        binding.rvOrderOptions.setLayoutManager(manager);
        binding.rvOrderOptions.setAdapter(adapter);
    }

    /**
     * Appends the next batch of up to 10 orders, starting at the adapter's current count. The
     * batch is trimmed at the end of the list: with 23 orders and 20 shown, 20 + 10 exceeds 23, so
     * the size is 10 - (30 - 23) = 3 and indices 20 to 22 are added. When everything is shown, the
     * sublist is empty.
     */
    private void loadMoreOrderOptions() {
        final OrderOptionsAdapter adapter = (OrderOptionsAdapter) binding.rvOrderOptions.getAdapter();
        if (adapter == null) {
            return;
        }
        final int TotalItemsCount = mEventVo.getOrders().size();
        int currentItemsCount = adapter.getItemCount();

        final int incrementBy = 10;
        int nextEndIndex = currentItemsCount + incrementBy > TotalItemsCount ?
                incrementBy - (currentItemsCount + incrementBy - TotalItemsCount) : incrementBy;

        adapter.addOrders(mEventVo.getOrders().subList(currentItemsCount, currentItemsCount + nextEndIndex));
    }

    /**
     * Fetches the ticket modules. The response is read twice: once through Gson into module items,
     * and once as raw JSON to pick out progress items, which go straight into the recycler.
     * Getting-there and weather modules are added in work posted to mHandler. Both a successful
     * response and a network error end by appending the first order batch and dismissing the
     * loader.
     */
    private void loadExtraModules() {
        // Prefs may not be set up yet, so they are initialised from the attached context before
        // the request.
        if (BaseActivity.prefs == null) {
            BaseActivity.setupPrefs(mContext);
        }
        ApiService.getInstance(getContext()).getTicketModules(mEventId, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject results) {
                ModuleResultsVO result = new GsonBuilder().create().fromJson(results.toString(), ModuleResultsVO.class);
                // Every item is parsed before the posted work reads gettingThere or weather.
                for (final ModuleItemVO item : result.results) {
                    item.parse();
                }
                try {
                    List<ProgressModuleItem> itemArray = new ArrayList<>();
                    JSONArray items = results.getJSONArray("results");
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject data = items.getJSONObject(i);
                        final String type = data.getString("type");
                        // Only items whose type is "progress" are kept. Any JSON exception
                        // discards the whole progress list, but the posted work still runs.
                        if (type.equals("progress")) {
                            itemArray.add(new ProgressModuleItem(data));
                        }
                    }
                    if (!itemArray.isEmpty()) {
                        final ParentProgressModuleAdapter parentProgressModuleAdapter = new ParentProgressModuleAdapter(itemArray, mContext);
                        binding.reProgress.setAdapter(parentProgressModuleAdapter);
                        binding.reProgress.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // onStop removes this posted work. If the fragment stops first, the modules, the
                // first order batch and the loader dismissal are all skipped.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) return;
                        for (final ModuleItemVO item : result.results) {
                            // A getting-there item sets mData and builds the map section. If
                            // building fails, the section is hidden and the loop moves on. An item
                            // without one adds a weather view when it has weather. With several
                            // getting-there items, each overwrites mData and the last one wins.
                            if (item.gettingThere != null) {
                                mData = item.gettingThere;
                                try {
                                    setUpTheMapStuff();
                                } catch (Exception e) {
                                    if (binding != null && binding.llGettingThere != null)
                                        binding.llGettingThere.setVisibility(View.GONE);
                                    continue;
                                }
                                if (binding != null && binding.llGettingThere != null)
                                    binding.llGettingThere.setVisibility(View.VISIBLE);
                            } else {
                                if (binding != null && binding.llModulesContainer != null && item.weather != null)
                                    binding.llModulesContainer.addView(new WeatherModule(mContext, item.weather));
                            }
                        }
                        // The first order batch is appended only after the modules, so the order
                        // list starts empty until then.
                        loadMoreOrderOptions();
                        showLoading(false);
                    }
                });
            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError result) {
                loadMoreOrderOptions();
                showLoading(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles the clicks wired to this fragment: the map buttons, the order-complete close
        // button and the terms row. Other ids are ignored.
        switch (v.getId()) {
            case R.id.btn_directions:
                doDirections();
                break;

            case R.id.btn_driving:
                setMode(MoveModeEnum.MODE_DRIVING.getMode());
                break;

            case R.id.btn_walking:
                setMode(MoveModeEnum.MODE_WALKING.getMode());
                break;

            case R.id.btn_close_got_tickets:
                toggleGotTickets(false);
                break;

            // Terms open in their own activity, with the event id passed under the "eventid"
            // extra.
            case R.id.ll_t_and_c_s:
                try {
                    Intent termsIntent = new Intent(getContext(), MyTicketTermsActivity.class);
                    termsIntent.putExtra("eventid", mEventId);
                    startActivity(termsIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Sets the payment-plan text first, then shows or hides the panel. Showing it also ticks the
     * check box after 300 ms, using a main-looper Handler separate from mHandler, so onStop does
     * not cancel it.
     */
    private void toggleGotTickets(final boolean show) {
        checkTicketsOrderedForGotTicketsText();
        binding.llGotTicketsContainer.setVisibility(show ? View.VISIBLE : View.GONE);

        if (show) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding.chxTick != null) {
                        binding.chxTick.setVisibility(View.VISIBLE);
                        binding.chxTick.setChecked(true);
                    }
                }
            }, 300);
        }

    }

    /**
     * Looks only at the last order in the event's list. If that order has no tickets, the title
     * becomes order-successful with the payment-plan subtitle; otherwise the layout text stays. An
     * empty order list asks for index -1, which throws and is caught.
     */
    private void checkTicketsOrderedForGotTicketsText() {
        try {
            if (mEventVo.getOrders().get(mEventVo.getOrders().size() - 1).getTickets().isEmpty()) {
                binding.txtYouGotTickets.setText(R.string.order_successful);
                binding.txtYouGotTicketsSubtitle.setText(R.string.your_payment_plan_in_progress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens or closes the full-screen pager at pos with a 200 ms slide. Opening builds the adapter
     * if needed, moves to pos and shows the pager. Closing hides the pager and moves the thumbnail
     * pager to pos so both point at the same ticket. The host listener is told once as the change
     * starts and again when the animation ends.
     */
    private void toggleFullView(final boolean show, final int pos) {
        final FullScreenTicketListener listener = (FullScreenTicketListener) requireActivity();
        Animation animation = AnimationUtils.loadAnimation(requireContext(), (show) ? R.anim.slide_from_down_to_top : R.anim.slide_from_top_to_down);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (show) {
                    listener.onTicketOpen(false);
                } else {
                    listener.onTicketClose(false);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The fixed 200 ms replaces whatever duration the animation resource declares.
        animation.setDuration(200);
        if (show) {
            // The adapter has to exist before setCurrentItem, because ViewPager ignores the call
            // while it has no adapter or no pages.
            setupFullScreenAdapter();
            // We need to sync the position in the big pager
            // to the position from the other pager
            binding.pagerFullBarcode.setCurrentItem(pos);
            binding.pagerFullBarcode.setVisibility(View.VISIBLE);
        } else {
            binding.pagerFullBarcode.setVisibility(View.GONE);
            binding.pager.setCurrentItem(pos);
        }

        if (show) {
            listener.onTicketOpen(true);
        } else {
            listener.onTicketClose(true);
        }

        binding.pagerFullBarcode.startAnimation(animation);
    }

    /**
     * Built once per content setup and reused on later opens. Tickets are ordered the same way as in the thumbnail
     * pager, so positions match between the two pagers.
     */
    private void setupFullScreenAdapter() {
        if (mFullBarcodeAdpater != null) {
            return;
        }

        final List<MyTicketsOrderVO> orders = mEventVo.getListOfOrders();
        final List<MyTicketsTicketVO> tickets = mEventVo.getAllTicketsBarcodes(mEventVo.getGuestDataRequired());
        final List<MyTicketsTicketVO> sortedTickets = (isSessionBasedEvent(mEventVo)) ?
                getTicketsSortedByTime(orders, tickets) : tickets;
        // A close from inside a page reports that page's position so the thumbnail pager can
        // follow it. Swipe requests move the full pager with smooth scrolling.
        mFullBarcodeAdpater = new BarcodeAdapter(getContext(), BarcodeAdapter.TYPE_FULL, sortedTickets, orders, mEventVo, safetyCode) {

            @Override
            public void closeFullSize(String barcodeId, int pos) {
                toggleFullView(false, pos);
            }

            @Override
            public void onSwipe(int newPos) {
                binding.pagerFullBarcode.setCurrentItem(newPos, true);
            }
        };
        binding.pagerFullBarcode.setAdapter(mFullBarcodeAdpater);
    }

    private void stepFull(int incr) {
        binding.pagerFullBarcode.setCurrentItem(binding.pagerFullBarcode.getCurrentItem() + incr);
    }

    /*
     * Whether any ticket in the given orders has terms and conditions
     */
    private boolean hasTandCs(RealmList<MyTicketsOrderVO> orders) {
        // Returns at the first ticket with terms. No orders, or orders without tickets, give
        // false.
        for (MyTicketsOrderVO order : orders) {
            for (MyTicketsTicketVO ticket : order.getTickets()) {
                if (ticket.hasTermsAndConditions()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Gestures are disabled, so the map works as a fixed preview. Without a device location it
     * marks the venue at zoom 10 and hides the driving, walking and directions buttons, because
     * setMode and doDirections both read that location. With a location it switches to the
     * driving-mode view.
     */
    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        mMap = googleMap;
        mMap.getUiSettings()
                .setAllGesturesEnabled(false);
        if (HomeActivity.mLastLocation == null) {
            // The coordinates are parsed from mData's strings, so non-numeric text throws inside
            // this map callback.
            LatLng event = new LatLng(
                    Double.parseDouble(mData.latitude),
                    Double.parseDouble(mData.longitude));
            mMap.addMarker(new MarkerOptions().position(event).title(
                    "Event location"));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(event, 10));
            if (binding != null) {

                binding.btnDriving.setVisibility(View.GONE);
                binding.btnWalking.setVisibility(View.GONE);
                binding.btnDirections.setVisibility(View.GONE);
            }
        } else {
            setMode(MoveModeEnum.MODE_DRIVING.getMode());
        }
    }

    /**
     * Only button visibility depends on the mode: driving hides the driving button and shows
     * walking, and any other mode does the reverse. Either way the map is cleared and re-marked at
     * the venue at zoom 12. HomeActivity's last location must be non-null here.
     */
    private void setMode(String mode) {
        binding.btnDriving.setVisibility( mode.equals(MoveModeEnum.MODE_DRIVING.getMode()) ? View.GONE : View.VISIBLE);
        binding.btnWalking.setVisibility(mode.equals(MoveModeEnum.MODE_DRIVING.getMode()) ? View.VISIBLE : View.GONE);
        mMap.clear();

        LatLng me = new LatLng(HomeActivity.mLastLocation.getLatitude(),
                HomeActivity.mLastLocation.getLongitude());

        LatLng event = new LatLng(
                Double.parseDouble(mData.latitude),
                Double.parseDouble(mData.longitude));
        mMap.addMarker(new MarkerOptions().title("Venue").position(event));
        CameraUpdate zoomCamera = CameraUpdateFactory.newLatLngZoom(event, 12);
        mMap.animateCamera(zoomCamera);
    }

    /**
     * Builds a maps web URL with the device location as start and the venue coordinates as
     * destination, and sends it as ACTION_VIEW. It needs a non-null last location and an attached
     * context.
     */
    private void doDirections() {
        Intent direction = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?" + "saddr="
                        + HomeActivity.mLastLocation.getLatitude() + ","
                        + HomeActivity.mLastLocation.getLongitude() + "&daddr="
                        + mData.latitude + "," + mData.longitude));
        getContext().startActivity(direction);
    }

    /**
     * Implemented by the host activity. toggleFullView casts requireActivity() to this interface
     * without a check.
     */
    public interface FullScreenTicketListener {
        // Called with true when the full ticket view is shown, with false when its animation ends
        void onTicketOpen(boolean startAnimation);

        // Called with true when the full ticket view is hidden, with false when its animation ends
        void onTicketClose(boolean startAnimation);
    }
}
