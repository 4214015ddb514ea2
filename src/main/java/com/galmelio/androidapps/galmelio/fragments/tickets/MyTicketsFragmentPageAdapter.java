/*
 * Supplies the two pages of a tabbed pager: position 0 is the upcoming-tickets fragment and
 * position 1 the previous-tickets fragment. The page count is whatever tab count the constructor
 * receives, and positions other than 0 and 1 yield null. Each fragment created in getItem is
 * remembered by position so getFragment can return it later.
 */
package com.galmelio.androidapps.galmelio.fragments.tickets;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galmelio.androidapps.galmelio.fragments.tickets.previous.MyTicketsPreviousFragment;
import com.galmelio.androidapps.galmelio.fragments.tickets.upcoming.MyTicketsUpcomingFragment;

public class MyTicketsFragmentPageAdapter extends FragmentStatePagerAdapter{
    private final int mNumOfTabs;

    /**
     * Entries are overwritten whenever the pager asks getItem for that position again.
     */
    private final SparseArray<Fragment> mPageReferenceMap = new SparseArray<>();

    public MyTicketsFragmentPageAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);

        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                MyTicketsUpcomingFragment fragment = MyTicketsUpcomingFragment.newInstance();
                mPageReferenceMap.put(position,fragment);
                return fragment;
            case 1:
                MyTicketsPreviousFragment previousFragment = MyTicketsPreviousFragment.newInstance();
                mPageReferenceMap.put(position,previousFragment);
                return previousFragment;
            default:
                return null;
        }
    }
    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    /**
     * Returns null if getItem has not yet run for this index.
     */
    public Fragment getFragment(int index) {
        return mPageReferenceMap.get(index);
    }
}
