/*
 * Reads every stored recent search from the default Realm, sorted by createdAt with the newest
 * first, and returns them in a new list. The Realm is opened and closed within this one call.
 */
package com.galmelio.androidapps.galmelio.home.recenttrendingsearchfragment;

import com.galmelio.androidapps.galmelio.modal.RecentSearchRealmObject;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.Sort;

/**
 * Reads the stored recent searches, newest first.
 */
public class RecentTrendingSearchPresenter implements RecentTrendingSearchContract.Presenter {

    private final RecentTrendingSearchContract.View view;

    public RecentTrendingSearchPresenter(RecentTrendingSearchContract.View view) {
        this.view = view;
    }

    @Override
    public List<RecentSearchRealmObject> getRecentSearchFromRealm() {
        List<RecentSearchRealmObject> searches = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            for (RecentSearchRealmObject search : realm.where(RecentSearchRealmObject.class).findAll()
                    .sort("createdAt", Sort.DESCENDING)) {
                // copyFromRealm detaches each result, so the returned objects stay readable after
                // the realm closes below; managed objects would become invalid at that point.
                searches.add(realm.copyFromRealm(search));
            }
        } finally {
            // The finally block closes the realm even if the query throws.
            realm.close();
        }
        return searches;
    }
}
