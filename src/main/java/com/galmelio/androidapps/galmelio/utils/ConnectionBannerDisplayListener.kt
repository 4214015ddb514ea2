package com.galmelio.androidapps.galmelio.utils

/**
 * A screen that lays itself out around the host's "no connection" banner.
 */
interface ConnectionBannerDisplayListener {
    fun onConnectionBannerShow(show: Boolean)
}
