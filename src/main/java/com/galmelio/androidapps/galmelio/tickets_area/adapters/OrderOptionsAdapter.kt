package com.galmelio.androidapps.galmelio.tickets_area.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO
import com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO
import com.galmelio.androidapps.galmelio.view.mytickets.OrderOptionView

/**
 * The order rows of the tickets screen, one OrderOptionView per order. Starts empty; the screen
 * appends the orders in batches through addOrders.
 */
class OrderOptionsAdapter(
    private val activity: FragmentActivity,
    private val event: MyTicketsEventVO,
) : RecyclerView.Adapter<OrderOptionsAdapter.OrderHolder>() {

    private val orders = mutableListOf<MyTicketsOrderVO>()

    fun addOrders(newOrders: List<MyTicketsOrderVO>) {
        if (newOrders.isEmpty()) return
        val start = orders.size
        orders.addAll(newOrders)
        notifyItemRangeInserted(start, newOrders.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHolder {
        val container = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return OrderHolder(container)
    }

    override fun onBindViewHolder(holder: OrderHolder, position: Int) {
        // The row view takes its order in its constructor, so a rebind builds a new one.
        holder.container.removeAllViews()
        holder.container.addView(
            OrderOptionView(activity, orders[position], event, LayoutInflater.from(activity))
        )
    }

    override fun getItemCount(): Int = orders.size

    class OrderHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container)
}
