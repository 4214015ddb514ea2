/*
 * Shows a carousel of discover items using two view types chosen from each item's type string.
 * onCreateViewHolder picks the binding for the view type, and onBindViewHolder dispatches by
 * holder class. Both holders size their root with getLayParams and send taps to the listener. The
 * event holder's going-to toggle changes the model object in place and reports it, so the item
 * list carries the new status.
 */
package com.galmelio.androidapps.galmelio.home.discoverfragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.CarouselItemBinding
import com.galmelio.androidapps.galmelio.databinding.EventRepAreaNewsItemBinding
import com.galmelio.androidapps.galmelio.home.TagAdapter
import com.galmelio.androidapps.galmelio.modal.DiscoverCarouselModel
import com.galmelio.androidapps.galmelio.modal.TagModel
import com.galmelio.androidapps.galmelio.tickets_area.adapters.BaseViewHolder
import com.galmelio.androidapps.galmelio.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray

/**
 * A horizontal carousel of cards. Events (and events the user can rep) get an event card with
 * date, town, tags and, outside the rep area, a going-to toggle; news items and brands get an
 * article card whose share button shares a brand, or, for news, does what a tap does.
 */
class DiscoverCarouselAdapter(
    private val items: List<DiscoverCarouselModel>,
    private val context: Context,
    private val listener: DiscoverAdaptersListener.DiscoverCarouselListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_EVENT = 0
        private const val TYPE_ARTICLE = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only "news" and "brand" give article cards; every other type string, unknown ones
        // included, gives an event card.
        return when (items[position].getmType()) {
            "news", "brand" -> TYPE_ARTICLE
            else -> TYPE_EVENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ARTICLE) {
            ArticleViewHolder(EventRepAreaNewsItemBinding.inflate(inflater, parent, false))
        } else {
            EventViewHolder(CarouselItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class always matches the view type, because onCreateViewHolder chose them
        // together.
        when (holder) {
            is EventViewHolder -> holder.bind(items[position], position)
            is ArticleViewHolder -> holder.bind(items[position], position)
        }
    }

    override fun getItemCount(): Int = items.size

    inner class EventViewHolder(binding: CarouselItemBinding) : BaseViewHolder<CarouselItemBinding>(binding) {

        init {
            // The layout manager is set once per holder because holders are reused; each bind only
            // replaces the tag adapter.
            binding.reTags.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        fun bind(item: DiscoverCarouselModel, position: Int) {
            binding.apply {
                txtEventName.text = item.mName
                txtLocation.text = item.mVenue.optString("town")
                // A new TagAdapter is built on every bind, with icons shown.
                reTags.adapter = TagAdapter(getTags(item.tags), context, true)

                // Uses the "EEE d MMM" pattern with the UK locale, giving text such as "Sat 4
                // Mar".
                val date = DateUtils.getFormattedDate(item.mDate, SimpleDateFormat("EEE d MMM", Locale.UK))
                // With countOfExtraEvents of 2, the plus_other_dates_ string is formatted with the
                // date and 2; with 0, the plain date is shown.
                txtDate.text = if (item.countOfExtraEvents > 0) context.getString(R.string.plus_other_dates_, date, item.countOfExtraEvents)
                else date
                layStackedHeader.visibility = if (item.countOfExtraEvents > 0) View.VISIBLE else View.GONE

                Glide.with(context)
                        .load(item.mImage.optString("default"))
                        .placeholder(R.drawable.ic_galmelio_placeholder)
                        .error(R.drawable.ic_galmelio_placeholder)
                        .into(imgEventImage)

                // Rep-area cards have no going-to toggle.
                rlGoingToContainer.visibility = if (item.isRepArea) View.GONE else View.VISIBLE
                rlGoingToContainer.setOnClickListener {
                    // Cycles 0 -> 9 -> 1 -> 0; the model changes first so the listener sees the
                    // new value.
                    item.goingTo = when (item.goingTo) {
                        0x0 -> 0x9
                        0x9 -> 0x1
                        else -> 0
                    }
                    // Updates the icon directly instead of calling notifyItemChanged, so the row
                    // is not rebound.
                    setGoingTo(item.goingTo)
                    listener.goingToClicked(item)
                }
                // Sets the icon on every bind so a recycled card does not keep the previous item's
                // status.
                setGoingTo(item.goingTo)

                root.layoutParams = getLayParams(position, itemCount, R.dimen.dp10, ListOrientation.Horizontal)
                root.setOnClickListener { listener.carouselItemClicked(item) }
            }
        }

        /**
         * Any status other than 0x9 or 0x1, including 0, shows the empty heart.
         */
        private fun setGoingTo(goingToStatus: Int) {
            binding.imgGoingTo.setImageResource(when (goingToStatus) {
                0x9 -> R.drawable.icn_red_heart
                0x1 -> R.drawable.icn_going_tick
                else -> R.drawable.icn_empty_heart
            })
        }

        /**
         * Entries that are not objects, or that TagModel rejects, are logged and skipped, so one
         * bad tag does not drop the rest.
         */
        private fun getTags(tagsArray: JSONArray): List<TagModel> {
            val res = ArrayList<TagModel>()
            for (i in 0 until tagsArray.length()) {
                try {
                    res.add(TagModel(tagsArray.getJSONObject(i)))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            return res
        }
    }

    /**
     * Article cards have no tags, date or going-to toggle; they show only a title and an image.
     */
    inner class ArticleViewHolder(binding: EventRepAreaNewsItemBinding) : BaseViewHolder<EventRepAreaNewsItemBinding>(binding) {

        fun bind(item: DiscoverCarouselModel, position: Int) {
            binding.apply {
                txtArticleTitle.text = item.mName

                Glide.with(context)
                        .load(item.mImage.optString("default"))
                        .placeholder(R.drawable.ic_galmelio_placeholder)
                        .error(R.drawable.ic_galmelio_placeholder)
                        .into(imgNewsImage)

                btnShareEvent.setOnClickListener {
                    // The type string is checked again here because news and brand share this
                    // holder.
                    if (item.getmType() == "brand") listener.shareBrandClicked(item)
                    else listener.carouselItemClicked(item)
                }

                root.layoutParams = getLayParams(position, itemCount, R.dimen.dp10, ListOrientation.Horizontal)
                root.setOnClickListener { listener.carouselItemClicked(item) }
            }
        }
    }
}
