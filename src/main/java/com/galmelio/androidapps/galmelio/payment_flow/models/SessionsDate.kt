/*
 * Models one day's listing with its sessions, and exposes that day for a calendar widget.
 */
package com.galmelio.androidapps.galmelio.payment_flow.models

import com.prolificinteractive.materialcalendarview.CalendarDay

data class SessionsDate(
  val date: String = "2024-01-01",
  val listingId: String = "",
  val listingInstanceId: String = "",
  val totalSlotsAvailable: Int = 0,
  val onSaleText: String = "Unavailable",
  val allowSale: Boolean = false,
  val sessions: List<Session> = emptyList()
) {
  val calendarDay: CalendarDay by lazy {
    // Parses "yyyy-MM-dd" on first access, so "2024-01-01" gives 2024, 1, 1. A malformed date
    // throws only when calendarDay is first read.
    val parts = date.split("-").map { it.toInt() }
    CalendarDay.from(parts[0], parts[1], parts[2])
  }
}
