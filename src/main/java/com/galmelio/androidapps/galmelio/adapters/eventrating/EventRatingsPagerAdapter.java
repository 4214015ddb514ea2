/*
 * Builds the five review steps on demand for a ViewPager. The start, swipe, questions and complete
 * steps all get the same event object. Being a state adapter, it keeps saved state rather than
 * live fragments for pages that leave the pager's range.
 */
package com.galmelio.androidapps.galmelio.adapters.eventrating;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galmelio.androidapps.galmelio.fragments.eventrating.ArtistSwipeFragment;
import com.galmelio.androidapps.galmelio.fragments.eventrating.RatingCommentsFragment;
import com.galmelio.androidapps.galmelio.fragments.eventrating.RatingCompleteFragment;
import com.galmelio.androidapps.galmelio.fragments.eventrating.RatingQuestionsHolderFragment;
import com.galmelio.androidapps.galmelio.fragments.eventrating.RatingStartingFragment;
import com.galmelio.androidapps.galmelio.modal.eventrating.EventRatingsVO;

/**
 * The steps of the event review, one page each: 0 start, 1 artist swipe, 2 questions, 3 comments,
 * 4 complete. Only the page shown is resumed, so each step starts its work when it comes into view.
 */
public class EventRatingsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Raising the count without adding a case below makes every extra page another complete step,
     * because of the default branch.
     */
    private static final int PAGES = 5;

    /**
     * The event passed to the start, swipe, questions and complete steps.
     */
    private final EventRatingsVO event;

    public EventRatingsPagerAdapter(Context context, FragmentManager fm, EventRatingsVO event) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.event = event;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position picks the step. The default branch covers 4, which makes the complete step the
        // last page.
        switch (position) {
            case 0:
                return RatingStartingFragment.newInstance(event);
            case 1:
                return ArtistSwipeFragment.newInstance(event);
            case 2:
                return RatingQuestionsHolderFragment.newInstance(event);
            case 3:
                return RatingCommentsFragment.newInstance();
            default:
                return RatingCompleteFragment.newInstance(event);
        }
    }

    @Override
    public int getCount() {
        return PAGES;
    }
}
