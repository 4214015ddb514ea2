/*
 * Posts immediate notifications on one default channel. It also schedules and cancels future ones
 * as AlarmManager broadcasts to NotificationReceiver, keeping the scheduled list in
 * SharedPreferences through Storage. Notification.id keys each scheduled alarm: it is the
 * PendingIntent request code for both scheduling and cancelling, and the id of the Storage record.
 * Shown notifications take their ids from an in-process counter instead.
 */
package com.galmelio.androidapps.galmelio.push_notifications.utils

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.push_notifications.models.Notification

class NotificationPublisher(private val context: Context) {

    /**
     * This PendingIntent matches the scheduled one because the receiver component and request code
     * agree. Extras are not part of that match, so the NOTIFICATION extra need not be rebuilt.
     */
    fun cancelNotification(preferences: SharedPreferences, id: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val notificationIntent = Intent(context, NotificationReceiver::class.java)
        val pendingIntent =
            PendingIntent.getBroadcast(context, id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        alarmManager.cancel(pendingIntent)
        Storage.removeNotification(preferences,id)
    }

    /**
     * Cancels each stored alarm, then clears the stored list. An empty list returns before
     * AlarmManager is touched.
     */
    fun cancelAllScheduledNotification(preferences: SharedPreferences){
        val all = Storage.loadNotifications(preferences)
        if (all.isEmpty()) return

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        all.forEach {
            val notificationIntent = Intent(context, NotificationReceiver::class.java)
            val pendingIntent =
                PendingIntent.getBroadcast(context, it.id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            alarmManager.cancel(pendingIntent)
        }
        Storage.removeAllNotifications(preferences)
    }

    fun scheduleNotification(
        preferences: SharedPreferences,
        notification: Notification,
        needToSave: Boolean = true
    ){
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val notificationIntent = Intent(context, NotificationReceiver::class.java)
        notificationIntent.putExtra("NOTIFICATION", notification.toString())
        val pendingIntent =
            PendingIntent.getBroadcast(context, notification.id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // RTC_WAKEUP reads notification.time as wall-clock milliseconds and wakes the device.
        // Scheduling the same id again replaces the earlier alarm, because the same PendingIntent
        // is reused.
        alarmManager.set(AlarmManager.RTC_WAKEUP, notification.time, pendingIntent)
        // With needToSave false, the alarm is armed without writing a record to Storage.
        if (needToSave) {
            Storage.saveNotification(preferences,notification)
        }
    }


    /**
     * Opens this package's exact-alarm settings screen on Android 12 and later; on older versions
     * it does nothing.
     */
    fun requestExactAlarmPermission(context: Context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
            intent.data = Uri.parse("package:${context.packageName}")
            context.startActivity(intent)
        }
    }

    /**
     * Removes a notification already on screen. The overload above differs: it cancels a pending
     * alarm and its stored record.
     */
    fun cancelNotification(id: Int){
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.cancel(id)
    }

    fun showNotification(title: String, content: String, intent: Intent? = null) {
        // The channel is created before every post; creating an existing channel id leaves that
        // channel in place.
        createNotificationChannel()

        val notification = getNotificationBuilder(title, content, intent)
            .setAutoCancel(true)
            .build()

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(generateUniqueNotificationId(), notification)
    }

    fun getNotificationBuilder(
        title: String, content: String, intent: Intent? = null
    ): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.galmelio_logo_s_black_small)
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // Without an intent, the notification has no tap action.
        intent?.let {
            builder.setContentIntent(getPendingIntent(it))
        }
        return builder
    }

    fun createNotificationChannel() {
        val name: CharSequence = CHANNEL_NAME
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(CHANNEL_ID, name, importance)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    private fun getPendingIntent(intent: Intent): PendingIntent {
        // The request code is the current time truncated to Int, so each tap intent gets its own
        // PendingIntent. Otherwise FLAG_UPDATE_CURRENT would overwrite an earlier intent's extras.
        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        private const val CHANNEL_ID = "102"
        private const val CHANNEL_NAME = "Default notification channel"

        private var uniqueNotificationId = System.currentTimeMillis().toInt()
        fun generateUniqueNotificationId(): Int {
            // Returns the current value, then increments it. The count starts from the current
            // time truncated to Int in each process, so a new process does not reuse earlier ids.
            return uniqueNotificationId.also { uniqueNotificationId++ }
        }
    }
}
