/*
 * Builds the closing page of the review from the EventRatingsVO in its arguments. It ends the
 * review only by posting an EventRatingsEvent on the default EventBus and subscribes to nothing
 * itself. The event is read once in onCreate, the view binding lives from onCreateView to
 * onDestroyView, and the tick is set in onResume.
 */
package com.galmelio.androidapps.galmelio.fragments.eventrating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.databinding.FragmentEventratingCompleteBinding;
import com.galmelio.androidapps.galmelio.events.eventrating.EventRatingsEvent;
import com.galmelio.androidapps.galmelio.modal.eventrating.EventRatingsVO;

import org.greenrobot.eventbus.EventBus;

/**
 * Last page of the event review: a tick and a thank-you naming the event; the button closes the
 * review ("eventratings_step_DISMISS").
 */
public class RatingCompleteFragment extends Fragment {

    private FragmentEventratingCompleteBinding binding;
    public EventRatingsVO event;

    public static RatingCompleteFragment newInstance(EventRatingsVO event) {
        RatingCompleteFragment fragment = new RatingCompleteFragment();
        Bundle args = new Bundle();
        // Stored under "event" so that onCreate reads it back by the same key, including when the
        // system recreates the fragment from its arguments.
        args.putSerializable("event", event);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if the fragment was made without
        // newInstance. A missing key only leaves event null, which onCreateView handles.
        event = (EventRatingsVO) requireArguments().getSerializable("event");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEventratingCompleteBinding.inflate(inflater, container, false);
        // If either the event or its name is null, the generic the_event string is used instead,
        // so the message never shows "null".
        String name = event != null && event.name != null ? event.name : getString(R.string.the_event);
        binding.txtAllDone.setText(getString(R.string.all_done_thanks_for_reviewing, name));
        binding.llDidYouKnow.setVisibility(View.GONE);
        binding.txtBtnYesNo.setText(R.string.btn_done_caps);
        binding.btnContinue.setOnClickListener(v ->
                EventBus.getDefault().post(new EventRatingsEvent("eventratings_step_DISMISS", null)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not at inflation, so the tick is checked again each time the page
        // comes back to the front.
        binding.chxTick.setChecked(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment keeps no reference to the destroyed view hierarchy. Code that
        // uses binding after this point must check for null.
        binding = null;
    }
}
