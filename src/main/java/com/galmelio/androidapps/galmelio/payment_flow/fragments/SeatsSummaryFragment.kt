/*
 * Shows a summary of the seats reserved for the user during payment: a sentence with the seat
 * count, a list of the seats and a static seating chart with those seats preselected. When the
 * view is created, it sets the host payment activity's header and payment buttons and asks the
 * shared PaymentViewModel to update its ticket box, then builds the views. One AllocatedSeatsInfo
 * feeds everything: its reserved seats go to the list adapter and to the chart's selected objects,
 * and its workspace key, event code and hold token configure the chart. A second builder makes a
 * chart with a START session and a wide set of logging callbacks.
 */
package com.galmelio.androidapps.galmelio.payment_flow.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.FragmentSeatsSummaryBinding
import com.galmelio.androidapps.galmelio.dialogs.SeatMapDialog
import com.galmelio.androidapps.galmelio.payment_flow.activities.InAppPaymentActivity
import com.galmelio.androidapps.galmelio.payment_flow.adapters.SummarySeatsAdapter
import com.galmelio.androidapps.galmelio.payment_flow.models.AllocatedSeatsInfo
import com.galmelio.androidapps.galmelio.payment_flow.models.PaymentPage
import com.galmelio.androidapps.galmelio.payment_flow.view_model.PaymentViewModel
import com.galmelio.androidapps.galmelio.queue_flow.fragments.BaseFragment
import io.seats.Region
import io.seats.seatingChart.ConfigChange
import io.seats.seatingChart.PricingForCategory
import io.seats.seatingChart.SeatingChartConfig
import io.seats.seatingChart.SeatingChartMode
import io.seats.seatingChart.SeatingChartSession
import io.seats.seatingChart.SeatingChartShowSectionContents
import io.seats.seatingChart.SeatingChartView
import io.seats.seatingChart.SelectionValidator
import io.seats.seatingChart.SimplePricing
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

class SeatsSummaryFragment : BaseFragment<FragmentSeatsSummaryBinding>() {

    companion object {
        /**
         * Tag shared by every Log.i call in the chart callbacks.
         */
        private const val LOG_PREFIX = "seatsio"
    }

    /**
     * Scoped to the activity, so it is the same instance that other fragments of this activity get
     * through activityViewModels.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels()
    /**
     * Casts on every access; throws when the fragment is detached or hosted by an activity of
     * another type.
     */
    private val paymentActivity: InAppPaymentActivity
        get() = requireActivity() as InAppPaymentActivity

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSeatsSummaryBinding {
        return FragmentSeatsSummaryBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back arrow in the header hands off to the activity's own back handling.
        paymentActivity.updateHeader(
            PaymentPage.SeatsSummary,
            R.drawable.ic_keyboard_arrow_left,
        ) { paymentActivity.onBackPressed() }

        paymentActivity.showPaymentButtons(true)

        paymentViewModel.updateTicketBox()

        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        with(binding) {
            // Ticket info
            val allocatedSeatsInfo = paymentViewModel.allocatedSeats
            // seatCount is passed twice, once to choose the plural form and once as the format
            // argument; for example, 3 picks the plural text and fills in 3.
            val seatCount = allocatedSeatsInfo.reservedSeats.size
            tvDescription.text = resources.getQuantityString(
                R.plurals.the_following_x_seats_have_been_selected_for_you,
                seatCount,
                seatCount,
            )

            // Seats recycler view
            rvSummary.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Uses the same reservedSeats list as the count above, so the number of rows matches
            // the description.
            rvSummary.adapter = SummarySeatsAdapter(allocatedSeatsInfo.reservedSeats)

            // Seat map
            vSeatMap.addView(getSeatingChartView(allocatedSeatsInfo))

        }
    }

    private fun setupListeners() {
        with(binding) {
            btnViewSeatMap.setOnClickListener {
                SeatMapDialog.newInstance(paymentViewModel.allocatedSeats).show(childFragmentManager, "")
            }
        }
    }

    /**
     * Returns false for every back press, so this fragment never takes the event for itself.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    private fun getSeatingChartView(allocatedSeatsInfo: AllocatedSeatsInfo): SeatingChartView {
        // Seats are preselected on the chart by their actualSeat strings, so these must match the
        // object ids the chart uses.
        val seats = allocatedSeatsInfo.reservedSeats.map { seat -> seat.actualSeat }
        // Handed to the chart as extraConfig; the colour function below reads its color key.
        val extraConfig = mutableMapOf("color" to "#46c3be")
        // Makes the colour change run only once, even if the render callback fires again.
        val colorInitialized = AtomicBoolean(false)

        val chartConfig = SeatingChartConfig()
            .setWorkspaceKey(allocatedSeatsInfo.workspaceKey)
            .setEvent(allocatedSeatsInfo.eventCode)
            .setHoldToken(allocatedSeatsInfo.seatingReservedToken)
            .setSession(SeatingChartSession.MANUAL)
            .setMode(SeatingChartMode.STATIC)
            .setShowLegend(true)
            .setShowSeatLabels(true)
            .setShowSectionPricingOverlay(true)
            .setSelectedObjects(*seats.toTypedArray())
            .setOnChartRendered {
                // Apply the custom seat colour only once, on the first render
                if (!colorInitialized.get()) {
                    // The flag is set before changeConfig, so a render callback fired during the
                    // change already finds it set.
                    colorInitialized.set(true)
                    // The object colour is a JavaScript function string that the chart evaluates;
                    // it ignores the object and its default colour and returns extraConfig.color
                    // for every object.
                    it.changeConfig(
                        ConfigChange()
                            .setExtraConfig(extraConfig)
                            .setObjectColor("(object, dflt, extraConfig) => extraConfig.color")
                    )
                }
            }

        // Passes the application context rather than the fragment's, and Region.EU as the chart
        // region.
        return SeatingChartView(Region.EU, chartConfig, requireContext().applicationContext)
    }

    /**
     * Builds a chart from fixed values in a START session, logging selection, hold, validation,
     * rendering and query results.
     */
    private fun getSeatingChartViewOld(): SeatingChartView {
        // These entries are handed to setMessages further down the chain.
        val messages = mutableMapOf<String, String>()
        messages["A"] = "lolzor"
        messages["A-1"] = "R"
        messages["A-2"] = "R"

        // Same colour mechanism as the summary chart, but with its own map and one-time flag.
        val extraConfig = mutableMapOf("color" to "blue")
        val colorInitialized = AtomicBoolean(false)

        // Besides the callbacks, the chain sets multi-select, setHoldOnSelectForGAs, no-orphan and
        // consecutive-seat validators, a simple price of 34 for category "2" shown with a euro
        // suffix, and labels objects by object.labels.own.
        val chartConfig = SeatingChartConfig()
            .setWorkspaceKey("WORKSPACE_KEY_PLACEHOLDER")
            .setEvent("1910392")

            .setSelectedObjects("A-9")

            .setOnObjectSelected { seatObject, ticketType ->
                Log.i(LOG_PREFIX, "Selected ${seatObject.id} TT $ticketType")
            }

            .setOnObjectDeselected { seatObject, ticketType ->
                Log.i(LOG_PREFIX, "Deselected ${seatObject.id} TT $ticketType")
            }

            .setOnObjectClicked {
                Log.i(LOG_PREFIX, "Clicked ${it.id}")
            }

            .setOnBestAvailableSelected { objects, optimized ->
                Log.i(LOG_PREFIX, "Best available selected $optimized")
            }

            .setOnBestAvailableSelectionFailed {
                Log.i(LOG_PREFIX, "Best available failed")
            }

            .setOnSelectionValid {
                Log.i(LOG_PREFIX, "Selection valid")
            }

            .setOnSelectionInvalid {
                Log.i(LOG_PREFIX, "Selection invalid $it")
            }

            .setOnSelectedObjectBooked {
                Log.i(LOG_PREFIX, "Booked ${it.id}")
            }

            .setOnChartRendered {
                // On every render, this callback queries the selected objects, the selectability
                // report, one object lookup, the categories and the hold token, and logs each
                // result asynchronously.
                it.listSelectedObjects { objects ->
                    Log.i(LOG_PREFIX, objects.toString())
                }

                it.getReportBySelectability { report ->
                    Log.i(LOG_PREFIX, report.toString())
                }

                // findObject takes separate found and not-found callbacks; one of the two logs the
                // outcome.
                it.findObject("Adfsqs\"'fd-1", {
                    Log.i(LOG_PREFIX, it.toString())
                }, {
                    Log.i(LOG_PREFIX, "not found")
                })

                it.listCategories { categories ->
                    Log.i(LOG_PREFIX, categories.toString())
                }

                // token!! throws if the chart returns a null hold token.
                it.getHoldToken { token ->
                    Log.i(LOG_PREFIX, token!!)
                }

                // Applies the custom colour on the first render only; later renders skip it.
                if (!colorInitialized.get()) {
                    colorInitialized.set(true)
                    it.changeConfig(
                        ConfigChange()
                            .setExtraConfig(extraConfig)
                            .setObjectColor("(object, dflt, extraConfig) => extraConfig.color")
                    )
                }

                // Logs whether object "A-1" belongs to the given channel key.
                it.isObjectInChannel(
                    "A-1",
                    "CHANNEL_KEY_PLACEHOLDER"
                ) { valid -> Log.i(LOG_PREFIX, valid.toString()) }
            }

            .setOnChartRenderingFailed {
                Log.i(LOG_PREFIX, "nonono")
            }

            .setPricing(
                PricingForCategory(
                    "2",
                    SimplePricing(34f)
                )
            )

            .setPriceFormatter { "$it€" }

            .setMessages(messages)

            .setShowLegend(true)

            .setShowSeatLabels(true)

            .setMultiSelectEnabled(true)

            .setShowActiveSectionTooltip(false)

            .setShowViewFromYourSeat(false)

            .setSelectionValidators(
                SelectionValidator.noOrphanSeats(),
                SelectionValidator.consecutiveSeats()
            )

            .setHoldOnSelectForGAs(true)

            .setShowSectionContents(SeatingChartShowSectionContents.ALWAYS)

            .setSession(SeatingChartSession.START)

            .setOnHoldSucceeded { objects, ticketTypes ->
                Log.i(LOG_PREFIX, "Hold succeeded $objects")
            }

            .setOnHoldFailed { objects, ticketTypes ->
                Log.i(LOG_PREFIX, "Hold failed $objects")
            }

            .setOnReleaseHoldSucceeded { objects, ticketTypes ->
                Log.i(LOG_PREFIX, "Release hold succeeded $objects")
            }

            .setOnReleaseHoldFailed { objects, ticketTypes ->
                Log.i(LOG_PREFIX, "Release hold failed $objects")
            }

            .setObjectLabel("object => object.labels.own")

        // Built the same way as the summary chart: EU region and the application context.
        return SeatingChartView(Region.EU, chartConfig, requireContext().applicationContext)
    }
}
