/*
 * Keeps the picked time in selectedSessionId, starting from the id it was built with. A tap on a
 * time on sale records its id and hands the session to onSessionPicked, which the date page passes
 * to the view model. It then redraws every row so the highlight moves. A time not on sale is
 * faded, and tapping it does nothing.
 */
package com.galmelio.androidapps.galmelio.payment_flow.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.ItemSessionTimeBinding
import com.galmelio.androidapps.galmelio.payment_flow.models.Session

/**
 * The times of one date: each with what is left; a time on sale can be picked, and the picked
 * one is highlighted.
 */
class SessionTimesAdapter(
    private val sessions: List<Session>,
    private var selectedSessionId: String?,
    private val onSessionPicked: (Session) -> Unit
) : RecyclerView.Adapter<SessionTimesAdapter.TimeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder =
        TimeViewHolder(ItemSessionTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) = holder.bind(sessions[position])

    override fun getItemCount(): Int = sessions.size

    inner class TimeViewHolder(private val binding: ItemSessionTimeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(session: Session) {
            binding.tvTime.text = session.time12Format
            binding.tvDescription.text = session.onSaleText
            // This is the same faded alpha the ticket rows use for what cannot be bought.
            binding.root.alpha = if (session.allowSale) 1f else TicketsCategoryAdapter.DISABLED_ALPHA
            // The highlight is chosen by comparing ids. When nothing is picked yet and the id is
            // null, no real session id matches, so every row stays white.
            binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context,
                if (session.sessionId == selectedSessionId) R.color.galmelio_teal_dependent_ticket else R.color.white))
            binding.root.setOnClickListener {
                if (session.allowSale) {
                    selectedSessionId = session.sessionId
                    onSessionPicked(session)
                    // Every row is redrawn because the row picked before, wherever it is in the
                    // list, must lose its highlight.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
