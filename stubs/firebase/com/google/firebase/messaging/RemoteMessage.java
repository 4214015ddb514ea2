// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase is not served here): only the members this app calls.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/** A push message: its data payload. Tests build one with the public constructor. */
public final class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
