/*
 * Draws the tickets it is given, one row each, priced as quantity times full price in the currency
 * it is given. It keeps the list it was built with and never notifies changes, so showing other
 * tickets takes a new adapter, as PaymentSummaryFragment builds each time its view is created.
 */
package com.galmelio.androidapps.galmelio.payment_flow.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galmelio.androidapps.galmelio.databinding.ItemSessionSummaryTicketBinding
import com.galmelio.androidapps.galmelio.modal.TicketItemVO
import com.galmelio.androidapps.galmelio.utils.StringUtils

/** One row per ticket chosen: quantity, name and what they cost together. */
class SessionSummaryAdapter(
    private val tickets: List<TicketItemVO>,
    private val currency: String
) : RecyclerView.Adapter<SessionSummaryAdapter.SummaryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder =
        SummaryViewHolder(ItemSessionSummaryTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) = holder.bind(tickets[position], position)

    override fun getItemCount(): Int = tickets.size

    inner class SummaryViewHolder(private val binding: ItemSessionSummaryTicketBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(ticket: TicketItemVO, position: Int) {
            // The count comes before the name, so two tickets read "2 x" followed by the ticket's
            // name.
            binding.tvQuantity.text = "${ticket.quantity} x"
            binding.tvName.text = ticket.ticketName
            // The row total is computed here, not read from the ticket. For example, quantity 2 at
            // a fullPrice of 15.0 shows toMoneyFormat(30.0, currency).
            binding.tvAmount.text = StringUtils.toMoneyFormat(ticket.quantity * ticket.fullPrice, currency)
            binding.tvOriginalAmount.visibility = View.GONE
            // itemCount is this adapter's getItemCount, so only the last row drops its separator.
            // With three tickets, rows 0 and 1 show it and row 2 does not.
            binding.vSeparator.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        }
    }
}
