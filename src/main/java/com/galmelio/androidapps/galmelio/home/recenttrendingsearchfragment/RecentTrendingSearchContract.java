package com.galmelio.androidapps.galmelio.home.recenttrendingsearchfragment;

import com.galmelio.androidapps.galmelio.modal.RecentSearchRealmObject;

import java.util.List;

/**
 * Contract between the recent-searches screen and its presenter. The view declares no callbacks.
 */
public interface RecentTrendingSearchContract {

    interface View {

    }

    interface Presenter {

        /**
         * The stored searches, never null.
         */
        List<RecentSearchRealmObject> getRecentSearchFromRealm();
    }
}
