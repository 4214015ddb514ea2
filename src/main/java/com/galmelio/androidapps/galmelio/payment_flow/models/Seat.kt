/*
 * Holds a seat's section type and seat label as plain strings.
 */
package com.galmelio.androidapps.galmelio.payment_flow.models

data class Seat (
    val sectionType: String = "Central seating",
    val actualSeat: String = "A-B-2"
)
