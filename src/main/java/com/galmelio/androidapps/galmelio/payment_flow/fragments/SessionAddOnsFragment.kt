/*
 * Fills its list from the PaymentViewModel shared with the activity. It uses the same
 * TicketsCategoryAdapter as the tickets page and passes the activity as the listener. A quantity
 * changed here therefore reaches the activity's onTicketsUpdate, which refreshes the bottom bar's
 * ticket box. The page is built once per view creation. The activity's pay button takes the user
 * on to PaymentSummaryFragment from here.
 */
package com.galmelio.androidapps.galmelio.payment_flow.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.FragmentSessionAddonsBinding
import com.galmelio.androidapps.galmelio.payment_flow.activities.InAppPaymentActivity
import com.galmelio.androidapps.galmelio.payment_flow.adapters.TicketsCategoryAdapter
import com.galmelio.androidapps.galmelio.payment_flow.models.PaymentPage
import com.galmelio.androidapps.galmelio.payment_flow.utils.CheckoutManager
import com.galmelio.androidapps.galmelio.payment_flow.view_model.PaymentViewModel
import com.galmelio.androidapps.galmelio.queue_flow.fragments.BaseFragment

/**
 * The add-ons page of a session event: the tickets that take no place at the session (parking,
 * extras), for the date and time picked. An add-on may need a ticket of the tickets page.
 */
class SessionAddOnsFragment : BaseFragment<FragmentSessionAddonsBinding>() {

    private val paymentViewModel: PaymentViewModel by activityViewModels()
    private val paymentActivity: InAppPaymentActivity
        get() = requireActivity() as InAppPaymentActivity

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSessionAddonsBinding =
        FragmentSessionAddonsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Naming this page AddOns gives the pay button its continue label, and the activity's
        // onPay then shows the summary. Back pops this page off the back stack.
        paymentActivity.updateHeader(PaymentPage.AddOns, R.drawable.ic_keyboard_arrow_left) { paymentActivity.onBackPressed() }
        paymentActivity.showPaymentButtons(true)
        binding.tvSessionDatetime.text = paymentViewModel.selectedSessionText
        // These are the rows the view model picks when asked for add-ons.
        val rows = paymentViewModel.rowsOf(addOns = true)
        // With no add-on rows the banner shows and the list stays empty. The pay button still
        // moves on to the summary, because add-ons are optional here.
        binding.layNoAddonsBanner.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        binding.rvAddons.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the add-on rows together with the view model's whole ticket list, and
        // reports each change to the activity.
        binding.rvAddons.adapter = TicketsCategoryAdapter(
            requireContext(), paymentViewModel.eventDetails.value?.currency ?: CheckoutManager.getCurrency(), rows,
            paymentViewModel.tickets, paymentActivity
        )
    }
}
