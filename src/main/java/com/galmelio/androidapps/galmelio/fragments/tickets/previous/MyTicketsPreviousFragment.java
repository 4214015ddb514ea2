/*
 * Shows past ticket events as a paged list grouped under month headers, backed by the store in
 * MyEventTicketsService. Every resume calls init, which draws whatever is stored and, until a page
 * has loaded, calls refresh. refresh empties the store and the adapter, resets paging and requests
 * the first page. loadTickets fetches a page through ApiService, saves its events and any reward
 * ticket entries, then rebuilds the whole list from the store through getSavedEvents, which
 * reverses the stored order and inserts header rows. Scrolling to the end requests the next page,
 * and swipe-to-refresh starts over.
 */
package com.galmelio.androidapps.galmelio.fragments.tickets.previous;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galmelio.androidapps.galmelio.databinding.FragMyticketsUpcomingBinding;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsResultVO;
import com.galmelio.androidapps.galmelio.modal.RepRewardTicketRealmObject;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.service.ApiService;
import com.galmelio.androidapps.galmelio.service.MyEventTicketsService;
import com.galmelio.androidapps.galmelio.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyTicketsPreviousFragment extends Fragment {

    private final String TAG = MyTicketsPreviousFragment.class.getSimpleName();
    /**
     * Rows shown by the adapter, which are stored events plus inserted header rows. The first
     * build hands this list itself to the adapter.
     */
    protected ArrayList<MyTicketsEventVO> mEvents = new ArrayList<>();
    /**
     * Becomes true when a page response arrives and false in refresh, so init refetches only until
     * the first success and scroll paging waits for it.
     */
    protected boolean _ticketsLoaded = false;
    protected MyTicketsPreviousAdapter adapter;
    protected FragmentInteractionListener fragmentInteractionListener;
    private FragMyticketsUpcomingBinding fragMyticketsUpcomingBinding;
    private Context mContext;
    /**
     * Start index of the page last requested. It advances by limit for each page, resets to 0 on
     * refresh, and steps back by limit when a page fails.
     */
    private int offset = 0;
    /**
     * Page size. onScroll also tests the stored event count against it.
     */
    private final int limit = 10;
    private int mLastItem = 0;
    /**
     * Row count at which the end of the list last triggered a request, so repeated scroll
     * callbacks at the same end ask only once. A value of 0 clears it.
     */
    private int preLast;
    View mView;
    /**
     * First visible position and its pixel offset below the list's top padding, saved before a
     * page request and restored after the rebuild. Both start at 0.
     */
    int mIndex, mTop;

    public static MyTicketsPreviousFragment newInstance() {
        return new MyTicketsPreviousFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement FragmentInteractionListener, or this cast throws
        // ClassCastException.
        fragmentInteractionListener = (FragmentInteractionListener) context;
        MyEventTicketsService.getInstance(requireContext());
        // Stored previous events are deleted on every attach, so a newly attached fragment starts
        // from an empty store.
        MyEventTicketsService.getInstance(requireContext()).deleteEvents(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the adapter from the list, then empties the adapter's list as the fragment is
        // destroyed.
        if (fragMyticketsUpcomingBinding != null && fragMyticketsUpcomingBinding.listEvents != null) {
            fragMyticketsUpcomingBinding.listEvents.setAdapter(null);
        }
        if (adapter != null) {
            adapter.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragMyticketsUpcomingBinding = FragMyticketsUpcomingBinding.bind(view);
        if (getContext() != null) {
            // mContext is captured here and used by the later service and API calls, which first
            // check getContext.
            mContext = requireContext();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared when the view goes away, which is why the callbacks check the binding before
        // touching views.
        fragMyticketsUpcomingBinding = null;
    }

    public void init() {
        // Stored events are drawn at once. The network refresh only runs while no page has loaded,
        // so returning to a loaded screen redraws from the store without a request.
        getSavedEvents(true);
        if (!_ticketsLoaded) {
            refresh();
        }
    }

    private void refresh() {
        // Paging state is reset before the store is cleared and page 0 is requested, so the scroll
        // listener counts from the start again. Setting _ticketsLoaded to false blocks paging
        // until the response arrives.
        offset = 0;
        preLast = 0;
        if (adapter != null) {
            adapter.clear();
        }
        if (getContext() != null) {
            MyEventTicketsService.getInstance(mContext).deleteEvents(true);
            _ticketsLoaded = false;
            loadTickets(true, offset, limit);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragMyticketsUpcomingBinding = FragMyticketsUpcomingBinding.inflate(inflater, container, false);

        fragMyticketsUpcomingBinding.layoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });


        fragMyticketsUpcomingBinding.listEvents.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        fragMyticketsUpcomingBinding.listEvents.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                if (fragMyticketsUpcomingBinding == null || getContext() == null) {
                    return;
                }

                // Load the next page once the end of the list is reached
                final int lastItem = firstVisibleItem + visibleItemCount;
                // True when the last row is visible; for example, first 15 plus visible 5 equals a
                // total of 20.
                if (lastItem == totalItemCount) {
                    // The list only grows after a response, so preLast keeps a second request from
                    // firing until then.
                    if (_ticketsLoaded && preLast != lastItem) {

                        Log.d("Last", "Last");
                        preLast = lastItem;


                        // Only stored events are counted, not header rows. A partial page means
                        // the last page has arrived and nothing is requested.
                        if (MyEventTicketsService.getInstance(mContext).getSavedEvents(true).size() % limit != 0) {

                        } else {

                            mLastItem = totalItemCount;

                            // Remember the scroll position to restore it after reloading
                            mIndex = fragMyticketsUpcomingBinding.listEvents.getFirstVisiblePosition();
                            mView = fragMyticketsUpcomingBinding.listEvents.getChildAt(0);
                            // For example, a child top of 40 with a top padding of 16 gives an
                            // mTop of 24.
                            mTop = (mView == null) ? 0 : mView.getTop() - fragMyticketsUpcomingBinding.listEvents.getPaddingTop();

                            // The field advances before the call, so starting from 0 the second
                            // page is requested with offset 10 and limit 10.
                            loadTickets(true, offset += limit, limit);

                        }


                    }
                }
            }
        });


        return fragMyticketsUpcomingBinding.getRoot();

    }


    private void getSavedEvents(boolean isPrevious) {

        if (getContext() == null || fragMyticketsUpcomingBinding == null) {
            return;
        }
        mEvents = MyEventTicketsService.getInstance(mContext).getSavedEvents(isPrevious);
        // Headers are inserted after the reversal, so they follow the reversed order of the
        // events.
        Collections.reverse(mEvents);

        // When the store is empty, the adapter and its list are left as they were.
        if (mEvents != null && mEvents.size() > 0) {

            // Insert a month header before the first event of each month
            String headersPresent = "";
            // Each header is inserted at index i, and the loop then moves to the event that caused
            // it. Events of month A, A, B become header A, A, A, header B, B, and the loop bound
            // grows with each insert.
            for (int i = 0; i < mEvents.size(); i++) {

                Date currentDate = DateUtils.generateGalmelioDate(mEvents.get(i).getEsd());

                String monthName = (String) DateFormat.format("MMMM", currentDate);
                String year = (String) DateFormat.format("yyyy", currentDate);
                String header = monthName + " " + year;

                // headersPresent is a comma-joined string of month and year labels. A month that
                // reappears later in the order gets no second header.
                if (!headersPresent.contains(header)) {
                    headersPresent = headersPresent + "," + header;

                    MyTicketsEventVO event = new MyTicketsEventVO();
                    event.setEv(header);
                    event.realmSet$adapterType(1);

                    mEvents.add(i, event);
                }
            }


            // Later builds copy the new rows into the adapter's existing list through updateData
            // and then set the adapter again.
            if (adapter == null) {
                adapter = new MyTicketsPreviousAdapter(mContext, mEvents);
                fragMyticketsUpcomingBinding.listEvents.setAdapter(adapter);
            } else {
                adapter.updateData(mEvents);
                fragMyticketsUpcomingBinding.listEvents.setAdapter(adapter);
            }
            fragMyticketsUpcomingBinding.listEvents.deferNotifyDataSetChanged();
            // Restores the scroll position saved before the last page request. Until scrolling
            // triggers a request, it restores position 0 at offset 0.
            fragMyticketsUpcomingBinding.listEvents.setSelectionFromTop(mIndex, mTop);

        }
    }


    public void loadTickets(final boolean isPrevious, int offset, int limit) {

        if (getContext() == null || fragMyticketsUpcomingBinding == null)
            return;

        // Both the result listener and the error listener dismiss this loader.
        fragmentInteractionListener.showLoader();
        ApiService.getInstance(mContext).getMyTicketsPagination(isPrevious, offset, limit, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject object) {

                Gson gson = new GsonBuilder().create();
                MyTicketsResultVO resultVO = gson.fromJson(object.toString(), MyTicketsResultVO.class);

                for (MyTicketsEventVO event : resultVO.results) {
                    // isPrevious is stored on each event before saving, and it is the same flag
                    // passed to the API.
                    event.setPrevious(isPrevious);
                }

                MyEventTicketsService.getInstance(mContext).saveEventsPagination(resultVO.results, isPrevious);

                List<RepRewardTicketRealmObject> repAreaRewardTickets = new ArrayList<>();
                // Each result that has a rewards.info array adds one entry per element, keyed by
                // that result's lid string. A JSON error stops the loop but keeps the entries
                // gathered so far.
                try {
                    if (repAreaRewardTickets.isEmpty()) {
                        JSONArray array = object.getJSONArray("results");
                        for (int i = 0; i < array.length(); i++) {
                            if (array.getJSONObject(i).has("rewards")) {
                                if (array.getJSONObject(i).getJSONObject("rewards").has("info")) {
                                    JSONArray tickets = array.getJSONObject(i).getJSONObject("rewards").getJSONArray("info");
                                    for (int j = 0; j < tickets.length(); j++) {
                                        repAreaRewardTickets.add(new RepRewardTicketRealmObject(array.getJSONObject(i).getString("lid"), tickets.getJSONObject(j)));
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!repAreaRewardTickets.isEmpty()) {
                    MyEventTicketsService.getInstance(mContext).saveRepAreaRewardTickets(repAreaRewardTickets);

                }
                // Marked loaded only after the page is saved, which enables scroll paging and
                // stops init from refreshing again.
                _ticketsLoaded = true;
                if (fragMyticketsUpcomingBinding != null &&
                        fragMyticketsUpcomingBinding.layoutRefresh != null)
                    fragMyticketsUpcomingBinding.layoutRefresh.setRefreshing(false);
                // The whole list is rebuilt from the store instead of appending the page, so it
                // always shows every saved page with its headers.
                getSavedEvents(true);
                fragmentInteractionListener.dismissLoader();
            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError object) {
                // On failure nothing is saved and the list is not rebuilt. The offset returns to
                // the last loaded page, and preLast is cleared, so reaching the end requests this
                // page again.
                if (offset > 0 && MyTicketsPreviousFragment.this.offset == offset) {
                    MyTicketsPreviousFragment.this.offset = offset - limit;
                    preLast = 0;
                }
                if (fragMyticketsUpcomingBinding != null &&
                        fragMyticketsUpcomingBinding.layoutRefresh != null)
                    fragMyticketsUpcomingBinding.layoutRefresh.setRefreshing(false);
                fragmentInteractionListener.dismissLoader();
            }
        });
    }
}
