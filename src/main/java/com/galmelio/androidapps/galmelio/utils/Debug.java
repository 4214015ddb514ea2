package com.galmelio.androidapps.galmelio.utils;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Logging helpers: messages go to the Android log, exceptions to Crashlytics as well.
 */
public class Debug {

    public static void Log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void Error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void recordException(Throwable throwable) {
        Log.e("Debug", "Recorded exception", throwable);
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
