/*
 * Holds the inputs for a session search and turns its date strings into Date bounds at
 * construction.
 */
package com.galmelio.androidapps.galmelio.payment_flow.models

import com.galmelio.androidapps.galmelio.utils.DateUtils
import java.util.Date

data class SessionsSetupData(
  val eventListingId: String = "",
  val requestedTicketsAmount: Int = 0,
  val startDate: String = "2024-01-01",
  val endDate: String = "2024-01-01",
) {
  val dateStart: Date = try {
    val now = Date()
    val start = DateUtils.getDate(startDate)
    // A start in the past is replaced by the current moment, and any exception while parsing also
    // yields now.
    if (now <= start) start else now
  } catch (e: Exception) {
    Date()
  }
  val dateEnd: Date = try {
    // A null or unparseable end date throws here, and the catch falls back to now.
    DateUtils.getDate(endDate)!!
  } catch (e: Exception) {
    Date()
  }
}
