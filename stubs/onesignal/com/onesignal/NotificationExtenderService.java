// Stand-in for com.onesignal.NotificationExtenderService (the push service is not rebuilt here): only the members this app calls.
package com.onesignal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service a push notification is handed to before it is shown. No push service delivers
 * anything here; displayNotification shows nothing and reports id -1.
 */
public abstract class NotificationExtenderService extends Service {

    public static class OverrideSettings {
    }

    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    protected final OSNotificationDisplayedResult displayNotification(OverrideSettings overrideSettings) {
        return new OSNotificationDisplayedResult();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
