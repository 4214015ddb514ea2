// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase is not served here): only the members this app calls.
package com.google.firebase.crashlytics;

import android.util.Log;

/** There is no crash-report service here: messages and exceptions are written to the log only. */
public final class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** For utils.Debug.recordException. */
    public void recordException(Throwable throwable) {
        Log.w(TAG, "recorded exception", throwable);
    }
}
