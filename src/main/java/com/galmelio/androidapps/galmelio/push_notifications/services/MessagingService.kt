/*
 * Receives Firebase push messages, turns their data map into a Notification and posts it through
 * NotificationPublisher. When the message has a JSON payload, it attaches a SplashActivity intent.
 * buildNotification needs both the title and alert keys, and it drops payloads that carry the
 * ONE_SIGNAL_PAYLOAD_KEY field. The companion object fetches the FCM token, but only after
 * checkPlayServices finds Google Play Services usable.
 */
package com.galmelio.androidapps.galmelio.push_notifications.services

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galmelio.androidapps.galmelio.push_notifications.models.Notification
import com.galmelio.androidapps.galmelio.push_notifications.utils.NotificationPublisher
import com.galmelio.androidapps.galmelio.refactoring.activities.splash.SplashActivity
import com.galmelio.androidapps.galmelio.utils.Debug
import org.json.JSONObject

class MessagingService : FirebaseMessagingService() {

    /**
     * The new token is only logged here; nothing stores or forwards it.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Debug.Log(TAG, "New token: $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Debug.Log(TAG, "Push-notification. Data: ${remoteMessage.data}")
        remoteMessage.data.run {
            // A null result ends handling with no notification shown. Missing keys, a filtered
            // payload or a parse failure all give null.
            val notification = buildNotification(remoteMessage.data) ?: return
            var intent: Intent? = null
            // Only messages with a payload get a tap action.
            notification.deepLinkJson?.let {
                intent = Intent(applicationContext, SplashActivity::class.java).apply {
                    // These flags start SplashActivity in a fresh task, clearing the app's
                    // existing task; the payload arrives under DEEP_LINK_DATA.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("DEEP_LINK_DATA", notification.deepLinkJson)
                }
            }
            NotificationPublisher(applicationContext)
                .showNotification(notification.title, notification.messsage, intent = intent)
        }
    }

    private fun buildNotification(data: MutableMap<String, String>): Notification? {
        try {
            val title = data[TITLE_KEY] ?: return null
            val message = data[MESSAGE_KEY] ?: return null
            // For custom = {"url":"x"}, the payload becomes a JSONObject and is re-serialised into
            // deepLinkJson. Malformed JSON throws here and lands in the catch below.
            val payloadData = if (data[PAYLOAD_KEY] != null) {
                data[PAYLOAD_KEY]?.toJson()
            } else {
                null
            }
            if (payloadData != null) {
                // A top-level ONE_SIGNAL_PAYLOAD_KEY field suppresses the notification entirely.
                if (payloadData.has(ONE_SIGNAL_PAYLOAD_KEY)) return null
            }
            return Notification(
                title = title,
                messsage = message,
                deepLinkJson = payloadData?.toString()
            )
        } catch (e: Exception) {
            // Any exception is recorded and becomes null, so a bad message never escapes the
            // service.
            Debug.recordException(e)
            return null
        }
    }

    class PlayServicesNotAvailable(errorMessage: String): Exception(errorMessage)

    fun String.toJson(): JSONObject {
        return JSONObject(this)
    }

    companion object {
        private const val TAG = "FCM"
        private const val PAYLOAD_KEY = "custom"
        private const val ONE_SIGNAL_PAYLOAD_KEY = "a"
        private const val MESSAGE_KEY = "alert"
        private const val TITLE_KEY = "title"
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 7000


        @JvmStatic
        fun getPushTokenOfFirebaseMessaging(activity: Activity, onResult: (String) -> Unit) {
            checkPlayServices(activity) {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        task.exception?.let { Debug.recordException(it) }
                        Debug.Error(TAG, "Failed to get token.")
                        onResult("")
                        return@addOnCompleteListener
                    }
                    val token = task.result
                    Debug.Log(TAG, "Push token: $token")
                    onResult(token)
                }
            }
        }

        /**
         * Calls back only when the check returns SUCCESS. A resolvable error shows Google's dialog
         * over the activity, an unresolvable one is recorded, and neither calls back.
         */
        private fun checkPlayServices(activity: Activity, onPlayServicesAvailable: () -> Unit) {
            val availability = GoogleApiAvailability.getInstance()
            val resultCode = availability.isGooglePlayServicesAvailable(activity.applicationContext)
            if (resultCode != ConnectionResult.SUCCESS) {
                if (availability.isUserResolvableError(resultCode)) {
                    availability.getErrorDialog(
                        activity,
                        resultCode,
                        PLAY_SERVICES_RESOLUTION_REQUEST
                    )?.show()
                } else {
                    Debug.recordException(PlayServicesNotAvailable("Google Play Services not available. Code: $resultCode"))
                }
            } else {
                onPlayServicesAvailable()
            }
        }
    }
}
