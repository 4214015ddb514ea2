/*
 * Shows at most four events as cards in a two-column block, each with name, town, date, tags,
 * picture and a tappable status icon. getItemCount caps the list at MAX_ITEMS. Each ViewHolder
 * gives its tag list a horizontal layout manager once in init. bind then rebuilds the TagAdapter,
 * the texts, the image and the click handlers for the event at that position. Tapping the status
 * container changes goingTo on the event object itself, redraws the icon and reports the event
 * through goingToClicked. Tapping the card itself calls carouselItemClicked.
 */
package com.galmelio.androidapps.galmelio.discover_area.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.CarouselItemBinding
import com.galmelio.androidapps.galmelio.home.TagAdapter
import com.galmelio.androidapps.galmelio.home.discoverfragment.DiscoverAdaptersListener
import com.galmelio.androidapps.galmelio.modal.DiscoverCarouselModel
import com.galmelio.androidapps.galmelio.modal.TagModel
import com.galmelio.androidapps.galmelio.tickets_area.adapters.BaseViewHolder
import com.galmelio.androidapps.galmelio.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray

class BlockSquareEventsAdapter(private val context: Context,
                               private var events: List<DiscoverCarouselModel>,
                               private val listener: DiscoverAdaptersListener.DiscoverCarouselListener) : RecyclerView.Adapter<BlockSquareEventsAdapter.ViewHolder>() {

    companion object {
        const val MAX_ITEMS = 4
        const val COLUMN_COUNT = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(events[position], position)
    }

    override fun getItemCount(): Int {
        // Six events give 4, three give 3, and an empty list gives 0.
        return if (events.size > MAX_ITEMS) MAX_ITEMS else events.size
    }

    inner class ViewHolder(binding: CarouselItemBinding) : BaseViewHolder<CarouselItemBinding>(binding) {

        /**
         * Runs once for each holder, so the layout manager stays across rebinds and bind only has
         * to swap the adapter.
         */
        init {
            (binding as CarouselItemBinding).reTags.apply {
                layoutManager = LinearLayoutManager(this@BlockSquareEventsAdapter.context, RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
            }
        }

        fun bind(event: DiscoverCarouselModel, position: Int) {
            (binding as CarouselItemBinding).apply {

                txtEventName.text = event.mName

                txtLocation.text = event.mVenue.getString("town")
                // Each bind builds a new TagAdapter from the parsed tags, so a recycled card never
                // keeps the previous event's tags.
                reTags.adapter = TagAdapter(getTags(event.tags), context, true)

                val date = DateUtils.getFormattedDate(event.mDate, SimpleDateFormat("EEE d MMM", Locale.UK))
                // If countOfExtraEvents is 2, the plus_other_dates_ string is formatted with the
                // date and 2. If it is zero or negative, the plain date is shown.
                txtDate.text = if (event.countOfExtraEvents > 0) context.getString(R.string.plus_other_dates_, date, event.countOfExtraEvents)
                else date
                // The stacked header follows the same test as the date text, so it appears only
                // when the longer date text is shown.
                layStackedHeader.visibility = if (event.countOfExtraEvents > 0) View.VISIBLE else View.GONE

                val imgUrl = event.mImage.getString("default")
                Glide.with(context)
                        .load(imgUrl)
                        .placeholder(R.drawable.ic_galmelio_placeholder)
                        .error(R.drawable.ic_galmelio_placeholder)
                        .into(imgEventImage)

                //cycles empty -> heart -> going tick -> empty
                rlGoingToContainer.setOnClickListener {
                    // Any value other than 0x0 or 0x9, such as 5, resets to 0. The model object is
                    // changed in place, so the new value is still there when the card is bound
                    // again.
                    event.goingTo = when (event.goingTo) {
                        0x0 -> 0x9
                        0x9 -> 0x1
                        else -> 0
                    }
                    // Redraws the icon at once, before the listener is told, so the card updates
                    // without a rebind.
                    setGoingTo(event.goingTo)
                    listener.goingToClicked(event)
                }

                root.apply {
                    //Layout
                    layoutParams = getLayParams(position, itemCount, R.dimen.dp10, ListOrientation.Vertical, COLUMN_COUNT)
                    setOnClickListener { listener.carouselItemClicked(event) }
                    // Set after getLayParams has been assigned, so the card fills its width
                    // whatever width those parameters carried. Setting it before the assignment
                    // would lose it.
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }


                // Called on every bind so that a recycled card never keeps the icon of the event
                // it showed before.
                setGoingTo(event.goingTo)

            }
        }

        /**
         * 0x9 draws the red heart and 0x1 the tick. 0x0 and any other value draw the empty heart,
         * which agrees with the click cycle's reset to 0.
         */
        private fun setGoingTo(goingToStatus: Int) {
            (binding as CarouselItemBinding).imgGoingTo.setImageResource(when (goingToStatus) {
                0x9 -> R.drawable.icn_red_heart
                0x0 -> R.drawable.icn_empty_heart
                0x1 -> R.drawable.icn_going_tick
                else -> R.drawable.icn_empty_heart
            })
        }

        private fun getTags(tagsArray: JSONArray): List<TagModel> {
            val res = ArrayList<TagModel>()
            // For an empty array the range is 0..-1, so the loop does not run and an empty list is
            // returned.
            for (i in 0..(tagsArray.length() - 1)) {
                // An element that can't be read or turned into a TagModel is logged and skipped,
                // so the other tags are still shown.
                try {
                    val tag = tagsArray.getJSONObject(i)
                    res.add(TagModel(tag))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            return res
        }

    }
}
