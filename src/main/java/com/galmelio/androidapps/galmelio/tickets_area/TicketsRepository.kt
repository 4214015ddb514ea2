/*
 * Turns ticket API results into reward ticket objects, stores ticket events in Realm, and keeps
 * local reminder notifications in step with those events. refreshNotifications starts from the
 * stored notification list. It cancels reminders for events that were cancelled or have no
 * tickets, and schedules new ones built by buildEventNotification. Its returned list suits
 * refreshSyncTicketsWorker, which moves the sync worker to one hour before the earliest reminder.
 * Event start times come from getEventStartTime.
 */
package com.galmelio.androidapps.galmelio.tickets_area

import android.content.Context

import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.modal.AppConfig
import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO
import com.galmelio.androidapps.galmelio.modal.RepRewardTicketRealmObject
import com.galmelio.androidapps.galmelio.push_notifications.models.Notification
import com.galmelio.androidapps.galmelio.push_notifications.utils.NotificationPublisher
import com.galmelio.androidapps.galmelio.push_notifications.utils.Storage
import com.galmelio.androidapps.galmelio.utils.AnalyticsUtils
import com.galmelio.androidapps.galmelio.utils.DateUtils
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener
import com.galmelio.androidapps.galmelio.service.ApiService
import com.galmelio.androidapps.galmelio.utils.inRealmThread
import com.galmelio.androidapps.galmelio.modal.MyTicketsResultVO
import com.galmelio.androidapps.galmelio.service.MyEventTicketsService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

import java.util.Calendar
import java.util.Date

import org.json.JSONObject

/**
 * Each result holding rewards.info yields one ticket per info entry, tagged with that result's
 * lid. Any JSON error ends the loop early, and the tickets gathered up to that point are still
 * returned.
 */
fun getRepTickets(result: JSONObject): List<RepRewardTicketRealmObject> {
    val tickets = mutableListOf<RepRewardTicketRealmObject>()
    try {
        val allTickets = result.getJSONArray("results")
        val size = allTickets.length()
        for (i in 0 until size) {
            if (allTickets.getJSONObject(i).has("rewards")) {
                val rewards =
                    allTickets.getJSONObject(i).getJSONObject("rewards")
                if (rewards.has("info")) {
                    val info = rewards.getJSONArray("info")
                    val eventId = allTickets.getJSONObject(i).getString("lid")
                    for (j in 0 until info.length()) {
                        val ticket = RepRewardTicketRealmObject(
                            eventId,
                            info.getJSONObject(j)
                        )
                        tickets.add(ticket)
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return tickets
}

suspend fun saveTickets(
    tickets: List<MyTicketsEventVO>,
    isPrevious: Boolean,
) {
    // An empty list returns before the transaction, so the stored events of that kind are kept
    // rather than wiped.
    if (tickets.isEmpty()) {
        return
    }

    inRealmThread { realm ->
        realm.executeTransaction {
            // All stored events with the same previous flag are deleted before the upsert, in one
            // transaction, so events missing from the new list are dropped. Events with the other
            // flag are untouched.
            val storedTickets = it.where(MyTicketsEventVO::class.java)
                .equalTo("previous", isPrevious).findAll()
            storedTickets.deleteAllFromRealm()

            it.copyToRealmOrUpdate(tickets)
        }
    }
}

/**
 * Fetches every page of the user's upcoming tickets and stores them (and their rep reward
 * tickets); the events, or null when a request failed.
 */
suspend fun syncUpcomingTickets(context: Context): List<MyTicketsEventVO>? {
    val events = mutableListOf<MyTicketsEventVO>()
    val rewardTickets = mutableListOf<RepRewardTicketRealmObject>()
    var offset = 0
    while (true) {
        val page = loadUpcomingPage(context, offset) ?: return null
        val results = GsonBuilder().create()
            .fromJson(page.toString(), MyTicketsResultVO::class.java).results
        results.forEach { it.setPrevious(false) }
        events.addAll(results)
        rewardTickets.addAll(getRepTickets(page))
        if (results.size < UPCOMING_PAGE_SIZE) break
        offset += UPCOMING_PAGE_SIZE
    }

    // saveTickets replaces all stored upcoming events at once, so the pages are saved together.
    saveTickets(events, false)
    if (rewardTickets.isNotEmpty()) {
        MyEventTicketsService.getInstance(context).saveRepAreaRewardTickets(rewardTickets)
    }
    return events
}

private const val UPCOMING_PAGE_SIZE = 10

/** One page of upcoming orders, or null when the request failed. */
private suspend fun loadUpcomingPage(context: Context, offset: Int): JSONObject? = withContext(Dispatchers.Main) {
    suspendCancellableCoroutine<JSONObject?> { continuation ->
        val request = ApiService.getInstance(context).getMyTicketsPagination(
            false,
            offset,
            UPCOMING_PAGE_SIZE,
            VolleySingletonListener<JSONObject> { result -> continuation.resume(result) },
            VolleySingletonErrorListener<Exception> { continuation.resume(null) },
        )
        continuation.invokeOnCancellation { request?.cancel() }
    }
}

fun buildEventNotification(context: Context, event: MyTicketsEventVO): Notification? {
    val title = event.en
    // Events whose start date cannot be parsed get no reminder.
    val time = getEventStartTime(event) ?: return null
    val eventId = event.eventId.toInt()
    val text = context.getString(R.string.tap_here_to_view_your_tickets)
    // Subtracts 28,800,000 ms, which is eight hours: an event starting at 20:00 gets a reminder at
    // 12:00.
    val twoHoursBeforeTime = (time - (60 * 60 * 1000 * 8))
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    val galmelioEventParams = JSONObject().apply {
        put("event_id", eventId)
        put("event_date", DateUtils.getString(calendar.time))
        put("hour_of_day", calendar.get(Calendar.HOUR_OF_DAY))
    }
    val trackingData = JSONObject().apply {
        put("type", "tickets")
        put("ANALYTICS_EVENT", "event_reminder_notification_clicked")
        put("ANALYTICS_EVENT_PARAMS", galmelioEventParams)
    }.toString()
    return Notification(
        id = eventId,
        time = twoHoursBeforeTime,
        title = title!!,
        body = text,
        trackingData = trackingData
    )
}

fun refreshNotifications(
    context: Context,
    ticketEvents: List<MyTicketsEventVO>,
): List<Notification> {
    // With the preference off, nothing is cancelled or scheduled, and an empty list is returned
    // instead of the stored one.
    if (!BaseActivity.prefs.getBoolean("LOCAL_EVENT_NOTIFICATIONS_ENABLED", false)) {
        return emptyList()
    }

    val notifications = Storage.loadNotifications(BaseActivity.prefs).toMutableList()
    ticketEvents.forEach { event ->
        val notificationId = event.eventId.toInt()
        // A Notification built from the id alone serves as the lookup key for contains and remove
        // on the stored list.
        val targetNotification = Notification(notificationId)
        val shouldScheduleUpcomingEventNotification =
            if (notifications.contains(targetNotification)) false else isEventLaterThat12Hours(event)
        when {
            // Cancellation is checked first, so a cancelled event is never scheduled even if it
            // would qualify.
            needToCancelNotification(event) -> {
                notifications.remove(targetNotification)
                NotificationPublisher(context).cancelNotification(BaseActivity.prefs, notificationId)
                trackNotificationCancelledEvent(notificationId, event.cancellationType)
            }
            shouldScheduleUpcomingEventNotification -> {
                val notification = buildEventNotification(context, event)
                notification?.let {
                    notifications.add(it)
                    NotificationPublisher(context).scheduleNotification(BaseActivity.prefs, it, true)
                    trackNotificationScheduledEvent(it)
                }
            }
        }
    }
    return notifications
}

fun refreshSyncTicketsWorker(context: Context, notifications: List<Notification>) {
    if (notifications.isEmpty()) {
        return
    }
    val loadEarliestNotificationTime = Storage.loadEarliestNotificationTime(BaseActivity.prefs)
    val earliestNotification = notifications.minByOrNull { it.time }
    // The worker is moved only when the earliest time differs from the saved one. For example, an
    // earliest reminder at 12:00 runs the worker at 11:00.
    if (earliestNotification != null && earliestNotification.time != loadEarliestNotificationTime) {
        SyncTicketsWorker.rescheduleSelf(
            context,
            earliestNotification.time - 60 * 60 * 1000
        )
        Storage.saveEarliestNotificationTime(BaseActivity.prefs, earliestNotification.time)
    }
}

private fun isEventLaterThat12Hours(event: MyTicketsEventVO): Boolean {
    val eventStartTime = getEventStartTime(event)
    // 12 * 60 * 60 * 1000 is 43,200,000 ms; a null start time counts as not later.
    return eventStartTime != null && (eventStartTime - Date().time) > 12 * 60 * 60 * 1000
}

private fun needToCancelNotification(event: MyTicketsEventVO): Boolean {
    // True when the event has a non-empty cancellation type or its ticket list is empty.
    return !event.cancellationType.isNullOrEmpty() || event.allTickets.isEmpty()
}

private fun getEventStartTime(event: MyTicketsEventVO): Long? = try {
    // The space in the start date is replaced by 'T' before parsing, and any exception yields
    // null.
    DateUtils.generateGalmelioDate(event.esd.replace(" ", "T")).time
} catch (e: Exception) {
    null
}

private fun trackNotificationScheduledEvent(notification: Notification) {
    val calendar = Calendar.getInstance()
    // Adds back the eight hours taken off in buildEventNotification, so the event's own date and
    // hour are logged.
    calendar.timeInMillis = notification.time + (60 * 60 * 1000 * 8)
    AnalyticsUtils.logEvent("event_reminder_notification_scheduled") {
        it.putInt("event_id", notification.id)
        it.putString("event_date", DateUtils.getString(calendar.time))
        it.putInt("hour_of_day", calendar.get(Calendar.HOUR_OF_DAY))
    }
}

private fun trackNotificationCancelledEvent(notificationId: Int, cancellationType: String?) {
    AnalyticsUtils.logEvent("event_reminder_notification_cancelled") {
        it.putInt("event_id", notificationId)
        it.putString("reason", cancellationType)
    }
}

/**
 * Asks the server for the app's configuration and applies its feature flags for tickets: the
 * local event reminders (LOCAL_EVENT_NOTIFICATIONS_ENABLED, read by refreshNotifications) and the
 * background sync of the tickets (SyncTicketsWorker, started at once when on and signed in). A
 * failed request leaves both as they were.
 */
fun refreshFeatureFlags(context: Context) {
    ApiService.getInstance(context).getAppConfig(
        VolleySingletonListener<JSONObject> { result ->
            val config = Gson().fromJson(
                result.optJSONObject("results")?.toString() ?: "{}",
                AppConfig::class.java
            )
            BaseActivity.prefs.edit()
                .putBoolean(
                    "LOCAL_EVENT_NOTIFICATIONS_ENABLED",
                    config.featureFlags.dayOfEventNotifications.enabled
                )
                .apply()
            if (config.featureFlags.backgroundFetch.enabled &&
                BaseActivity.prefs.getBoolean("LOGGED_IN", false)
            ) {
                SyncTicketsWorker.rescheduleSelf(context, System.currentTimeMillis())
            }
        },
        VolleySingletonErrorListener<Exception> { }
    )
}
