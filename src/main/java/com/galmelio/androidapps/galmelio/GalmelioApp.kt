package com.galmelio.androidapps.galmelio

import androidx.work.Configuration
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.push_notifications.utils.NotificationPublisher
import com.galmelio.androidapps.galmelio.utils.AnalyticsUtils
import dagger.hilt.android.HiltAndroidApp
import io.realm.Realm
import io.realm.RealmConfiguration

@HiltAndroidApp
class GalmelioApp : Hilt_GalmelioApp(), Configuration.Provider {

    // the libraries' manifests are not merged, so WorkManager is set up from here on first use
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // services and repositories read BaseActivity.prefs without an activity
        BaseActivity.setupPrefs(this)
        Realm.init(this)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().build())
        AnalyticsUtils.setup(this)
    }

    /** Ends the signed-in state: the session keys go, and with them the user's scheduled reminders. */
    fun logout() {
        val prefs = BaseActivity.prefs
        NotificationPublisher(this).cancelAllScheduledNotification(prefs)
        prefs.edit()
            .putBoolean("LOGGED_IN", false)
            .remove("ACCESS_TOKEN")
            .remove("USER_ID")
            .remove("USER_NAME")
            .remove("USER_FULL_NAME")
            .remove("PROFILE_PIC")
            .remove("USER_EMAIL")
            .remove("USER_MOBILE")
            .apply()
    }
}
