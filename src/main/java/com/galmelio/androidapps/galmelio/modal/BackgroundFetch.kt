/*
 * Wraps one background fetch switch, which stays off unless set.
 */
package com.galmelio.androidapps.galmelio.modal

data class BackgroundFetch(
    val enabled: Boolean = false
)
