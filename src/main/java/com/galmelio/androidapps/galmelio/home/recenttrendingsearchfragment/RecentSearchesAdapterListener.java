package com.galmelio.androidapps.galmelio.home.recenttrendingsearchfragment;

import com.galmelio.androidapps.galmelio.modal.RecentSearchRealmObject;

/**
 * Told which recent search was tapped. The list of stored searches reports the stored object,
 * the list of plain search terms reports the term; a listener overrides the one its list uses.
 */
public interface RecentSearchesAdapterListener {

    default void recentSearchItemClicked(RecentSearchRealmObject recentSearch) {
    }

    default void recentSearchItemClicked(String searchTerm) {
    }
}
