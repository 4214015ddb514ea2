/*
 * Stores search queries in the default Realm and reads them back newest first, keeping at most
 * five. saveSearchQuery inserts the query with the current time and, in the same write
 * transaction, trims the createdAt-descending results to that limit. getRecentSearches reads the
 * same sorted results and copies the terms out. Each call opens and closes its own Realm instance.
 */
package com.galmelio.androidapps.galmelio.search_area

import com.galmelio.androidapps.galmelio.modal.RecentSearchRealmObject
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.util.Calendar

class SearchManager {

    companion object {

        private const val MAX_COUNT_OF_RECENT_SEARCHES = 5

        fun saveSearchQuery(searchQuery: String) {
            // Empty queries are ignored, so no transaction is opened for them.
            if (searchQuery.isEmpty()) return
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            val recentSearch = RecentSearchRealmObject(
                searchQuery,
                Calendar.getInstance().time
            )
            realm.insertOrUpdate(recentSearch)
            // Runs inside the open transaction so the new row is counted and deletes are allowed;
            // for example, with seven rows, indices 5 and 6, the two oldest, are removed.
            removeExtraQueries(getRecentSearchQueries(realm))
            realm.commitTransaction()
            realm.close()
        }

        fun getRecentSearches(): List<String> {
            val realm = Realm.getDefaultInstance()
            val recentSearches = getRecentSearchQueries(realm)
            val searches = mutableListOf<String>()
            // Terms are copied into a plain list because managed Realm objects cannot be read once
            // the instance is closed.
            for (search in recentSearches) {
                searches.add(search.searchTerm)
            }
            realm.close()
            return searches
        }

        private fun getRecentSearchQueries(realm: Realm) =
            realm.where(RecentSearchRealmObject::class.java)
                .findAll()
                .sort("createdAt", Sort.DESCENDING)

        private fun removeExtraQueries(recentQueries: RealmResults<RecentSearchRealmObject>) {
            // At or under the limit there is nothing to trim.
            if (recentQueries.size <= MAX_COUNT_OF_RECENT_SEARCHES) return
            for (i in MAX_COUNT_OF_RECENT_SEARCHES..recentQueries.lastIndex) {
                recentQueries[i]?.deleteFromRealm()
            }

        }

    }

}
