// Stand-in for com.onesignal.OSNotificationDisplayedResult (the push service is not rebuilt here): only the members this app calls.
package com.onesignal;

/** Which system notification id a displayed push got; -1 when nothing was shown. */
public class OSNotificationDisplayedResult {

    public int androidNotificationId = -1;
}
