/*
 * Shows at most three events as tappable rows, each with name, date, town and a picture. Any tap
 * on a row goes to the ModelClickListener given to the constructor. The adapter holds the event
 * list and caps getItemCount, so onBindViewHolder only indexes positions below that cap. The inner
 * ViewHolder fills its binding for one event and asks getLayParams for the row's layout from its
 * position and the capped count.
 */
package com.galmelio.androidapps.galmelio.discover_area.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.ItemBlockRowEventBinding
import com.galmelio.androidapps.galmelio.modal.DiscoverCarouselModel
import com.galmelio.androidapps.galmelio.tickets_area.adapters.BaseViewHolder
import com.galmelio.androidapps.galmelio.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

class BlockRowEventsAdapter(private val context: Context,
                            private var events: List<DiscoverCarouselModel>,
                            private val listener: ModelClickListener) : RecyclerView.Adapter<BlockRowEventsAdapter.ViewHolder>() {

    companion object {
        const val MAX_ITEMS = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBlockRowEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(events[position], position)
    }

    override fun getItemCount(): Int {
        // Caps the count at MAX_ITEMS: five events give 3, two give 2, and an empty list gives 0,
        // so nothing is bound.
        return if (events.size > MAX_ITEMS) MAX_ITEMS else events.size
    }

    inner class ViewHolder(binding: ItemBlockRowEventBinding) : BaseViewHolder<ItemBlockRowEventBinding>(binding) {

        fun bind(event: DiscoverCarouselModel, position: Int) {
            (binding as ItemBlockRowEventBinding).apply {

                //Text
                tvEventName.text = event.mName
                // With Locale.UK and the pattern "EEE d MMM", a date is shown as an abbreviated
                // weekday, day and short month, such as "Sat 4 May".
                tvEventDate.text = DateUtils.getFormattedDate(event.mDate, SimpleDateFormat("EEE d MMM", Locale.UK))
                tvEventLocation.text = event.mVenue.getString("town")

                //Image
                val imgUrl = event.mImage.getString("default")
                // The placeholder shows while loading, and the same drawable is used on error, so
                // a failed load still leaves an image in the row.
                Glide.with(context)
                        .load(imgUrl)
                        .placeholder(R.drawable.ic_galmelio_placeholder)
                        .error(R.drawable.ic_galmelio_placeholder)
                        .into(imgEventPreview)

                //Layout
                root.apply {
                    // itemCount here is the adapter's capped count, not events.size, since the
                    // inner class reads the outer adapter's value.
                    layoutParams = getLayParams(position, itemCount, R.dimen.dp10, ListOrientation.Vertical)
                    setOnClickListener { listener.onModelClick(event) }

                }
            }
        }
    }
}
