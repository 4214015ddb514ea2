/*
 * Shows the opening page of the review and moves on once, by posting an
 * "eventratings_step_artists" EventRatingsEvent on the default EventBus. Two triggers share
 * advance(): a tap on the root view, and a delayed Runnable on a main-looper Handler that is
 * scheduled in onResume and cancelled in onPause. The advanced flag turns whichever trigger comes
 * second into a no-op.
 */
package com.galmelio.androidapps.galmelio.fragments.eventrating;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.databinding.FragmentEventratingStartingBinding;
import com.galmelio.androidapps.galmelio.events.eventrating.EventRatingsEvent;
import com.galmelio.androidapps.galmelio.modal.eventrating.EventRatingsVO;

import org.greenrobot.eventbus.EventBus;

/**
 * First page of the event review: a welcome line naming the event. A tap, or a short wait once the
 * page is shown, moves the review on to the artists step.
 */
public class RatingStartingFragment extends Fragment {

    /**
     * Counted from each resume: 2000 ms is two seconds on screen before the page moves on by
     * itself.
     */
    private static final long AUTO_ADVANCE_MS = 2000;

    private FragmentEventratingStartingBinding binding;
    public EventRatingsVO event;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A plain field, not saved in the arguments or in state, so a recreated fragment starts with
     * it false again.
     */
    private boolean advanced = false;
    /**
     * Kept as one instance so that removeCallbacks in onPause matches the exact Runnable queued by
     * postDelayed. A new method reference each time would not be removed.
     */
    private final Runnable advance = this::advance;

    public static RatingStartingFragment newInstance(EventRatingsVO event) {
        RatingStartingFragment fragment = new RatingStartingFragment();
        Bundle args = new Bundle();
        args.putSerializable("event", event);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        event = (EventRatingsVO) requireArguments().getSerializable("event");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEventratingStartingBinding.inflate(inflater, container, false);
        String name = event != null && event.name != null ? event.name : getString(R.string.the_event);
        binding.txtWelcome.setText(getString(R.string.how_was_event_tell_us_in_a_few_taps, name));
        binding.getRoot().setOnClickListener(v -> advance());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pausing before 2000 ms cancels this post; the next resume starts the full wait again.
        handler.postDelayed(advance, AUTO_ADVANCE_MS);
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(advance);
        super.onPause();
    }

    private void advance() {
        // For example, a tap at 1.5 s posts the step; when the timer fires at 2 s it returns here
        // without posting a second event.
        if (advanced) return;
        advanced = true;
        EventBus.getDefault().post(new EventRatingsEvent("eventratings_step_artists", null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null;
    }
}
