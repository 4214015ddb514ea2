/*
 * Turns a flat list of tickets into a list that mixes header strings with tickets. Headers are
 * shown with a built-in holder, and tickets with holders supplied by subclasses. Subclasses decide
 * ticket order through getSortedTickets, and headers are inserted while walking that order. The
 * view type of each row depends on whether its entry is a ticket or a String. onBindViewHolder
 * casts each entry to match its holder, so view types and entries must stay in step.
 */
package com.galmelio.androidapps.galmelio.tickets_area.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.TicketListItemHeaderBinding
import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO
import com.galmelio.androidapps.galmelio.utils.DateUtils
import java.util.Locale

abstract class EventsTicketsAdapter(
    protected val context: Context,
    tickets: List<MyTicketsEventVO>
): RecyclerView.Adapter<BaseViewHolder<*>>(){
    companion object {
        const val TITLE_HOLDER = 0
        const val TICKET_HOLDER = 1
    }

    /**
     * Built during base construction, so getSortedTickets runs before any subclass property
     * initializers and must not rely on them.
     */
    private var ticketsWithHeaders = getTicketsWithHeaders(tickets)

    override fun getItemViewType(position: Int): Int =
        if(ticketsWithHeaders[position] is MyTicketsEventVO) TICKET_HOLDER
        else TITLE_HOLDER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        if(viewType == TITLE_HOLDER){
            val binding = TicketListItemHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TitleViewHolder(binding = binding)
        } else {
            createContentViewHolder(parent, viewType)
        }

    abstract fun createContentViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ContentViewHolder<*>

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val currentTicketEvent = ticketsWithHeaders[position]
        when(holder) {
            is TitleViewHolder -> holder.bind(title = currentTicketEvent as String, position = position)
            is ContentViewHolder<*> -> holder.bind((currentTicketEvent as MyTicketsEventVO), position)
        }
    }

    abstract fun getSortedTickets(tickets: List<MyTicketsEventVO>): List<MyTicketsEventVO>

    override fun getItemCount() = ticketsWithHeaders.size

    /**
     * Redraws the previously last row and reports every row past the old count as inserted; for
     * example, 6 old rows and 9 new ones give a change at 5 and an insertion of 3 at 6.
     */
    fun updateTickets(newTickets: List<MyTicketsEventVO>) {
        val previousItemCount = ticketsWithHeaders.size
        ticketsWithHeaders = getTicketsWithHeaders(newTickets)
        notifyItemChanged(previousItemCount - 1)
        notifyItemRangeInserted(previousItemCount, ticketsWithHeaders.size - previousItemCount)
    }

    private fun getTicketsWithHeaders(tickets: List<MyTicketsEventVO>): List<Any> {
        val ticketsByMonthAndYear = getSortedTickets(tickets)
        val monthAndYearHeaders = mutableListOf<String>()
        val ticketsWithHeaders = mutableListOf<Any>()
        for (ticketEvent in ticketsByMonthAndYear) {
            val concertDate = DateUtils.generateGalmelioDate(ticketEvent.`realmGet$esd`()).time
            // Tickets this month share the up_next header; others get the upper-cased month name,
            // a space, and the year only when it is not the current year.
            val monthAndYear = when {
                DateUtils.inThisMonth(concertDate) -> {
                    context.getString(R.string.up_next)
                }
                else -> {
                    "${DateUtils.getMonth(concertDate).uppercase(Locale.getDefault())} ${
                        if (DateUtils.inThisYear(concertDate)) "" else DateUtils.getYear(
                            concertDate
                        )
                    }"
                }
            }

            // A header is added only the first time its text appears, so tickets of one month are
            // grouped under one header only if getSortedTickets keeps them adjacent.
            if(!monthAndYearHeaders.contains(monthAndYear)) {
                ticketsWithHeaders.add(monthAndYear)
                monthAndYearHeaders.add(monthAndYear)
            }
            ticketsWithHeaders.add(ticketEvent)
        }
        return ticketsWithHeaders
    }

    abstract inner class ContentViewHolder<out VB: ViewBinding>(
        binding: VB
    ): BaseViewHolder<VB>(binding){
        abstract fun bind(ticketsEvent: MyTicketsEventVO, position: Int)
    }

    inner class TitleViewHolder(
        binding: TicketListItemHeaderBinding
    ): BaseViewHolder<TicketListItemHeaderBinding>(binding){
        @SuppressLint("SetTextI18n")
        fun bind(title: String, position: Int){
            // Keeps the first character upper case and lowers the rest, so an upper-cased month
            // header becomes title case.
            binding.txtMonthHeader.text = "${title.substring(0, 1).uppercase()}${title.substring(1).lowercase()}"
            binding.root.layoutParams = getLayParams(position, itemCount, R.dimen.dp10)
        }
    }
}
