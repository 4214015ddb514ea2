/*
 * Models one bookable time slot; dateTime and listingInstanceId keep their defaults until setDate
 * combines the slot's time with a calendar date.
 */
package com.galmelio.androidapps.galmelio.payment_flow.models

import com.galmelio.androidapps.galmelio.utils.DateUtils
import java.util.Calendar
import java.util.Date

data class Session(
  val time: String = "18:30", // 24 hour
  val sessionId: String = "",
  val ticketsRemaining: Int = 0,
  val onSaleText: String = "Unavailable",
  val allowSale: Boolean = false,
) {
  val time12Format: String by lazy {
    DateUtils.toUkTime(time)
  }
  var dateTime = 0L
    private set
  var listingInstanceId: String = ""
    private set

  fun setDate(date: Date, listingInstanceId: String) {
    val parts = time.split(":").map { it.toInt() }
    val calendar = Calendar.getInstance()
    calendar.time = date

    // For "18:30", hour 18 and minute 30 replace those of date, while its seconds and milliseconds
    // stay as they were.
    calendar.set(Calendar.HOUR_OF_DAY, parts[0])
    calendar.set(Calendar.MINUTE, parts[1])

    dateTime = calendar.timeInMillis
    this.listingInstanceId = listingInstanceId
  }
}
