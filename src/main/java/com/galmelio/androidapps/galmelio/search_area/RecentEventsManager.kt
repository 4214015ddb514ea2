package com.galmelio.androidapps.galmelio.search_area

import com.galmelio.androidapps.galmelio.arrays.EventObject

/**
 * The events the user opened most recently in this run of the app, newest first, at most
 * MAX_COUNT_OF_RECENT_EVENTS; opening an event again moves it to the front.
 */
class RecentEventsManager {

    companion object {

        private const val MAX_COUNT_OF_RECENT_EVENTS = 10

        private val recentEvents = mutableListOf<EventObject>()

        @Synchronized
        fun addRecentlyViewedEvent(event: EventObject) {
            recentEvents.removeAll { it.id == event.id }
            recentEvents.add(0, event)
            while (recentEvents.size > MAX_COUNT_OF_RECENT_EVENTS) {
                recentEvents.removeAt(recentEvents.lastIndex)
            }
        }

        @Synchronized
        fun getRecentlyViewedEvents(): List<EventObject> = recentEvents.toList()
    }
}
