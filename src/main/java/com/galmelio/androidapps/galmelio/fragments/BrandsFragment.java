/*
 * Shows the user's tracked brands in a vertically scrolling list, loaded from a JSON endpoint over
 * Volley in pages of 14. onResume makes the first request, or, once an adapter exists, resets the
 * list and reloads it; swipe-to-refresh and successful deletions also go through refreshItems.
 * Scrolling down to the last item moves offset forward by limit and requests the next page, and
 * the loading flag lets only one such request start until a response arrives. Each refresh
 * increments requestGeneration, and results from an older generation are ignored, so a stale page
 * is never appended after a reset. The host activity must implement FragmentInteractionListener.
 */
package com.galmelio.androidapps.galmelio.fragments;

import android.content.Context;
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
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.adapters.TrackedBrandsRecyclerViewAdapter;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.dialogs.InfoDialog;
import com.galmelio.androidapps.galmelio.events.ToggleEditEvent;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.interfaces.DeleteItemInterface;
import com.galmelio.androidapps.galmelio.networking.NetworkManager;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonTimeOutListener;
import com.galmelio.androidapps.galmelio.service.ApiService;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class BrandsFragment extends Fragment implements DeleteItemInterface {

    private TrackedBrandsRecyclerViewAdapter adapter;

    private FragmentInteractionListener fragmentInteractionListener;

    private RecyclerView mRecyclerView;

    private ArrayList<JSONObject> brandList;

    /**
     * Scroll snapshot taken in onScrolled, and only when scrolling down.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;

    /**
     * True means a scroll to the bottom may start another page request. It starts false, so
     * nothing paginates before the first response. Each current-generation response sets it, and
     * so does onPageFailed; it is cleared when a scroll-triggered request starts.
     */
    private boolean loading;

    /**
     * offset is the item index of the next page to request; limit is the page size, reset to 14 on
     * refresh.
     */
    private int offset = 0, limit = 14;

    /**
     * Incremented by refreshItems. Each request captures it, so a response can tell whether a
     * refresh happened after it was sent.
     */
    private int requestGeneration;

    private SwipeRefreshLayout swipeRefreshLayout;

    public static BrandsFragment newInstance() {
        return new BrandsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // FragmentInteractionListener. Every later call through this field depends on it.
        fragmentInteractionListener = (FragmentInteractionListener) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so ToggleEditEvent only reaches this fragment
        // while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_brands, container, false);

        fragmentInteractionListener.showNavBar();
        fragmentInteractionListener.hideMapIcon(View.GONE,true);
        fragmentInteractionListener.hideSpacerLayout(View.GONE);
        fragmentInteractionListener.showTitleText();
        fragmentInteractionListener.toggleRightSpacerLayout(false);
        fragmentInteractionListener.hideQuestionMarkSpacer();
        fragmentInteractionListener.hideSearchLayout();

        brandList = new ArrayList<>();

        mRecyclerView = view.findViewById(R.id.recvclerView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        // Vertical scrolling follows the adapter's canScroll flag once an adapter exists, and is
        // always allowed before that.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(fragmentInteractionListener.getContext()){
            @Override
            public boolean canScrollVertically() {
                return adapter != null ? adapter.canScroll : true;
            }
        };

        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.hasFixedSize();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItems();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Upward scrolls and layout passes with dy of 0 never trigger pagination.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                    if (loading)
                    {
                        // Example: with 14 items loaded, first visible position 8 and 6 rows on
                        // screen, 8 + 6 = 14 >= 14, so the page at offset 14 is requested.
                        if ( (visibleItemCount + pastVisiblesItems) >= totalItemCount)
                        {
                            // Cleared before the request so further scroll events cannot start
                            // duplicate requests for the same page.
                            loading = false;
                            Log.v("...", "Last Item Wow !");
                            //Do pagination.. i.e. fetch new data

                            offset += limit;

                            getTrackedBrands(offset, limit);

                        }
                    }
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        fragmentInteractionListener.changeTitle(getString(R.string.home_brands));
        fragmentInteractionListener.unlockDrawer();
        fragmentInteractionListener.showMenuIcon();
        fragmentInteractionListener.showSearchIcon();
        fragmentInteractionListener.toggleEditIcon(View.VISIBLE);

        ((HomeActivity)getActivity()).btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentInteractionListener.setSearchFragment("Brands",  "");
            }
        });

        // A null adapter means nothing has loaded yet. Otherwise every resume clears the list and
        // reloads it from the first page.
        if (adapter == null)
        {
            if(fragmentInteractionListener.isNetworkAvailable())
            {
                fragmentInteractionListener.showLoader();

                getTrackedBrands(offset, limit);

            } else {

                BaseActivity.showInfoDialog("Could not retrieve brands",
                        "Please check your internet connection and try again", getActivity());
            }
        } else {

            refreshItems();
        }
    }

    /**
     * Empties the adapter and increments the generation so in-flight responses are dropped. It
     * then resets paging and requests the first page. The refresh spinner is stopped right after
     * the request starts, not when data arrives.
     */
    void refreshItems() {

        if (adapter != null)
            adapter.removeItems();

        requestGeneration++;
        offset = 0;
        limit = 14;

        getTrackedBrands(0, limit);

        onItemsLoadComplete();
    }

    void onItemsLoadComplete() {

        swipeRefreshLayout.setRefreshing(false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditToggle(ToggleEditEvent event) {
        if (adapter != null)
            adapter.toggleEditable(event.toggle);
    }

    // Build the url string to perform volley network request.
    private String getTrackedBrandsUrlString(int offset, int limit){

        // Access token and user id come from BaseActivity.prefs, and limit and offset are appended
        // unchanged.
        String url = "https://www.tickets.example/api/" + "v1/brands?api_key="
                + "YOUR_API_KEY";

        url = url + "&accesstoken=" + BaseActivity.prefs.getString("ACCESS_TOKEN", "");

        url = url + "&userid=" + BaseActivity.prefs.getInt("USER_ID", 0);

        url = url + "&limit=" + limit;

        url = url + "&offset=" + offset;

        url = url + "&eventcnt=1";

        return url;
    }

    private void getTrackedBrands(int offset, final int limit){

        // Captured at send time and compared on arrival. A refresh in between makes this request's
        // result and failure have no effect on the list or the offset.
        final int generation = requestGeneration;

        NetworkManager.getInstance().objectGetRequest(getTrackedBrandsUrlString(offset, limit), new VolleySingletonListener<JSONObject>() {

            @Override
            public void onResult(JSONObject result) {
                try {

                    if (generation != requestGeneration)
                        return;

                    // Set on every current response, even an empty page, which re-enables scroll
                    // pagination.
                    loading = true;

                    fragmentInteractionListener.dismissLoader();
                    // Holds only this page's rows; earlier pages live in the adapter.
                    brandList = new ArrayList<>();

                    for (int i = 0; i < result.getJSONArray("results").length(); i++) {

                        brandList.add(result.getJSONArray("results").getJSONObject(i));
                    }

                    if (brandList.size() > 0) {

                        // The first non-empty page builds the adapter, and later pages are
                        // appended to the adapter already attached to the RecyclerView.
                        if (mRecyclerView.getAdapter() == null) {

                            adapter = new TrackedBrandsRecyclerViewAdapter(fragmentInteractionListener.getContext(), brandList, BrandsFragment.this);

                        } else {

                            adapter = (TrackedBrandsRecyclerViewAdapter) mRecyclerView.getAdapter();

                            adapter.addItems(brandList);
                        }

                        // Attaches the adapter only on first load; later pages reuse the attached
                        // one.
                        if (mRecyclerView.getAdapter() == null)
                        {

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mRecyclerView.setAdapter(adapter);
                                }
                            });
                        }

                    } else if (brandList.size() == 0 && adapter == null) {

                        // Shown only when a page is empty and no adapter exists, i.e. nothing at
                        // all has been listed.
                        InfoDialog dialog = new InfoDialog(getActivity(), "No brands found", "No favourite brands found");
                        dialog.getWindow().setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.show();

                    }

                } catch (Exception e) {
                    // Parsing errors such as a missing "results" array are printed and swallowed,
                    // leaving the list as it was.
                    e.printStackTrace();
                }
            }


        }, false, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError result) {
                // Rolls the offset back so the failed page can be retried by scrolling again.
                onPageFailed(generation, offset, limit);
                fragmentInteractionListener.dismissLoader();
                Toast.makeText(fragmentInteractionListener.getContext(), "There was a network error", Toast.LENGTH_SHORT).show();
            }
        }, new VolleySingletonTimeOutListener() {
            @Override
            public void onTimeoutResult(Exception result) {
                onPageFailed(generation, offset, limit);
                fragmentInteractionListener.dismissLoader();
                Toast.makeText(fragmentInteractionListener.getContext(), "There was a network error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDeleteItem(String id) {

        fragmentInteractionListener.showLoader();
        // On success the list is reloaded from the first page to reflect the removal; on failure
        // only a generic error toast appears.
        ApiService.getInstance(getContext()).favouriteBrands(id, 0, "Spotify", new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                fragmentInteractionListener.dismissLoader();

                refreshItems();
            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError result) {

                fragmentInteractionListener.dismissLoader();
                showError();
            }
        });

    }

    private void showError(){
        Toast.makeText(fragmentInteractionListener.getContext(),
                fragmentInteractionListener.getContext().getString(R.string.dialog_generic_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Example: the page at offset 28 with limit 14 fails, so offset returns to 14 and loading is
     * set. The next scroll to the bottom adds 14 again and retries offset 28. A failed first page
     * (offset 0) or a stale generation leaves state unchanged.
     */
    private void onPageFailed(int generation, int failedOffset, int failedLimit) {
        if (generation == requestGeneration && failedOffset > 0) {
            offset = failedOffset - failedLimit;
            loading = true;
        }
    }
}
