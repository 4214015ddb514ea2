package com.galmelio.androidapps.galmelio.push_notifications.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The system-level notification settings of the app.
 */
object NotificationManager {
    /**
     * False when the user turned off the app's notifications in the system settings.
     */
    fun areNotificationsGloballyEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
