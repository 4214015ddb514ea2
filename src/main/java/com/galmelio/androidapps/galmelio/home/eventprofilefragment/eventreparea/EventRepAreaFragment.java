/*
 * Shows the rep area information for one event as a vertical list. newInstance stores the event id
 * and name as arguments, and onAttach reads them back along with the host listener. onViewCreated
 * creates the presenter, wires the back button and list layout, then requests the event's rep area
 * data from ApiService while a loader is shown. The response's "results" array goes to the
 * presenter. setAdapterAfterListBuilt, part of the contract view, then installs an
 * EventRepAreaAdapter. The fragment is also that adapter's listener, serving the profile picture,
 * dialogs and brand navigation, and leaving the other callbacks empty.
 */
package com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.home.repareafragment.RepAreaInfoAdapterListener;
import com.galmelio.androidapps.galmelio.modal.DiscoverCarouselModel;
import com.galmelio.androidapps.galmelio.modal.EventRepAreaModel;
import com.galmelio.androidapps.galmelio.networking.NetworkManager;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonTimeOutListener;
import com.galmelio.androidapps.galmelio.service.ApiService;

import java.util.List;

import org.json.JSONObject;

public class EventRepAreaFragment extends Fragment implements EventRepAreaFragmentContract.View,
        EventRepAreaAdapterListener, RepAreaInfoAdapterListener {

    /**
     * Argument keys; newInstance writes under these exact keys and onAttach reads them back.
     */
    private static final String EVENT_ID = "event_id";
    private static final String EVENT_NAME = "event_name";
    private EventRepAreaFragmentPresenter presenter;
    private EventRepAreaAdapter adapter;
    private RecyclerView re_rep_info;
    private String eventId;

    /**
     * Set only when the host is a HomeActivity, yet the loader, dialog and navigation calls here
     * dereference it unconditionally, so this fragment assumes that host.
     */
    private FragmentInteractionListener fragmentInteractionListener;
    /**
     * Kept from onAttach and used for the layout manager, the adapter and the avatar drawable.
     */
    private Context context;
    private String eventName;

    public EventRepAreaFragment() {
        // Required empty public constructor
    }


    /**
     * The values go into the arguments bundle rather than fields, so onAttach can read them again
     * after the system recreates the fragment.
     */
    public static EventRepAreaFragment newInstance(String eventId, String eventName) {
        EventRepAreaFragment fragment = new EventRepAreaFragment();
        Bundle args = new Bundle();
        args.putString(EVENT_ID, eventId);
        args.putString(EVENT_NAME, eventName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_event_rep_area, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before the request is sent, because the success callback hands
        // the results to it.
        presenter = new EventRepAreaFragmentPresenter(this);
        setupListeners(view);
        setUpRecyclerView(view);

        // eventId was read in onAttach, which runs before this; it stays null if the fragment was
        // built without arguments.
        getEventRepAreaInfo(eventId);

    }

    private void setupListeners(@NonNull View view) {
        view.findViewById(R.id.btn_back).setOnClickListener(
                view1 -> EventRepAreaFragment.this.requireActivity().onBackPressed()
        );
    }

    private void setUpRecyclerView(View view){
        re_rep_info = view.findViewById(R.id.re_rep_info);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(RecyclerView.VERTICAL);
        re_rep_info.setLayoutManager(lm);
    }

    private void getEventRepAreaInfo(String eventId) {
        // The loader is dismissed in both the success and the error callback, so every outcome
        // that reaches a listener clears it.
        fragmentInteractionListener.showLoader();

        ApiService.getInstance(requireContext()).getEventRepArea(
                eventId,
                new VolleySingletonListener<JSONObject>() {
                    @Override
                    public void onResult(JSONObject response) {
                        fragmentInteractionListener.dismissLoader();
                        try {
                            // getJSONArray throws if "results" is missing or is not an array; the
                            // catch only logs it, so the list stays without an adapter and no
                            // dialog appears.
                            presenter.buildEventRepAreaList(eventId, response.getJSONArray("results"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new VolleySingletonErrorListener() {
                    @Override
                    public void onErrorResult(VolleyError error) {
                        fragmentInteractionListener.dismissLoader();
                        // String concatenation turns a null message into the text "null ", so the
                        // dialog always gets a non-null string.
                        fragmentInteractionListener.showSingleInfoDialog("Error", error.getMessage() + " ");
                    }
                }
        );
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;

        if(context instanceof HomeActivity){
            fragmentInteractionListener = (FragmentInteractionListener) context;
        }

        // Arguments are read here instead of in onCreate, so eventId is ready by the time
        // onViewCreated sends the request.
        if (getArguments() != null) {
            eventId = getArguments().getString(EVENT_ID);
            eventName = getArguments().getString(EVENT_NAME);
        }
    }

    @Override
    public void setAdapterAfterListBuilt(List<EventRepAreaModel> repAreaList) {
        // this is passed for two listener parameters because the fragment implements both
        // EventRepAreaAdapterListener and RepAreaInfoAdapterListener; rows get the child fragment
        // manager that onDestroyView later empties.
        adapter = new EventRepAreaAdapter(context, repAreaList, getChildFragmentManager(), this, this);
        re_rep_info.setAdapter(adapter);
    }

    @Override
    public void getProfilePicture(ImageView profile_pic_view) {
        // A stored value that is empty, missing (read with the default ""), or the literal text
        // "null" skips the network and shows the default avatar.
        if (!BaseActivity.prefs.getString("PROFILE_PIC", "").equals("null") && !BaseActivity.prefs.getString("PROFILE_PIC", "").equals("")) {
            // The bitmap is requested at the view's maximum width and height.
            NetworkManager.getInstance().imageGetRequest(BaseActivity.prefs.getString("PROFILE_PIC", ""), profile_pic_view.getMaxWidth(),
                    profile_pic_view.getMaxHeight(),
                    new VolleySingletonListener<Bitmap>() {
                        @Override
                        public void onResult(Bitmap response) {
                            profile_pic_view.setImageBitmap(response);
                        }
                    }, new VolleySingletonErrorListener() {
                        @Override
                        public void onErrorResult(VolleyError error) {
                            // On error the default avatar is shown; the timeout callback below
                            // does nothing, so on timeout the view keeps its current image.
                            profile_pic_view.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_default_avatar));
                        }
                    }, new VolleySingletonTimeOutListener() {
                        @Override
                        public void onTimeoutResult(Exception error) {

                        }
                    });
        } else {
            profile_pic_view.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_default_avatar));
        }
    }

    @Override
    public void showSingleButtonDialog(String button_text, String error_message) {
        // error_message goes in the first position and button_text in the second, the reverse of
        // this method's own parameter order.
        fragmentInteractionListener.showSingleInfoDialog(error_message, button_text);
    }

    @Override
    public void brandsYouFollowClicked() {
        fragmentInteractionListener.openBrandsYouFollowFragment();
    }

    @Override
    public void brandsYouRepClicked() {
        fragmentInteractionListener.openBrandsYouRepFragment();
    }

    @Override
    public void onDestroyView() {
        // The leaderboard's pages are children of this fragment placed in a list row, which is
        // made again only once the list reloads; kept, they would be put back before their row.
        FragmentTransaction removePages = getChildFragmentManager().beginTransaction();
        // All child fragments are removed in one transaction; commitNow applies it before
        // super.onDestroyView, and the state-loss variant lets it run even after state has been
        // saved.
        for (Fragment page : getChildFragmentManager().getFragments()) removePages.remove(page);
        removePages.commitNowAllowingStateLoss();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the adapter reference once the fragment leaves its host.
        adapter = null;
    }

    /**
     * The four callbacks from here on are empty because the interface requires them but this
     * screen has no action for them.
     */
    @Override
    public void brandRepAreaClicked(String brandPercentage, String BrandName, String brandNameId, String brandImageUrl) {
        //not required here
    }

    @Override
    public void eventRepAreaClicked(String eventName, String eventID) {
        //not required here
    }

    @Override
    public void goingToEventClicked(DiscoverCarouselModel carouselModel) {
        //not required here
    }

    @Override
    public void openEventsYouCanRepCategory(String rep_rate) {
        //not required here
    }
}
