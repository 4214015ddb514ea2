// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase is not served here): only the members this app calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service push messages and new tokens are handed to. Nothing delivers them here; a test can
 * create the service and call onMessageReceived itself.
 */
public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
