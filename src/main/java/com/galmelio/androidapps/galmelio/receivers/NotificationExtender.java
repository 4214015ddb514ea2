/*
 * Intercepts each incoming OneSignal notification, loads the app preferences from the application
 * context, then displays the notification itself with override settings and logs the resulting
 * Android notification id.
 */
package com.galmelio.androidapps.galmelio.receivers;

import android.util.Log;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationDisplayedResult;
import com.onesignal.OSNotificationReceivedResult;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;

public class NotificationExtender extends NotificationExtenderService {
    @Override
    protected boolean onNotificationProcessing(final OSNotificationReceivedResult receivedResult) {
        BaseActivity.setupPrefs(getApplicationContext());

        // No extender is set on these settings, so the notification is shown as received.
        OverrideSettings overrideSettings = new OverrideSettings();

        OSNotificationDisplayedResult displayedResult = displayNotification(overrideSettings);
        Log.d("OneSignalExample", "Notification displayed with id: " + displayedResult.androidNotificationId);

        // Return true to stop the notification from displaying.
        return false;
    }
}
