/*
 * Bottom-sheet dialog that hosts a seating chart for allocated seats. newInstance serializes the
 * AllocatedSeatsInfo to JSON under "data", seatsInfo parses it back on first use, and
 * onViewCreated adds a SeatingChartView built from a config supplied by the DRM instance.
 */
package com.galmelio.androidapps.galmelio.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.galmelio.androidapps.galmelio.base.BottomDialogFragment
import com.galmelio.androidapps.galmelio.checkout.CheckoutActivity
import com.galmelio.androidapps.galmelio.databinding.DialogSeatMapBinding
import com.galmelio.androidapps.galmelio.payment_flow.models.AllocatedSeatsInfo
import com.galmelio.androidapps.galmelio.testing.DRM
import io.seats.Region
import io.seats.seatingChart.SeatingChartView
import kotlin.jvm.JvmStatic

class SeatMapDialog : BottomDialogFragment<DialogSeatMapBinding>() {
    private val seatsInfo: AllocatedSeatsInfo by lazy {
        GsonBuilder().create().fromJson(arguments?.getString("data"), AllocatedSeatsInfo::class.java)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSeatMapBinding {
        return DialogSeatMapBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener { dismiss() }

        // A new chart view is added into vSeatMap every time the view is created.
        binding.vSeatMap.addView(getSeatingChartView(seatsInfo))
    }

    private fun getSeatingChartView(allocatedSeatsInfo: AllocatedSeatsInfo): SeatingChartView {
        // The callback passed to the config dismisses this dialog and then asks the hosting
        // CheckoutActivity to release the allocated seats.
        val config = DRM.getDrmInstance()
            .getSeatingChartConfig(allocatedSeatsInfo) {
                dismiss()
                releaseAllocatedSeats()
            }

        return SeatingChartView(Region.EU, config, requireContext().applicationContext)
    }

    private fun releaseAllocatedSeats() {
        (activity as? CheckoutActivity)?.releaseAllocatedSeats()
    }

    companion object {
        @JvmStatic
        fun newInstance(allocatedSeatsInfo: AllocatedSeatsInfo): SeatMapDialog =
            SeatMapDialog().apply {
                arguments = Bundle().apply {
                    putString("data", GsonBuilder().create().toJson(allocatedSeatsInfo))
                }
            }
    }
}
