package com.galmelio.androidapps.galmelio.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.galmelio.androidapps.galmelio.GalmelioApp;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.arrays.EventObject;
import com.galmelio.androidapps.galmelio.arrays.FilterObject;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.databinding.ActivityHomeBinding;
import com.galmelio.androidapps.galmelio.databinding.FragmentMyTicketsBinding;
import com.galmelio.androidapps.galmelio.databinding.LoaderLayoutBinding;
import com.galmelio.androidapps.galmelio.events.NavigationFragmentEvent;
import com.galmelio.androidapps.galmelio.events.ToggleEditEvent;
import com.galmelio.androidapps.galmelio.fragments.ArtistsImportResultFragment;
import com.galmelio.androidapps.galmelio.fragments.ArtistsFragment;
import com.galmelio.androidapps.galmelio.fragments.BrandArtistProfileFragment;
import com.galmelio.androidapps.galmelio.fragments.BrandsFragment;
import com.galmelio.androidapps.galmelio.fragments.MapFragment;
import com.galmelio.androidapps.galmelio.fragments.tickets.MyTicketsFragmentPageAdapter;
import com.galmelio.androidapps.galmelio.following_area_flow.fragments.VenueProfileFragment;
import com.galmelio.androidapps.galmelio.home.brandsyoufollowfragment.BrandsYouFollowFragment;
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.EventProfileFragment;
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea.EventRepAreaFragment;
import com.galmelio.androidapps.galmelio.home.repareafragment.RepAreaFragment;
import com.galmelio.androidapps.galmelio.home.searchfragment.SearchFragment;
import com.galmelio.androidapps.galmelio.home.settingsfragment.AttributesFragment;
import com.galmelio.androidapps.galmelio.home.settingsfragment.ManagePaymentCardsFragment;
import com.galmelio.androidapps.galmelio.home.settingsfragment.SettingsFragment;
import com.galmelio.androidapps.galmelio.home.vieweventsfragment.ViewEventsFragment;
import com.galmelio.androidapps.galmelio.home.viewticcketsfragment.ViewTicketFragment;
import com.galmelio.androidapps.galmelio.location_access_flow.LocationAccessActivity;
import com.galmelio.androidapps.galmelio.location_access_flow.LocationAccessListener;
import com.galmelio.androidapps.galmelio.location_access_flow.LocationDetectionListener;
import com.galmelio.androidapps.galmelio.modal.TrackedArtistVO;
import com.galmelio.androidapps.galmelio.networking.NetworkConnectionListener;
import com.galmelio.androidapps.galmelio.refactoring.activities.splash.SplashActivity;
import com.galmelio.androidapps.galmelio.stay22_map_flow.IStay22MapOpenListener;
import com.galmelio.androidapps.galmelio.stay22_map_flow.Stay22MapFragment;
import com.galmelio.androidapps.galmelio.tickets_area.OnBackPressedListener;
import com.galmelio.androidapps.galmelio.tickets_area.TicketsRepositoryKt;
import com.galmelio.androidapps.galmelio.utils.ConnectionBannerDisplayListener;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.navigation.NavigationBarView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The signed-in home: the bottom navigation's tabs (events, search, tickets, following, settings)
 * and the screens they open, shown one at a time in fl_fragment_container, above the "no
 * connection" banner. Screens opened from a tab go on the back stack; choosing a tab clears it.
 * Deep links come as a JSON string in the DEEP_LINK_DATA extra (legacy splash), as the intent's
 * data (permission screen) or in the DEEP_LINK_DATA preference (splash).
 */
@AndroidEntryPoint(BaseActivity.class)
public class HomeActivity extends Hilt_HomeActivity implements FragmentInteractionListener,
        LocationAccessActivity, ViewTicketFragment.FullScreenTicketListener, IStay22MapOpenListener {

    public static final String DEEP_LINK_DATA = "DEEP_LINK_DATA";

    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /** How long a location detection waits for a first fix before it reports that it stopped. */
    private static final long LOCATION_TIMEOUT_MS = 10000;

    /**
     * The device's last known location, updated while a screen listens for it. Null until one is
     * known.
     */
    public static Location mLastLocation;

    /** Kept for the old events list, which reads it; location comes from LocationManager. */
    public GoogleApiClient mGoogleApiClient;

    /**
     * The old toolbar's search button, which the followed lists give a click listener. The
     * current layout has no toolbar (the Search tab does this), so the view is never shown.
     */
    public View btn_search;

    private ActivityHomeBinding binding;
    private LoaderLayoutBinding loader;
    /** The followed lists' edit button, shown by toggleEditIcon; editing is its state. */
    private TextView editButton;
    private boolean editing;
    private PlacesClient placesClient;

    private LocationManager locationManager;
    private boolean listeningForLocation;
    /** A detection waiting for its first fix; null when none is. */
    private Boolean pendingDetectionNotifiesStop;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable detectionTimeout = new Runnable() {
        @Override
        public void run() {
            if (pendingDetectionNotifiesStop != null) {
                boolean notifyStop = pendingDetectionNotifiesStop;
                pendingDetectionNotifiesStop = null;
                locationDetectionStopped(notifyStop, true, true);
            }
        }
    };
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            mLastLocation = location;
            if (pendingDetectionNotifiesStop != null) {
                pendingDetectionNotifiesStop = null;
                handler.removeCallbacks(detectionTimeout);
                deliverLocation(location);
            }
        }
    };

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            runOnUiThread(HomeActivity.this::refreshConnectionBanner);
        }

        @Override
        public void onLost(@NonNull Network network) {
            runOnUiThread(HomeActivity.this::refreshConnectionBanner);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        btn_search = new View(this);
        loader = LoaderLayoutBinding.inflate(getLayoutInflater(), binding.getRoot(), false);
        binding.getRoot().addView(loader.getRoot(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loader.getRoot().setVisibility(View.GONE);
        // swallows taps while shown, so the screen behind can't be used
        loader.getRoot().setOnClickListener(v -> { });

        editButton = findViewById(R.id.btn_edit);
        editButton.setOnClickListener(v -> setEditing(!editing));

        binding.bottomNavigation.inflateMenu(R.menu.home_bottom_navigation);
        binding.bottomNavigation.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        // choosing the current tab again goes back to its first screen
        binding.bottomNavigation.setOnItemReselectedListener(item -> clearBackStack());

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                goBack();
            }
        });

        if (savedInstanceState == null) {
            // the first item, events, is selected on inflation
            showTab(R.id.navigation_events);
            openDeepLink(readDeepLink(getIntent()));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openDeepLink(readDeepLink(intent));
    }

    @Override
    protected void onStart() {
        super.onStart();
        ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
        if (connectivityManager != null) connectivityManager.registerDefaultNetworkCallback(networkCallback);
        refreshConnectionBanner();
        EventBus.getDefault().register(this);
        // the lists read the device's location from getLocation() whenever they need it
        startLocationFromFragment();
    }

    @Override
    protected void onStop() {
        ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
        if (connectivityManager != null) connectivityManager.unregisterNetworkCallback(networkCallback);
        stopLocationUpdates();
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    // region Tabs and screens

    private void showTab(int tabId) {
        Fragment fragment;
        if (tabId == R.id.navigation_search) {
            fragment = new SearchFragment();
        } else if (tabId == R.id.navigation_tickets) {
            fragment = TabPagerFragment.newInstance(TabPagerFragment.TICKETS);
        } else if (tabId == R.id.navigation_following) {
            fragment = TabPagerFragment.newInstance(TabPagerFragment.FOLLOWING);
        } else if (tabId == R.id.navigation_settings) {
            fragment = SettingsFragment.newInstance();
        } else {
            fragment = ViewEventsFragment.newInstance(eventsCategory(), false);
        }
        toggleEditIcon(View.GONE);
        clearBackStack();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_container, fragment)
                .commit();
    }

    /** The events tab's list: every event, soonest first. */
    private String eventsCategory() {
        try {
            return new JSONObject()
                    .put("title", getString(R.string.home_events))
                    .put("filters", new JSONObject().put("order", "date"))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Shows the screen over the current one; Back returns to it. */
    private void openScreen(Fragment fragment) {
        toggleEditIcon(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void clearBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Nullable
    private Fragment currentScreen() {
        return getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    /**
     * The screen handles Back first; then the back stack; then another tab returns to the events
     * tab; only the events tab closes the app.
     */
    private void goBack() {
        Fragment screen = currentScreen();
        if (screen instanceof OnBackPressedListener && ((OnBackPressedListener) screen).onBackPressed()) return;
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else if (binding.bottomNavigation.getSelectedItemId() != R.id.navigation_events) {
            binding.bottomNavigation.setSelectedItemId(R.id.navigation_events);
        } else {
            finish();
        }
    }

    /**
     * type 1 opens an artist and 2 a brand (name, image URL, id), 3 the tickets of an event (event
     * name, listing id), 5 a web page (imageOrUrl is its URL).
     */
    public void setSecondaryFrag(int type, String name, String imageOrUrl, String id) {
        switch (type) {
            case 1:
                openScreen(BrandArtistProfileFragment.newInstance("Artists", name, imageOrUrl, id, this, false, false, "", false));
                break;
            case 2:
                openScreen(BrandArtistProfileFragment.newInstance("Brands", name, imageOrUrl, id, this, false, false, "", false));
                break;
            case 3:
                openScreen(ViewTicketFragment.newInstance(id, name, false));
                break;
            case 5:
                openUrl(imageOrUrl);
                break;
        }
    }

    @Override
    public void setEventProfileFrag(String eventId) {
        openScreen(EventProfileFragment.newInstance(eventId));
    }

    @Override
    public void setEventProfileFrag(JSONObject event, boolean fromMap) {
        if (event != null) setEventProfileFrag(event.optString("id"));
    }

    public void setVenueProfileFrag(String venueId) {
        openScreen(VenueProfileFragment.newInstance(venueId));
    }

    @Override
    public void setMapFragment(FilterObject filterObject, ArrayList<EventObject> events, int radius) {
        try {
            double latitude = Double.parseDouble(filterObject.getLatitude());
            double longitude = Double.parseDouble(filterObject.getLongitude());
            openScreen(MapFragment.newInstance(events, radius, latitude, longitude));
        } catch (NumberFormatException | NullPointerException e) {
            // no location chosen: the map centres on the user
            openScreen(MapFragment.newInstance(events, radius));
        }
    }

    @Override
    public void setMapFragment(ArrayList<EventObject> events) {
        openScreen(MapFragment.newInstance(events, 0));
    }

    @Override
    public void openEventRepAreaFragment(String eventId, String eventName) {
        openScreen(EventRepAreaFragment.newInstance(eventId, eventName));
    }

    @Override
    public void openBrandsYouFollowFragment() {
        openScreen(BrandsYouFollowFragment.newInstance());
    }

    @Override
    public void openBrandsYouRepFragment() {
        openScreen(RepAreaFragment.newInstance());
    }

    /** The search tab; the search screen searches events whatever the type. */
    @Override
    public void setSearchFragment(String type, String searchTerm) {
        binding.bottomNavigation.setSelectedItemId(R.id.navigation_search);
    }

    /** The search bar is the search screen's field: the term goes there, ready to search. */
    @Override
    public void setSearchTextBarFromRecentSearch(String searchTerm) {
        getSupportFragmentManager().executePendingTransactions();
        Fragment screen = currentScreen();
        View searchBar = screen instanceof SearchFragment && screen.getView() != null
                ? screen.getView().findViewById(R.id.edt_search) : null;
        if (searchBar instanceof EditText) ((EditText) searchBar).setText(searchTerm);
    }

    /** The full-screen map of the venue on the tickets screen: its venue map's page. */
    @Override
    public void openStay22MapInFullScreen() {
        View map = findViewById(R.id.wv_venue_map);
        if (map instanceof WebView && ((WebView) map).getUrl() != null) {
            openStay22MapInFullScreen(((WebView) map).getUrl());
        }
    }

    public void openStay22MapInFullScreen(String mapUrl) {
        if (mapUrl == null || mapUrl.isEmpty()) return;
        openScreen(Stay22MapFragment.newInstance(mapUrl));
    }

    private void openUrl(String url) {
        if (url == null || url.isEmpty()) return;
        new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url));
    }

    // endregion

    // region Deep links

    @Nullable
    private JSONObject readDeepLink(Intent intent) {
        try {
            String extra = intent.getStringExtra(DEEP_LINK_DATA);
            if (extra != null && !extra.isEmpty()) return new JSONObject(extra);
            Uri data = intent.getData();
            if (data != null && data.isHierarchical()) {
                JSONObject json = new JSONObject();
                for (String name : data.getQueryParameterNames()) json.put(name, data.getQueryParameter(name));
                return json;
            }
            String stored = prefs.getString(DEEP_LINK_DATA, "");
            if (!stored.isEmpty()) {
                // the splash leaves a link here for this screen; it is used once
                prefs.edit().remove(DEEP_LINK_DATA).apply();
                return new JSONObject(stored);
            }
        } catch (JSONException e) {
            printOut("DeepLink", e.getMessage());
        }
        return null;
    }

    /**
     * type "event" (ilid), "artist" (artistid), "brand" (brandid), "venue" (venueid) or "category"
     * (a category of the events list); a link without a type may carry a web page's url.
     */
    private void openDeepLink(@Nullable JSONObject link) {
        if (link == null) return;
        switch (link.optString("type")) {
            case "event":
                setEventProfileFrag(link.optString("ilid"));
                break;
            case "artist":
                setSecondaryFrag(1, "", "", link.optString("artistid"));
                break;
            case "brand":
                setSecondaryFrag(2, "", "", link.optString("brandid"));
                break;
            case "venue":
                setVenueProfileFrag(link.optString("venueid"));
                break;
            case "category":
                openScreen(ViewEventsFragment.newInstance(link.toString(), true));
                break;
            default:
                setSecondaryFrag(5, "", link.optString("url"), "");
        }
    }

    // endregion

    // region Connection banner

    @SuppressWarnings("deprecation")
    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A screen that hides the status bar passes its height, so the banner sits below it; 0 when
     * the bar is back.
     */
    public void updateConnectionBanner(int statusBarHeight) {
        View banner = binding.layNoInternetConnectionBanner;
        banner.setPadding(banner.getPaddingLeft(), statusBarHeight, banner.getPaddingRight(), banner.getPaddingBottom());
    }

    private void refreshConnectionBanner() {
        if (binding == null) return;
        boolean available = isNetworkAvailable();
        binding.layNoInternetConnectionBanner.setVisibility(available ? View.GONE : View.VISIBLE);
        Fragment screen = currentScreen();
        if (screen instanceof ConnectionBannerDisplayListener) {
            ((ConnectionBannerDisplayListener) screen).onConnectionBannerShow(!available);
        }
        if (screen instanceof NetworkConnectionListener) {
            ((NetworkConnectionListener) screen).onConnectivityChanged(available);
        }
    }

    // endregion

    // region Location

    public PlacesClient getPlacesClient() {
        if (placesClient == null) placesClient = Places.createClient(this);
        return placesClient;
    }

    @Override
    public Location getLocation() {
        return mLastLocation;
    }

    @Override
    public void buildLocationRequest() {
        if (locationManager == null) locationManager = getSystemService(LocationManager.class);
    }

    /**
     * With the location permission: takes the newest last known fix, then listens for fixes until
     * this screen stops.
     */
    @SuppressWarnings("MissingPermission")
    @Override
    public void startLocationFromFragment() {
        buildLocationRequest();
        if (locationManager == null || !hasLocationPermission()) return;
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (mLastLocation == null || last.getTime() > mLastLocation.getTime())) {
                mLastLocation = last;
            }
        }
        if (listeningForLocation) return;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, 60000, 100, locationListener, Looper.getMainLooper());
                listeningForLocation = true;
            }
        }
    }

    private void stopLocationUpdates() {
        handler.removeCallbacks(detectionTimeout);
        pendingDetectionNotifiesStop = null;
        if (listeningForLocation && locationManager != null) locationManager.removeUpdates(locationListener);
        listeningForLocation = false;
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void detectUserLocation() {
        detectUserLocation(false);
    }

    /**
     * Asks for the permission if needed, then gives the current screen (a
     * LocationDetectionListener) the location and its town. notifyStop: a LocationAccessListener
     * screen is also told when no location comes (refused, location off, or no fix in time).
     */
    @Override
    public void detectUserLocation(final boolean notifyStop) {
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, LOCATION_PERMISSIONS,
                new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        if (!isLocationServicesAvailable(HomeActivity.this)) {
                            locationDetectionStopped(notifyStop, true, false);
                            return;
                        }
                        startLocationFromFragment();
                        if (mLastLocation != null) {
                            deliverLocation(mLastLocation);
                        } else {
                            pendingDetectionNotifiesStop = notifyStop;
                            handler.removeCallbacks(detectionTimeout);
                            handler.postDelayed(detectionTimeout, LOCATION_TIMEOUT_MS);
                        }
                    }

                    @Override
                    public void onDenied(String permission) {
                        locationDetectionStopped(notifyStop, false, isLocationServicesAvailable(HomeActivity.this));
                    }
                });
    }

    private void locationDetectionStopped(boolean notifyStop, boolean isGranted, boolean isEnabled) {
        Fragment screen = currentScreen();
        if (notifyStop && screen instanceof LocationAccessListener) {
            ((LocationAccessListener) screen).onLocationDetectionStopped(isGranted, isEnabled);
        }
    }

    /** Looks up the town off the main thread, then hands both to the current screen. */
    private void deliverLocation(final Location location) {
        new Thread(() -> {
            final String town = townOf(location);
            runOnUiThread(() -> {
                Fragment screen = currentScreen();
                if (screen instanceof LocationDetectionListener) {
                    ((LocationDetectionListener) screen).onLocationDetected(location, town);
                }
            });
        }).start();
    }

    @SuppressWarnings("deprecation")
    private String townOf(Location location) {
        try {
            List<Address> addresses = new Geocoder(this, Locale.UK)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                return addresses.get(0).getLocality();
            }
        } catch (Exception e) {
            printOut("Geocoder", e.getMessage());
        }
        return getString(R.string.my_location);
    }

    // endregion

    // region Loader, dialogs and keyboard

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoader() {
        runOnUiThread(() -> loader.getRoot().setVisibility(View.VISIBLE));
    }

    @Override
    public void dismissLoader() {
        runOnUiThread(() -> loader.getRoot().setVisibility(View.GONE));
    }

    @Override
    public boolean isLoaderShowing() {
        return loader.getRoot().getVisibility() == View.VISIBLE;
    }

    @Override
    public void showSingleInfoDialog(String title, String message) {
        showInfoDialog(title, message, this);
    }

    @Override
    public void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = getSystemService(InputMethodManager.class);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void dismissKeyboard(EditText editText) {
        InputMethodManager imm = getSystemService(InputMethodManager.class);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void dismissKeyboard() {
        View focused = getCurrentFocus();
        InputMethodManager imm = getSystemService(InputMethodManager.class);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focused != null ? focused.getWindowToken() : binding.getRoot().getWindowToken(), 0);
        }
    }

    // endregion

    // region Full-screen ticket

    @Override
    public void onTicketOpen(boolean startAnimation) {
        binding.bottomNavigation.setVisibility(View.GONE);
    }

    /** The bar comes back once the ticket has slid away. */
    @Override
    public void onTicketClose(boolean startAnimation) {
        if (!startAnimation) binding.bottomNavigation.setVisibility(View.VISIBLE);
    }

    // endregion

    // region Settings

    /** Makes sure the preferences the settings screen reads are open. */
    public void setupPreferences() {
        setupPrefs(this);
    }

    @Override
    public void logout() {
        ((GalmelioApp) getApplication()).logout();
        // the splash sees nobody signed in and offers sign-in
        startActivity(new Intent(this, SplashActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void attributionsClicked() {
        openScreen(AttributesFragment.newInstance());
    }

    @Override
    public void managePaymentCards() {
        openScreen(ManagePaymentCardsFragment.newInstance());
    }

    // endregion

    // region Old toolbar and drawer: the current layout has neither, only the bottom bar

    @Override
    public void showNavBar() {
        binding.bottomNavigation.setVisibility(View.VISIBLE);
    }

    @Override
    public void unlockDrawer() {
        // No drawer on this screen.
    }

    @Override
    public void showMenuIcon() {
        // No toolbar menu icon on this screen.
    }

    @Override
    public void showBackIcon() {
        // No toolbar back icon on this screen; Back is the system one.
    }

    @Override
    public void showSearchIcon() {
        // No toolbar search icon on this screen; the Search tab does this.
    }

    @Override
    public void hideSearchIcon(int visibility, boolean hideSpacer) {
        // No toolbar search icon on this screen.
    }

    @Override
    public void hideMapIcon(int visibility, boolean hideSpacer) {
        // No toolbar map icon on this screen; the lists have their own map buttons.
    }

    @Override
    public void hideSpacerLayout(int visibility) {
        // No toolbar spacers on this screen.
    }

    @Override
    public void toggleRightSpacerLayout(boolean show) {
        // No toolbar spacers on this screen.
    }

    @Override
    public void hideQuestionMarkSpacer() {
        // No toolbar spacers on this screen.
    }

    @Override
    public void hideSearchLayout() {
        // No toolbar search layout on this screen.
    }

    @Override
    public void showTitleText() {
        // No toolbar title text on this screen; changeTitle sets the window title.
    }

    @Override
    public void changeTitle(String title) {
        setTitle(title);
    }

    @Override
    public void toggleEditIcon(int visibility) {
        // a list that (re)appears starts out of edit mode
        setEditing(false);
        editButton.setVisibility(visibility);
    }

    /** Puts the followed lists into (true) or out of (false) edit mode. */
    private void setEditing(boolean editing) {
        if (this.editing == editing) return;
        this.editing = editing;
        editButton.setText(editing ? R.string.done_editing : R.string.edit_list);
        EventBus.getDefault().post(new ToggleEditEvent(editing));
    }

    /** A screen asks for another one by its name: the import result lists the matched artists. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void onNavigationFragmentEvent(NavigationFragmentEvent event) {
        if ("ArtistsImportResultFragment".equals(event.fragmentName)) {
            openScreen(ArtistsImportResultFragment.newInstance((ArrayList<TrackedArtistVO>) event.payload));
        }
    }

    // endregion

    /**
     * A tab of two lists side by side: the upcoming and previous tickets, or the followed artists
     * and brands.
     */
    public static class TabPagerFragment extends Fragment {

        static final String TICKETS = "tickets";
        static final String FOLLOWING = "following";
        private static final String ARG_KIND = "kind";

        static TabPagerFragment newInstance(String kind) {
            TabPagerFragment fragment = new TabPagerFragment();
            Bundle args = new Bundle();
            args.putString(ARG_KIND, kind);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            FragmentMyTicketsBinding binding = FragmentMyTicketsBinding.inflate(inflater, container, false);
            boolean tickets = TICKETS.equals(requireArguments().getString(ARG_KIND));
            PagerAdapter adapter = tickets
                    ? new MyTicketsFragmentPageAdapter(getChildFragmentManager(), 2)
                    : new FollowingPagerAdapter(getChildFragmentManager());
            binding.pager.setAdapter(adapter);
            // the tickets' feature flags: event reminders and their background sync
            if (tickets && savedInstanceState == null) TicketsRepositoryKt.refreshFeatureFlags(requireContext());
            binding.tabLayout.setupWithViewPager(binding.pager);
            int[] titles = tickets
                    ? new int[]{R.string.tickets_upcoming, R.string.tickets_previous}
                    : new int[]{R.string.home_artists, R.string.home_brands};
            for (int i = 0; i < titles.length && i < binding.tabLayout.getTabCount(); i++) {
                binding.tabLayout.getTabAt(i).setText(titles[i]);
            }
            return binding.getRoot();
        }
    }

    private static class FollowingPagerAdapter extends FragmentStatePagerAdapter {

        FollowingPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return position == 0 ? ArtistsFragment.newInstance() : BrandsFragment.newInstance();
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
