/*
 * Shows at most nine events as numbered cards with name, date, town and a medium-size picture. Any
 * tap on a card goes to the ModelClickListener. getItemCount caps the list at MAX_ITEMS. Each
 * ViewHolder fills its binding and asks getLayParams for a horizontal layout with ROW_COUNT rows,
 * using the card's position and the capped count.
 */
package com.galmelio.androidapps.galmelio.discover_area.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.ItemRankedEventBinding
import com.galmelio.androidapps.galmelio.modal.DiscoverCarouselModel
import com.galmelio.androidapps.galmelio.tickets_area.adapters.BaseViewHolder
import com.galmelio.androidapps.galmelio.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

class RankedEventsAdapter(private val context: Context,
                          private var events: List<DiscoverCarouselModel>,
                          private val listener: ModelClickListener) : RecyclerView.Adapter<RankedEventsAdapter.ViewHolder>() {

    companion object {
        const val MAX_ITEMS = 9
        const val ROW_COUNT = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRankedEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(events[position], position)
    }

    override fun getItemCount(): Int {
        // Twelve events give 9, four give 4, and an empty list gives 0.
        return if (events.size > MAX_ITEMS) MAX_ITEMS else events.size
    }

    inner class ViewHolder(binding: ItemRankedEventBinding) : BaseViewHolder<ItemRankedEventBinding>(binding) {

        /**
         * The rank label is position + 1, so the first card shows 1. Because of the cap, labels
         * run from 1 to at most 9.
         */
        fun bind(event: DiscoverCarouselModel, position: Int) {
            (binding as ItemRankedEventBinding).apply {

                //Text
                tvCardIndex.text = (position + 1).toString()
                tvEventName.text = event.mName
                tvEventDate.text = DateUtils.getFormattedDate(event.mDate, SimpleDateFormat("EEE d MMM", Locale.UK))
                tvEventLocation.text = event.mVenue.getString("town")

                //Image
                val imgUrl = event.mImage.getString("medium")
                // Loads the image's "medium" entry, where the other two adapters use "default".
                // The placeholder also stands in on error.
                Glide.with(context)
                        .load(imgUrl)
                        .placeholder(R.drawable.ic_galmelio_placeholder)
                        .error(R.drawable.ic_galmelio_placeholder)
                        .into(imgEventPreview)

                //Layout
                root.apply {
                    // Passes the capped itemCount with ROW_COUNT 3, so nine cards are laid out
                    // three to a row.
                    layoutParams = getLayParams(position, itemCount, R.dimen.dp10, ListOrientation.Horizontal, ROW_COUNT)
                    setOnClickListener { listener.onModelClick(event) }
                }
            }
        }
    }
}
