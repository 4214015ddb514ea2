/*
 * Wraps one day-of-event notification switch, which is off by default.
 */
package com.galmelio.androidapps.galmelio.modal

data class DayOfEventNotifications(
    val enabled: Boolean = false
)
