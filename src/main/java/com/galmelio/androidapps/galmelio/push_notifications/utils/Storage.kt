/*
 * Stores scheduled notifications as one Gson JSON array under a single key; every change loads the
 * whole list, edits it in memory and writes it back with apply(). The earliest-time value lives
 * under its own key and changes only through saveEarliestNotificationTime.
 */
package com.galmelio.androidapps.galmelio.push_notifications.utils

import android.content.SharedPreferences
import com.galmelio.androidapps.galmelio.push_notifications.models.Notification
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Keeps the scheduled local notifications, as one JSON list, and the time of the earliest one in
 * the app's SharedPreferences.
 */
object Storage {
    private const val NOTIFICATIONS_KEY = "SCHEDULED_NOTIFICATIONS"
    private const val EARLIEST_NOTIFICATION_TIME_KEY = "EARLIEST_NOTIFICATION_TIME"

    private val gson = Gson()

    fun loadNotifications(preferences: SharedPreferences): List<Notification> {
        val json = preferences.getString(NOTIFICATIONS_KEY, null) ?: return emptyList()
        return try {
            // Unparsable JSON throws and a stored "null" yields null; both end as an empty list.
            gson.fromJson<List<Notification>>(json, object : TypeToken<List<Notification>>() {}.type)
                ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Adds the notification, replacing a stored one with the same id.
     */
    fun saveNotification(preferences: SharedPreferences, notification: Notification) {
        // Filtering then appending moves a replaced entry to the end: saving id 1 over [1, 2]
        // gives [2, 1].
        val notifications = loadNotifications(preferences).filter { it.id != notification.id } + notification
        saveNotifications(preferences, notifications)
    }

    fun removeNotification(preferences: SharedPreferences, id: Int) {
        saveNotifications(preferences, loadNotifications(preferences).filter { it.id != id })
    }

    fun removeAllNotifications(preferences: SharedPreferences) {
        // Drops only the list; the earliest time stays stored.
        preferences.edit().remove(NOTIFICATIONS_KEY).apply()
    }

    /**
     * 0 when no time was ever saved.
     */
    fun loadEarliestNotificationTime(preferences: SharedPreferences): Long =
        preferences.getLong(EARLIEST_NOTIFICATION_TIME_KEY, 0L)

    fun saveEarliestNotificationTime(preferences: SharedPreferences, time: Long) {
        preferences.edit().putLong(EARLIEST_NOTIFICATION_TIME_KEY, time).apply()
    }

    private fun saveNotifications(preferences: SharedPreferences, notifications: List<Notification>) {
        // An empty list is written as "[]", not removed.
        preferences.edit().putString(NOTIFICATIONS_KEY, gson.toJson(notifications)).apply()
    }
}
