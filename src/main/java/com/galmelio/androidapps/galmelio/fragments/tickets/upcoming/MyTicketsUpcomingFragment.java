/*
 * Lists the user's upcoming events in pages of ten fetched from ApiService. Each page that arrives
 * is saved through MyEventTicketsService, and the list is then rebuilt from the store rather than
 * from the response. onResume first shows what is stored and requests the first page only until a
 * load has succeeded; a swipe refresh wipes the stored events and starts again at offset zero.
 * Reaching the bottom of the list requests the next page when the last one was full, with offset,
 * preLast and the saved scroll position kept in step.
 */
package com.galmelio.androidapps.galmelio.fragments.tickets.upcoming;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.galmelio.androidapps.galmelio.databinding.FragMyticketsUpcomingBinding;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsResultVO;
import com.galmelio.androidapps.galmelio.modal.RepRewardTicketRealmObject;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.service.ApiService;
import com.galmelio.androidapps.galmelio.service.MyEventTicketsService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * My tickets fragment for upcoming events, loaded page by page as the list is scrolled.
 */
public class MyTicketsUpcomingFragment extends Fragment {

    private final String TAG = MyTicketsUpcomingFragment.class.getSimpleName();
    private final boolean doRecursion = true;
    /**
     * Page size. The offset advances by this amount per page, and a row count that is a multiple
     * of it means more pages may exist.
     */
    private final int limit = 10;
    /**
     * Set only after a page arrives. While it is false, every resume starts a fresh refresh and
     * the scroll listener requests no further pages.
     */
    protected boolean _ticketsLoaded = false;
    protected ArrayAdapter adapter;
    protected FragmentInteractionListener fragmentInteractionListener;
    private FragMyticketsUpcomingBinding fragMyticketsUpcomingBinding;
    private Context mContext;
    /**
     * Server offset of the page most recently requested: 0, 10, 20 and so on.
     */
    private int offset = 0;
    private ArrayList<MyTicketsEventVO> mEvents = new ArrayList<>();

    public MyTicketsUpcomingFragment() {

    }

    public static MyTicketsUpcomingFragment newInstance() {
        return new MyTicketsUpcomingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, so stored events appear before any network reply.
        init();
    }

    public void init() {
        getSavedEvents();
        if (!_ticketsLoaded) {
            refresh();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragMyticketsUpcomingBinding = FragMyticketsUpcomingBinding.bind(view);

        if (getContext() != null) {
            mContext = requireContext();
        }
    }


    /**
     * Starts over from the first page. Offset and preLast return to zero, the adapter and the
     * events stored under the same false flag are cleared, and _ticketsLoaded is reset so
     * scrolling cannot request a second page before the first arrives. Nothing happens once the
     * fragment has no context.
     */
    private void refresh() {
        if (getContext() != null) {
            offset = 0;
            preLast = 0;
            if (adapter != null) adapter.clear();
            MyEventTicketsService.getInstance(mContext).deleteEvents(false);
            _ticketsLoaded = false;
            loadTickets(offset, limit);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement FragmentInteractionListener or this cast throws
        // ClassCastException; loadTickets uses it to show and dismiss the loader.
        fragmentInteractionListener = (FragmentInteractionListener) context;

        if (getContext() != null)
            MyEventTicketsService.getInstance(context);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragMyticketsUpcomingBinding != null) fragMyticketsUpcomingBinding.listEvents.setAdapter(null);
        if (adapter != null) {
            adapter.clear();
        }
    }

    /**
     * Scroll position captured just before a page request: the first visible row's index and its
     * top offset below the list padding. getSavedEvents restores it after resetting the adapter.
     */
    int mIndex, mTop;
    View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragMyticketsUpcomingBinding = FragMyticketsUpcomingBinding.inflate(inflater, container, false);
        View view = fragMyticketsUpcomingBinding.getRoot();

        fragMyticketsUpcomingBinding.layoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        fragMyticketsUpcomingBinding.listEvents.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // mContext is cast to HomeActivity here, so the event details open only when the
                // host is a HomeActivity.
                MyTicketsEventVO event = (MyTicketsEventVO) adapter.getItem(i);
                if (event != null && getContext() != null)
                    ((HomeActivity) mContext).setSecondaryFrag(3, event.getEn(), "", event.getEventId());
            }
        });


        fragMyticketsUpcomingBinding.listEvents.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int first, int currentVisibleItemCount, int currentTotalItemCount) {
                if (fragMyticketsUpcomingBinding != null && getContext() != null) {
                    // lastItem equals the total when the final row is on screen. With first 5, 5
                    // visible and 10 in total, it is 10 and a load may start.
                    final int lastItem = first + currentVisibleItemCount;

                    if (lastItem == currentTotalItemCount) {
                        if (_ticketsLoaded) {
                            if (preLast != lastItem) { //to avoid multiple calls for last item
                                Log.d("Last", "Last");
                                // Remembering lastItem blocks the repeated onScroll calls while
                                // the list sits at the same bottom. An empty list gives lastItem
                                // 0, which equals the reset preLast, so nothing loads.
                                preLast = lastItem;

                                int count = adapter.getCount();
                                // a full last page means more tickets may follow
                                if (count % limit == 0) {
                                    mIndex = fragMyticketsUpcomingBinding.listEvents.getFirstVisiblePosition();
                                    mView = fragMyticketsUpcomingBinding.listEvents.getChildAt(0);
                                    mTop = (mView == null) ? 0 : mView.getTop() - fragMyticketsUpcomingBinding.listEvents.getPaddingTop();

                                    // The offset advances before the request, so with 20 rows the
                                    // call asks for offset 20. With 17 rows the modulo check fails
                                    // and no further page is requested.
                                    loadTickets(offset += limit, limit);
                                }
                            }
                        }
                    }
                }
            }
        });

        return view;
    }


    /**
     * Rebuilds the list from MyEventTicketsService. The empty-state view shows when nothing is
     * stored, and the adapter is filled, or created when data first appears. Setting the adapter
     * again resets the scroll, which setSelectionFromTop undoes using mIndex and mTop. With
     * nothing stored and no adapter yet, the list stays without an adapter.
     */
    private void getSavedEvents() {
        if (getContext() != null && requireActivity() != null) {
            mEvents = MyEventTicketsService.getInstance(mContext).getSavedEvents(false);

            fragMyticketsUpcomingBinding.llNoTickets.setVisibility(mEvents.size() > 0 ? View.GONE : View.VISIBLE);

            if (adapter != null) adapter.clear();

            if (mEvents != null && mEvents.size() > 0) {
                if (adapter != null) {
                    adapter.addAll(mEvents);
                } else {
                    adapter = new MyTicketsUpcomingAdapter(requireActivity(), mEvents);
                }
            }

            if (adapter != null) fragMyticketsUpcomingBinding.listEvents.setAdapter(adapter);
            fragMyticketsUpcomingBinding.listEvents.deferNotifyDataSetChanged();
            fragMyticketsUpcomingBinding.listEvents.setSelectionFromTop(mIndex, mTop);
        }
    }

    /**
     * Requests one page. It returns early when there is no context or view; otherwise both the
     * success and error paths dismiss the loader shown here.
     */
    public void loadTickets(int offset, int limit) {
        if (getContext() == null || fragMyticketsUpcomingBinding == null) return;

        fragmentInteractionListener.showLoader();

        ApiService.getInstance(mContext).getMyTicketsPagination(false, offset, limit, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                // Gson maps the reply onto MyTicketsResultVO, and every event in the page is
                // marked as not previous before it is saved.
                MyTicketsResultVO tickets = new GsonBuilder().create().fromJson(result.toString(), MyTicketsResultVO.class);

                for (MyTicketsEventVO event : tickets.results)
                    event.setPrevious(false);

                MyEventTicketsService.getInstance(mContext).saveEventsPagination(tickets.results, false);

                // Builds one RepRewardTicketRealmObject per entry of rewards.info in each result,
                // paired with that result's lid. Results without rewards or info add nothing.
                List<RepRewardTicketRealmObject> lstRepRewardTicketObject = new ArrayList<>();
                try {
                    if (lstRepRewardTicketObject.isEmpty()) {
                        JSONArray results = result.getJSONArray("results");

                        for (int i = 0; i < results.length(); i++) {
                            if (results.getJSONObject(i).has("rewards") && results.getJSONObject(i).getJSONObject("rewards").has("info")) {
                                JSONArray infoTickets = results.getJSONObject(i).getJSONObject("rewards").getJSONArray("info");
                                for (int j = 0; j < infoTickets.length(); j++) {
                                    lstRepRewardTicketObject.add(new RepRewardTicketRealmObject(results.getJSONObject(i).getString("lid"), infoTickets.getJSONObject(j)));
                                }
                            }
                        }
                    }


                } catch (Exception e) {
                    // A parse failure is only logged, and any entries collected before it are
                    // still saved below.
                    e.printStackTrace();
                }

                if (!lstRepRewardTicketObject.isEmpty()) {
                    MyEventTicketsService.getInstance(mContext).saveRepAreaRewardTickets(lstRepRewardTicketObject);
                }

                // Set before getSavedEvents so the scroll listener may request further pages.
                _ticketsLoaded = true;

                if (fragMyticketsUpcomingBinding != null && fragMyticketsUpcomingBinding.layoutRefresh != null)
                    fragMyticketsUpcomingBinding.layoutRefresh.setRefreshing(false);

                // Redraws from the store rather than directly from tickets.results.
                getSavedEvents();

                fragmentInteractionListener.dismissLoader();
            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError error) {
                // The offset steps back to the last page that arrived and the page can be asked for
                // again. _ticketsLoaded keeps its value, so after a failed first page, the next
                // resume tries again.
                MyTicketsUpcomingFragment.this.offset = Math.max(0, offset - limit);
                // Reset so that scrolling to the bottom again passes the preLast check and repeats
                // the request.
                preLast = 0;
                if (fragMyticketsUpcomingBinding != null && fragMyticketsUpcomingBinding.layoutRefresh != null)
                    fragMyticketsUpcomingBinding.layoutRefresh.setRefreshing(false);
                fragmentInteractionListener.dismissLoader();
            }
        });
    }

    /**
     * The lastItem value of the most recent bottom-of-list load; it is zero after a refresh or a
     * failed request.
     */
    private int preLast = 0;
}
