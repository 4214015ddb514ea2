// Stand-in for com.onesignal.OSNotificationReceivedResult (the push service is not rebuilt here): only the members this app calls.
package com.onesignal;

/** A push notification that arrived; none arrive here. */
public class OSNotificationReceivedResult {
}
