/*
 * Converts a leaderboard JSON array into EventRepAreaLearderboardModel objects and hands the list
 * to the view through handleBuiltList. Each entry is converted separately.
 */
package com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea.leaderboardfragment;

import com.galmelio.androidapps.galmelio.modal.EventRepAreaLearderboardModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class LeaderboardFragmentPresenter implements LeaderboardFragmentContract.Presenter {


    private LeaderboardFragmentContract.View view;

    LeaderboardFragmentPresenter(LeaderboardFragmentContract.View view){
        this.view = view;
    }

    @Override
    public void buildLeaderboardList(JSONArray leaderboardArray) {
        List<EventRepAreaLearderboardModel> leaderboardList = new ArrayList<>();

        // Each entry has its own try, so an entry that fails to convert is logged and skipped, and
        // the list can come out shorter than the array.
        for (int l = 0; l < leaderboardArray.length(); l++) {
            try {
                EventRepAreaLearderboardModel leaderboardModel = new EventRepAreaLearderboardModel(leaderboardArray.getJSONObject(l));
                leaderboardList.add(leaderboardModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Always called, even with an empty list when the array is empty or every entry failed.
        view.handleBuiltList(leaderboardList);
    }
}
