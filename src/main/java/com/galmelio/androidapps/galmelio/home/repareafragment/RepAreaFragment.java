/*
 * Shows the user's own rep area. It fetches the area from the API and passes the response's
 * "results" array to EventRepAreaFragmentPresenter, with this fragment as the presenter's view.
 * The finished module list comes back through setAdapterAfterListBuilt, which puts an
 * EventRepAreaAdapter on the RecyclerView. The host activity has to implement
 * FragmentInteractionListener, which shows the loader and the dialogs and opens the
 * brands-you-follow list. Most of the carousel callbacks do nothing here.
 */
package com.galmelio.androidapps.galmelio.home.repareafragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.databinding.FragmentRepAreaBinding;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea.EventRepAreaAdapter;
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea.EventRepAreaAdapterListener;
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea.EventRepAreaFragmentContract;
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea.EventRepAreaFragmentPresenter;
import com.galmelio.androidapps.galmelio.modal.DiscoverCarouselModel;
import com.galmelio.androidapps.galmelio.modal.EventRepAreaModel;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.service.ApiService;

import java.util.List;

import org.json.JSONObject;

/**
 * The user's own rep area (user/rep): their figures and the brands they rep, as modules drawn
 * like an event's rep area.
 */
public class RepAreaFragment extends Fragment implements EventRepAreaFragmentContract.View,
        EventRepAreaAdapterListener, RepAreaInfoAdapterListener {

    private FragmentRepAreaBinding binding;
    private FragmentInteractionListener fragmentInteractionListener;

    public static RepAreaFragment newInstance() {
        return new RepAreaFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // FragmentInteractionListener.
        fragmentInteractionListener = (FragmentInteractionListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRepAreaBinding.inflate(inflater, container, false);
        binding.btnBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        binding.reRepInfo.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The request runs each time the view is created, so coming back to this screen from the
        // back stack fetches the area again.
        getMyRepArea();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that an answer arriving after the view is gone can detect it;
        // setAdapterAfterListBuilt checks for null.
        binding = null;
    }

    private void getMyRepArea() {
        // The result path and the error path both dismiss this loader.
        fragmentInteractionListener.showLoader();
        ApiService.getInstance(requireContext()).getMyRepArea(new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject response) {
                fragmentInteractionListener.dismissLoader();
                try {
                    // A response without a "results" array throws here. The exception is caught
                    // and logged, so no list and no dialog appear.
                    new EventRepAreaFragmentPresenter(RepAreaFragment.this).buildEventRepAreaList(null, response.getJSONArray("results"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError error) {
                fragmentInteractionListener.dismissLoader();
                // The home screen's string: this screen may have gone before the answer.
                fragmentInteractionListener.showSingleInfoDialog(fragmentInteractionListener.getContext().getString(R.string.dialog_error_generic_header), error.getMessage() + " ");
            }
        });
    }

    @Override
    public void setAdapterAfterListBuilt(List<EventRepAreaModel> repAreaList) {
        // Guards against a network answer that arrives after onDestroyView.
        if (binding == null) return;
        // This fragment is passed twice: once as the EventRepAreaAdapterListener and once as the
        // RepAreaInfoAdapterListener.
        binding.reRepInfo.setAdapter(new EventRepAreaAdapter(requireContext(), repAreaList, getChildFragmentManager(), this, this));
    }

    @Override
    public void getProfilePicture(ImageView profile_pic_view) {
        // Every call gets the default avatar; no picture is loaded.
        profile_pic_view.setImageResource(R.drawable.ic_default_avatar);
    }

    @Override
    public void showSingleButtonDialog(String button_text, String error_message) {
        fragmentInteractionListener.showSingleInfoDialog(error_message, button_text);
    }

    @Override
    public void brandsYouFollowClicked() {
        // The host opens the brands-you-follow list.
        fragmentInteractionListener.openBrandsYouFollowFragment();
    }

    @Override
    public void brandsYouRepClicked() {
        // this screen is the list of the brands the user reps
    }

    /**
     * The carousels here hold brands, whose cards share the brand (their own button); the other
     * card types do not come in the user's rep area.
     */
    @Override
    public void brandRepAreaClicked(String brandPercentage, String BrandName, String brandNameId, String brandImageUrl) {
    }

    /**
     * These callbacks are left empty, like brandRepAreaClicked, because the rep area only holds
     * brand carousels.
     */
    @Override
    public void goingToEventClicked(DiscoverCarouselModel carouselModel) {
    }

    @Override
    public void openEventsYouCanRepCategory(String rep_rate) {
    }

    @Override
    public void eventRepAreaClicked(String eventName, String eventID) {
    }
}
