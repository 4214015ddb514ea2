package com.galmelio.androidapps.galmelio.queue_flow.models

import com.google.gson.annotations.SerializedName

/**
 * The results of the queue endpoint for one listing: whether the event sells through a queue and
 * where the user stands in it. status is one of the STATUS_ values; secondsToOpen counts down to
 * the queue's opening while it is STATUS_WAITING; position (1 = next) and the wait estimate in
 * minutes are set while STATUS_IN_QUEUE; message is the queue's own word to the people in it.
 * eventName names the event the queue is for.
 */
data class QueueData(
    @SerializedName("queueEnabled")
    val isQueueEnabled: Boolean = false,
    val status: String = STATUS_NONE,
    val secondsToOpen: Long = 0,
    val position: Int = 0,
    val minEstimate: Int = 0,
    val maxEstimate: Int = 0,
    val message: String = "",
    val eventName: String = ""
) {
    companion object {
        const val STATUS_NONE = "none"
        const val STATUS_WAITING = "waiting"
        const val STATUS_READY_TO_JOIN = "readytojoin"
        const val STATUS_GENERATING = "generating"
        const val STATUS_IN_QUEUE = "inqueue"
        const val STATUS_READY_TO_BUY = "readytobuy"
        const val STATUS_PASSED = "passed"
    }

    /** True when the user may go on to the tickets: no queue, or through it already. */
    val isTicketsOpen: Boolean
        get() = !isQueueEnabled || status == STATUS_PASSED
}
