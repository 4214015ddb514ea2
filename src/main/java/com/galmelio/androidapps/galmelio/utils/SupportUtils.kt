/*
 * Adds PendingIntent.FLAG_IMMUTABLE to the given flags on API 23 and later, and returns the flags
 * unchanged on older versions.
 */
package com.galmelio.androidapps.galmelio.utils

import android.app.PendingIntent
import android.os.Build

class SupportUtils {

    companion object {
        fun orImmutable(pendingFlag: Int): Int {
            // on Marshmallow and later adds the immutable flag
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingFlag.or(PendingIntent.FLAG_IMMUTABLE)
            } else pendingFlag

        }
    }
}
