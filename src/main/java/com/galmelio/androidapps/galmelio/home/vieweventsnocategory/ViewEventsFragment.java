/*
 * Shows a paged, filterable list of events for one FilterObject passed in through the arguments,
 * and fetches every page through ApiService. onAttach reads the arguments and keeps the initial
 * filter values. onViewCreated then builds the presenters, header, list, pull-to-refresh and
 * filter dialogs, and ends in checkAdapter, which reattaches an existing list, asks the host to
 * detect location, or loads page one. Each filter callback edits the shared filterObject and
 * usually calls performSearch(true), which resets offset and reloads from the start. Scrolling to
 * the end calls performSearch(false) to append the next page, with offset and loading holding the
 * paging state between the scroll listener and the network callbacks.
 */
package com.galmelio.androidapps.galmelio.home.vieweventsnocategory;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.google.android.gms.maps.model.LatLng;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.arrays.EventObject;
import com.galmelio.androidapps.galmelio.arrays.FilterObject;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.databinding.FragmentViewEventsNoCategorySearchBinding;
import com.galmelio.androidapps.galmelio.dialogs.filterdialog.FilterDialog;
import com.galmelio.androidapps.galmelio.dialogs.filterdialog.FilterDialogListener;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.home.searchfragment.SearchFragmentContract;
import com.galmelio.androidapps.galmelio.home.searchfragment.SearchFragmentPresenter;
import com.galmelio.androidapps.galmelio.home.vieweventsfragment.EventListAdapterListener;
import com.galmelio.androidapps.galmelio.home.vieweventsfragment.ViewEventListAdapter;
import com.galmelio.androidapps.galmelio.location_access_flow.LocationAccessActivity;
import com.galmelio.androidapps.galmelio.location_access_flow.LocationAccessListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.search_area.DateFilterDialog;
import com.galmelio.androidapps.galmelio.search_area.adapters.SearchFiltersAdapter;
import com.galmelio.androidapps.galmelio.service.ApiService;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for two presenters, as the list adapter's listener for map and save actions,
 * and as a location listener. The host activity must implement FragmentInteractionListener (cast
 * in onAttach) and also be a HomeActivity for the location dialog and a LocationAccessActivity for
 * location detection, or those casts throw.
 */
public class ViewEventsFragment extends Fragment implements ViewEventsNoCategoryFragmentContract.View,
        SearchFragmentContract.View, EventListAdapterListener, LocationAccessListener {

    /**
     * Null until the first non-empty page arrives, and again after a search with no results. It lives on the fragment rather than the view,
     * so checkAdapter can reattach it after the view is recreated, and mapItemClicked and
     * onLocationDetectionStopped use null to mean nothing has been loaded yet.
     */
    private ViewEventListAdapter viewEventListAdapter;

    /**
     * Page size sent with each request; offset moves forward by this after every successful page,
     * e.g. 0, then 20, then 40, and returns to 0 for a new search.
     */
    private final int limit = 20;
    private int offset = 0;

    private final String initialEventCode = "";
    private final long initialStartDate = 0;
    private final long initialEndDate = 0;

    private Context context;

    private ViewEventsNoCategoryFragmentContract.Presenter presenter;
    private SearchFragmentPresenter searchPresenter;

    private FragmentInteractionListener fragmentInteractionListener;

    private FilterDialog postponedDialog;
    private FilterDialog genreDialog;
    private FilterDialog typesDialog;

    private SwipeRefreshLayout swipe_refresh;
    private RecyclerView re_events;

    /**
     * True means the scroll listener may start a next-page request; it sets this false before
     * requesting, and getAdditionalEvents sets it back to true when the request ends, so one
     * page is fetched at a time.
     */
    private boolean loading = true;

    /**
     * Snapshot of the filter as it arrived, taken in onAttach, used by the reset callbacks and by
     * isDefaultLocation to compare against the current location.
     */
    private String initialOrderBy, initialLat = "", initialLong = "", initialRadius = "", initialGenre = "", initialType = "";

    /**
     * Single mutable search state: every request reads it and every dialog callback writes into
     * it, so a change only takes effect on the next performSearch or page fetch.
     */
    private FilterObject filterObject;
    private static final String FILTER_OBJECT = "filter_object";

    private FragmentViewEventsNoCategorySearchBinding binding;
    private SearchFiltersAdapter filtersAdapter;
    private String title;

    /**
     * Stores the filter as a Serializable plus the title; onAttach reads both back, so they
     * survive the fragment being recreated by the system.
     */
    public static ViewEventsFragment newInstance(FilterObject filterObject, String title) {
        ViewEventsFragment fragment = new ViewEventsFragment();
        Bundle args = new Bundle();
        args.putSerializable(FILTER_OBJECT, filterObject);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The binding is valid only between onCreateView and onDestroyView, where it is set back
        // to null.
        binding = FragmentViewEventsNoCategorySearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both presenters are recreated with each new view; searchPresenter supplies the genre and
        // type lists that the dialogs are built from below.
        presenter = new ViewEventsNoCategoryFragmentPresenter(this);
        searchPresenter = new SearchFragmentPresenter(this);

        // Uses the title and filterObject read in onAttach; setupFilters inside dereferences
        // filterObject, so the fragment needs its arguments.
        setupHeader(title);

        setUpRecyclerView(view);
        setUpSwipeRefreshLayout(view);

        // The dialogs must exist before checkAdapter, because the first response's callback pushes
        // aggregation data into genreDialog and typesDialog.
        setUpPostponedDialog();
        setUpGenreDialog();
        setUpTypesDialog();

        checkAdapter();
    }

    /**
     * Stores the detected coordinates and place name in the filter, falls back to a radius of "20"
     * when none is set so the search is area-bound, then starts a fresh search.
     */
    @Override
    public void onLocationDetected(@NonNull Location location, @NonNull String locationName) {
        filterObject.setLatitude(String.valueOf(location.getLatitude()));
        filterObject.setLongitude(String.valueOf(location.getLongitude()));
        filterObject.setTownName(locationName);
        if (filterObject.getRadius().isEmpty()) {
            filterObject.setRadius("20");
        }
        performSearch(true);
    }

    /**
     * When detection ends without a location and nothing has been loaded yet, the list is loaded
     * with the filter as it stands; an already shown list is left alone.
     */
    @Override
    public void onLocationDetectionStopped(boolean isGranted, boolean isEnabled) {
        if (viewEventListAdapter == null) {
            performSearch(true);
        }
    }

    private void setupHeader(String title) {
        binding.tvTitle.setText(title);

        binding.btnBack.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.btnMap.setOnClickListener(v -> mapItemClicked());

        setupFilters();
    }

    /**
     * true starts a new search: the app bar expands, old results are detached, offset goes back to
     * 0 and page one is fetched. false appends the page at the current offset.
     */
    private void performSearch(boolean updateOffset) {
        if (updateOffset) {
            resetHeader();
            clearEventsAdapter();
            offset = 0;
            getInitialEvents();
        } else {
            getAdditionalEvents();
        }
    }

    private void resetHeader() {
        binding.appBar.setExpanded(true, false);
    }

    private void clearEventsAdapter() {
        // Only detaches the adapter from the list so stale results vanish; the
        // viewEventListAdapter field keeps the old adapter until the response replaces or clears it.
        binding.reEvents.setAdapter(null);
    }

    private void setupFilters() {
        // With constant filters the chip row is hidden and filtersAdapter stays null, which makes
        // updateFilters a no-op.
        if (filterObject.hasConstantFilters) {
            binding.rvFilters.setVisibility(View.GONE);
        } else {
            filtersAdapter = new SearchFiltersAdapter(requireContext(), new SearchFiltersAdapter.FiltersListener() {
                @Override
                public void onCheck(SearchFiltersAdapter.FilterType filterType) {
                    // Each chip type opens its matching dialog; the dialogs then edit filterObject
                    // and trigger the search.
                    switch (filterType) {
                        case ORDER:
                            orderByClicked();
                            break;
                        case FILTER:
                            postponedClicked();
                            break;
                        case DATE:
                            dateClicked();
                            break;
                        case LOCATION:
                            locationClicked();
                            break;
                        case TYPE:
                            typeClicked();
                            break;
                        case GENRE:
                            genreClicked();
                            break;
                    }
                }
            });
            filtersAdapter.updateFilters(filterObject);
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.rvFilters.setLayoutManager(layoutManager);
            binding.rvFilters.setAdapter(filtersAdapter);
        }
    }

    /**
     * Called after each response so the chip labels reflect the filter values that were just
     * searched.
     */
    private void updateFilters(FilterObject filterObject) {
        if (filtersAdapter != null) {
            filtersAdapter.updateFilters(filterObject);
        }
    }

    /**
     * Reads result.aggregations.genreids. If either key is missing, the JSONException is swallowed
     * and the object stays null, so the dialog only refreshes its selection instead of getting new
     * counts. The current comma-separated genre ids are passed so the dialog can mark them
     * selected.
     */
    private void updateListOfGenres(JSONObject result) {
        JSONObject aggregationsJSONObject = null;
        JSONObject genreJSONObject = null;

        try {
            aggregationsJSONObject = result.getJSONObject("aggregations");
            genreJSONObject = aggregationsJSONObject.getJSONObject("genreids");
        } catch (JSONException ignored) {
        }

        if (genreJSONObject != null) {
            genreDialog.updateGenres(genreJSONObject, filterObject.getGenres());
        } else {
            genreDialog.refreshGenresSelection();
        }
    }

    /**
     * Same pattern for result.aggregations.eventcode: new type data when present, otherwise only
     * the current selection is refreshed.
     */
    private void updateListOfTypes(JSONObject result) {
        JSONObject aggregationsJSONObject = null;
        JSONObject eventCodesJSONObject = null;
        try {
            aggregationsJSONObject = result.getJSONObject("aggregations");
            eventCodesJSONObject = aggregationsJSONObject.getJSONObject("eventcode");
        } catch (JSONException ignored) {
        }

        if (eventCodesJSONObject != null) {
            typesDialog.updateTypes(eventCodesJSONObject, filterObject.getEventCode());
        } else {
            typesDialog.refreshTypesSelection();
        }
    }

    /**
     * Builds a new dialog on each click. A null choice is stored as an empty string, and the
     * default option restores the order captured in onAttach; both start a fresh search.
     */
    public void orderByClicked() {
        FilterDialog dialog = new FilterDialog(context, "Order by", new FilterDialogListener.OrderBy() {
            @Override
            public void orderTypeSelected(String orderType) {
                orderType = orderType == null ? "" : orderType;
                filterObject.setOrder(orderType);
                performSearch(true);
            }

            @Override
            public void defaultOrderBy() {
                filterObject.setOrder(initialOrderBy);
                performSearch(true);
            }
        });

        dialog.show();
    }

    public void postponedClicked() {
        postponedDialog.show();
    }

    public void dateClicked() {
        // The dialog opens showing the current range; clearing stores 0 for both start and end,
        // and a chosen range stores both values before a fresh search.
        final DateFilterDialog dateDialog = new DateFilterDialog(requireContext(), filterObject.getDateStartTime(), filterObject.getDateEndTime(), new DateFilterDialog.Listener() {
            @Override
            public void onDateRangeClear() {
                filterObject.setDateStart(0);
                filterObject.setDateEnd(0);
                performSearch(true);
            }

            @Override
            public void onDateRangeSelected(long startDate, long endDate) {
                filterObject.setDateStart(startDate);
                filterObject.setDateEnd(endDate);

                performSearch(true);
            }
        });
        dateDialog.show();
    }

    public void locationClicked() {
        HomeActivity homeActivity = (HomeActivity) requireActivity();
        // Needs a HomeActivity host for its places client; the flag tells the dialog whether the
        // current town name is "my_location". Unlike the other dialogs, most of these callbacks
        // only edit the filter, and only refreshFilteredEvents, clearLocationAnReRequest and a
        // detected location start a search.
        FilterDialog dialog = new FilterDialog(context, "Location", homeActivity.getPlacesClient(), true, "my_location".equals(filterObject.getTownName()), new FilterDialogListener.Location() {

            @Override
            public void setLatLongAndTownName(String lat, String lon, String town) {
                filterObject.setLatitude(lat);
                filterObject.setLongitude(lon);
                filterObject.setTownName(town);
            }

            @Override
            public void resetToSearchDefault() {
                // Puts coordinates and radius back to their initial values and empties the town
                // name, which makes isDefaultLocation true again.
                filterObject.setLongitude(initialLong);
                filterObject.setLatitude(initialLat);
                filterObject.setRadius(initialRadius);
                filterObject.setTownName("");
            }

            @Override
            public void setRadius(String radius) {
                filterObject.setRadius(radius);
            }

            @Override
            public void setTownNameNationWide() {
                filterObject.setTownName("Nationwide");
            }

            @Override
            public void useMyLocation() {
                // Passes false so detection does not apply defaults, unlike the first load in
                // checkAdapter.
                requestLocationDetection(false);
            }

            @Override
            public void refreshFilteredEvents() {
                // Searches only when the location differs from the initial one, and gives a radius
                // of "20" if none is set, matching onLocationDetected.
                if (!isDefaultLocation(filterObject)) {
                    if (filterObject.getRadius().isEmpty()) {
                        filterObject.setRadius("20");
                    }
                    performSearch(true);
                }
            }

            @Override
            public void requestLocationPermission() {
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            }

            @Override
            public void clearLocationAnReRequest() {
                // Does nothing when the location is already the default, which avoids an extra
                // reload.
                if (!isDefaultLocation(filterObject)) {
                    resetToSearchDefault();
                    performSearch(true);
                }
            }
        });
        dialog.show();
    }

    /**
     * True only when longitude, latitude and radius equal the initial values and there is no town
     * name. Example: initial values all "" and the user picks a town without changing coordinates
     * gives a non-empty town name, so the result is false.
     */
    private boolean isDefaultLocation(FilterObject filterObject) {
        if (!filterObject.getLongitude().equals(initialLong)) {
            return false;
        }
        if (!filterObject.getLatitude().equals(initialLat)) {
            return false;
        }
        if (!filterObject.getRadius().equals(initialRadius)) {
            return false;
        }
        return filterObject.getTownName() == null || filterObject.getTownName().isEmpty();
    }

    public void typeClicked() {
        typesDialog.show();
    }

    public void genreClicked() {
        genreDialog.show();
    }

    private void setUpRecyclerView(View view) {
        re_events = view.findViewById(R.id.re_events);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        re_events.setLayoutManager(linearLayoutManager);

        // Infinite scroll: only on downward scrolls (dy > 0) it checks whether the last loaded row
        // is visible. Example: 20 items, 6 rows on screen, first visible at 14 gives 6 + 14 = 20
        // >= 20, so the next page is requested once, because loading is cleared first.
        re_events.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (loading && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        loading = false;
                        performSearch(false);
                    }
                }
            }
        });
    }

    private void setUpSwipeRefreshLayout(View view) {
        swipe_refresh = view.findViewById(R.id.swipe_refresh);
        // Pull-to-refresh resets offset and fetches page one, but unlike performSearch(true) it
        // keeps the current list on screen until the response arrives; both callbacks of
        // getInitialEvents stop the spinner.
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                offset = 0;
                getInitialEvents();
            }
        });
    }

    /**
     * The null check covers calls made before setUpSwipeRefreshLayout has run.
     */
    private void setSwipeNotRefreshing() {
        if (swipe_refresh != null) {
            swipe_refresh.setRefreshing(false);
        }
    }

    /**
     * Detection is needed when a radius is set but latitude or longitude is missing. Example:
     * radius "20", latitude "" gives true; an empty radius always gives false.
     */
    private boolean needToDetectLocation(@NonNull FilterObject filterObject) {
        final boolean radiusNotEmpty = !filterObject.getRadius().isEmpty();
        final boolean latitudeNotEmpty = !filterObject.getLatitude().isEmpty();

        final boolean longitudeNotEmpty = !filterObject.getLongitude().isEmpty();

        return radiusNotEmpty && !(latitudeNotEmpty && longitudeNotEmpty);
    }

    /**
     * Casts the host to LocationAccessActivity; setDefaults is true for the first load and false
     * when the user asks for their own location.
     */
    private void requestLocationDetection(boolean setDefaults) {
        ((LocationAccessActivity) requireActivity()).detectUserLocation(setDefaults);
    }

    private void checkAdapter() {
        // On a recreated view the kept adapter is reattached with no network call; otherwise a
        // missing position blocks the first load until detection runs.
        if (viewEventListAdapter == null) {
            if (needToDetectLocation(filterObject)) {
                requestLocationDetection(true);
                return;
            }
            getInitialEvents();
        } else {
            re_events.setAdapter(viewEventListAdapter);
        }
    }

    /**
     * Page one: offset advances before the results are checked, so the next scroll continues after
     * this page even when it was empty. An empty or malformed result shows the no-results text and
     * drops the kept adapter. On error only the loader and the spinner are dismissed.
     */
    private void getInitialEvents() {
        fragmentInteractionListener.showLoader();
        ApiService.getInstance(context).getEventsWithFilter(filterObject, limit, offset, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                if (binding == null) {
                    fragmentInteractionListener.dismissLoader();
                    return;
                }
                offset += limit;
                updateFilters(filterObject);
                updateListOfGenres(result);
                updateListOfTypes(result);
                fragmentInteractionListener.dismissLoader();
                if (areEventsAvailable(result)) {
                    binding.tvNoResults.setVisibility(View.GONE);
                    binding.reEvents.setVisibility(View.VISIBLE);
                    handleNetworkCallSuccess(result);
                } else {
                    viewEventListAdapter = null;
                    binding.reEvents.setVisibility(View.GONE);
                    binding.tvNoResults.setVisibility(View.VISIBLE);
                }
                setSwipeNotRefreshing();
            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError error) {
                fragmentInteractionListener.dismissLoader();
                setSwipeNotRefreshing();
            }
        });
    }

    /**
     * A missing or non-array "results" value counts as no events, the same as an empty array.
     */
    private boolean areEventsAvailable(JSONObject result) {
        try {
            JSONArray jsonArray = result.getJSONArray("results");
            return jsonArray.length() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    private void setUpPostponedDialog() {
        // Each checkbox becomes "1" when on and an empty string when off, and any change starts a
        // new search; clearing empties both flags.
        postponedDialog = new FilterDialog(getContext(), "Filter", new FilterDialogListener.Postponed() {
            @Override
            public void apply(Boolean showOnSale, Boolean showPostponedAndCancelled) {
                if (showOnSale) {
                    filterObject.setShowTicketsAvailable("1");
                } else {
                    filterObject.setShowTicketsAvailable("");
                }

                if (showPostponedAndCancelled) {
                    filterObject.setShowPostponedAndCancelled("1");
                } else {
                    filterObject.setShowPostponedAndCancelled("");
                }

                performSearch(true);
            }

            @Override
            public void clearPostponed() {
                filterObject.setShowTicketsAvailable("");
                filterObject.setShowPostponedAndCancelled("");
                performSearch(true);
            }
        });
    }

    private void setUpGenreDialog() {
        genreDialog = new FilterDialog(context, "Genre", searchPresenter.getGenres(), new FilterDialogListener.Genre() {

            // Genres are a comma-separated id string: adding "5" to "3" gives "3,5". Adding and
            // removing only edit the filter; searchWithFilters or resetInitialGenre run the
            // search.
            @Override
            public void addedGenreToFilter(String genreId) {
                if (filterObject.getGenres().equals("")) {
                    filterObject.setGenres(genreId);
                } else {
                    filterObject.setGenres(filterObject.getGenres() + "," + genreId);
                }
            }

            @Override
            public void removedGenre(String genreId) {
                // Removes the whole id between commas, collapses a doubled comma and strips one
                // leading or trailing comma. Example: removing "5" from "3,5,7" gives "3,7";
                // removing "3" gives "5,7".
                String newString = ("," + filterObject.getGenres() + ",").replace("," + genreId + ",", ",").replace(",,", ",").trim();
                if (newString.startsWith(",")) {
                    newString = newString.substring(1);
                }
                if (newString.endsWith(",")) {
                    newString = newString.substring(0, newString.length() - 1);
                }
                filterObject.setGenres(newString);
            }

            @Override
            public void resetInitialGenre() {
                filterObject.setGenres(initialGenre);
                performSearch(true);
            }

            @Override
            public void searchWithFilters() {
                performSearch(true);
            }
        });
    }

    private void setUpTypesDialog() {
        typesDialog = new FilterDialog(context, "Type", searchPresenter.getTypes(), new FilterDialogListener.Type() {

            // Event codes use the same comma-separated format and editing rules as genres, e.g.
            // adding one code to an empty string stores just that code.
            @Override
            public void addEventCodeToFilter(String eventCode) {
                if (filterObject.getEventCode().equals("")) {
                    filterObject.setEventCode(eventCode);
                } else {
                    filterObject.setEventCode(filterObject.getEventCode() + "," + eventCode);
                }
            }

            @Override
            public void removeEventCodeIdFromFilter(String eventCode) {
                // Here trimming happens after the leading comma is removed and before the trailing
                // one is checked.
                String newString = ("," + filterObject.getEventCode() + ",").replace("," + eventCode + ",", ",").replace(",,", ",");
                if (newString.startsWith(",")) {
                    newString = newString.substring(1);
                }
                newString = newString.trim();
                if (newString.endsWith(",")) {
                    newString = newString.substring(0, newString.length() - 1);
                }
                filterObject.setEventCode(newString);
            }

            @Override
            public void resetToDefault() {
                // Reset empties the event codes rather than restoring a snapshot, then searches.
                filterObject.setEventCode("");
                performSearch(true);
            }

            @Override
            public void searchWithFilters() {
                performSearch(true);
            }
        });
    }

    /**
     * Fetches the page at the current offset and appends it through the presenter to the existing
     * adapter. Success moves offset by limit and sets loading back to true, which re-enables the
     * scroll trigger; an error dismisses the loader and also sets loading back to true.
     */
    private void getAdditionalEvents() {
        fragmentInteractionListener.showLoader();
        ApiService.getInstance(context).getEventsWithFilter(filterObject, limit, offset, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                offset += limit;
                loading = true;
                updateFilters(filterObject);
                updateListOfGenres(result);
                updateListOfTypes(result);
                fragmentInteractionListener.dismissLoader();
                // A search with no results, answered meanwhile, has dropped the adapter.
                if (viewEventListAdapter != null) viewEventListAdapter.addItems(presenter.buildAdditionalItems(result));
            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError error) {
                loading = true;
                fragmentInteractionListener.dismissLoader();
            }
        });
    }

    private void handleNetworkCallSuccess(JSONObject result) {
        // The presenter's list is cleared first so the new adapter holds only this first page;
        // later pages are appended through addItems.
        presenter.clearEventList();

        viewEventListAdapter = new ViewEventListAdapter(requireActivity(), "", presenter.builtEventListFromObject(result), this);
        re_events.setAdapter(viewEventListAdapter);
    }

    /**
     * Keeps the context and the host listener, then reads the filter and title from the arguments
     * and snapshots the initial filter values before any dialog can change them.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        fragmentInteractionListener = (FragmentInteractionListener) context;
        if (getArguments() != null) {
            filterObject = (FilterObject) getArguments().getSerializable(FILTER_OBJECT);
            initialOrderBy = filterObject.getOrder();
            initialLat = filterObject.getLatitude();
            initialLong = filterObject.getLongitude();
            initialRadius = filterObject.getRadius();
            initialGenre = filterObject.getGenres();
            initialType = filterObject.getEventCode();
            title = getArguments().getString("title");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Gives the host the events loaded so far to show on a map; does nothing before the first page
     * has loaded.
     */
    @Override
    public void mapItemClicked() {
        if (viewEventListAdapter == null) {
            return;
        }
        fragmentInteractionListener.setMapFragment(viewEventListAdapter.getList());
    }

    @Override
    public void saveClicked(final EventObject eventObject) {
        // The body carries the stored access token (an empty string when none is saved), the
        // event's going status and its id. Success shows a toast for that status; a JSON error
        // while building the body is only printed.
        try {
            JSONObject bodyObject = new JSONObject();
            bodyObject.put("accesstoken", BaseActivity.prefs.getString("ACCESS_TOKEN", ""));
            bodyObject.put("going", eventObject.getGoingTos());
            bodyObject.put("eventid", eventObject.getId());

            fragmentInteractionListener.showLoader();
            ApiService.getInstance(context).changeGoingToStatus(bodyObject, new VolleySingletonListener<JSONObject>() {
                @Override
                public void onResult(JSONObject result) {
                    fragmentInteractionListener.dismissLoader();
                    handleGoingToToastSuccess(eventObject.getGoingTos());
                }
            }, new VolleySingletonErrorListener() {
                @Override
                public void onErrorResult(VolleyError error) {
                    fragmentInteractionListener.dismissLoader();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverse-geocodes to the first address's locality with a UK locale. Any failure, including an
     * empty address list, falls back to "Nationwide".
     */
    private String getAddress(LatLng latLng) {
        Geocoder geocoder = new Geocoder(fragmentInteractionListener.getContext(), Locale.UK);
        try {
            List<Address> addressList = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            return addressList.get(0).getLocality();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Nationwide";
    }

    /**
     * Same lookup for the host's current location; a null location returns "Nationwide" without
     * calling the geocoder.
     */
    private String getAddress() {
        Geocoder geocoder = new Geocoder(fragmentInteractionListener.getContext(), Locale.UK);
        if (fragmentInteractionListener.getLocation() == null) {
            return "Nationwide";
        }
        try {
            List<Address> addressList = geocoder.getFromLocation(fragmentInteractionListener.getLocation().getLatitude(), fragmentInteractionListener.getLocation().getLongitude(), 1);
            return addressList.get(0).getLocality();
        } catch (Exception ignored) {
        }
        return "Nationwide";
    }

    /**
     * Status 0 shows "Unsaved", 1 shows "Going!" and 9 shows "Saved"; any other value shows
     * nothing.
     */
    private void handleGoingToToastSuccess(int goingTos) {
        switch (goingTos) {
            case 0:
                Toast.makeText(context, "Unsaved", Toast.LENGTH_SHORT).show();
                break;

            case 1:
                Toast.makeText(context, "Going!", Toast.LENGTH_SHORT).show();
                break;

            case 9:
                Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
