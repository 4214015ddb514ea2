package com.galmelio.androidapps.galmelio.push_notifications.models

/**
 * Sets up the communication preferences module: type is the key of the push preference it shows
 * and saves (such as "artistAlertPush" or "waitingListPush"); showTitle shows the module's own
 * title; isRequired makes the choice required before saving.
 */
data class CommsPreferencesSetupData(
    val type: String,
    val showTitle: Boolean = false,
    val isRequired: Boolean = false
)
