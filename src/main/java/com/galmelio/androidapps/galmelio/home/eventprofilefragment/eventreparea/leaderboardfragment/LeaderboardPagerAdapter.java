/*
 * Serves a fixed list of fragments as pager pages and titles each page by its class: a
 * RepPrizesFragment is "Prizes" and any other fragment is "Leaderboard". Only the current page is
 * resumed, and the rest stay started.
 */
package com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea.leaderboardfragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea.prizesfragment.RepPrizesFragment;

import java.util.List;

/**
 * The tabs of the rep leaderboard module: the pages it is given, titled "Leaderboard" or "Prizes"
 * after their kind.
 */
public class LeaderboardPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragmentList;

    public LeaderboardPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, Context context) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the caller's instance for the position. The adapter can destroy an off-screen
        // page's view and save its state, then ask for that page again.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentList.get(position) instanceof RepPrizesFragment ? "Prizes" : "Leaderboard";
    }
}
