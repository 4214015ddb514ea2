/*
 * Tracks an event's queue token and whether the queue was joined and then passed.
 */
package com.galmelio.androidapps.galmelio.queue_flow.models

data class EventQueue (
    val eventId: String,
    var token: String = EMPTY_QUEUE_TOKEN,
    var isQueueJoined: Boolean = false,
    var isQueuePassed: Boolean = false,
) {

    companion object {
        const val EMPTY_QUEUE_TOKEN = ""
    }
}
