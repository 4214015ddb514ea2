/*
 * Holds a repId, an eventId and a Long repTime as one immutable value.
 */
package com.galmelio.androidapps.galmelio.utils

data class RepModel(
    val repId: String,
    val eventId: String,
    val repTime: Long
)
