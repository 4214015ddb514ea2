/*
 * Drives an event search screen: a search box with recent searches and recently viewed events
 * below it, a horizontal strip of filter chips, and a paged result list. The filter state lives in
 * a FilterObject held by SearchViewModel, and the filter dialogs edit that object and usually
 * start a fresh search when applied. performSearch pushes the box text into the view model and
 * asks it to search; loading state and events come back through the LiveData observers in
 * setupObservers, and events are drawn only while the view model's search flag is on. enableSearch
 * toggles that flag and animates the search bar around a close button, and turning it off resets
 * the query, results and filters. setupBase must run first in onViewCreated because every later
 * setup step reads presenter or searchViewModel.
 */
package com.galmelio.androidapps.galmelio.home.searchfragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.arrays.EventObject;
import com.galmelio.androidapps.galmelio.arrays.FilterObject;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.databinding.FragmentSearchAreaBinding;
import com.galmelio.androidapps.galmelio.dialogs.GpsRequestDialog;
import com.galmelio.androidapps.galmelio.dialogs.filterdialog.FilterDialog;
import com.galmelio.androidapps.galmelio.dialogs.filterdialog.FilterDialogListener;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.home.discoverfragment.DiscoverAdaptersListener;
import com.galmelio.androidapps.galmelio.home.discoverfragment.DiscoverCarouselAdapter;
import com.galmelio.androidapps.galmelio.home.recenttrendingsearchfragment.RecentSearchesAdapter;
import com.galmelio.androidapps.galmelio.home.recenttrendingsearchfragment.RecentSearchesAdapterListener;
import com.galmelio.androidapps.galmelio.home.vieweventsfragment.EventListAdapterListener;
import com.galmelio.androidapps.galmelio.home.vieweventsfragment.ViewEventListAdapter;
import com.galmelio.androidapps.galmelio.location_access_flow.LocationAccessActivity;
import com.galmelio.androidapps.galmelio.location_access_flow.LocationDetectionListener;
import com.galmelio.androidapps.galmelio.modal.DiscoverCarouselModel;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.refactoring.extensions.GalmelioAppExtensionsKt;
import com.galmelio.androidapps.galmelio.search_area.DateFilterDialog;
import com.galmelio.androidapps.galmelio.search_area.RecentEventsManager;
import com.galmelio.androidapps.galmelio.search_area.SearchManager;
import com.galmelio.androidapps.galmelio.search_area.SearchViewModel;
import com.galmelio.androidapps.galmelio.search_area.adapters.SearchFiltersAdapter;
import com.galmelio.androidapps.galmelio.service.ApiService;
import com.galmelio.androidapps.galmelio.spotify_flow.LoadingState;
import com.galmelio.androidapps.galmelio.utils.SnowPlowSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Besides being the screen, the fragment is the listener for the result list adapter (map and save
 * clicks), for location detection, and the view side of the presenter contract.
 */
public class SearchFragment extends Fragment implements EventListAdapterListener, LocationDetectionListener,
    SearchFragmentContract.View {

  /**
   * Default filter values restored by clearAllFilter and the reset handlers; an empty string means
   * no filter, which isDefaultLocation and isDefaultType test by comparing against these.
   */
  private final String initialOrderBy = "popularity", initialLat = "", initialLong = "", initialRadius = "",
      initialGenre = "", initialEventCode = "";
  /**
   * Zero start and end dates are what onDateRangeClear and clearAllFilter write back to mark the
   * date range as unset.
   */
  private final long initialStartDate = 0L;
  private final long initialEndDate = 0L;
  /**
   * Kept so a new toggle can cancel a width animation still running before it starts its own.
   */
  ValueAnimator searchBarAnimator = null;
  private Context context;
  private FragmentInteractionListener fragmentInteractionListener;

  private SearchFragmentContract.Presenter presenter;
  private ViewEventListAdapter viewEventListAdapter;
  private FilterDialog genreDialog;
  private FilterDialog typesDialog;
  private FilterDialog postponedDialog;
  private FragmentSearchAreaBinding binding;
  private SearchViewModel searchViewModel;
  /**
   * Width of the search box measured once after layout; zero means not measured yet, which makes
   * animateSearchBar post a measurement first.
   */
  private int searchBarWidth;
  /**
   * Pixel width of the close button, the amount the search background shrinks by when search mode
   * opens.
   */
  private int closeButtonWidth;
  private SearchFiltersAdapter filtersAdapter;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host activity must implement FragmentInteractionListener or this cast throws
    // ClassCastException; the listener supplies the loader, info dialogs and navigation used
    // throughout.
    this.fragmentInteractionListener = (FragmentInteractionListener) context;
    this.context = context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentSearchAreaBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(
      @NonNull View view,
      @Nullable Bundle savedInstanceState
  ) {
    super.onViewCreated(view, savedInstanceState);

    // Order matters: setupBase creates presenter and searchViewModel, which setupViews, the dialog
    // setups and the observers all read.
    setupBase();
    setupViews();
    setupRecyclerView();
    setUpPostponedDialog();
    setUpGenreDialog();
    setUpTypesDialog();
    setupListeners();
    setupObservers();
  }

  @Override
  public void onPause() {
    // A hidden result list means no results were on screen, so search mode is dropped; when
    // results are showing the flag is kept and setupViews reopens search mode after the view is
    // recreated.
    if (binding.rvSearchList.getVisibility() == View.GONE) {
      searchViewModel.setSearchEnabled(false);
    }
    super.onPause();
  }

  @Override
  public void onLocationDetected(
      @NonNull Location location,
      @NonNull String town
  ) {
    // Detected coordinates and town replace any location filter already set.
    getFilterObject().setLatitude(String.valueOf(location.getLatitude()));
    getFilterObject().setLongitude(String.valueOf(location.getLongitude()));
    getFilterObject().setTownName(town);

    // A detected location with no chosen radius gets a radius of "20", the same default
    // refreshFilteredEvents applies.
    if (getFilterObject().getRadius().isEmpty()) {
      getFilterObject().setRadius("20");
    }

    enableSearch(true);
    performSearch(true);
  }

  private void setupBase() {
    presenter = new SearchFragmentPresenter(this);
    // Scoped to this fragment, so the filter object and search flag outlive the fragment's view.
    searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
  }

  private FilterObject getFilterObject() {
    return searchViewModel.getFilterObject();
  }

  private void setupObservers() {
    searchViewModel.getState().observe(getViewLifecycleOwner(), new Observer<LoadingState>() {
      @Override
      public void onChanged(LoadingState loadingState) {
        // Error states show a dialog; every other state toggles the loader, so only Loading shows
        // it and any other non-error state hides it.
        if (loadingState instanceof LoadingState.Error) {
          LoadingState.Error error = (LoadingState.Error) loadingState;
          showError(error.getMessage());
        } else {
          boolean isLoading = loadingState instanceof LoadingState.Loading;
          showLoading(isLoading);
        }
      }
    });

    searchViewModel.getEvents().observe(getViewLifecycleOwner(), new Observer<List<EventObject>>() {
      @Override
      public void onChanged(@Nullable List<EventObject> eventObjects) {
        // Results are only shown while search mode is active
        if (!searchViewModel.isSearchEnabled()) {
          return;
        }

        // Before drawing, the chips are refreshed from the current filters and the genre and type
        // dialogs are rebuilt from the aggregations in the latest response.
        updateFilters(getFilterObject());
        updateListOfGenres(searchViewModel.getSearchObject());
        updateListOfTypes(searchViewModel.getSearchObject());

        // Copied into an ArrayList because displayEvents and the result adapter take that type.
        ArrayList<EventObject> events = new ArrayList<>(eventObjects);
        displayEvents(events);
      }
    });
  }

  private void setupViews() {
    // getDimension returns pixels as a float; rounding gives the int width the animator works
    // with.
    closeButtonWidth = Math.round(getResources().getDimension(R.dimen.button_size));
    setupRecentSearches();
    setupViewedEvents();
    setupFilters();

    // The search flag lives in the view model, so a recreated view re-enters search mode if it was
    // on before.
    if (searchViewModel.isSearchEnabled()) {
      enableSearch(true);
    }
  }

  private void setupRecentSearches() {
    List<String> recentSearches = SearchManager.Companion.getRecentSearches();
    // The adapter is only attached when history exists; with no history the list stays without an
    // adapter and addToRecentSearch then has nothing to add to.
    if (!recentSearches.isEmpty()) {
      LinearLayoutManager layoutManager =
          new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);

      RecentSearchesAdapter adapter = new RecentSearchesAdapter(recentSearches,
          new RecentSearchesAdapterListener() {
            @Override
            public void recentSearchItemClicked(@NonNull String text) {
              // A tapped history entry fills the box, is recorded again through the adapter, and
              // starts a fresh search in search mode.
              binding.edtSearch.setText(text);
              addToRecentSearch(text);
              enableSearch(true);
              performSearch(true);
            }
          });
      binding.rvSearchQueries.setLayoutManager(layoutManager);
      binding.rvSearchQueries.setAdapter(adapter);
    }
    // Exactly one of the history list and its empty-state text is visible.
    binding.rvSearchQueries.setVisibility(recentSearches.isEmpty() ? View.GONE :
        View.VISIBLE);
    binding.tvNoSearches.setVisibility(recentSearches.isEmpty() ? View.VISIBLE : View.GONE);
  }

  private void setupViewedEvents() {
    List<EventObject> recentlyViewedEvents = RecentEventsManager.Companion.getRecentlyViewedEvents();
    if (!recentlyViewedEvents.isEmpty()) {
      // Each viewed event is wrapped in a DiscoverCarouselModel so the discover carousel adapter
      // can show it.
      ArrayList<DiscoverCarouselModel> carouselEvents = new ArrayList<>();
      for (EventObject eventObject : recentlyViewedEvents) {
        carouselEvents.add(new DiscoverCarouselModel(eventObject));
      }

      LinearLayoutManager layoutManager =
          new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);

      DiscoverCarouselAdapter adapter = new DiscoverCarouselAdapter(carouselEvents,
          requireContext(), new DiscoverAdaptersListener.DiscoverCarouselListener() {
        @Override
        public void carouselItemClicked(@NonNull DiscoverCarouselModel carouselModel) {
          viewEventListAdapter = null;
          openEvent(carouselModel);
        }

        @Override
        public void goingToClicked(@NonNull DiscoverCarouselModel carouselModel) {
          // Tapping the going control sends the card's going value to the server.
          updateGoingToStatus(carouselModel);
        }

        @Override
        public void shareBrandClicked(@NonNull DiscoverCarouselModel carouselModel) {
          //Not supported.
        }

        @Override
        public void goingToNoConnection() {

        }
      });
      binding.rvViewedEvents.setLayoutManager(layoutManager);
      binding.rvViewedEvents.setAdapter(adapter);
    }

    // Exactly one of the viewed-events carousel and its empty-state text is visible.
    binding.rvViewedEvents.setVisibility(recentlyViewedEvents.isEmpty() ? View.GONE
        : View.VISIBLE);
    binding.tvNoViewed.setVisibility(recentlyViewedEvents.isEmpty() ? View.VISIBLE : View.GONE);
  }

  private void openEvent(@NonNull DiscoverCarouselModel carouselModel) {
    // Passes the event id to the host, which opens the event profile.
    fragmentInteractionListener.setEventProfileFrag(carouselModel.getmId());
  }

  private void showGenericError() {
    fragmentInteractionListener.showSingleInfoDialog(this.getString(R.string.dialog_error_generic_header),
        this.getString(R.string.dialog_generic_error));
  }

  /**
   * The loader is dismissed on both success and error; only the error path shows a dialog, and
   * nothing local changes on success.
   */
  private void updateGoingToStatus(@NonNull DiscoverCarouselModel carouselModel) {
    fragmentInteractionListener.showLoader();
    JSONObject putParam = getGoingToJson(carouselModel.getGoingTo(), carouselModel.getmId());

    ApiService.getInstance(context).changeGoingToStatus(putParam,
        new VolleySingletonListener<JSONObject>() {
          @Override
          public void onResult(@NonNull JSONObject response) {
            fragmentInteractionListener.dismissLoader();
          }
        }, new VolleySingletonErrorListener() {
          @Override
          public void onErrorResult(@NonNull VolleyError error) {
            fragmentInteractionListener.dismissLoader();
            showGenericError();
          }
        });
  }

  /**
   * Builds the request body from the stored access token (empty string when none is saved), the
   * going value and the event id; a failure inside put is caught and logged and the object is
   * returned with whatever keys were added.
   */
  private JSONObject getGoingToJson(int goingTo, @NonNull String eventID) {
    JSONObject goingToPostParam = new JSONObject();
    try {
      goingToPostParam.put("accesstoken", BaseActivity.prefs.getString("ACCESS_TOKEN", ""));
      goingToPostParam.put("going", goingTo);
      goingToPostParam.put("eventid", eventID);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return goingToPostParam;
  }

  private void addToRecentSearch(@NonNull String text) {
    // Empty text is not recorded.
    if (text.isEmpty()) {
      return;
    }
    RecentSearchesAdapter adapter =
        (RecentSearchesAdapter) binding.rvSearchQueries.getAdapter();
    if (adapter != null) {
      adapter.addRecentSearch(text);
    }
  }

  private void setupListeners() {
    // Lifting a finger on the box enters search mode; returning false lets the EditText still
    // handle the touch for focus, cursor and keyboard.
    binding.edtSearch.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          enableSearch(true);
        }
        return false;
      }
    });

    binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is consumed; a non-empty query is recorded and searched
        // from the first page, and the keyboard is hidden even when the query is empty.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          String query = v.getText().toString();
          if (!query.isEmpty()) {
            addToRecentSearch(query);
            performSearch(true);
          }
          GalmelioAppExtensionsKt.hideKeyboard(SearchFragment.this);
          return true;
        }
        return false;
      }
    });

    // Closing search clears everything through enableSearch(false).
    binding.btnCloseSearch.setOnClickListener(view -> {
      enableSearch(false);
    });
  }

  private void enableSearch(boolean enable) {
    if (enable) {
      // animateSearchBar must run before the close button's visibility changes, because it reads
      // that visibility to tell whether the bar is already in the requested state.
      animateSearchBar(false);
      binding.btnCloseSearch.setVisibility(View.VISIBLE);
    } else {
      animateSearchBar(true);
      GalmelioAppExtensionsKt.hideKeyboard(SearchFragment.this);
      binding.btnCloseSearch.setVisibility(View.GONE);
      // The query is cleared in both the view model and the box, the result list is swapped for
      // the empty state, and clearAllFilter drops the adapter and resets every filter field; no
      // new search is started.
      searchViewModel.setSearchQuery("");
      binding.edtSearch.setText("");
      binding.edtSearch.clearFocus();
      displaySearchResults(false);
      clearAllFilter();
    }
    // Set last so the events observer only sees the new state once the UI matches it.
    searchViewModel.setSearchEnabled(enable);
  }

  private void displaySearchResults(boolean show) {
    // Result list and empty-search layout are shown one at a time.
    if (show) {
      binding.layEmptySearch.setVisibility(View.GONE);
      binding.rvSearchList.setVisibility(View.VISIBLE);
    } else {
      binding.rvSearchList.setVisibility(View.GONE);
      binding.layEmptySearch.setVisibility(View.VISIBLE);
    }
  }

  private void animateSearchBar(boolean hide) {
    // The close button's visibility stands for the bar's current state: GONE means the background
    // is at full width.
    boolean initialHide = binding.btnCloseSearch.getVisibility() == View.GONE;

    // Asking for the state the bar is already in does nothing; touching the box twice calls
    // enableSearch(true) twice, and the second call sees the button visible with hide false and
    // returns.
    if (initialHide && hide) return;
    if (!initialHide && !hide) return;

    // Once measured, the stored width is reused as the full width for every later animation.
    if (searchBarWidth != 0) {
      animateSearchBar(searchBarWidth, closeButtonWidth, hide);
    } else {
      // Width is only known after layout
      binding.edtSearch.post(new Runnable() {
        @Override
        public void run() {
          // Read inside the posted runnable, when layout has run and getWidth returns a real size.
          searchBarWidth = binding.edtSearch.getWidth();
          animateSearchBar(searchBarWidth, closeButtonWidth, hide);
        }
      });
    }
  }

  /**
   * Showing the close button animates from full width to full width minus the button; hiding runs
   * the reverse. With editTextWidth 1000 and closeButtonWidth 120, showing goes 1000 to 880 and
   * hiding goes 880 to 1000.
   */
  private void animateSearchBar(int editTextWidth, int closeButtonWidth, boolean hide) {
    int initialWidth = editTextWidth;
    int targetWidth = initialWidth - closeButtonWidth;

    if (hide) {
      initialWidth = editTextWidth - closeButtonWidth;
      targetWidth = editTextWidth;
    }

    // Cancelling first stops two animators from writing the same layout width at once.
    if (searchBarAnimator != null) {
      searchBarAnimator.cancel();
    }
    searchBarAnimator = ValueAnimator.ofInt(initialWidth, targetWidth);
    searchBarAnimator.setDuration(200);
    searchBarAnimator.setInterpolator(new DecelerateInterpolator());

    searchBarAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int animatedWidth = (int) valueAnimator.getAnimatedValue();
        // The width is written straight into the background's layout params, and requestLayout
        // applies it on each frame.
        binding.vSearchBackground.getLayoutParams().width = animatedWidth;
        binding.vSearchBackground.requestLayout();
      }
    });
    searchBarAnimator.start();
  }

  private void setupFilters() {
    // The order is reset to popularity, the same value as initialOrderBy, each time the view is
    // set up.
    getFilterObject().setOrder("popularity");
    filtersAdapter = new SearchFiltersAdapter(requireContext(), new SearchFiltersAdapter.FiltersListener() {
      @Override
      public void onCheck(@NonNull SearchFiltersAdapter.FilterType type) {
        // Each chip type opens its own dialog; ORDER builds a new dialog each time while the
        // others reuse dialogs made in onViewCreated.
        switch (type) {
          case ORDER:
            orderByClicked("");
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
    binding.rvFilters.setAdapter(filtersAdapter);
  }

  private void updateFilters(FilterObject filterObject) {
    // Null check covers calls made before setupFilters has created the adapter.
    if (filtersAdapter != null) {
      filtersAdapter.updateFilters(filterObject);
    }
  }

  private void resetFilters() {
    if (filtersAdapter != null) {
      filtersAdapter.resetFilters();
    }
  }

  private void resetHeader() {
    // Expands the app bar without animation so a new result list starts with the header shown.
    binding.appBar.setExpanded(true, false);
  }

  private void setUpPostponedDialog() {
    // The dialog's title is passed as a literal string.
    postponedDialog = new FilterDialog(getContext(), "Filter",
        new FilterDialogListener.Postponed() {
          @Override
          public void apply(@NonNull Boolean showTicketsAvailable,
              @NonNull Boolean includePostponedCancelled) {
            // Each flag is stored as "1" when on and as an empty string when off, and applying
            // always starts a search from the first page.
            if (showTicketsAvailable) {
              getFilterObject().setShowTicketsAvailable("1");
            } else {
              getFilterObject().setShowTicketsAvailable("");
            }

            if (includePostponedCancelled) {
              getFilterObject().setShowPostponedAndCancelled("1");
            } else {
              getFilterObject().setShowPostponedAndCancelled("");
            }

            performSearch(true);
          }

          @Override
          public void clearPostponed() {
            getFilterObject().setShowTicketsAvailable("");
            getFilterObject().setShowPostponedAndCancelled("");

            performSearch(true);
          }
        });
  }

  private void setUpGenreDialog() {
    // Adding or removing a genre only edits the comma-separated id string; a search starts only on
    // searchWithFilters or resetInitialGenre.
    genreDialog = new FilterDialog(context, "Genre", presenter.getGenres(), new FilterDialogListener.Genre() {

      @Override
      public void addedGenreToFilter(@NonNull String id) {
        // The first id is stored as is and later ones are appended after a comma: "" then "5"
        // gives "5", then "7" gives "5,7".
        if (getFilterObject().getGenres().equals("")) {
          getFilterObject().setGenres(id);
        } else {
          getFilterObject().setGenres(getFilterObject().getGenres() + "," + id);
        }
      }

      @Override
      public void removedGenre(@NonNull String id) {
        // Removing leaves a stray comma that the next steps clean up: "5,7,9" minus "7" gives
        // "5,,9" then "5,9"; "5,9" minus "5" gives ",9" then "9"; "5,9" minus "9" gives "5," then
        // "5".
        String withoutId = getFilterObject().getGenres().replace(id, "");
        String genres = withoutId.replace(",,", ",").trim();

        if (genres.startsWith(",")) {
          genres = genres.substring(1);
        }

        if (genres.endsWith(",")) {
          genres = genres.substring(0, genres.length() - 1);
        }

        getFilterObject().setGenres(genres);
      }

      @Override
      public void resetInitialGenre() {
        getFilterObject().setGenres("");
        performSearch(true);
      }

      @Override
      public void searchWithFilters() {
        performSearch(true);
      }
    });
  }

  private void setUpTypesDialog() {
    // Works like the genre dialog on the event code string, except that reset and apply only
    // search when a type filter is set.
    typesDialog = new FilterDialog(context, "Type", presenter.getTypes(), new FilterDialogListener.Type() {
      @Override
      public void addEventCodeToFilter(@NonNull String eventCode) {
        if (getFilterObject().getEventCode().equals("")) {
          getFilterObject().setEventCode(eventCode);
        } else {
          getFilterObject().setEventCode(getFilterObject().getEventCode() + "," + eventCode);
        }
      }

      @Override
      public void removeEventCodeIdFromFilter(@NonNull String eventCode) {
        // Same clean-up as genres: "A,B,C" minus "B" gives "A,,C" then "A,C"; the leading comma is
        // stripped before trimming and the trailing one after.
        String withoutCode = getFilterObject().getEventCode().replace(eventCode, "");
        String eventCodes = withoutCode.replace(",,", ",");

        if (eventCodes.startsWith(",")) {
          eventCodes = eventCodes.substring(1);
        }

        eventCodes = eventCodes.trim();
        if (eventCodes.endsWith(",")) {
          eventCodes = eventCodes.substring(0, eventCodes.length() - 1);
        }

        getFilterObject().setEventCode(eventCodes);
      }

      @Override
      public void resetToDefault() {
        // With no type selected there is nothing to reset, so no search is started.
        if (!isDefaultType(getFilterObject())) {
          getFilterObject().setEventCode("");
          performSearch(true);
        }
      }

      @Override
      public void searchWithFilters() {
        if (!isDefaultType(getFilterObject())) {
          // Applying also enters search mode, but only when at least one type is selected.
          enableSearch(true);
          performSearch(true);
        }
      }
    });
  }

  /**
   * An empty event code string means no type filter.
   */
  private boolean isDefaultType(FilterObject initialFilter) {
    return initialFilter.getEventCode().equals("");
  }

  private void setupRecyclerView() {
    //recycler view setup
    LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(fragmentInteractionListener.getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    binding.rvSearchList.setLayoutManager(linearLayoutManager);
    binding.rvSearchList.setItemAnimator(new DefaultItemAnimator());
    // Item changes do not resize the RecyclerView itself, so it can skip relayout when the
    // adapter's content changes.
    binding.rvSearchList.setHasFixedSize(true);
    binding.rvSearchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView,
          int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // canScrollVertically(1) is false once the list cannot scroll further down, that is, at
        // the bottom.
        boolean scrollingDownEnd = !recyclerView.canScrollVertically(1);
        if (scrollingDownEnd) {

          // The view model advances the page offset and reports whether another page should be
          // fetched; performSearch(false) keeps the current adapter, header and offset.
          boolean loadMore = searchViewModel.increaseFetchOffset();
          if (loadMore) {
            performSearch(false);
          }
        }
      }
    });

    // The filter chips scroll horizontally.
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
    binding.rvFilters.setLayoutManager(layoutManager);
  }

  private void performSearch(boolean clearList) {
    // A fresh search expands the header, drops the adapter so displayEvents builds a new one, and
    // resets paging to the first page.
    if (clearList) {
      resetHeader();
      clearEventsAdapter();
      searchViewModel.resetFetchOffset();
    }
    // The query is read from the box on every call, including paging calls, and is saved to
    // history and tracked each time.
    String query = binding.edtSearch.getText().toString();
    searchViewModel.setSearchQuery(query);
    SearchManager.Companion.saveSearchQuery(query);
    trackSearchQuery(query);
    searchViewModel.performSearch();
  }

  private void trackSearchQuery(@NonNull String query) {
    // Analytics payload carries a fixed prefix and the raw query text.
    HashMap<String, String> params = new HashMap<>();
    params.put("prefix", "SearchEvent");
    params.put("query", query);
    SnowPlowSingleton.getInstance(context).trackSearchQuery(params, context);
  }

  private void displayEvents(ArrayList<EventObject> eventObjectsList) {
    // An empty result shows an info dialog, but the list is still switched to visible below.
    if (eventObjectsList.isEmpty()) {
      fragmentInteractionListener.showSingleInfoDialog("Oops!", "No events matching found this criteria!");
    }
    ViewEventListAdapter eventListAdapter = getEventsAdapter();
    // No adapter means a fresh search cleared it, so one is built from this page; otherwise the
    // existing adapter is handed the new page, which is the paging path.
    if (eventListAdapter == null) {
      ViewEventListAdapter adapter = new ViewEventListAdapter(requireActivity(), "", eventObjectsList, this);
      binding.rvSearchList.setAdapter(adapter);
    } else {
      eventListAdapter.updateEvents(eventObjectsList);
    }
    displaySearchResults(true);
  }

  private ViewEventListAdapter getEventsAdapter() {
    // Null when no adapter is attached, for instance after clearEventsAdapter.
    return (ViewEventListAdapter) binding.rvSearchList.getAdapter();
  }

  private void showLoading(boolean show) {
    if (show) {
      fragmentInteractionListener.showLoader();
    } else {
      fragmentInteractionListener.dismissLoader();
    }
  }

  private void showError(@Nullable String errorMessage) {
    // The message may be a string resource id
    try {
      // A message that is not a number, or null, makes parseInt throw; the catch keeps the text as
      // it is. A numeric message is looked up as a string resource and replaced by its text.
      int errorRessourceId = Integer.parseInt(errorMessage);
      errorMessage = getString(errorRessourceId);
    } catch (Exception e) {
      e.printStackTrace();
    }

    BaseActivity.showInfoDialog(getString(R.string.dialog_error_generic_header), errorMessage, requireActivity());
  }

  private void updateListOfGenres(@Nullable JSONObject searchResponse) {
    try {
      // Reads aggregations.genreids from the latest response and passes the current selection
      // along; a null response or a missing key lands in the catch and leaves the dialog as it
      // was.
      JSONObject aggs = searchResponse.getJSONObject("aggregations");
      JSONObject genreids = aggs.getJSONObject("genreids");

      genreDialog.updateGenres(genreids, getFilterObject().getGenres());

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void updateListOfTypes(@Nullable JSONObject searchResponse) {
    try {
      // Same as for genres, using aggregations.eventcode and the current event code selection.
      JSONObject aggs = searchResponse.getJSONObject("aggregations");
      JSONObject eventcode = aggs.getJSONObject("eventcode");

      typesDialog.updateTypes(eventcode, getFilterObject().getEventCode());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private String getUrl(
      int offset,
      int limit,
      @NonNull String searchQuery
  ) {
    String url = "https://www.events.example/api/v1/events/search?api_key=YOUR_API_KEY&platform=android&type=mobileapp&version=484";
    url += "&limit=" + limit;
    url += "&offset=" + offset;
    url += "&keyword=" + searchQuery.replace(" ", "%20");
    url += "&description=1";
    url += "&imagefilter=1";
    url += "&aggs=genreids,eventcode";
    url += "&collapse=uniquelistingidentifier";
    url += getFilterObject().getFilters();
    url += "&accesstoken=" + BaseActivity.prefs.getString("ACCESS_TOKEN", "");

    return url;
  }

  @Override
  public void mapItemClicked() {
    // The radius string is parsed to an int, with an empty string meaning 0; "20" gives 20.
    int searchRadius = (!getFilterObject().getRadius().equalsIgnoreCase("")) ?
        Integer.valueOf(getFilterObject().getRadius()) : 0;

    ViewEventListAdapter adapter = getEventsAdapter();
    // Without a result adapter there is nothing to show on the map, so no navigation happens.
    if (adapter == null) {
      return;
    }

    // The host receives the current filters, the adapter's list (an empty list when it has none)
    // and the radius.
    fragmentInteractionListener.setMapFragment(getFilterObject(), adapter.getList() != null ?
        adapter.getList() : new ArrayList<>(), searchRadius);
  }

  @Override
  public void saveClicked(@NonNull EventObject eventObject) {

  }

  public void orderByClicked(String orderByValue) {
    // A new dialog is built on every click, so it holds no state between openings.
    FilterDialog orderByDialog =
        new FilterDialog(context, "Order by", new FilterDialogListener.OrderBy() {
          @Override
          public void orderTypeSelected(@Nullable String orderByValue) {

            // A null selection is stored as an empty order string, and any selection marks the
            // order as set.
            if (orderByValue == null) {
              orderByValue = "";
            }

            getFilterObject().setOrder(orderByValue);
            getFilterObject().setOrderBySet(true);
            performSearch(true);
          }

          @Override
          public void defaultOrderBy() {
            // Restoring the default order leaves the order-set flag as it was.
            getFilterObject().setOrder(initialOrderBy);
            performSearch(true);
          }
        });

    orderByDialog.show();
  }

  public void postponedClicked() {
    postponedDialog.show();
  }

  public void dateClicked() {
    // The dialog opens on the current date range; choosing a range also enters search mode, while
    // clearing restores the zero dates and searches without changing search mode.
    DateFilterDialog dateFilterDialog = new DateFilterDialog(requireContext(),
        getFilterObject().getDateStartTime(), getFilterObject().getDateEndTime(), new DateFilterDialog.Listener() {
          @Override
          public void onDateRangeSelected(long startTime, long endTime) {
            getFilterObject().setDateStart(startTime);
            getFilterObject().setDateEnd(endTime);

            enableSearch(true);
            performSearch(true);
          }

          @Override
          public void onDateRangeClear() {
            getFilterObject().setDateStart(initialStartDate);
            getFilterObject().setDateEnd(initialEndDate);

            performSearch(true);
          }
        });
    dateFilterDialog.show();
  }

  public void locationClicked() {
    // The host must be a HomeActivity, which supplies the places client for the location dialog.
    HomeActivity activity = (HomeActivity) requireActivity();
    FilterDialog locationDialog = new FilterDialog(context, "Location", activity.getPlacesClient(),
        true, new FilterDialogListener.Location() {
      @Override
      public void setLatLongAndTownName(@NonNull String latitude, @NonNull String longitude
          , @NonNull String townName) {
        getFilterObject().setLatitude(latitude);
        getFilterObject().setLongitude(longitude);
        getFilterObject().setTownName(townName);
      }

      @Override
      public void setRadius(@NonNull String radius) {
        getFilterObject().setRadius(radius);
      }

      @Override
      public void setTownNameNationWide() {
        getFilterObject().setTownName("Nationwide");
      }

      @Override
      public void useMyLocation() {
        // Location detection is delegated to the host, which must be a LocationAccessActivity or
        // this cast throws.
        LocationAccessActivity locationActivity = (LocationAccessActivity) requireActivity();
        locationActivity.detectUserLocation();
      }

      @Override
      public void refreshFilteredEvents() {
        // Refreshing only searches when a location is set, giving it a radius of "20" when none
        // was chosen and entering search mode.
        if (!isDefaultLocation(getFilterObject())) {
          if (getFilterObject().getRadius().isEmpty()) {
            getFilterObject().setRadius("20");
          }
          enableSearch(true);
          performSearch(true);
        }
      }

      @Override
      public void requestLocationPermission() {
        startPermissionRequest();
      }

      @Override
      public void clearLocationAnReRequest() {
        // Clearing only resets and searches when a location filter was active.
        if (!isDefaultLocation(getFilterObject())) {
          resetToSearchDefault();
          performSearch(true);
        }
      }

      @Override
      public void resetToSearchDefault() {
        // Resets only the four location fields; search mode and the other filters stay as they
        // are.
        getFilterObject().setLongitude(initialLong);
        getFilterObject().setLatitude(initialLat);
        getFilterObject().setRadius(initialRadius);
        getFilterObject().setTownName("");
      }
    });

    locationDialog.show();
  }

  private boolean isDefaultLocation(FilterObject initialFilter) {
    // Every location field must match its default; any one that is set counts as an active
    // location filter, so a town of "Nationwide" alone makes this return false.
    if (!initialFilter.getLongitude().equals(initialLong)) {
      return false;
    }
    if (!initialFilter.getLatitude().equals(initialLat)) {
      return false;
    }
    if (!initialFilter.getRadius().equals(initialRadius)) {
      return false;
    }

    return initialFilter.getTownName().isEmpty();
  }

  public void typeClicked() {
    typesDialog.show();
  }

  public void genreClicked() {
    genreDialog.show();
  }

  public void clearAllFilter() {
    // Drops the result adapter and puts every filter field back to its default; the order-set flag
    // and search mode are not touched and no search is started.
    clearEventsAdapter();

    getFilterObject().setShowTicketsAvailable("");
    getFilterObject().setShowPostponedAndCancelled("");
    getFilterObject().setLongitude(initialLong);
    getFilterObject().setLatitude(initialLat);
    getFilterObject().setRadius(initialRadius);
    getFilterObject().setTownName("");
    getFilterObject().setOrder(initialOrderBy);
    getFilterObject().setEventCode(initialEventCode);
    getFilterObject().setGenres(initialGenre);
    getFilterObject().setDateStart(initialStartDate);
    getFilterObject().setDateEnd(initialEndDate);

    // Empty aggregations leave the genre and type dialogs with no options and no selection until
    // the next result arrives.
    genreDialog.updateGenres(new JSONObject(), "");
    typesDialog.updateTypes(new JSONObject(), initialEventCode);

    // The postponed dialog is rebuilt instead of reset, which drops any state the old dialog held.
    setUpPostponedDialog();
    resetFilters();
  }

  private void clearEventsAdapter() {
    // With no adapter, getEventsAdapter returns null and the next displayEvents builds a new
    // adapter instead of updating the old one.
    binding.rvSearchList.setAdapter(null);
  }

  private void startPermissionRequest() {
    // The request runs 200 ms later on the looper of the calling thread, asking for both coarse
    // and fine location.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        PermissionsManager permissionsManager = PermissionsManager.getInstance();
        permissionsManager.requestPermissionsIfNecessaryForResult(getActivity(),
            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionsResultAction() {
              @Override
              public void onGranted() {
                // With permission granted and location services on, the host builds a location
                // request and starts updates; otherwise a full-screen dialog asks the user to
                // enable location.
                if (BaseActivity.isLocationServicesAvailable(getContext())) {
                  fragmentInteractionListener.buildLocationRequest();
                  fragmentInteractionListener.startLocationFromFragment();

                  // After 400 ms the host's last location, if any, is copied into the filter; no
                  // search starts here, and a null location leaves the filter unchanged.
                  new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                      if (fragmentInteractionListener.getLocation() != null) {
                        getFilterObject().setLatitude(
                            String.valueOf(fragmentInteractionListener.getLocation().getLatitude()));
                        getFilterObject().setLongitude(
                            String.valueOf(fragmentInteractionListener.getLocation().getLongitude()));
                      }
                    }
                  }, 400);
                } else {
                  GpsRequestDialog locDialog = new GpsRequestDialog(getActivity(),
                      "Location Disabled",
                      "In order to be notified about events near you, please allow this app to use location in settings.");
                  // The dialog window is stretched to fill the screen and shown without a title.
                  locDialog.getWindow()
                      .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                  locDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                  locDialog.show();
                }
              }

              @Override
              public void onDenied(String permission) {
              }
            });
      }
    }, 200);
  }


}
