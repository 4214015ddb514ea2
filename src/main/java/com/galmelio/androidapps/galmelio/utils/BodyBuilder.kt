package com.galmelio.androidapps.galmelio.utils

import android.os.Bundle

/**
 * Fills the parameters of an analytics event; the Java-friendly form of AnalyticsUtils.logEvent.
 */
fun interface BodyBuilder {
    fun buildBody(body: Bundle)
}
