/*
 * Shows the user's tracked artists in a paged, swipe-refreshable list and lets them import artists
 * after an external sign-in or remove one. getTrackedArtists fetches pages of 40. Each answer is
 * dropped unless its generation still matches requestGeneration, which refreshItems bumps whenever
 * it clears the list and restarts at offset zero. Scrolling to the end requests the next page,
 * gated by the loading flag that each accepted answer re-arms and onPageFailed restores after a
 * failed page. Auth and edit-mode events arrive over the default EventBus while the fragment is
 * started, and a delete goes through ApiService and is followed by a full refresh.
 */
package com.galmelio.androidapps.galmelio.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.activity.SpotifyAuthActivity;
import com.galmelio.androidapps.galmelio.adapters.TrackedArtistsRecyclerViewAdapter;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.dialogs.InfoDialog;
import com.galmelio.androidapps.galmelio.events.NavigationFragmentEvent;
import com.galmelio.androidapps.galmelio.events.SpotifyAuthEvent;
import com.galmelio.androidapps.galmelio.events.ToggleEditEvent;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.interfaces.DeleteItemInterface;
import com.galmelio.androidapps.galmelio.modal.TrackedArtistResultVO;
import com.galmelio.androidapps.galmelio.networking.NetworkManager;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonTimeOutListener;
import com.galmelio.androidapps.galmelio.service.ApiService;
import com.galmelio.androidapps.galmelio.service.SpotifyServiceManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The fragment hands itself to the list adapter as its delete callback, so onDeleteItem receives
 * the id of an artist the user removes.
 */
public class ArtistsFragment extends Fragment implements DeleteItemInterface {

    private final String TAG = ArtistsFragment.class.getSimpleName();
    private RecyclerView mRecyclerView;
    private TrackedArtistsRecyclerViewAdapter adapter;
    private ArrayList<JSONObject> artistList;
    private FragmentInteractionListener fragmentInteractionListener;
    /**
     * Offset of the last page requested. It starts at 0 and grows by limit for each page the
     * scroll listener asks for.
     */
    private int offset = 0;
    private int limit = 40;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * True means the next page may be requested. It stays false until the first page answers, and
     * is cleared again as soon as a page request is sent.
     */
    private boolean loading;

    /**
     * Bumped on every refresh. A request captures the value at send time, so answers and failures
     * from before a refresh can be told apart and ignored.
     */
    private int requestGeneration;
    /**
     * Scratch values written by the scroll listener on each downward scroll.
     */
    int visibleItemCount;
    int totalItemCount;
    int pastVisiblesItems;

    public static ArtistsFragment newInstance() {
        return new ArtistsFragment();
    }

    public ArtistsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentInteractionListener, or this cast throws at
        // attach time. Every later call to it relies on this.
        fragmentInteractionListener = (FragmentInteractionListener)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_artists, container, false);
        fragmentInteractionListener.showNavBar();
        fragmentInteractionListener.hideMapIcon(View.GONE, true);
        fragmentInteractionListener.hideSpacerLayout(View.GONE);
        fragmentInteractionListener.showTitleText();
        fragmentInteractionListener.hideSearchLayout();

        view.findViewById(R.id.import_artists).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                importArtists(v);
            }
        });

        // The list and refresh layout must exist before checkAdapter, because its reload path sets
        // the adapter on mRecyclerView and stops the swipeRefreshLayout spinner.
        artistList = new ArrayList<>();
        setupRecyclerView(view);
        setupSwipeRefreshLayout(view);

        checkAdapter();

        return view;
    }

    /**
     * The adapter field outlives the view. On the first creation it is null, so the first page is
     * fetched with the loader shown. When the view is rebuilt later, the existing adapter is put
     * on the new list and the data is reloaded from offset 0.
     */
    private void checkAdapter() {
        if (adapter == null) {
            if (fragmentInteractionListener.isNetworkAvailable()) {
                fragmentInteractionListener.showLoader();
                getTrackedArtists(offset, limit);
            } else {
                // Without a network no request is sent and the list stays empty until the user
                // pulls to refresh.
                BaseActivity.showInfoDialog("Could not retrieve artists", "Please check your internet connection " +
                        "and try again", getActivity());
            }
        } else {
            mRecyclerView.setAdapter(adapter);
            refreshItems();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentInteractionListener.changeTitle(getString(R.string.home_artists));
        fragmentInteractionListener.unlockDrawer();
        fragmentInteractionListener.showMenuIcon();
        fragmentInteractionListener.showSearchIcon();
        fragmentInteractionListener.toggleEditIcon(View.VISIBLE);

        ((HomeActivity)getActivity()).btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentInteractionListener.setSearchFragment("Artists", "");
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so auth and edit events are delivered only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Dispatches on the event's type string. An unknown type falls through the switch and does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpotifyAuth(SpotifyAuthEvent event) {
        switch (event.type) {
            case "SpotifyAuthSuccess":

                fragmentInteractionListener.showLoader();
                SpotifyServiceManager.getInstance().getArtists(new VolleySingletonListener<ArrayList<String>>() {
                    @Override
                    public void onResult(final ArrayList<String> artistsList) {
                        // An empty or null list from the account skips the matching call and goes
                        // straight to the no-artists dialog.
                        if (artistsList != null && artistsList.size() >= 1) {
                            ApiService.getInstance(getContext()).matchArtists(artistsList, new VolleySingletonListener<JSONObject>() {
                                @Override
                                public void onResult(final JSONObject object) {
                                    // Gson maps the matching reply onto TrackedArtistResultVO. Its
                                    // results list either triggers the dialog when empty or is
                                    // carried to the import result screen in the navigation event.
                                    final TrackedArtistResultVO obj = new GsonBuilder().create().fromJson(object.toString(), TrackedArtistResultVO.class);
                                    if (obj != null && obj.results != null && obj.results.size() < 1) {
                                        HomeActivity.showInfoDialog(getString(R.string.dialog_error_generic_header), getString(R.string.spotify_no_artists), getActivity());
                                    } else {
                                        EventBus.getDefault().post(
                                                new NavigationFragmentEvent("ArtistsImportResultFragment", obj.results));
                                    }
                                    // The loader is dismissed whether the dialog was shown or
                                    // navigation was posted.
                                    fragmentInteractionListener.dismissLoader();
                                }
                            }, new VolleySingletonErrorListener() {
                                @Override
                                public void onErrorResult(VolleyError object) {
                                    fragmentInteractionListener.dismissLoader();
                                    String msg = object.getMessage();
                                    // A VolleyError may carry no message, so the generic error
                                    // text is shown instead.
                                    if (msg == null)
                                        msg = getString(R.string.dialog_generic_error);
                                    HomeActivity.showInfoDialog(getString(R.string.dialog_error_generic_header),
                                            msg, getActivity());
                                }
                            });
                        } else {
                            fragmentInteractionListener.dismissLoader();
                            HomeActivity.showInfoDialog(getString(R.string.dialog_error_generic_header), getString(R.string.spotify_no_artists), getActivity());
                        }
                    }
                });
                break;
            case "SpotifyAuthFailure":
                HomeActivity.showInfoDialog(getString(R.string.dialog_error_generic_header), getString(R.string.dialog_spotify_auth_error), getActivity());
                break;
            // After an import the server list has changed, so it is reloaded from the first page.
            case "SpotifyArtistsImported":
                refreshItems();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditToggle(ToggleEditEvent event) {
        if (adapter != null) {
            adapter.toggleEditable(event.toggle);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // CLICK EVENTS
    // ---------------------------------------------------------------------------------------------

    public void importArtists(View view) {
        // Edit mode is switched off before leaving for the auth screen, so the list is not left in
        // delete mode.
        if (adapter != null) {
            adapter.toggleEditable(false);
        }
        startActivity(new Intent(getContext(), SpotifyAuthActivity.class));
    }

    /**
     * Clears the list and reloads page one.
     */
    void refreshItems() {
        if (adapter != null) {
            adapter.removeItems();
        }
        // Any page still in flight now carries an older generation, so its answer is ignored and
        // cannot mix old items into the cleared list.
        requestGeneration++;
        offset = 0;
        limit = 40;
        getTrackedArtists(0, 40);
        // The spinner is stopped right after the request is sent, not when its answer arrives.
        onItemsLoadComplete();
    }

    void onItemsLoadComplete() {
        // Stop refresh animation
        swipeRefreshLayout.setRefreshing(false);
    }

    private void setupSwipeRefreshLayout(View view) {
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItems();
            }
        });
    }

    private void setupRecyclerView(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recvclerView);
        // Vertical scrolling follows the adapter's canScroll flag once an adapter exists, and is
        // always allowed before that.
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(fragmentInteractionListener.getContext()) {
            @Override
            public boolean canScrollVertically() {
                if (adapter != null) {
                    return adapter.canScroll;
                }
                return true;
            }
        };
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.hasFixedSize();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //check for scroll down
                if (dy > 0)
                {
                    // The item counts are read only while scrolling down, so upward scrolls never
                    // trigger a page load.
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                    if (loading)
                    {
                        // This is the end-of-list test. With 40 items, 10 visible and the first
                        // visible at position 30, 10 + 30 >= 40 holds, so offset goes from 0 to 40
                        // and the page at offset 40 is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount)
                        {
                            // The flag is cleared before the request so that further scroll events
                            // cannot send the same page again before it answers.
                            loading = false;
                            Log.v("...", "Last Item Wow !");
                            //Do pagination.. i.e. fetch new data
                            offset += limit;
                            getTrackedArtists(offset, limit);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the request from the stored access token and user id plus the paging values. For
     * example, offset 40 and limit 40 append "&limit=40&offset=40".
     */
    private String getTrackedArtistsUrlString(final int offset, final int limit) {
        String url = "https://www.tickets.example/api/".concat("v1/artists?api_key=").concat("YOUR_API_KEY");
        url += "&accesstoken=" + BaseActivity.prefs.getString("ACCESS_TOKEN", "");
        url += "&userid=" + BaseActivity.prefs.getInt("USER_ID", 0);
        url += "&limit=" + limit;
        url += "&offset=" + offset;
        url += "&eventcnt=1";
        return url;
    }

    private void getTrackedArtists(final int offset, final int limit) {
        // The generation is captured when the request is sent. Both the answer and the failure
        // paths compare against it.
        final int generation = requestGeneration;
        NetworkManager.getInstance().objectGetRequest(getTrackedArtistsUrlString(offset, limit), new VolleySingletonListener<JSONObject>() {

            @Override
            public void onResult(final JSONObject object) {
                try {
                    // The answer belongs to a list that has since been refreshed, so it is
                    // discarded.
                    if (generation != requestGeneration)
                        return;
                    // The flag is re-armed and the loader dismissed before parsing, so even a
                    // reply that cannot be parsed allows the next scroll to request a page.
                    loading = true;
                    fragmentInteractionListener.dismissLoader();
                    // A new list holds only this page's items. Existing items are kept by the
                    // adapter, not here.
                    artistList = new ArrayList<>();

                    for (int i = 0; i < object.getJSONArray("results").length(); i++) {
                        artistList.add(object.getJSONArray("results").getJSONObject(i));
                    }
                    if (artistList.size()>0) {

                        // The first page creates the adapter. Later pages are appended to the
                        // adapter already attached to the list.
                        if(mRecyclerView.getAdapter()==null) {
                            adapter = new TrackedArtistsRecyclerViewAdapter(getContext(), artistList, ArtistsFragment.this);
                        } else {
                            adapter =(TrackedArtistsRecyclerViewAdapter)mRecyclerView.getAdapter();
                            adapter.addItems(artistList);
                        }

                        // Only a newly built adapter still needs attaching. Attaching it is posted
                        // to the UI thread.
                        if(mRecyclerView.getAdapter()==null) {

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mRecyclerView.setAdapter(adapter);
                                }
                            });
                        }

                    } else if (artistList.size() == 0) {
                        // An empty page shows the dialog only when nothing has been loaded yet. An
                        // empty page at the end of the list, or after a refresh, is silent.
                        if (adapter == null) {
                            InfoDialog dialog = new InfoDialog(getActivity(), "No artists found", "No favourite artists found");
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.show();
                        }
                    }

                } catch (Exception e) {
                    // A reply without a "results" array, or with malformed items, is logged and
                    // otherwise ignored.
                    e.printStackTrace();
                }
            }

        }, false, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError object) {
                // The error and timeout paths do the same three things: restore paging state,
                // dismiss the loader and show a toast.
                onPageFailed(generation, offset, limit);
                fragmentInteractionListener.dismissLoader();
                showError();
            }
        }, new VolleySingletonTimeOutListener() {
            @Override
            public void onTimeoutResult(Exception object) {
                onPageFailed(generation, offset, limit);
                fragmentInteractionListener.dismissLoader();
                showError();
            }
        });
    }

    // ---------------------------------------------------------------------------------------------
    // INTERFACE IMPLEMENTATION - DeleteItemInterface
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onDeleteItem(String id) {
        fragmentInteractionListener.showLoader();
        final ArrayList<String> ids = new ArrayList<>();
        ids.add(id);
        // The single id is sent with flag 0, the same value the import screen uses for artists
        // that are not to be tracked.
        ApiService.getInstance(getContext()).favouriteArtists(ids, 0, "Spotify", new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject object) {
                fragmentInteractionListener.dismissLoader();
                // A successful delete reloads the whole list from offset 0 rather than removing
                // the one row.
                refreshItems();
            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError object) {
                fragmentInteractionListener.dismissLoader();
                showError();
            }
        });
    }

    private void showError() {
        Toast.makeText(fragmentInteractionListener.getContext(),
                fragmentInteractionListener.getContext().getString(R.string.dialog_generic_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Only a failed later page of the current generation is rolled back. For example, a failure at
     * offset 80 with limit 40 sets offset to 40 and re-arms loading, so the next end-of-list
     * scroll requests offset 80 again. A failed first page changes nothing.
     */
    private void onPageFailed(int generation, int failedOffset, int failedLimit) {
        if (generation == requestGeneration && failedOffset > 0) {
            offset = failedOffset - failedLimit;
            loading = true;
        }
    }
}
