package com.galmelio.androidapps.galmelio.payment_flow.models

import org.json.JSONObject

/**
 * The seats the server allocated for a basket and what the seating chart needs to show them:
 * its workspace key, the chart's event key and the hold token of the reservation. The JSON keys
 * are the property names, and a missing key gives an empty value.
 */
data class AllocatedSeatsInfo(
    val workspaceKey: String = "",
    val eventCode: String = "",
    val seatingReservedToken: String = "",
    val reservedSeats: List<Seat> = emptyList()
) {
    constructor(json: JSONObject) : this(
        json.optString("workspaceKey"),
        json.optString("eventCode"),
        json.optString("seatingReservedToken"),
        json.optJSONArray("reservedSeats")?.let { seats ->
            (0 until seats.length()).mapNotNull { seats.optJSONObject(it) }.map { seat ->
                Seat(seat.optString("sectionType"), seat.optString("actualSeat"))
            }
        } ?: emptyList()
    )
}
