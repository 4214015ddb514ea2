/*
 * Builds the page once, when its view is created, from the PaymentViewModel it shares with
 * InAppPaymentActivity: the picked session's text and the chosen tickets. It observes nothing, so
 * it shows the order as it stood on arrival. The pay button is handled by the activity, which on
 * this page reserves the tickets and then goes to the seats summary or the checkout.
 */
package com.galmelio.androidapps.galmelio.payment_flow.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.FragmentPaymentSummaryBinding
import com.galmelio.androidapps.galmelio.payment_flow.activities.InAppPaymentActivity
import com.galmelio.androidapps.galmelio.payment_flow.adapters.SessionSummaryAdapter
import com.galmelio.androidapps.galmelio.payment_flow.models.PaymentPage
import com.galmelio.androidapps.galmelio.payment_flow.utils.CheckoutManager
import com.galmelio.androidapps.galmelio.payment_flow.view_model.PaymentViewModel
import com.galmelio.androidapps.galmelio.queue_flow.fragments.BaseFragment

/** The summary of a session event's order before the checkout: date and time, and the tickets. */
class PaymentSummaryFragment : BaseFragment<FragmentPaymentSummaryBinding>() {

    private val paymentViewModel: PaymentViewModel by activityViewModels()
    private val paymentActivity: InAppPaymentActivity
        get() = requireActivity() as InAppPaymentActivity

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPaymentSummaryBinding =
        FragmentPaymentSummaryBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Naming this page SessionsSummary makes the activity label the pay button as going to
        // checkout and makes onPay reserve the tickets. The arrow goes through the activity's back
        // handling, which pops this page off the back stack.
        paymentActivity.updateHeader(PaymentPage.SessionsSummary, R.drawable.ic_keyboard_arrow_left) { paymentActivity.onBackPressed() }
        // The bottom bar holds the pay button, which is how this page moves on, so it is shown
        // here.
        paymentActivity.showPaymentButtons(true)
        binding.tvSessionDatetime.text = paymentViewModel.selectedSessionText
        binding.rvSummary.layoutManager = LinearLayoutManager(requireContext())
        // The currency comes from the event details, or from CheckoutManager when those are not
        // loaded.
        binding.rvSummary.adapter = SessionSummaryAdapter(
            paymentViewModel.chosenTickets, paymentViewModel.eventDetails.value?.currency ?: CheckoutManager.getCurrency()
        )
    }
}
