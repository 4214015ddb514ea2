package com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea.leaderboardfragment;

import com.galmelio.androidapps.galmelio.modal.EventRepAreaLearderboardModel;

import java.util.List;

import org.json.JSONArray;

/**
 * Contract between the rep-area leaderboard screen and its presenter.
 */
public interface LeaderboardFragmentContract {

    interface View {

        void handleBuiltList(List<EventRepAreaLearderboardModel> leaderboardList);
    }

    interface Presenter {

        /**
         * Parses the leaderboard entries and hands them to View.handleBuiltList.
         */
        void buildLeaderboardList(JSONArray leaderboardArray);
    }
}
