/*
 * Runs the question pages of the review. The questions from the EventRatingsVO feed a
 * FragmentStatePagerAdapter on an inner ViewPager. Navigation requests arrive as EventRatingsEvent
 * posts on the default EventBus. The fragment is registered only between onStart and onStop, so
 * requests posted while it is stopped are not seen here. A forward move past the last question, or
 * a resume with no questions at all, hands on to the comments step by posting a new event.
 */
package com.galmelio.androidapps.galmelio.fragments.eventrating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galmelio.androidapps.galmelio.databinding.FragmentEventratingQuestionsHolderBinding;
import com.galmelio.androidapps.galmelio.events.eventrating.EventRatingsEvent;
import com.galmelio.androidapps.galmelio.modal.eventrating.EventRatingsVO;
import com.galmelio.androidapps.galmelio.modal.eventrating.QuestionVO;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Questions page of the event review: one QuestionsItemFragment per question in an inner pager.
 * "eventratings_questions_step_next" moves to the next question, or to the comments step after the
 * last one; "eventratings_questions_step_prev" moves back one question. With no questions the page
 * passes straight on to the comments step.
 */
public class RatingQuestionsHolderFragment extends Fragment {

    private FragmentEventratingQuestionsHolderBinding binding;
    public EventRatingsVO event;
    /**
     * Starts empty so that an event without a question list gives a count of 0 rather than a null.
     * onCreate replaces it with the event's own list by reference.
     */
    private ArrayList<QuestionVO> mQuestions = new ArrayList<>();

    public static RatingQuestionsHolderFragment newInstance(EventRatingsVO event) {
        RatingQuestionsHolderFragment fragment = new RatingQuestionsHolderFragment();
        Bundle args = new Bundle();
        args.putSerializable("event", event);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        event = (EventRatingsVO) requireArguments().getSerializable("event");
        if (event != null && event.questions != null) {
            mQuestions = event.questions;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEventratingQuestionsHolderBinding.inflate(inflater, container, false);
        // Uses the child fragment manager so the question pages are nested in, and live and die
        // with, this fragment.
        binding.vpQuestionsHolder.setAdapter(new QuestionsPagerAdapter(getChildFragmentManager()));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop. Registering the same subscriber twice without
        // unregistering makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so coming back to a page with no questions posts the comments
        // step again.
        if (mQuestions.isEmpty()) {
            EventBus.getDefault().post(new EventRatingsEvent("eventratings_step_comments", null));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRatingsEvent(EventRatingsEvent event) {
        // Without a bound view there is no pager to move, so the request is dropped.
        if (binding == null) return;
        int current = binding.vpQuestionsHolder.getCurrentItem();
        // Any other type, including the comments-step event this handler posts itself, falls
        // through with no action.
        switch (event.type) {
            case "eventratings_questions_step_next":
                // With 3 questions: at item 1, 2 < 3, so the pager moves to item 2. At item 2, 3 <
                // 3 fails, so the comments step is posted instead.
                if (current + 1 < mQuestions.size()) {
                    binding.vpQuestionsHolder.setCurrentItem(current + 1);
                } else {
                    EventBus.getDefault().post(new EventRatingsEvent("eventratings_step_comments", null));
                }
                break;
            case "eventratings_questions_step_prev":
                // At the first question there is nothing to go back to (the artist cards are
                // spent), so the page stays.
                if (current > 0) {
                    binding.vpQuestionsHolder.setCurrentItem(current - 1);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private class QuestionsPagerAdapter extends FragmentStatePagerAdapter {

        QuestionsPagerAdapter(FragmentManager fm) {
            // Only the question on screen reaches RESUMED; neighbouring pages the pager keeps stop
            // at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Makes a new page each time. The state adapter may destroy off-screen pages and call
            // this again when they return.
            return QuestionsItemFragment.newInstance(mQuestions.get(position));
        }

        @Override
        public int getCount() {
            return mQuestions.size();
        }
    }
}
