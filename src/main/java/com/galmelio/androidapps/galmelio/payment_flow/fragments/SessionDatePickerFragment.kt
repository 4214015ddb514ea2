/*
 * Asks the view model for the sessions each time its view is created, and draws them when
 * sessionState reports them. The loader shows only while the state is Loading, and an error goes
 * to the activity's error dialog. The loaded dates are kept so a calendar tap can find its
 * SessionsDate. Picking a time passes through SessionTimesAdapter to selectSession, which the
 * activity's pay button then checks through selectedSession before going on.
 */
package com.galmelio.androidapps.galmelio.payment_flow.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.DialogPickSessionDatetimeBinding
import com.galmelio.androidapps.galmelio.payment_flow.activities.InAppPaymentActivity
import com.galmelio.androidapps.galmelio.payment_flow.adapters.SessionTimesAdapter
import com.galmelio.androidapps.galmelio.payment_flow.models.PaymentPage
import com.galmelio.androidapps.galmelio.payment_flow.models.SessionState
import com.galmelio.androidapps.galmelio.payment_flow.models.SessionsDate
import com.galmelio.androidapps.galmelio.payment_flow.view_model.PaymentViewModel
import com.galmelio.androidapps.galmelio.queue_flow.fragments.BaseFragment

/**
 * The date and time page of a session event: a calendar of the dates with sessions that have room
 * for the tickets chosen, and the times of the date picked. The first date on sale (or the one
 * picked before) starts picked.
 */
class SessionDatePickerFragment : BaseFragment<DialogPickSessionDatetimeBinding>() {

    private val paymentViewModel: PaymentViewModel by activityViewModels()
    private val paymentActivity: InAppPaymentActivity
        get() = requireActivity() as InAppPaymentActivity

    /**
     * This list is empty until sessions load, so a calendar tap before then shows the no-sessions
     * text and no times.
     */
    private var dates: List<SessionsDate> = emptyList()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPickSessionDatetimeBinding =
        DialogPickSessionDatetimeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentActivity.updateHeader(PaymentPage.DatePicker, R.drawable.ic_keyboard_arrow_left) { paymentActivity.onBackPressed() }
        paymentActivity.showPaymentButtons(true)
        binding.rvSessions.layoutManager = LinearLayoutManager(requireContext())
        // The tapped day is matched on calendarDay. A day with no entry gives null, which shows
        // the no-sessions text and an empty list of times.
        binding.vCalendar.setOnDateChangedListener { _, day, _ ->
            showDate(dates.firstOrNull { it.calendarDay == day })
        }
        paymentViewModel.sessionState.observe(viewLifecycleOwner) { state ->
            binding.layLoader.visibility = if (state is SessionState.Loading) View.VISIBLE else View.GONE
            when (state) {
                is SessionState.SessionsLoaded -> {
                    dates = state.datesWithSessions
                    // The date picked before wins when it is still in the list; otherwise the
                    // first date on sale is used. For example, with dates A (not on sale) and B
                    // (on sale) and nothing picked before, B is chosen. With neither, first is
                    // null and the calendar is left as it was.
                    val first = dates.firstOrNull { it.date == paymentViewModel.selectedDate?.date }
                        ?: dates.firstOrNull { it.allowSale }
                    first?.let {
                        // The date is both marked as selected and set as the calendar's current
                        // date, so a later month is brought into view rather than left off screen.
                        binding.vCalendar.setSelectedDate(it.calendarDay)
                        binding.vCalendar.setCurrentDate(it.calendarDay)
                    }
                    showDate(first)
                }
                is SessionState.Error -> paymentActivity.showError(state.exception.message ?: "")
                else -> {}
            }
        }
        // This runs on every view creation, including coming back here from the add-ons page, so
        // the dates are loaded afresh each time.
        paymentViewModel.loadSessions()
    }

    private fun showDate(date: SessionsDate?) {
        // Three cases are handled here. No date shows the no-sessions text, a date on sale asks
        // for a time, and a date not on sale shows its own onSaleText.
        binding.tvDescription.text = when {
            date == null -> getString(R.string.no_sessions_on_this_date)
            date.allowSale -> getString(R.string.choose_a_time)
            else -> date.onSaleText
        }
        val sessions = date?.sessions ?: emptyList()
        // A new adapter is built for each date, starting from the view model's picked session id.
        // A time picked on another date therefore lights up only if its id matches. The !! cannot
        // fail, because a row exists only when date is non-null; a null date gives an empty list.
        binding.rvSessions.adapter = SessionTimesAdapter(sessions, paymentViewModel.selectedSession?.sessionId) { session ->
            paymentViewModel.selectSession(date!!, session)
        }
    }
}
