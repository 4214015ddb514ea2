/*
 * Shows a fixed list of seats in a RecyclerView, one row per seat with its section type
 * capitalised and its seat label upper-cased. Each row shows a separator below it except the last,
 * which the holder finds by comparing its position with the adapter's item count.
 */
package com.galmelio.androidapps.galmelio.payment_flow.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galmelio.androidapps.galmelio.databinding.ItemSeatSummaryTicketBinding
import com.galmelio.androidapps.galmelio.payment_flow.models.Seat

class SummarySeatsAdapter(
    private val allocatedSeats: List<Seat>,
) : RecyclerView.Adapter<SummarySeatsAdapter.SeatViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatViewHolder {
        val binding = ItemSeatSummaryTicketBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SeatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SeatViewHolder, position: Int) {
        holder.bind(allocatedSeats[position], position)
    }

    override fun getItemCount(): Int {
        return allocatedSeats.size
    }

    inner class SeatViewHolder(
        private val binding: ItemSeatSummaryTicketBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(seat: Seat, position: Int) {
            // itemCount is the outer adapter's count, reachable because the holder is an inner
            // class; with 3 seats only position 2 counts as last.
            val isLastItem = position == itemCount - 1

            binding.apply {
                // Needs a non-empty sectionType, since substring(0, 1) throws on an empty string;
                // "balcony" shows as "Balcony".
                tvSectionType.text = "${seat.sectionType.substring(0, 1).uppercase()}${
                    seat.sectionType.substring(
                        1
                    )
                }"
                tvSeat.text = seat.actualSeat.uppercase()
                vSeparator.visibility = if (isLastItem) View.GONE else View.VISIBLE
            }
        }
    }
}
