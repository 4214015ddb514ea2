/*
 * Shows a paged, filterable list of events for one category, whose JSON arrives as a fragment
 * argument. The first load in onStart builds its URL from that JSON. Building it runs getFilters,
 * which binds the filter panel's views, copies each category filter into the shared filterObject
 * and records the initial values that the reset actions restore. Later requests take their
 * parameters from filterObject alone: scrolling to the end appends a page through the two-argument
 * getEventsList, while the panel, dialogs and pull-to-refresh search again through
 * getFilteredEventsList. The offset, limit and loading fields carry paging state between these
 * calls, and an empty filtered result widens the radius in 20-mile steps until it reaches 100.
 */
package com.galmelio.androidapps.galmelio.home.vieweventsfragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.android.volley.VolleyError;
import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.arrays.EventObject;
import com.galmelio.androidapps.galmelio.arrays.FilterObject;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.calendar.DatePickerController;
import com.galmelio.androidapps.galmelio.calendar.DayPickerView;
import com.galmelio.androidapps.galmelio.calendar.SimpleMonthAdapter;
import com.galmelio.androidapps.galmelio.dialogs.GpsRequestDialog;
import com.galmelio.androidapps.galmelio.dialogs.InfoDialog;
import com.galmelio.androidapps.galmelio.dialogs.filterdialog.FilterDialog;
import com.galmelio.androidapps.galmelio.dialogs.filterdialog.FilterDialogListener;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.networking.NetworkManager;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonTimeOutListener;
import com.galmelio.androidapps.galmelio.service.ApiService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@dagger.hilt.android.AndroidEntryPoint(androidx.fragment.app.Fragment.class)
public class ViewEventsFragment extends Hilt_ViewEventsFragment implements DatePickerController, EventListAdapterListener, ViewEventsFragmentContract.View {

    /**
     * Base search address; each URL builder below appends paging, display flags, filter parameters
     * and the stored access token to it as further query parameters.
     */
    private static final String API_V1_HOST = "https://api.events.example/api/v1/events/search?api_key=YOUR_API_KEY&platform=android&type=mobileapp&version=484";
    private static final LatLngBounds BOUNDS_UK = new LatLngBounds(new LatLng(48.0, -12.0), new LatLng(61.0, 5.0));

    private final String TAG = "ViewEventsFragment";
    /**
     * Raw category JSON text from the arguments; onCreateView parses it into jsonCategoryObject.
     */
    private String categoryObject;
    /**
     * When true, the category JSON nests a second JSON document, stored as a string under
     * "category", which holds the title and the filters.
     */
    private boolean deepLink;
    /**
     * Bundle key for the category JSON; the deep-link flag uses the literal key "DEEP_LINK"
     * instead.
     */
    private static final String CATEGORY_OBJECT = "param1";
    private FragmentInteractionListener fragmentInteractionListener;
    private ViewEventsFragmentContract.Presenter presenter;

    private DayPickerView picker_view;
    private View view;
    private Button btn_back, btn_search, btn_map, btn_filter_popularity, btn_filter_date, btn_filter_distance,
            btn_filter_location, btn_filter_show_events;
    private RecyclerView recyclerView;
    private TextView txt_filter_location, txt_filter_range, txt_filter_dates, lbl_filter_show_events, lbl_show_events_by_date,
        lbl_filter_order_by, lbl_filter_search_location, txt_filter_use_location, txt_monday, txt_tuesday, txt_wednesday,
            txt_thursday, txt_friday, txt_saturday, txt_sunday;
    /**
     * The parsed category, plus the genre and event-code aggregation objects from the latest
     * response; the last two feed the genre and type dialogs.
     */
    private JSONObject jsonCategoryObject, availabeGenresList, availableTypesObject;
    private Resources res;
    /**
     * Current search state shared by every URL builder, dialog listener, seek bar and button
     * handler; getFilters seeds it from the category and each UI action edits it in place.
     */
    private FilterObject filterObject;
    private SeekBarCompat sb_radius;
    /**
     * Static so that the static showFilter and hideFilter can reach them; setupFilterLayouts
     * assigns them, so those methods need the panel set up first, and the latest instance to set
     * them up owns them.
     */
    private static LinearLayout ll_filter, ll_calendar_container, ll_search_container;
    private LinearLayout ll_filter_container, ll_location_container, ll_filter_info, ll_filter_order_container;
    private Context context;
    private EditText et_search_term;
    private ListView lv_search_places;

    /**
     * Events parsed from the most recent response only; each response replaces this list before it
     * is handed to the adapter.
     */
    private ArrayList<EventObject> list;
    private ViewEventListAdapter adapter;

    private LinearLayoutManager mLayoutManager;
    /**
     * Scroll snapshot used by the end-of-list test in the scroll listener added in onStart.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * True while another page may be requested. The scroll listener clears it before fetching, and
     * any response or failure sets it back, except that an empty page appended to an existing list
     * leaves it false, so paging stops.
     */
    private boolean loading = true;
    /**
     * Paging window: offset is the index of the first event requested and limit the page size; a
     * scroll fetch adds limit to offset and a failed fetch subtracts it again.
     */
    private int offset = 0, limit = 40;
    /**
     * Filter dialogs; dateDialog and typesDialog exist from onCreateView on, genreDialog only
     * after the first category response.
     */
    private FilterDialog dateDialog, genreDialog, typesDialog;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * prevLat and prevLong hold the coordinates saved when the radius bar reaches its everywhere
     * step, so a later step can restore them. The initial values record what the category's
     * filters held, and the date, genre and type resets put the matching ones back.
     */
    private String prevLat = "", prevLong = "", initialStartDate = "", initialEndDate = "", initialLat = "",
            initialLong = "", initialRadius = "", initialGenre = "", initialOrderBy;
    /**
     * Title passed to the adapter; initialEventCode is the category's event code as text, empty
     * when it has none.
     */
    private String title, initialEventCode = "";

    private GoogleApiClient mGoogleApiClient;
    private RelativeLayout rl_load_more;

    public ViewEventsFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the category JSON text and the deep-link flag into the arguments, which onCreate reads
     * back; fragment arguments are kept by the platform when the fragment is recreated.
     */
    public static ViewEventsFragment newInstance(String param1, boolean deepLink) {
        ViewEventsFragment fragment = new ViewEventsFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORY_OBJECT, param1);
        args.putBoolean("DEEP_LINK", deepLink);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Marks the panel open in BaseActivity.filterShowing and shows it; ll_filter must already be
     * set by setupFilterLayouts, or this call fails on null.
     */
    public static void showFilter() {
        BaseActivity.filterShowing = true;
        ll_filter.setVisibility(View.VISIBLE);
    }


    /**
     * Closes the panel and puts it back on its calendar page, hiding the place search page, so it
     * opens on the calendar the next time.
     */
    public static void hideFilter() {
        BaseActivity.filterShowing = false;
        ll_calendar_container.setVisibility(View.VISIBLE);
        ll_search_container.setVisibility(View.GONE);
        ll_filter.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentInteractionListener and its getContext must return a
        // HomeActivity, or these casts throw ClassCastException; the context is also kept for
        // dialogs and toasts.
        fragmentInteractionListener = (FragmentInteractionListener)context;
        mGoogleApiClient = ((HomeActivity)fragmentInteractionListener.getContext()).mGoogleApiClient;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments categoryObject stays null and deepLink false, so the parsing in
        // onCreateView throws and is caught there.
        if (getArguments() != null) {
            categoryObject = getArguments().getString(CATEGORY_OBJECT);
            BaseActivity.printOut(TAG, categoryObject);
            deepLink = getArguments().getBoolean("DEEP_LINK");

        }
        // A fresh, empty filter state for each fragment instance; getFilters fills it during the
        // first load.
        filterObject = new FilterObject();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A new presenter each time the view is built; here it is only asked to turn aggregation
        // JSON into lists for the dialogs.
        presenter = new ViewEventsFragmentPresenter(this);

        // A view left in the field from an earlier pass is detached from its old parent before a
        // new one is inflated.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.fragment_view_events, container, false);
        } catch (InflateException e) {
            e.printStackTrace();
        }
        // This fragment is the calendar's controller, receiving single-day and range selections
        // and supplying the last selectable year.
        picker_view = (DayPickerView) view.findViewById(R.id.pickerView);
        picker_view.setController(this, false);
        if(res == null){
            res=getResources();
        }
        setupButtons(view);
        rl_load_more = (RelativeLayout)view.findViewById(R.id.rl_load_more);

        try{

            // Any exception in this block is printed and skips the rest of it, leaving later
            // fields such as recyclerView, list or title unset.
            jsonCategoryObject = new JSONObject(categoryObject);


            try {
                    // The category's requested order, or an empty string when the filters object
                    // or its order key is missing.
                    initialOrderBy = jsonCategoryObject.getJSONObject("filters").getString("order");
            } catch (Exception e) {

                initialOrderBy = "";

            }

            recyclerView = (RecyclerView) view.findViewById(R.id.lv_events);
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
            mLayoutManager = new LinearLayoutManager(fragmentInteractionListener.getContext());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(mLayoutManager);

            recyclerView.setHasFixedSize(true);

        list = new ArrayList<>();

        // A deep-link category keeps its title inside the nested category document, which is
        // stored as a JSON string and so is parsed a second time.
        if(!deepLink) {
            title = jsonCategoryObject.getString("title");
        } else {
            title = new JSONObject(jsonCategoryObject.getString("category")).getString("title");
        }

        // Pull-to-refresh restarts from the first page with the current filters.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItems();
            }
        });

        }catch (Exception e)

        {
            e.printStackTrace();
        }

        // The genre dialog is not built here because it needs the genre aggregation, which only
        // the first response supplies.
        setUpDateDialog();
        setUpTypesDialog();
        return view;
    }

    /**
     * Builds the date-range dialog; its listener writes the chosen range into filterObject and
     * searches only when asked to.
     */
    private void setUpDateDialog() {
        dateDialog = new FilterDialog(context, "Show events within date range",
                new FilterDialogListener.DateRange() {
                    @Override
                    public void dateRangeSelected(String startDate, String endDate) {
                        filterObject.setDateStart(startDate);
                        filterObject.setDateEnd(endDate);
                    }

                    @Override
                    public void searchForDates() {
                        // Searches only when both ends of the range are set; with either end empty
                        // the request does nothing.
                        if (!filterObject.getDateStart().equalsIgnoreCase("") &&
                                !filterObject.getDateEnd().equalsIgnoreCase("")) {
                            getFilteredEventsList();
                        }
                    }

                    @Override
                    public void clearDateRange() {
                        // Puts back the dates the category started with, which may be empty, and
                        // searches again at once.
                        filterObject.setDateStart(initialStartDate);
                        filterObject.setDateEnd(initialEndDate);
                        getFilteredEventsList();
                    }
        });
    }

    /**
     * Builds the genre dialog from the genre aggregation. Genres live in filterObject as one
     * comma-separated id string, so adding 7 to "3" gives "3,7", while the first id is stored
     * alone.
     */
    private void setUpGenreDialog() {
        genreDialog = new FilterDialog(context, "Genre",
                presenter.buildListFromAvailableGenres(availabeGenresList),
                new FilterDialogListener.Genre() {
                    @Override
                    public void addedGenreToFilter(String genreId) {
                        if (filterObject.getGenres().equals("")) {
                            filterObject.setGenres(genreId);
                        } else {
                            filterObject.setGenres(filterObject.getGenres() + "," + genreId);
                        }
                    }

                    @Override
                    public void removedGenre(String index) {
                        String genres = "";

                            // Removes the whole id between commas, so "3,13" minus "3" is "13".
                            // For example, "3,12,7" minus "12" becomes "3,7", and a leading or
                            // trailing comma left by removing an end item is trimmed.
                            genres = ("," + filterObject.getGenres() + ",").replace("," + index + ",", ",")
                                    .replace(",,", ",").trim();
                            if (genres.startsWith(",")) genres = genres.substring(1);
                            if (genres.endsWith(",")) genres = genres.substring(0, genres.length() - 1);

                        filterObject.setGenres(genres);
                    }

                    @Override
                    public void resetInitialGenre() {
                        // Restores the category's own genre string and searches again at once.
                        filterObject.setGenres(initialGenre);
                        getFilteredEventsList();
                    }

                    @Override
                    public void searchWithFilters() {
                        getFilteredEventsList();
                    }
        });
    }

    /**
     * Reads the category's event code and builds the type dialog from the presenter's list for
     * that code and the current event-code aggregation. It runs from onCreateView, before any
     * aggregation exists, and again after the first response so the dialog can use it.
     */
    private void setUpTypesDialog() {
        try {
            // Both checks keep a category without filters or eventCode from throwing, and
            // initialEventCode then keeps its value, empty at first; an eventCode that is not an
            // int makes getInt throw, which is printed and skipped.
            if(jsonCategoryObject.has("filters") &&
                    jsonCategoryObject.getJSONObject("filters").has("eventCode")) {
                initialEventCode = String.valueOf(jsonCategoryObject.getJSONObject("filters")
                        .getInt("eventCode"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        typesDialog = new FilterDialog(context, "Type",
                presenter.buildTypesList(initialEventCode, availableTypesObject),
                new FilterDialogListener.Type() {
                    @Override
                    public void addEventCodeToFilter(String eventCode) {
                        // Event codes form one comma-separated string, like genres: the first code
                        // is stored alone and later ones are appended after a comma.
                        if(filterObject.getEventCode().equals("")) {
                            filterObject.setEventCode(eventCode);
                        } else {
                            filterObject.setEventCode(filterObject.getEventCode() + "," + eventCode);
                        }
                        Log.d("ADD FILT", filterObject.getEventCode());
                    }

                    @Override
                    public void removeEventCodeIdFromFilter(String eventCode) {
                        // Wrapping the list in commas lets the code match only as a whole item, so
                        // removing "7" from "5,17,7" gives ",5,17," and leaves 17 untouched.
                        String updated = ("," + filterObject.getEventCode() + ",").replace("," + eventCode + ",", ",")
                                .replace(",,", ",");

                        // The commas added for matching are stripped again, leaving "5,17" in the
                        // example above.
                        if(updated.startsWith(",")) updated = updated.substring(1);
                        updated = updated.trim();
                        if(updated.endsWith(",")) updated = updated.substring(0, updated.length() - 1);
                        filterObject.setEventCode(updated);
                        Log.d("FILTERS", filterObject.getEventCode());
                    }

                    @Override
                    public void resetToDefault() {
                        // Restores the category's event code and searches again at once.
                        filterObject.setEventCode(initialEventCode);
                        getFilteredEventsList();
                    }

                    @Override
                    public void searchWithFilters() {
                        getFilteredEventsList();
                    }
                });
    }

    void refreshItems() {
        // Offset goes back to 0 so that the search asks for the first page.
        offset = 0;
        getFilteredEventsList();
        // The swipe spinner stops straight away; the search shows its own loader, which its
        // response or failure handlers dismiss.
        onItemsLoadComplete();
    }

    void onItemsLoadComplete() {
        // Stop refresh animation
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * The first start loads the category's events; on later starts, when an adapter already
     * exists, it is reattached and the filter panel is rebound to the new view instead of fetching
     * again.
     */
    @Override
    public void onStart() {
        super.onStart();

        if(adapter == null) {
            // Without a network the list stays empty and an info dialog asks the user to check the
            // connection.
            if (fragmentInteractionListener.isNetworkAvailable()) {
                getEventsList(offset, limit, jsonCategoryObject);
            } else
                BaseActivity.showInfoDialog("Could not retrieve events", "Please check your internet connection and try again", getActivity());
        } else {
            recyclerView.setAdapter(adapter);
            setupFilter(view);
        }



        if(recyclerView == null) {
            recyclerView = (RecyclerView) view.findViewById(R.id.lv_events);
        }

        // Endless scrolling: when a downward scroll brings the last item into view, the next page
        // is requested with the current filters.
        recyclerView.addOnScrollListener(

                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView,
                                           int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // Only downward scrolls, with a positive dy, can trigger a page load.
                        if(dy > 0) //check for scroll down
                        {
                            visibleItemCount = mLayoutManager.getChildCount();
                            totalItemCount = mLayoutManager.getItemCount();
                            pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                            if (loading)
                            {
                                // The last item is on screen when the first visible position plus
                                // the number of visible rows reaches the total; 40 items with
                                // position 33 first and 7 rows shown gives 40 >= 40.
                                if ( (visibleItemCount + pastVisiblesItems) >= totalItemCount)
                                {
                                    // Clearing loading first stops later scroll events from
                                    // sending the same page again before this one returns; offset
                                    // then moves on one page, from 0 to 40 with the default limit.
                                    loading = false;
                                    Log.v("...", "Last Item Wow !");
                                    //Do pagination.. i.e. fetch new data
                                    offset += limit;
                                    // The two-argument overload builds its URL from filterObject
                                    // rather than from the category JSON.
                                    getEventsList(offset, limit);
                                }
                            }
                        }
                    }
                });



    }

    /**
     * The view is held in a field beyond this call, so it is taken off its parent here.
     */
    @Override
    public void onDestroyView() {

        if (view.getParent() != null)
            ((ViewGroup)view.getParent()).removeView(view);

        super.onDestroyView();

    }

    /**
     * Binds the header buttons; the filter panel's views are bound separately in setupFilter.
     */
    private void setupButtons(View view) {
        btn_back = (Button)view.findViewById(R.id.btn_back);
        btn_search = (Button)view.findViewById(R.id.btn_search);
        btn_map = (Button)view.findViewById(R.id.btn_map);



        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fragmentInteractionListener.dismissKeyboard(et_search_term);
                getActivity().onBackPressed();
            }
        });

        // Opens the map with the current filters, the events the adapter holds and the radius as
        // an int, 0 when none is set; before an adapter is attached the tap does nothing.
        btn_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int radius = 0;

                if(!filterObject.getRadius().equalsIgnoreCase(""))
                    radius = Integer.valueOf(filterObject.getRadius());


                if (recyclerView != null && recyclerView.getAdapter() != null)
                    fragmentInteractionListener.setMapFragment(filterObject, ((ViewEventListAdapter)recyclerView.getAdapter()).getList() != null ?
                            ((ViewEventListAdapter)recyclerView.getAdapter()).getList() : new ArrayList<EventObject>(), radius);
            }
        });
    }

    /**
     * Initial load from the category JSON. Building its URL runs getFilters, which binds the
     * filter panel and seeds filterObject, so it touches views and has to run on the main thread,
     * before any request built from filterObject.
     */
    private void getEventsList(int offset, int limit, JSONObject categoryObject) {

        try {
            // A failure to show the loader is printed and ignored, so the request is still sent.
            fragmentInteractionListener.showLoader();
        } catch (Exception e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().objectGetRequest(getEventsListUrlString(offset, limit, categoryObject),
                new VolleySingletonListener<JSONObject>() {
                    @Override
                    public void onResult(JSONObject result) {

                        // Any response, even one that cannot be parsed, re-enables paging.
                        loading = true;
                        fragmentInteractionListener.dismissLoader();

                        try {

                            // The genre dialog needs this aggregation, so it is first built here;
                            // a response without aggregations throws and skips everything after,
                            // including the events.
                            availabeGenresList = result.getJSONObject("aggregations")
                                    .getJSONObject("genreids");
                            setUpGenreDialog();
                            presenter.buildListFromAvailableGenres(availabeGenresList);

                            availableTypesObject = result.getJSONObject("aggregations")
                                    .getJSONObject("eventcode");
                            // Rebuilds the type dialog now that the event-code aggregation is
                            // known.
                            setUpTypesDialog();

                            list = new ArrayList<EventObject>();

                            // Each element of results becomes one EventObject, in response order.
                            for(int i = 0; i < result.getJSONArray("results").length(); i++){
                                list.add(new EventObject(result.getJSONArray("results").getJSONObject(i)));
                            }

                            // With no adapter attached yet the events start a new list; otherwise
                            // they are passed to the attached adapter's addItems.
                            if(recyclerView.getAdapter() == null) {
                                setAdapterAfterNetworkCall(list, title);
                            } else {
                                adapter = (ViewEventListAdapter)recyclerView.getAdapter();
                                adapter.addItems(list);
                            }


                            if(recyclerView.getAdapter() == null) {
                                ((HomeActivity) fragmentInteractionListener.getContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        recyclerView.setAdapter(adapter);
                                    }
                                });

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, true, new VolleySingletonErrorListener() {
                    // A failed first load closes the loader and tells the user to check the
                    // connection; an exception while doing so is printed.
                    @Override
                    public void onErrorResult(VolleyError error) {
                        try {
                            fragmentInteractionListener.dismissLoader();
                            BaseActivity.showInfoDialog("Could not retrieve events", "Please check your internet connection and try again", getActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new VolleySingletonTimeOutListener() {
                    // A timeout only closes the loader, on the UI thread, without any message.
                    @Override
                    public void onTimeoutResult(Exception e) {
                        try {
                            ((HomeActivity) fragmentInteractionListener.getContext()).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    fragmentInteractionListener.dismissLoader();
                                }
                            });
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Today as a zero-padded yyyy-MM-dd string, the same pattern onDateRangeSelected stores, so
     * the show-events button can compare the two as plain strings.
     */
    private String getTodaysDate() {
        Calendar mCalendar = Calendar.getInstance();
        SimpleDateFormat mdformat = new SimpleDateFormat( "yyyy-MM-dd", Locale.UK);

        return mdformat.format(mCalendar.getTime());
    }
    /**
     * Fetches one more page with filterObject's parameters for endless scrolling; a request at
     * offset 0 shows the full-screen loader, a later page only the load-more bar.
     */
    private void getEventsList(int offset, int limit) {

        if (offset == 0) {
            fragmentInteractionListener.showLoader();
        } else {
            rl_load_more.setVisibility(View.VISIBLE);
        }

        NetworkManager.getInstance().objectGetRequest(getEventsListUrlString(offset, limit),
                new VolleySingletonListener<JSONObject>() {
                    @Override
                    public void onResult(JSONObject result) {

                        // Paging is re-enabled as soon as a response arrives; an empty page
                        // appended below turns it off again.
                        loading = true;

                        fragmentInteractionListener.dismissLoader();


                        try {



                            // Only this page's events; they are handed to the adapter rather than
                            // replacing what is shown.
                            list = new ArrayList<EventObject>();

                            for(int i = 0; i < result.getJSONArray("results").length(); i++){
                                list.add(new EventObject(result.getJSONArray("results").getJSONObject(i)));
                            }

                            // With no adapter attached this page starts the list, and if it is
                            // empty a full-screen dialog says nothing matched.
                            if(recyclerView.getAdapter() == null) {

                                setAdapterAfterNetworkCall(list, title);

                                if(list.size() == 0) {
                                    InfoDialog infoDialog = new InfoDialog(getActivity(),
                                            "No matching events found",
                                            "No events found within 100 miles of your location. Please try another event category or change the location/distance");
                                    infoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                                    infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    infoDialog.show();
                                }

                            } else {

                                // Appends to the attached adapter; an empty page leaves loading
                                // false so the scroll listener asks for no more pages.
                                adapter = (ViewEventListAdapter)recyclerView.getAdapter();
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        if(list.size() > 0) {

                                            adapter.addItems(list);

                                        } else {

                                            loading = false;
                                        }
                                    }
                                });

                            }


                            if(recyclerView.getAdapter() == null) {
                                ((HomeActivity) fragmentInteractionListener.getContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        recyclerView.setAdapter(adapter);
                                    }
                                });

                            }

                            // post queues the hide on the bar's UI thread.
                            if (rl_load_more.getVisibility() == View.VISIBLE) {
                                rl_load_more.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        rl_load_more.setVisibility(View.GONE);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, true, new VolleySingletonErrorListener() {
                    @Override
                    public void onErrorResult(VolleyError error) {
                        // The page is asked for again at the next scroll to the end.
                        loading = true;
                        // The offset parameter hides the field, so the field is reached through
                        // ViewEventsFragment.this; limit here is the parameter, the same page
                        // size. A failed fetch at offset 80 with limit 40 sets the field back to
                        // 40.
                        ViewEventsFragment.this.offset -= limit;
                        fragmentInteractionListener.dismissLoader();
                        if (rl_load_more.getVisibility() == View.VISIBLE) {
                            rl_load_more.setVisibility(View.GONE);
                        }
                    }
                }, new VolleySingletonTimeOutListener() {
                    @Override
                    public void onTimeoutResult(Exception e) {

                        // A timeout rolls back the page the same way as an error, so the same
                        // offset is asked for at the next scroll to the end.
                        loading = true;
                        ViewEventsFragment.this.offset -= limit;
                        fragmentInteractionListener.dismissLoader();
                        if (rl_load_more.getVisibility() == View.VISIBLE) {
                            rl_load_more.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * Creates a fresh adapter for these events with this fragment as its listener and attaches it,
     * replacing any earlier one; requireActivity throws if the fragment is no longer attached.
     */
    private void setAdapterAfterNetworkCall(ArrayList<EventObject> list, String title) {
        adapter = new ViewEventListAdapter(requireActivity(), title, list, this);

        recyclerView.setAdapter(adapter);
    }

    /**
     * Searches with filterObject alone at the current offset and limit. A result with events
     * becomes a new list; an empty one widens the radius through getNextFilter and repeats the
     * search, until getNextFilter answers STOP and a dialog says nothing matched.
     */
    private void getFilteredEventsList() {

        ((HomeActivity)fragmentInteractionListener.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The loader is shown only if it is not already up, since this method calls itself
                // again while widening the radius.
                if(!fragmentInteractionListener.isLoaderShowing())
                fragmentInteractionListener.showLoader();
            }

        });
        NetworkManager.getInstance().objectGetRequest(getFilteredEventListUrlString(),
                new VolleySingletonListener<JSONObject>() {
                    @Override
                    public void onResult(JSONObject result) {

                        Log.d("YO", result.toString());

                        try {

                            // A non-empty result detaches the old adapter so its events build a
                            // fresh list instead of being appended; an empty result leaves the
                            // current list on screen.
                            if(result.getJSONArray("results").length() > 0)
                                recyclerView.setAdapter(null);

                            // Fresh aggregations replace the stored ones; a response without them
                            // keeps the previous values for the dialog updates below.
                            if(result.has("aggregations")) {
                                try {
                                    availabeGenresList = result.getJSONObject("aggregations")
                                            .getJSONObject("genreids");

                                    availableTypesObject = result.getJSONObject("aggregations")
                                            .getJSONObject("eventcode");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // The dialogs' lists can be replaced only once they have been shown
                            // (and genreDialog exists only after the first successful category
                            // load). Before that, the update fails and is skipped.
                            try {
                                genreDialog.updateGenreList(presenter.buildGenreModelWithNewList
                                        (availabeGenresList, filterObject.getGenres()));
                                typesDialog.updateTypeList(presenter.buildTypesList(filterObject.getEventCode(),
                                        availableTypesObject));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            list = new ArrayList<EventObject>();

                            for(int i = 0; i < result.getJSONArray("results").length(); i++){
                                list.add(new EventObject(result.getJSONArray("results").getJSONObject(i)));
                            }

                            if(list.size() == 0) {


                                // getNextFilter is called twice, but it puts the radius back
                                // before returning, so both calls give the same value: a radius of
                                // "20" yields "40" each time. The new radius is set and the same
                                // search is sent again.
                                if (!getNextFilter().equals("STOP")) {
                                    filterObject.setRadius(getNextFilter());
                                    getFilteredEventsList();
                                } else {

                                    ((HomeActivity) fragmentInteractionListener.getContext()).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // At STOP the loader closes and the no-results dialog
                                            // is shown full screen without a title; any failure
                                            // here is printed.
                                            try {
                                                fragmentInteractionListener.dismissLoader();
                                                InfoDialog infoDialog = new InfoDialog(getActivity(),
                                                        "No matching events found",
                                                        "No events found within 100 miles of your location. Please try another event category or change the location/distance");
                                                infoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                                                infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                infoDialog.show();
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }

                                    });

                                }

                            } else {

                                ((HomeActivity)fragmentInteractionListener.getContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            fragmentInteractionListener.dismissLoader();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }

                                });

                                ((HomeActivity)fragmentInteractionListener.getContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // A non-empty result detached the adapter above, so this
                                        // builds a new adapter from these events.
                                        if(recyclerView.getAdapter() == null) {
                                            setAdapterAfterNetworkCall(list, title);
                                        } else {
                                            adapter = (ViewEventListAdapter) recyclerView.getAdapter();
                                            adapter.addItems(list);
                                        }
                                    }
                                });




                                if(recyclerView.getAdapter() == null) {
                                    ((HomeActivity) fragmentInteractionListener.getContext()).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            recyclerView.setAdapter(adapter);
                                        }
                                    });

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, true, new VolleySingletonErrorListener() {
                    // A failed filtered search closes the loader and reports that no results match
                    // the filters.
                    @Override
                    public void onErrorResult(VolleyError error) {
                        fragmentInteractionListener.dismissLoader();

                        fragmentInteractionListener.showSingleInfoDialog("No search results", "No search results matching those filters are available!");


                    }
                }, new VolleySingletonTimeOutListener() {
                    // A timeout only closes the loader.
                    @Override
                    public void onTimeoutResult(Exception e) {
                        fragmentInteractionListener.dismissLoader();
                    }
                });
    }

    /**
     * Binds the filter panel's labels and sets up the use-my-location action.
     */
    private void setupFilterTextViews(View view) {
        txt_filter_location = (TextView)view.findViewById(R.id.txt_filter_location);
        txt_filter_range = (TextView)view.findViewById(R.id.txt_filter_range_text);
        txt_filter_dates = (TextView)view.findViewById(R.id.txt_filter_dates);
        txt_monday = (TextView)view.findViewById(R.id.txt_monday);
        txt_tuesday = (TextView)view.findViewById(R.id.txt_tuesday);
        txt_wednesday = (TextView)view.findViewById(R.id.txt_wednesday);
        txt_thursday = (TextView)view.findViewById(R.id.txt_thursday);
        txt_friday = (TextView)view.findViewById(R.id.txt_friday);
        txt_saturday = (TextView)view.findViewById(R.id.txt_saturday);
        txt_sunday = (TextView)view.findViewById(R.id.txt_sunday);
        txt_filter_use_location = (TextView)view.findViewById(R.id.txt_use_my_location);
        lbl_filter_order_by = (TextView)view.findViewById(R.id.txt_order_by);
        lbl_filter_search_location = (TextView)view.findViewById(R.id.txt_search_location);
        lbl_filter_show_events = (TextView)view.findViewById(R.id.txt_show_events);
        lbl_show_events_by_date = (TextView)view.findViewById(R.id.txt_date_range);

        txt_filter_use_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With location services on, the current position is used straight away; otherwise
                // the permission flow in startPermissionRequest takes over.
                if(BaseActivity.isLocationServicesAvailable(fragmentInteractionListener.getContext())) {
                    et_search_term.setText("");
                    lv_search_places.setAdapter(null);
                    fragmentInteractionListener.dismissKeyboard(et_search_term);
                    fragmentInteractionListener.showLoader();
                    // A worker thread does the waiting and the geocoding, both of which block.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            // Polls every 100 ms and moves on only once the host has a location.
                            while(fragmentInteractionListener.getLocation() == null) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            filterObject.setLatitude(String.valueOf(fragmentInteractionListener.getLocation().getLatitude()));
                            filterObject.setLongitude(String.valueOf(fragmentInteractionListener.getLocation().getLongitude()));

                            // getAddress turns the current location into a locality name, or gives
                            // "Nationwide" when that fails.
                            final String address = getAddress();

                            // Views are touched only back on the UI thread: the loader closes, the
                            // panel returns to its calendar page and the location button shows the
                            // place name.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    fragmentInteractionListener.dismissLoader();
                                    ll_calendar_container.setVisibility(View.VISIBLE);
                                    ll_search_container.setVisibility(View.GONE);
                                    btn_filter_location.setText(address);
                                }
                            });
                        }
                    }).start();
                } else {
                    startPermissionRequest();
                }
            }
        });
    }

    /**
     * After a 200 ms delay, asks for coarse and fine location. Once granted with location services
     * on, it starts location updates and, 400 ms later, takes the position if one has arrived;
     * with services off it shows the settings dialog and closes the panel. A denial does nothing.
     */
    private void startPermissionRequest() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(getActivity(),
                        new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION,
                                android.Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionsResultAction() {
                            @Override
                            public void onGranted() {

                                if(BaseActivity.isLocationServicesAvailable(getContext())) {

                                    fragmentInteractionListener.buildLocationRequest();
                                    fragmentInteractionListener.startLocationFromFragment();

                                    // Location updates were only just started, so the position is
                                    // read after a short wait and skipped if it is still null.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(fragmentInteractionListener.getLocation() != null) {
                                                filterObject.setLatitude(
                                                        String.valueOf(fragmentInteractionListener.getLocation()
                                                                .getLatitude()));

                                                filterObject.setLongitude(
                                                        String.valueOf(fragmentInteractionListener.getLocation()
                                                                .getLongitude()));

                                                // The town name is the locality for the coordinates
                                                // just stored, or "Nationwide" if geocoding fails.
                                                filterObject.setTownName(getAddress(new LatLng(
                                                        Double.parseDouble(filterObject.getLatitude()),
                                                        Double.parseDouble(filterObject.getLongitude())
                                                )));
                                            }
                                        }
                                    }, 400);
                                } else {

                                    GpsRequestDialog gpsRequestDialog = new GpsRequestDialog(getActivity(),
                                            "Location Disabled", "In order to be notified about events near you," +
                                            " please allow this app to use location in settings.");
                                    gpsRequestDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                            WindowManager.LayoutParams.MATCH_PARENT);

                                    gpsRequestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    gpsRequestDialog.show();
                                    hideFilter();
                                }
                            }

                            @Override
                            public void onDenied(String permission) {



                            }
                        });
            }
        }, 200);
    }


    /**
     * Binds the order, location and show-events buttons, then attaches their listeners, which need
     * all five bound.
     */
    private void setupFilterButtons(View view) {
        btn_filter_popularity = (Button)view.findViewById(R.id.btn_popularity);
        btn_filter_date = (Button)view.findViewById(R.id.btn_date);
        btn_filter_distance = (Button)view.findViewById(R.id.btn_distance);
        btn_filter_location = (Button)view.findViewById(R.id.btn_filter_location);
        btn_filter_show_events = (Button)view.findViewById(R.id.btn_filter_show_events);

        setFilterClickListeners();
    }

    /**
     * Each order button clears the other highlights, highlights itself and writes its order key to
     * filterObject; the key only takes effect at the next search.
     */
    private void setFilterClickListeners() {

        btn_filter_popularity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetOrderByButtons();
                btn_filter_popularity.setBackgroundResource(R.drawable.btn_rounded_corners_yellow_left);
                btn_filter_popularity.setTextColor(Color.WHITE);
                ll_filter_order_container.setBackgroundResource(R.drawable.rounded_corners_yellow_stroke);
                filterObject.setOrder("trending");
            }
        });

        btn_filter_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetOrderByButtons();
                btn_filter_date.setBackgroundResource(R.color.galmelio_teal);
                btn_filter_date.setTextColor(Color.WHITE);
                ll_filter_order_container.setBackgroundResource(R.drawable.rounded_corners_yellow_stroke);
                filterObject.setOrder("date");
            }
        });

        btn_filter_distance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetOrderByButtons();
                btn_filter_distance.setBackgroundResource(R.drawable.btn_rounded_corners_yellow_right);
                btn_filter_distance.setTextColor(Color.WHITE);
                ll_filter_order_container.setBackgroundResource(R.drawable.rounded_corners_yellow_stroke);
                try {
                    // Distance order needs a centre. With location services on and no longitude
                    // yet, the current position becomes the centre, and with no radius either it
                    // defaults to 20 miles; with a centre already set only the order changes. If
                    // reading the location throws, for instance when none is known, the catch
                    // still sets the order.
                    if(BaseActivity.isLocationServicesAvailable(fragmentInteractionListener.getContext()) &&
                            filterObject.getLongitude().equals("") &&
                            filterObject.getRadius().equals("")) {
                        filterObject.setOrder("distance");
                        filterObject.setLatitude(String.valueOf(fragmentInteractionListener.getLocation().getLatitude()));
                        filterObject.setLongitude(String.valueOf(fragmentInteractionListener.getLocation().getLongitude()));
                        filterObject.setRadius("20");
                    } else {
                        if(BaseActivity.isLocationServicesAvailable(fragmentInteractionListener.getContext()) &&
                                filterObject.getLongitude().equals("")) {
                            filterObject.setOrder("distance");
                            filterObject.setLatitude(String.valueOf(fragmentInteractionListener.getLocation().getLatitude()));
                            filterObject.setLongitude(String.valueOf(fragmentInteractionListener.getLocation().getLongitude()));
                        } else {
                            filterObject.setOrder("distance");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    filterObject.setOrder("distance");


                }
            }
        });

        // Switches the panel from the calendar page to the place search page and opens the
        // keyboard on the search field.
        btn_filter_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_calendar_container.setVisibility(View.GONE);
                ll_search_container.setVisibility(View.VISIBLE);
                fragmentInteractionListener.showKeyboard(et_search_term);
            }
        });

        // Applies the panel: closes it, restarts paging at offset 0 with 40 per page, refreshes
        // the date and location labels from filterObject, then replaces the list with a fresh
        // filtered search.
        btn_filter_show_events.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideFilter();

                offset = 0;
                limit = 40;

                fragmentInteractionListener.dismissKeyboard(et_search_term);

                // Date labels change only when getDateStartTime is non-zero: "Today" when start
                // and end both equal today, one formatted date when they match, otherwise a start
                // - end range in the EEE dd MMM form.
                if (filterObject.getDateStartTime() != 0) {
                    try {
                        if (filterObject.getDateStart().equals(filterObject.getDateEnd()) &&
                                filterObject.getDateStart().equals(getTodaysDate())) {
                            txt_filter_dates.setText("Today");
                        } else {
                            if (filterObject.getDateStart().equals(filterObject.getDateEnd())) {
                                txt_filter_dates.setText(getFormattedDate(filterObject.getDateEnd()));
                            } else {
                                txt_filter_dates.setText(getFormattedDate(filterObject.getDateStart()) + " - " +
                                        getFormattedDate(filterObject.getDateEnd()));
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // An empty radius is shown as Nationwide with the range hidden; the coordinates
                // are still filled in from the saved place or the device when one is available.
                if (filterObject.getRadius().equals("")) {
                    txt_filter_range.setVisibility(View.GONE);

                    txt_filter_location.setText("Nationwide");

                    // LOCATION_SEARCH holds "town,latitude,longitude" as one string, written when
                    // a radius search is applied below. When it is empty the device location
                    // supplies the coordinates, or else the button names the existing coordinates
                    // or shows Nationwide; when the key is missing nothing changes.
                    if (BaseActivity.prefs.contains("LOCATION_SEARCH")) {
                        if (BaseActivity.prefs.getString("LOCATION_SEARCH", "").equals("")) {
                            if (fragmentInteractionListener.getLocation() != null) {
                                filterObject.setLatitude(String.valueOf(fragmentInteractionListener.getLocation().getLatitude()));
                                filterObject.setLongitude(String.valueOf(fragmentInteractionListener.getLocation().getLongitude()));
                            } else {
                                if (!filterObject.getLatitude().equals("")) {
                                    final String address = getAddress(new LatLng(Double.parseDouble(filterObject.getLatitude()),
                                            Double.parseDouble(filterObject.getLongitude())));


                                    btn_filter_location.setText(address);

                                } else {
                                    btn_filter_location.setText("Nationwide");
                                }
                            }
                        } else {
                            String locDetails = BaseActivity.prefs.getString("LOCATION_SEARCH", "");

                            // After splitting on commas, index 0 is the town, 1 the latitude and 2
                            // the longitude.
                            String[] locSplit = locDetails.split(",");

                            filterObject.setLatitude(locSplit[1]);
                            filterObject.setLongitude(locSplit[2]);
                            btn_filter_location.setText(locSplit[0]);
                        }
                    }

                } else {

                    // The range shows only once a place has been chosen: radius "20" reads +20mi,
                    // and the place is saved to LOCATION_SEARCH, so coordinates 51.5 and -0.1 are
                    // stored as the town name followed by ",51.5,-0.1".
                    if (!btn_filter_location.getText().toString().equals("Nationwide")) {
                        txt_filter_range.setVisibility(View.VISIBLE);
                        txt_filter_range.setText("+" + filterObject.getRadius() + "mi");

                        if (!filterObject.getLatitude().equals("")) {
                            txt_filter_location.setText(getAddress(new LatLng(Double.parseDouble(filterObject.getLatitude()),
                                    Double.parseDouble(filterObject.getLongitude()))));
                            BaseActivity.prefs.edit().putString("LOCATION_SEARCH", txt_filter_location.getText().toString() + "," +
                                    filterObject.getLatitude() + "," + filterObject.getLongitude()).apply();
                        }
                    }
                }

                // The old adapter is dropped so the filtered search starts a new list rather than
                // appending to the one shown.
                recyclerView.setAdapter(null);
                adapter = null;
                getFilteredEventsList();

                et_search_term.setText("");


            }
        });
    }

    /**
     * Works out the next radius to try after an empty search: the current radius plus 20 miles, an
     * empty radius counting as 0, or STOP once it is 100 or more. So "" gives "20", "80" gives
     * "100" and "100" gives STOP. It also shows the radius just searched in the label.
     */
    private String getNextFilter() {
        String filter = filterObject.getRadius();

        // moving the seek bar clears the radius, so it is restored afterwards
        sb_radius.setProgress(90);
        filterObject.setRadius(filter);

        filter = filterObject.getRadius();

        if (filter.equals("")) {
            filter = "0";
        }

        if (!filter.equals("")) {
            if (Integer.parseInt(filter) < 100) {

                ((HomeActivity) fragmentInteractionListener.getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " " + filterObject.getRadius() + " miles");
                    }
                });
                return String.valueOf(Integer.parseInt(filter) + 20);
            } else {
                return "STOP";
            }
        } else {
            return "STOP";
        }


    }

    /**
     * Clears all three order highlights, the first step of every highlight change.
     */
    private void resetOrderByButtons() {
        btn_filter_popularity.setBackgroundColor(Color.TRANSPARENT);
        btn_filter_date.setBackgroundColor(Color.TRANSPARENT);
        btn_filter_distance.setBackgroundColor(Color.TRANSPARENT);
        btn_filter_popularity.setTextColor(getResources().getColor(R.color.galmelio_teal));
        btn_filter_date.setTextColor(getResources().getColor(R.color.galmelio_teal));
        btn_filter_distance.setTextColor(getResources().getColor(R.color.galmelio_teal));
    }

    /**
     * Binds the panel layouts, including the static ones that showFilter and hideFilter use, and
     * makes the filter header toggle the panel.
     */
    private void setupFilterLayouts(View view) {
        ll_filter_container = (LinearLayout)view.findViewById(R.id.ll_filter_container);
        ll_location_container = (LinearLayout)view.findViewById(R.id.ll_location_container);
        ll_filter = (LinearLayout)view.findViewById(R.id.ll_filter);
        ll_filter_info = (LinearLayout)view.findViewById(R.id.ll_filter_info);
        ll_calendar_container = (LinearLayout)view.findViewById(R.id.ll_calendar_container);
        ll_search_container = (LinearLayout)view.findViewById(R.id.ll_search_container);
        ll_filter_order_container = (LinearLayout)view.findViewById(R.id.ll_filter_order_button_container);

        ll_filter_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing from the header also clears the place search text and results and hides
                // the keyboard; opening just shows the panel.
                if(ll_filter.getVisibility() == View.VISIBLE) {
                    hideFilter();
                    et_search_term.setText("");
                    lv_search_places.setAdapter(null);
                    fragmentInteractionListener.dismissKeyboard(et_search_term);
                } else {
                    showFilter();
                }
            }
        });

        // An empty listener still makes the info area clickable, so taps on it stop there instead
        // of passing to its parent.
        ll_filter_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Binds the place search field and its result list: choosing a result returns the panel to its
     * calendar page and clears the field, and an emptied field clears the results.
     */
    private void setupPlacesAutocomplete(View view) {
        et_search_term=(EditText)view.findViewById(R.id.et_search_field);
        lv_search_places = (ListView)view.findViewById(R.id.lv_place_search_result);

        lv_search_places.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                ll_calendar_container.setVisibility(View.VISIBLE);
                ll_search_container.setVisibility(View.GONE);
                et_search_term.setText("");
                fragmentInteractionListener.dismissKeyboard(et_search_term);
            }
        });

        et_search_term.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(s.length()==0){
                    lv_search_places.setAdapter(null);
                }
            }
        });
    }

    /**
     * Binds the radius bar: ten positions, 0 to 90 in steps of 10, each a fixed radius in miles,
     * with 90 meaning everywhere, that is, no radius.
     */
    private void setupFilterSeekBar(View view) {
        sb_radius = (SeekBarCompat) view.findViewById(R.id.sb_event_radius);
        sb_radius.setThumbColor(Color.WHITE);
        sb_radius.setThumb(res.getDrawable(R.drawable.thumb));
        sb_radius.setMax(90);

        // The position is set before the listener is attached, so these lines only move the bar
        // and label without running the listener's radius logic.
        if(filterObject.getRadius().equals("")) {
            sb_radius.setProgress(90);
        } else {
            // Known radii map to their step, so "20" sits at 30 and "100" at 80.
            switch (filterObject.getRadius()) {
                case "1": {
                    sb_radius.setProgress(0);
                    lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 1 mile");
                    break;
                }

                case "5": {
                    sb_radius.setProgress(10);
                    lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 5 miles");
                    break;
                }

                case "10": {
                    sb_radius.setProgress(20);
                    lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 10 miles");
                    break;
                }

                case "20": {
                    sb_radius.setProgress(30);
                    lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 20 miles");
                    break;
                }

                case "30": {
                    sb_radius.setProgress(40);
                    lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 30 miles");
                    break;
                }

                case "40": {
                    sb_radius.setProgress(50);
                    lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 40 miles");
                    break;
                }

                case "60": {
                    sb_radius.setProgress(60);
                    lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 60 miles");
                    break;
                }

                case "80": {
                    sb_radius.setProgress(70);
                    lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 80 miles");
                    break;
                }

                case "100": {
                    sb_radius.setProgress(80);
                    lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 100 miles");
                    break;
                }

                // Any other radius, such as "25" after widening from "5", parks the bar at
                // everywhere but keeps the radius in filterObject and names it in the label.
                default:
                    String filter = filterObject.getRadius();
                    sb_radius.setProgress(90);
                    filterObject.setRadius(filter);

                    ((HomeActivity) fragmentInteractionListener.getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " " + filterObject.getRadius() + " miles");
                        }
                    });
            }
        }

        sb_radius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                BaseActivity.printOut("Progress changed ", i);

                // Snaps the position down to a multiple of 10, so 47 becomes 40, meaning 30 miles;
                // setting the snapped value can call this listener again, which lands on the same
                // case.
                int j = 0;
                j=((i/10)*10);

                seekBar.setProgress(j);

                switch (j) {
                    case 0:
                        // Each step below everywhere first puts back the coordinates saved when
                        // the bar last reached everywhere, then sets its radius.
                        checkPrevLatLong();
                        setRadiusAndLocationFilters("1");
                        lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 1 mile");
                        break;

                    case 10:
                        checkPrevLatLong();
                        setRadiusAndLocationFilters("5");
                        lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 5 miles");
                        break;

                    case 20:
                        checkPrevLatLong();
                        setRadiusAndLocationFilters("10");
                        lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 10 miles");
                        break;

                    case 30:
                        checkPrevLatLong();
                        setRadiusAndLocationFilters("20");
                        lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 20 miles");
                        break;

                    case 40:
                        checkPrevLatLong();
                        setRadiusAndLocationFilters("30");
                        lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 30 miles");
                        break;

                    case 50:
                        checkPrevLatLong();
                        setRadiusAndLocationFilters("40");
                        lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 40 miles");
                        break;

                    case 60:
                        checkPrevLatLong();
                        setRadiusAndLocationFilters("60");
                        lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 60 miles");
                        break;

                    case 70:
                        checkPrevLatLong();
                        setRadiusAndLocationFilters("80");
                        lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 80 miles");
                        break;

                    case 80:
                        checkPrevLatLong();
                        setRadiusAndLocationFilters("100");
                        lbl_filter_show_events.setText(getString(R.string.filter_show_events_within) + " 100 miles");
                        break;
                    // Everywhere saves the current coordinates for a later step and clears the
                    // radius, leaving the coordinates in filterObject as they are.
                    case 90:
                        prevLat = filterObject.getLatitude();
                        prevLong = filterObject.getLongitude();
                        filterObject.setRadius("");
                        lbl_filter_show_events.setText(getString(R.string.filter_show_events_everywhere));
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Only the radius is written; the centre is whatever coordinates filterObject already holds.
     */
    private void setRadiusAndLocationFilters(String radius) {
        filterObject.setRadius(radius);
    }

    /**
     * Binds every filter panel view and listener; it runs from getFilters on the first load and
     * from onStart when the view is rebuilt, and must run before showFilter, hideFilter or any
     * code touching those views.
     */
    private void setupFilter(View view) {
        setupFilterTextViews(view);
        setupFilterButtons(view);
        setupFilterLayouts(view);
        setupPlacesAutocomplete(view);
    }

    /**
     * Restores the coordinates saved by the everywhere step, only when both of them are non-empty.
     */
    private void checkPrevLatLong() {
        if(!prevLat.equals("") && !prevLong.equals("")) {
            filterObject.setLatitude(prevLat);
            filterObject.setLongitude(prevLong);
        }
    }

    /**
     * Looks up the locality of the device's current location with the platform Geocoder, a
     * blocking call, so its callers here run it on worker threads. With no location, or when the
     * lookup throws, including on an empty result list, it returns "Nationwide" and hides the
     * range label on the UI thread.
     */
    private String getAddress() {

        Geocoder geocoder = new Geocoder(fragmentInteractionListener.getContext(), Locale.UK);

        if(fragmentInteractionListener.getLocation() == null) {
            ((HomeActivity)fragmentInteractionListener.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    txt_filter_range.setVisibility(View.GONE);
                }
            });
            return "Nationwide";
        } else {
            try {
                List<Address> addresses = geocoder.getFromLocation(fragmentInteractionListener.getLocation().getLatitude(), fragmentInteractionListener.getLocation().getLongitude(), 1);
                return addresses.get(0).getLocality();
            } catch (Exception ex) {
                ex.printStackTrace();
                ((HomeActivity)fragmentInteractionListener.getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        txt_filter_range.setVisibility(View.GONE);
                    }
                });
                return "Nationwide";
            }
        }
    }

    /**
     * The same lookup for given coordinates: the locality of the first match, or "Nationwide" with
     * the range label hidden when geocoding throws or finds nothing.
     */
    private String getAddress(LatLng latLng) {
        Geocoder geocoder = new Geocoder(fragmentInteractionListener.getContext(), Locale.UK);

        try{
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            String townname = addresses.get(0).getLocality();

            return townname;
        } catch (Exception ex) {
            ex.printStackTrace();
            ((HomeActivity) fragmentInteractionListener.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    txt_filter_range.setVisibility(View.GONE);
                }
            });
            return "Nationwide";
        }

    }

    /**
     * URL for the first load: base address, paging, display flags, access token, the category's
     * filters as converted by getFilters, and the request for genre and event-code aggregations.
     */
    private String getEventsListUrlString(int offset, int limit, JSONObject categoryObject) {

        String url = null;

        try {

            url = API_V1_HOST;
            url += "&limit=" + limit;
            url += "&offset=" + offset;
            url += "&description=1&imagefilter=1&platform=android&";

            url += "&accesstoken=" + BaseActivity.prefs.getString("ACCESS_TOKEN", "");

            // A deep-link category holds its filters inside the nested category string; literal
            // backslash-t sequences are removed before that string is parsed.
            if(deepLink) {
                String adcategory = categoryObject.getString("category").replace("\\t", "");

                categoryObject = new JSONObject(adcategory);
                BaseActivity.printOut("Edited filters", categoryObject.toString());
            }

            // getFilters also binds the filter views and fills filterObject, so later requests can
            // build their URLs from filterObject alone.
            url += getFilters(categoryObject.getJSONObject("filters"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return url + "&aggs=genreids,eventcode";
    }

    /**
     * Paging URL built from filterObject only, at the offset and limit given.
     */
    private String getEventsListUrlString(int offset, int limit) {

        String url = null;

        try {

            url = API_V1_HOST;
            url += "&limit=" + limit;
            url += "&offset=" + offset;
            url += "&description=1&imagefilter=1&platform=android";

            url += filterObject.getFilters();
            url += "&aggs=genreids,eventcode";
            url += "&accesstoken=" + BaseActivity.prefs.getString("ACCESS_TOKEN", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }

    /**
     * Like the paging URL, but always at the fields' current offset and limit.
     */
    private String getFilteredEventListUrlString() {
        String url = null;

        try {

            url = API_V1_HOST;
            url += "&limit=" + limit;
            url += "&offset=" + offset;
            url += "&description=1&imagefilter=1&platform=android";

            url += "&aggs=genreids,eventcode";
            url += filterObject.getFilters();
            url += "&accesstoken=" + BaseActivity.prefs.getString("ACCESS_TOKEN", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }

    /**
     * Copies each filter present in the category into filterObject, mirrors it in the panel's
     * views and returns filterObject's query string; absent keys leave filterObject unchanged. A
     * value read with getInt must be a number, or the JSONException ends this method and its
     * caller keeps the URL without filters.
     */
    private String getFilters(JSONObject filters) throws JSONException {

        // The views written below are bound first.
        setupFilter(view);
        Log.d("GET FILT", filters.toString());

        if(filters.has("bff"))
            filterObject.setBff(String.valueOf(filters.getInt("bff")));
        // The order key also highlights its button; an order other than the three known ones is
        // stored but highlights nothing.
        if(filters.has("order")){
            filterObject.setOrder(filters.getString("order"));

            if (!filterObject.getOrder().equals("")) {
                switch (filterObject.getOrder()) {
                    case "trending":
                        resetOrderByButtons();
                        btn_filter_popularity.setBackgroundResource(R.color.galmelio_teal);
                        btn_filter_popularity.setTextColor(Color.WHITE);
                        break;

                    case "date":
                        resetOrderByButtons();
                        btn_filter_date.setBackgroundResource(R.color.galmelio_teal);
                        btn_filter_date.setTextColor(Color.WHITE);
                        break;

                    case "distance":
                        resetOrderByButtons();
                        btn_filter_distance.setBackgroundResource(R.color.galmelio_teal);
                        btn_filter_distance.setTextColor(Color.WHITE);
                        break;
                }
            }
        }
        if(filters.has("dupeFilter"))
            filterObject.setDupeFilter(String.valueOf(filters.getInt("dupeFilter")));
        if(filters.has("limit"))
            filterObject.setLimit(String.valueOf(filters.getInt("limit")));

        // A radius needs a centre. With location services on, the radius is kept and the centre
        // comes from the saved place or the device location, falling back to nationwide, with
        // radius and coordinates cleared, when there is no location. With services off the radius
        // is left out and a saved place only sets the coordinates and button.
        if(filters.has("radius")) {

            if (BaseActivity.isLocationServicesAvailable(fragmentInteractionListener.getContext())){
                filterObject.setRadius(String.valueOf(filters.getInt("radius")));
                initialRadius = String.valueOf(filters.getInt("radius"));
                txt_filter_range.setText("+" + filters.getInt("radius") + "mi");

                if (BaseActivity.prefs.contains("LOCATION_SEARCH")) {
                    if (!BaseActivity.prefs.getString("LOCATION_SEARCH", "").equals("")) {

                        String[] locSplit = BaseActivity.prefs.getString("LOCATION_SEARCH", "").split(",");

                        filterObject.setLatitude(locSplit[1]);
                        filterObject.setLongitude(locSplit[2]);
                        initialLat = locSplit[1];
                        initialLong = locSplit[2];
                        txt_filter_location.setText(locSplit[0]);
                        btn_filter_location.setText(locSplit[0]);


                    } else {

                        HomeActivity homeActivity = (HomeActivity) fragmentInteractionListener.getContext();
                        // With an empty saved place and a last known location, the place name is
                        // looked up on a worker thread and the coordinates come from the current
                        // location.
                        if (HomeActivity.mLastLocation != null) {

                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    final String s = getAddress();

                                    ((HomeActivity) fragmentInteractionListener.getContext()).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            txt_filter_location.setText(s);
                                            btn_filter_location.setText(s);
                                        }
                                    });
                                }
                            }).start();

                            if (BaseActivity.prefs.contains("LOCATION_SEARCH")) {
                                if (BaseActivity.prefs.getString("LOCATION_SEARCH", "").equals("")) {
                                    filterObject.setLatitude(String.valueOf(fragmentInteractionListener.getLocation().getLatitude()));
                                    filterObject.setLongitude(String.valueOf(fragmentInteractionListener.getLocation().getLongitude()));
                                } else {
                                    String locDetails = BaseActivity.prefs.getString("LOCATION_SEARCH", "");

                                    String[] locSplit = locDetails.split(",");

                                    filterObject.setLatitude(locSplit[1]);
                                    filterObject.setLongitude(locSplit[2]);
                                    txt_filter_location.setText(locSplit[0]);
                                    btn_filter_location.setText(locSplit[0]);
                                }
                            }
                        } else {
                            filterObject.setRadius("");
                            filterObject.setLatitude("");
                            filterObject.setLongitude("");
                            txt_filter_range.setVisibility(View.GONE);
                            txt_filter_location.setText("Nationwide");
                            btn_filter_location.setText("Nationwide");
                        }
                    }
                }

                    else{
                    // With no saved place key, the device location, if any, becomes both the
                    // centre and the initial coordinates.
                    if(fragmentInteractionListener.getLocation() != null) {

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final String s = getAddress();

                                ((HomeActivity) fragmentInteractionListener.getContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        txt_filter_location.setText(s);
                                        btn_filter_location.setText(s);
                                    }
                                });
                            }
                        }).start();


                        if (BaseActivity.prefs.contains("LOCATION_SEARCH")) {
                            if (BaseActivity.prefs.getString("LOCATION_SEARCH", "").equals("")) {
                                filterObject.setLatitude(String.valueOf(fragmentInteractionListener.getLocation().getLatitude()));
                                filterObject.setLongitude(String.valueOf(fragmentInteractionListener.getLocation().getLongitude()));
                            } else {
                                String locDetails = BaseActivity.prefs.getString("LOCATION_SEARCH", "");

                                String[] locSplit = locDetails.split(",");

                                filterObject.setLatitude(locSplit[1]);
                                filterObject.setLongitude(locSplit[2]);
                                txt_filter_location.setText(locSplit[0]);
                                btn_filter_location.setText(locSplit[0]);
                            }
                        }

                        else {
                        filterObject.setLatitude(String.valueOf(fragmentInteractionListener.getLocation().getLatitude()));
                        initialLat = String.valueOf(fragmentInteractionListener.getLocation().getLatitude());
                        filterObject.setLongitude(String.valueOf(fragmentInteractionListener.getLocation().getLongitude()));
                        initialLong = String.valueOf(fragmentInteractionListener.getLocation().getLongitude());
                    }

                    } else {
                        filterObject.setRadius("");
                        filterObject.setLatitude("");
                        filterObject.setLongitude("");
                        txt_filter_range.setVisibility(View.GONE);
                        txt_filter_location.setText("Nationwide");
                        btn_filter_location.setText("Nationwide");
                    }
                }

            } else {

                txt_filter_range.setVisibility(View.GONE);
                txt_filter_location.setText("Nationwide");
                if (BaseActivity.prefs.contains("LOCATION_SEARCH")) {
                    if (!BaseActivity.prefs.getString("LOCATION_SEARCH", "").equals("")) {

                        String[] locSplit = BaseActivity.prefs.getString("LOCATION_SEARCH", "").split(",");

                        filterObject.setLatitude(locSplit[1]);
                        filterObject.setLongitude(locSplit[2]);
                        btn_filter_location.setText(locSplit[0]);

                    } else {
                        btn_filter_location.setText("Nationwide");
                    }
                } else {
                    btn_filter_location.setText("Nationwide");
                }
            }
        }
        else{
            // No radius: the label reads Nationwide, while the button shows the saved place, the
            // device location's name looked up on a worker thread, or Nationwide.
            txt_filter_range.setVisibility(View.GONE);
            txt_filter_location.setText("Nationwide");
            if (BaseActivity.prefs.contains("LOCATION_SEARCH")) {
                if (BaseActivity.prefs.getString("LOCATION_SEARCH", "").equals("")) {

                    if(fragmentInteractionListener.getLocation() != null) {
                        filterObject.setLatitude(String.valueOf(fragmentInteractionListener.getLocation().getLatitude()));
                        filterObject.setLongitude(String.valueOf(fragmentInteractionListener.getLocation().getLongitude()));

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final String address = getAddress(new LatLng(Double.parseDouble(filterObject.getLatitude()),
                                        Double.parseDouble(filterObject.getLongitude())));
                                ((HomeActivity) fragmentInteractionListener.getContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        btn_filter_location.setText(address);
                                    }
                                });
                            }
                        }).start();

                    } else
                    btn_filter_location.setText("Nationwide");
                } else {
                    String locDetails = BaseActivity.prefs.getString("LOCATION_SEARCH", "");

                    String[] locSplit = locDetails.split(",");

                    filterObject.setLatitude(locSplit[1]);
                    filterObject.setLongitude(locSplit[2]);
                    btn_filter_location.setText(locSplit[0]);
                }
            } else {


                btn_filter_location.setText("Nationwide");
            }

        }

        if(filters.has("specialFeatured"))
            filterObject.setSpecialFeatured(String.valueOf(filters.getInt("specialFeatured")));
        // Event code, dates and genre are also kept as initial values, which the dialogs' reset
        // actions restore.
        if(filters.has("eventCode")) {
            filterObject.setEventCode(String.valueOf(filters.getInt("eventCode")));
            initialEventCode = String.valueOf(filters.getInt("eventCode"));
        }
        if(filters.has("dateStart"))
        {
            filterObject.setDateStart(filters.getString("dateStart"));
            initialStartDate = filters.getString("dateStart");
        }
        if(filters.has("dateEnd"))
        {
            initialEndDate = filters.getString("dateEnd");
            filterObject.setDateEnd(filters.getString("dateEnd"));
                // Equal start and end strings show "Today"; otherwise both ends are formatted as a
                // range.
                if (filters.getString("dateEnd").equals(filters.getString("dateStart"))) {
                    txt_filter_dates.setText("Today");
                } else {
                    try {
                        txt_filter_dates.setText(getFormattedDate(filters.getString("dateStart")) + " - " +
                                getFormattedDate(filters.getString("dateEnd")));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
        }
        if(filters.has("brand"))
            filterObject.setBrand(filters.getString("brand"));
        if(filters.has("artist"))
            filterObject.setArtist(filters.getString("artist"));
        if(filters.has("genre")) {
            initialGenre = filters.getString("genre");
            filterObject.setGenres(filters.getString("genre"));
        }
        if(filters.has("reps"))
            filterObject.setRep(Integer.toString(filters.getInt("reps")));

        // The seek bar is set last, once the radius and its label are final.
        setupFilterSeekBar(view);

        return filterObject.getFilters();
    }

    /**
     * Turns a yyyy-MM-dd string into the short EEE dd MMM form in the UK locale; any other input
     * throws ParseException.
     */
    private String getFormattedDate(String dateString) throws ParseException {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd",
                Locale.UK);
        Date dt1=format1.parse(dateString);
        SimpleDateFormat format2 = new SimpleDateFormat("EEE dd MMM",
                Locale.UK);

        return format2.format(dt1);
    }

    /**
     * The calendar offers dates up to two years past the current year.
     */
    @Override
    public int getMaxYear() {
        return Calendar.getInstance().get(Calendar.YEAR) + 2;
    }

    /**
     * Takes a single day as both the start and the end of the range, unless that day has already
     * passed.
     */
    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {
        Log.e("Day Selected", day + " / " + month + " / " + year);

        SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);

        // month is zero-based, hence the + 1. Using the day's last second keeps today selectable:
        // at 15:00, today's 23:59:59 is still ahead of now, while yesterday's is behind it and is
        // rejected.
        String that = year + "-" + (month + 1) + "-" + day + " 23:59:59";
        Calendar mCalendar = Calendar.getInstance();
        try {

            Date date = mdformat.parse(that);
            BaseActivity.printOut("selected date", date.toString());
            BaseActivity.printOut("todays date", mCalendar.getTime().toString());

            if (date.before(mCalendar.getTime())) {

                InfoDialog infoDialog = new InfoDialog(getActivity(), "Date has passed", "This date has now passed, please select a new date.");
                infoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                infoDialog.show();

                picker_view.setController(ViewEventsFragment.this, true);
            } else {
                // Start and end both get the chosen day without its time part.
                filterObject.setDateStart(that.replace(" 23:59:59", ""));
                filterObject.setDateEnd(that.replace(" 23:59:59", ""));
            }


        } catch (ParseException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Stores the range in yyyy-MM-dd form with the earlier day as start, whichever end was picked
     * first; equal ends fall to the else branch and give the same result.
     */
    @Override
    public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {

        SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);

        if (selectedDays.getFirst().getDate().before(selectedDays.getLast().getDate())) {

            filterObject.setDateStart(mdformat.format(selectedDays.getFirst().getDate()));
            filterObject.setDateEnd(mdformat.format(selectedDays.getLast().getDate()));
        }
        else {

            filterObject.setDateStart(mdformat.format(selectedDays.getLast().getDate()));
            filterObject.setDateEnd(mdformat.format(selectedDays.getFirst().getDate()));
        }
    }

    /**
     * Same as the map button: the radius as an int, 0 when none is set, and the adapter's events
     * or an empty list; before an adapter is attached nothing happens.
     */
    @Override
    public void mapItemClicked() {
        int radius = 0;

        if(!filterObject.getRadius().equalsIgnoreCase(""))
            radius = Integer.valueOf(filterObject.getRadius());


        if (recyclerView != null && recyclerView.getAdapter() != null)
            fragmentInteractionListener.setMapFragment(filterObject, ((ViewEventListAdapter)recyclerView.getAdapter()).getList() != null ?
                    ((ViewEventListAdapter)recyclerView.getAdapter()).getList() : new ArrayList<EventObject>(), radius);
    }

    /**
     * Sends the event's going status with its id and the stored access token, then shows a toast
     * matching that status on success or a generic message on failure.
     */
    @Override
    public void saveClicked(EventObject eventObject) {

        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("accesstoken", BaseActivity.prefs.getString("ACCESS_TOKEN", ""));
            jsonBody.put("going", eventObject.getGoingTos());
            jsonBody.put("eventid", eventObject.getId());

            ApiService.getInstance(context).changeGoingToStatus(jsonBody,
                    new VolleySingletonListener<JSONObject>() {
                        @Override
                        public void onResult(JSONObject result) {
                            handleGoingToToastSuccess(eventObject.getGoingTos());
                        }
                    },
                    new VolleySingletonErrorListener() {
                        @Override
                        public void onErrorResult(VolleyError error) {
                            Toast.makeText(context, "Oops! Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Status 1 means going and 9 interested; any other status shows no toast.
     */
    private void handleGoingToToastSuccess(int potentialGoingTo) {
        switch (potentialGoingTo) {
            case 1:
                Toast.makeText(context, "Going to this event", Toast.LENGTH_SHORT).show();
                break;
            case 9:
                Toast.makeText(context, "Interested in this event", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    private void getAutocomplete(CharSequence s) {
    }

    private void getFullPlaceDetails(String placeId) {
    }
}
