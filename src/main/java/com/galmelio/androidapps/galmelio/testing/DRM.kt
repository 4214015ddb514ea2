package com.galmelio.androidapps.galmelio.testing

import com.galmelio.androidapps.galmelio.payment_flow.models.AllocatedSeatsInfo
import io.seats.seatingChart.SeatingChartConfig
import io.seats.seatingChart.SeatingChartMode
import io.seats.seatingChart.SeatingChartSession

/**
 * Makes the seating-chart configuration that shows a basket's allocated seats: the chart of the
 * basket's event, held by the basket's hold token, with those seats selected. When the chart
 * releases the hold, the seats are no longer the user's and onRelease runs.
 */
class DRM private constructor() {

    companion object {
        private val drm = DRM()

        @JvmStatic
        fun getDrmInstance(): DRM = drm
    }

    fun getSeatingChartConfig(allocatedSeatsInfo: AllocatedSeatsInfo, onRelease: () -> Unit): SeatingChartConfig =
        SeatingChartConfig()
            .setWorkspaceKey(allocatedSeatsInfo.workspaceKey)
            .setEvent(allocatedSeatsInfo.eventCode)
            .setHoldToken(allocatedSeatsInfo.seatingReservedToken)
            .setSession(SeatingChartSession.MANUAL)
            .setMode(SeatingChartMode.STATIC)
            .setShowLegend(true)
            .setShowSeatLabels(true)
            .setSelectedObjects(*allocatedSeatsInfo.reservedSeats.map { it.actualSeat }.toTypedArray())
            .setOnReleaseHoldSucceeded { _, _ -> onRelease() }
}
