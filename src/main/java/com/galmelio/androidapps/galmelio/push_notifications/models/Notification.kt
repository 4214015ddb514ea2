package com.galmelio.androidapps.galmelio.push_notifications.models

import com.google.gson.Gson

/**
 * A notification to show now (title and messsage, from a push) or at time (a local event
 * reminder with title and body). id identifies a scheduled reminder: two notifications with the
 * same id are equal, so Notification(id) finds a stored one. toString gives its JSON.
 */
class Notification(
    val id: Int = 0,
    val time: Long = 0L,
    val title: String = "",
    val body: String = "",
    val messsage: String = "",
    val deepLinkJson: String? = null,
    val trackingData: String? = null
) {
    override fun equals(other: Any?): Boolean = other is Notification && other.id == id

    override fun hashCode(): Int = id

    override fun toString(): String = Gson().toJson(this)
}
