/*
 * Shows the tickets page of the in-app purchase. On view creation it sets the activity's header
 * with a close action, shows the payment buttons and gives the list a vertical layout. After that,
 * each eventDetails emission from the activity-shared PaymentViewModel builds a fresh
 * TicketsCategoryAdapter over rowsOf(addOns = false) and the view model's tickets. These are the
 * same ticket objects whose quantities the other pages read.
 */
package com.galmelio.androidapps.galmelio.payment_flow.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.FragmentTicketsCategoryBinding
import com.galmelio.androidapps.galmelio.payment_flow.activities.InAppPaymentActivity
import com.galmelio.androidapps.galmelio.payment_flow.adapters.TicketsCategoryAdapter
import com.galmelio.androidapps.galmelio.payment_flow.models.PaymentPage
import com.galmelio.androidapps.galmelio.payment_flow.view_model.PaymentViewModel
import com.galmelio.androidapps.galmelio.queue_flow.fragments.BaseFragment

/**
 * The tickets page: the event's tickets under their category headers, each with its quantity
 * buttons (TicketsCategoryAdapter). For a session event the add-ons wait for their own page.
 */
class TicketsCategoryFragment : BaseFragment<FragmentTicketsCategoryBinding>() {

    /**
     * Scoped to the activity, so this page and the others share one instance and one tickets list.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels()
    /**
     * Only valid while hosted by InAppPaymentActivity; under any other activity the cast throws.
     */
    private val paymentActivity: InAppPaymentActivity
        get() = requireActivity() as InAppPaymentActivity

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTicketsCategoryBinding =
        FragmentTicketsCategoryBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close action finishes the whole activity, not only this page.
        paymentActivity.updateHeader(PaymentPage.Tickets, R.drawable.abc_ic_clear_material) { paymentActivity.finish() }
        paymentActivity.showPaymentButtons(true)
        binding.rvTickets.layoutManager = LinearLayoutManager(requireContext())
        // Unlocking passworded tickets loads the tickets again
        paymentViewModel.eventDetails.observe(viewLifecycleOwner) { details ->
            binding.rvTickets.adapter = TicketsCategoryAdapter(
                requireContext(), details.currency, paymentViewModel.rowsOf(addOns = false),
                paymentViewModel.tickets, paymentActivity
            )
        }
    }
}
