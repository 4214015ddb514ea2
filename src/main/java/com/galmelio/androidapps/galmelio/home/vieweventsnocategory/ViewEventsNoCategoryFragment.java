/*
 * Shows a paged list of events fetched with a FilterObject passed in through the arguments, and
 * lets the user refine that filter through a horizontal row of filter chips and dialogs for order,
 * ticket flags, date, location, type and genre. onAttach reads the filter and keeps a copy of its
 * starting values for resets. onViewCreated then builds the presenters, header, list and dialogs,
 * and ends in checkAdapter, which reattaches an existing list, asks the host to detect the
 * location, or loads the first page. Every dialog edits the one shared filterObject and most then
 * call performSearch(true), which restarts paging at offset 0. Scrolling to the end of the list
 * fetches and appends the next page, guarded by the loading flag.
 */
package com.galmelio.androidapps.galmelio.home.vieweventsnocategory;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.google.android.gms.maps.model.LatLng;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.arrays.EventObject;
import com.galmelio.androidapps.galmelio.arrays.FilterObject;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.databinding.FragmentViewEventsNoCategorySearchBinding;
import com.galmelio.androidapps.galmelio.dialogs.GpsRequestDialog;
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
import org.json.JSONObject;

/**
 * Acts as the view for two presenters, receives map and save taps from the event list adapter, and
 * receives location results from the host activity.
 */
public class ViewEventsNoCategoryFragment extends Fragment implements ViewEventsNoCategoryFragmentContract.View,
        SearchFragmentContract.View,
        EventListAdapterListener,
        LocationAccessListener {

    /**
     * Bundle keys used by newInstance to store the arguments and by onAttach to read them back.
     */
    private static final String FILTER_OBJECT = "filter_object";
    private static final String TYPE = "type";
    //Constants
    private final int limit = 20;
    //Filter Object
     private FilterObject filterObject;
    //Initial Filters
     private String initialOrderBy;
     /**
      * Start index of the next page. It is reset to 0 for a fresh search and advanced by limit
      * after each successful response: 0, then 20, then 40.
      */
     private int offset = 0;
     /**
      * The initial* fields hold the argument filter's values as captured in onAttach, so resets
      * can restore them and isDefaultLocation can compare against them.
      */
     private String initialLat = "";
     private String initialLong = "";
     private String initialRadius = "";
     private String initialGenre = "";
     private String initialType = "";
     private final long initialStartDate = 0L;
     private final long initialEndDate = 0L;
     private final String initialEventCode = "";
    //Search Logic
     private boolean loading = true;
     /**
      * Host activity context saved in onAttach and used for dialogs, the API singleton and toasts.
      */
     private Context context;
     private FragmentInteractionListener fragmentInteractionListener;
     private RecyclerView re_events;
     /**
      * The swipe layout resets offset and reloads without clearing the list first, because a
      * successful load replaces the adapter anyway.
      */
     private SwipeRefreshLayout swipe_refresh;
     /**
      * Survives onDestroyView, so checkAdapter can reattach it when the view is recreated without
      * loading again.
      */
     private ViewEventListAdapter viewEventListAdapter;
     private ViewEventsNoCategoryFragmentContract.Presenter presenter;
     private SearchFragmentPresenter searchPresenter;
    //Filter Dialogs
     private FilterDialog postponedDialog, genreDialog, typesDialog;
    //Possible Incoming Arguments
     private String type;
    //  Filters Adapter
     private SearchFiltersAdapter filtersAdapter;
    //  ViewBinding
    private FragmentViewEventsNoCategorySearchBinding binding;


    public ViewEventsNoCategoryFragment() {
    }


    /**
     * Stores the filter as a Serializable and the title string in the arguments. onAttach reads
     * them back, so the filter also survives the fragment being recreated.
     */
    public static ViewEventsNoCategoryFragment newInstance(FilterObject object, String type) {
        ViewEventsNoCategoryFragment fragment = new ViewEventsNoCategoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(FILTER_OBJECT, object);
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is valid only between this call and onDestroyView. Network callbacks check
        // it for null before touching views.
        binding = FragmentViewEventsNoCategorySearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets a late getInitialEvents response see that the view is gone and
        // skip its UI updates.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Setup Presenters
        presenter = new ViewEventsNoCategoryFragmentPresenter(this);
        // The search presenter supplies the genre and type lists that the two dialogs start with.
        searchPresenter = new SearchFragmentPresenter(this);

        //Setup Header Page
        setupHeader(type);

        // Setup Recycler View
        setUpRecyclerView(view);


        //Setup Swipe to refresh layout
        setUpSwipeRefreshLayout(view);

        //Setup Postponed Dialog
        setUpPostponedDialog();

        //Setup Genre Dialog
        setUpGenreDialog();

        //Setup Types Dialog
        setUpTypesDialog();

        //Reuse the existing adapter or load the first page
        checkAdapter();
    }

    @Override
    public void onLocationDetected(Location location, String townName) {
        filterObject.setLatitude(String.valueOf(location.getLatitude()));
        filterObject.setLongitude(String.valueOf(location.getLongitude()));
        filterObject.setTownName(townName);
        if (filterObject.getRadius().isEmpty()) filterObject.setRadius("20");

        performSearch(true);
    }

    @Override
    public void onLocationDetectionStopped() {
        // Loads events without a location only when nothing has been shown yet, such as when
        // detection was started by checkAdapter and ended without a result.
        if (viewEventListAdapter == null) performSearch(true);
    }


    private void setupHeader(String title) {
        binding.tvTitle.setText(title);
        binding.btnBack.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.btnMap.setOnClickListener(v -> mapItemClicked());
        setupFilters();
    }

    /**
     * true discards the current list and starts again from offset 0; false fetches the page at the
     * current offset and appends it.
     */
    private void performSearch(boolean initialSearch) {
        if (initialSearch) {
            resetHeader();
            clearEventsAdapter();
            offset = 0;
            getInitialEvents();
        } else {
            getAdditionalEvents();
        }
    }

    private void resetHeader() {
        // Expands the app bar without animation, so a new result list is shown from the top with
        // the header visible.
        binding.appBar.setExpanded(true, false);
    }

    private void clearEventsAdapter() {
        binding.reEvents.setAdapter(null);
    }

    /**
     * Each chip reports its FilterType and the switch opens the matching dialog. The chips are
     * filled from filterObject here and refreshed after every response through updateFilters.
     */
    private void setupFilters() {
        filtersAdapter = new SearchFiltersAdapter(requireContext(), new SearchFiltersAdapter.FiltersListener() {
            @Override
            public void onCheck(SearchFiltersAdapter.FilterType filterType) {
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
                    default:
                        break;
                }
            }
        });
        filtersAdapter.updateFilters(filterObject);
        final LinearLayoutManager manager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvFilters.setLayoutManager(manager);
        binding.rvFilters.setAdapter(filtersAdapter);
    }

    /**
     * The null check covers calls made before setupFilters has created the adapter.
     */
    private void updateFilters(FilterObject object) {
        if (filtersAdapter != null) {
            filtersAdapter.updateFilters(object);
        }
    }

    /**
     * Reads aggregations.genreids from the response. If a key is missing, getJSONObject throws,
     * the exception is printed, and the dialog keeps its previous list.
     */
    private void updateListOfGenres(JSONObject result) {
        try {
            JSONObject genres = result.getJSONObject("aggregations").getJSONObject("genreids");
            genreDialog.updateGenres(genres, filterObject.getGenres());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads aggregations.eventcode the same way. The current codes are passed so the dialog can
     * mark them as already selected.
     */
    private void updateListOfTypes(JSONObject result) {
        try {
            JSONObject types = result.getJSONObject("aggregations").getJSONObject("eventcode");
            typesDialog.updateTypes(types, filterObject.getEventCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new dialog is built on each tap. A null choice is stored as an empty order, and orderBySet
     * is raised. The default option restores the order captured in onAttach but leaves orderBySet
     * unchanged.
     */
    public void orderByClicked() {
        FilterDialog filterDialog = new FilterDialog(context, "Order by", new FilterDialogListener.OrderBy() {
            @Override
            public void orderTypeSelected(String orderType) {
                String newType = (orderType == null) ? "" : orderType;
                filterObject.setOrder(newType);
                filterObject.setOrderBySet(true);
                performSearch(true);
            }

            @Override
            public void defaultOrderBy() {
                filterObject.setOrder(initialOrderBy);
                performSearch(true);
            }
        });
        filterDialog.show();
    }

    public void postponedClicked() {
        postponedDialog.show();
    }

    /**
     * The dialog opens on the filter's current range. Clearing stores 0 for both ends, the same
     * value as the initialStartDate and initialEndDate fields.
     */
    public void dateClicked() {
        DateFilterDialog dateRangePickerDialog = new DateFilterDialog
                (requireContext(), filterObject.getDateStartTime(), filterObject.getDateEndTime(), new DateFilterDialog.Listener() {
                    @Override
                    public void onDateRangeClear() {
                        filterObject.setDateStart(0L);
                        filterObject.setDateEnd(0L);
                        performSearch(true);
                    }

                    @Override
                    public void onDateRangeSelected(long startDate, long endDate) {
                        filterObject.setDateStart(startDate);
                        filterObject.setDateEnd(endDate);
                        performSearch(true);
                    }
                });
        dateRangePickerDialog.show();
    }

    /**
     * Requires the host to be a HomeActivity for its places client. The first four callbacks only
     * edit filterObject. A search starts only from refreshFilteredEvents or
     * clearLocationAnReRequest.
     */
    public void locationClicked() {
        HomeActivity activity = ((HomeActivity) requireActivity());
        FilterDialog locationDialog = new FilterDialog(context, "Location", activity.getPlacesClient(), true, new FilterDialogListener.Location() {
            @Override
            public void setLatLongAndTownName(String lat, String lng, String townName) {
                filterObject.setLatitude(lat);
                filterObject.setLongitude(lng);
                filterObject.setTownName(townName);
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
                // Passes false through to detectUserLocation. A detected location comes back
                // through onLocationDetected, which starts the search.
                requestLocationDetection(false);
            }

            @Override
            public void refreshFilteredEvents() {
                // Skips the request when the location still matches the starting values. Otherwise
                // it sets a 20 radius if the radius is empty before searching.
                if (!isDefaultLocation(filterObject)) {
                    if (filterObject.getRadius().isEmpty()) filterObject.setRadius("20");
                    performSearch(true);
                }
            }

            @Override
            public void requestLocationPermission() {
                startPermissionRequest();
            }

            @Override
            public void clearLocationAnReRequest() {
                // Resets and searches again only when the location was changed, which avoids a
                // request that would return the same list.
                if (!isDefaultLocation(filterObject)) {
                    resetToSearchDefault();
                    performSearch(true);
                }
            }

            @Override
            public void resetToSearchDefault() {
                // Restores coordinates and radius from onAttach but always clears the town name,
                // even if the argument filter had one.
                filterObject.setLongitude(initialLong);
                filterObject.setLatitude(initialLat);
                filterObject.setRadius(initialRadius);
                filterObject.setTownName("");
            }
        });

        locationDialog.show();
    }

    /**
     * All four checks must pass. Because the town must be empty, choosing "Nationwide" counts as a
     * change even when the coordinates match the start.
     */
    private boolean isDefaultLocation(FilterObject object) {
        if (!object.getLongitude().equals(initialLong)) return false;
        if (!object.getLatitude().equals(initialLat)) return false;
        if (!object.getRadius().equals(initialRadius)) return false;
        return object.getTownName().isEmpty();
    }

    public void typeClicked() {
        typesDialog.show();
    }

    public void genreClicked() {
        genreDialog.show();
    }


    /**
     * Keeps its own layout manager reference so the scroll listener can read the visible range
     * directly.
     */
    private void setUpRecyclerView(View view) {
        re_events = view.findViewById(R.id.re_events);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        re_events.setLayoutManager(linearLayoutManager);
        re_events.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end, so upward scrolls are ignored.
                if (dy > 0) //check for scroll down
                {
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int positionNumber = linearLayoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        // Triggers when the last visible row is the last loaded row. For example,
                        // with 20 loaded, first visible 14 and 6 on screen, 14 + 6 >= 20. Clearing
                        // loading first stops more scroll events from sending duplicate requests
                        // until getAdditionalEvents sets it back.
                        if ((visibleItemCount + positionNumber) >= totalItemCount) {
                            loading = false;
                            performSearch(false);
                        }
                    }
                }
            }
        });
    }

    private void setUpSwipeRefreshLayout(View view) {
        swipe_refresh = view.findViewById(R.id.swipe_refresh);
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                offset = 0;
                getInitialEvents();
            }
        });
    }

    /**
     * The swipe layout may not exist if a response arrives before setUpSwipeRefreshLayout has run.
     */
    private void setSwipeNotRefreshing() {
        if (swipe_refresh != null) swipe_refresh.setRefreshing(false);
    }

    /**
     * Detection is needed only when a radius is set but the filter lacks a latitude or longitude.
     * A radius "20" with an empty latitude gives true. An empty radius gives false whatever the
     * coordinates are.
     */
    private boolean needToDetectLocation(FilterObject object) {
        boolean areRadiusChangedFromDefault = !object.getRadius().isEmpty();
        boolean isLatitudeChangedFromDefault = !object.getLatitude().isEmpty();
        boolean isLongitudeChangedFromDefault = !object.getLongitude().isEmpty();

        return areRadiusChangedFromDefault && !(isLatitudeChangedFromDefault && isLongitudeChangedFromDefault);
    }

    private void requestLocationDetection(boolean requestStopListener) {
        // The host must be a LocationAccessActivity. The flag is passed through to
        // detectUserLocation unchanged.
        LocationAccessActivity activity = (LocationAccessActivity) requireActivity();
        activity.detectUserLocation(requestStopListener);
    }

    /**
     * When no adapter exists, it either detects the location first or loads straight away.
     * Otherwise it reuses the list kept from before the view was destroyed.
     */
    private void checkAdapter() {
        if (viewEventListAdapter == null) {
            if (needToDetectLocation(filterObject)) {
                requestLocationDetection(true);
            } else {
                getInitialEvents();
            }
        } else re_events.setAdapter(viewEventListAdapter);
    }

    private void getInitialEvents() {
        // The loader is shown here and dismissed on every path, including success, error, and a
        // response that arrives after the view is gone.
        fragmentInteractionListener.showLoader();
        ApiService.getInstance(context).getEventsWithFilter(filterObject, limit, offset, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                if (binding == null) {
                    fragmentInteractionListener.dismissLoader();
                    return;
                }
                // offset moves forward even when the page is empty, so the next scroll request
                // asks for the following page.
                offset += limit;
                updateFilters(filterObject);
                updateListOfGenres(result);
                updateListOfTypes(result);
                fragmentInteractionListener.dismissLoader();
                // A missing or empty results array hides the list and shows the no-results text.
                // Otherwise a new adapter replaces the list.
                if (areEventsAvailable(result)) {
                    binding.tvNoResults.setVisibility(View.GONE);
                    binding.reEvents.setVisibility(View.VISIBLE);
                    handleNetworkCallSuccess(result);
                } else {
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
     * Any parsing error counts as no events, so a malformed response shows the empty state and
     * does not crash.
     */
    private boolean areEventsAvailable(JSONObject result) {
        try {
            JSONArray events = result.getJSONArray("results");
            return events.length() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Ticket and postponed flags are sent as "1" when on and as an empty string when off. Clearing
     * sets both to empty and searches again.
     */
    private void setUpPostponedDialog() {
        postponedDialog = new FilterDialog(getContext(), "Filter", new FilterDialogListener.Postponed() {
            @Override
            public void apply(Boolean ticketsAvailable, Boolean postponedAndCancelled) {
                if (ticketsAvailable) {
                    filterObject.setShowTicketsAvailable("1");
                } else {
                    filterObject.setShowTicketsAvailable("");
                }

                if (postponedAndCancelled) {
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
        // Genres are kept as one comma-separated string. Adding "7" to "" gives "7", then adding
        // "9" gives "7,9". Adding does not search; searchWithFilters does.
        genreDialog = new FilterDialog(context, "Genre", searchPresenter.getGenres(), new FilterDialogListener.Genre() {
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
                String genreList = filterObject.getGenres();
                // Removing the whole id between commas, then trimming the commas at the ends:
                // removing "7" from "4,7,9" gives "4,9", and removing "4" from "4,14" gives "14".
                genreList = ("," + genreList + ",").replace("," + genreId + ",", ",");
                genreList = genreList.replace(",,", ",");
                genreList = genreList.trim();
                if (genreList.startsWith(",")) genreList = genreList.substring(1);
                if (genreList.endsWith(",")) genreList = genreList.substring(0, genreList.length() - 1);

                filterObject.setGenres(genreList);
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
        // Event codes use the same comma-separated form as genres. Add and remove only edit the
        // string; the dialog's search callback runs the request.
        typesDialog = new FilterDialog(context, "Type", searchPresenter.getTypes(), new FilterDialogListener.Type() {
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
                String typeCodeList = filterObject.getEventCode();
                // Removing "B" from "A,B": wrapped it is ",A,B,", the replace gives ",A,", then
                // the leading comma is dropped and the trailing one is cut, leaving "A".
                typeCodeList = ("," + typeCodeList + ",").replace("," + eventCode + ",", ",");
                typeCodeList = typeCodeList.replace(",,", ",");

                if (typeCodeList.startsWith(",")) typeCodeList = typeCodeList.substring(1);
                typeCodeList = typeCodeList.trim();
                if (typeCodeList.endsWith(",")) typeCodeList = typeCodeList.substring(0, typeCodeList.length() - 1);

                filterObject.setEventCode(typeCodeList);
            }

            @Override
            public void resetToDefault() {
                // Clears codes and searches only when some were set. A filter with no codes needs
                // no new request.
                if (!isDefaultType(filterObject)) {
                    filterObject.setEventCode("");
                    performSearch(true);
                }
            }

            @Override
            public void searchWithFilters() {
                // With no codes selected the search is skipped, so clearing every type in the
                // dialog and searching does not reload.
                if (!isDefaultType(filterObject)) {
                    performSearch(true);
                }
            }
        });
    }

    private boolean isDefaultType(FilterObject object) {
        return object.getEventCode().equals("");
    }

    /**
     * Uses the same filter and limit as the first page, with the advanced offset. loading is set
     * back to true on success and on error, so scrolling can request again after a failure.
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
                // The presenter turns the response into items, which are appended to the existing
                // adapter.
                viewEventListAdapter.addItems(presenter.buildAdditionalItems(result));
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
        // The presenter's list is cleared first so the new adapter holds only this response's
        // events and not those from an earlier search.
        presenter.clearEventList();
        viewEventListAdapter = new ViewEventListAdapter(requireActivity(), "", presenter.builtEventListFromObject(result), this);
        re_events.setAdapter(viewEventListAdapter);
    }

    // LIFECYCLE METHODS AND LISTENERS
    @Override
    public void onAttach(Context context) {
        // The host must implement FragmentInteractionListener or the cast throws. Context and
        // filter fields are set here, before the view is created.
        super.onAttach(context);
        this.context = context;
        fragmentInteractionListener = (FragmentInteractionListener) context;
        if (getArguments() != null) {
            filterObject = (FilterObject) getArguments().getSerializable(FILTER_OBJECT);
            // These snapshots are the targets for every reset and the baseline for
            // isDefaultLocation.
            initialOrderBy = filterObject.getOrder();
            initialLat = filterObject.getLatitude();
            initialLong = filterObject.getLongitude();
            initialRadius = filterObject.getRadius();
            initialGenre = filterObject.getGenres();
            initialType = filterObject.getEventCode();

            type = getArguments().getString(TYPE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void mapItemClicked() {
        // Hands the currently loaded events to the host to show on the map.
        fragmentInteractionListener.setMapFragment(viewEventListAdapter.getList());
    }

    @Override
    public void saveClicked(EventObject eventObject) {
        try {
            // The request body carries the stored access token (empty if none is saved), the
            // event's going code and its id. A JSONException from put is caught and printed, and
            // nothing is sent.
            JSONObject saveGoingTo = new JSONObject();
            saveGoingTo.put("accesstoken", BaseActivity.prefs.getString("ACCESS_TOKEN", ""));
            saveGoingTo.put("going", eventObject.getGoingTos());
            saveGoingTo.put("eventid", eventObject.getId());
            fragmentInteractionListener.showLoader();
            ApiService.getInstance(context).changeGoingToStatus(saveGoingTo, new VolleySingletonListener<JSONObject>() {
                @Override
                public void onResult(JSONObject result) {
                    fragmentInteractionListener.dismissLoader();
                    // The toast is chosen from the event's own going code, read after the server
                    // confirms.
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

    private void startPermissionRequest() {
        // Waits 200 ms, then asks for coarse and fine location through the permissions library.
        // When granted and location services are on, it starts location updates.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(getActivity(), new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                }, new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        if (BaseActivity.isLocationServicesAvailable(getContext())) {
                            fragmentInteractionListener.buildLocationRequest();
                            fragmentInteractionListener.startLocationFromFragment();
                            // Reads the host's location 400 ms later. When one is available it
                            // stores the coordinates and a reverse-geocoded town in the filter
                            // without starting a search. When none is available nothing changes.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragmentInteractionListener.getLocation() != null) {
                                        filterObject.setLatitude(String.valueOf(fragmentInteractionListener.getLocation().getLatitude()));
                                        filterObject.setLongitude(String.valueOf(fragmentInteractionListener.getLocation().getLongitude()));
                                        filterObject.setTownName(getAddress(new LatLng(Double.parseDouble(filterObject.getLatitude()), Double.parseDouble(filterObject.getLongitude()))));
                                    }
                                }
                            }, 400);
                        } else {
                            // Location services are off, so it shows a full-screen, untitled
                            // dialog in place of detection.
                            GpsRequestDialog gpsRequestDialog = new GpsRequestDialog(getActivity(), "Location Disabled", "In order to be notified about events near you, please allow this app to use location in settings.");
                            gpsRequestDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            gpsRequestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
                            gpsRequestDialog.show();
                        }
                    }

                    // A denied permission leaves the filter unchanged.
                    @Override
                    public void onDenied(String permission) {

                    }
                });
            }
        }, 200);
    }

    private String getAddress(LatLng latLng) {
        // Asks for at most one address in the UK locale. Any failure, including an empty result
        // list where get(0) throws, falls back to "Nationwide".
        Geocoder geocoder = new Geocoder(fragmentInteractionListener.getContext(), Locale.UK);

        try {
            List<Address> addressList = geocoder.getFromLocation(
                    latLng.latitude, latLng.longitude, 1);

            Address address = addressList.get(0);
            return address.getLocality();
        } catch (Exception e) {
            e.printStackTrace();
            return "Nationwide";
        }
    }

    private String getAddress() {
        Geocoder geocoder = new Geocoder(fragmentInteractionListener.getContext(), Locale.UK);

        List<Address> addressList = null;
        // With no location from the host it returns "Nationwide" before the geocoder is called.
        if (fragmentInteractionListener.getLocation() == null) return "Nationwide";
        try {
            addressList = geocoder.getFromLocation(
                    fragmentInteractionListener.getLocation().getLatitude(), fragmentInteractionListener.getLocation().getLongitude(), 1);

            Address address = addressList.get(0);


            return address.getLocality();
        } catch (Exception e) {
            return "Nationwide";
        }
    }

    private void handleGoingToToastSuccess(int goingTo) {
        // Going code 1 shows "Going!", 0 shows "Unsaved" and 9 shows "Saved". Any other code shows
        // no toast.
        switch (goingTo) {
            case 1:
                Toast.makeText(context, "Going!", Toast.LENGTH_SHORT).show();
                break;
            case 0:
                Toast.makeText(context, "Unsaved", Toast.LENGTH_SHORT).show();
                break;
            case 9:
                Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
