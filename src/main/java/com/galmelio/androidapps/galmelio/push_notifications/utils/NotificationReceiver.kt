package com.galmelio.androidapps.galmelio.push_notifications.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.push_notifications.models.Notification
import com.galmelio.androidapps.galmelio.refactoring.activities.splash.SplashActivity
import com.galmelio.androidapps.galmelio.utils.Debug
import com.google.gson.Gson

/**
 * Receives the alarm of a scheduled local notification (its JSON in the "NOTIFICATION" extra),
 * shows it, and drops it from the scheduled list. A tap opens the app with the notification's
 * tracking data as DEEP_LINK_DATA.
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val json = intent.getStringExtra("NOTIFICATION") ?: return
        val notification = try {
            Gson().fromJson(json, Notification::class.java)
        } catch (e: Exception) {
            Debug.recordException(e)
            return
        } ?: return

        val openIntent = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            notification.trackingData?.let { putExtra("DEEP_LINK_DATA", it) }
        }
        NotificationPublisher(context).showNotification(notification.title, notification.body, intent = openIntent)

        if (BaseActivity.prefs == null) BaseActivity.setupPrefs(context)
        Storage.removeNotification(BaseActivity.prefs, notification.id)
    }
}
