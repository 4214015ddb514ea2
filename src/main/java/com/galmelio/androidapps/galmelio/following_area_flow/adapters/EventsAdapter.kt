/*
 * Binds a list of upcoming events to rows showing name, date, town, image and a new-event tag, and
 * forwards row taps and share taps to UpcomingEventListener. A single adapter-wide flag, set
 * through enableShare, decides whether every row shows its share button and, for eligible events,
 * a rewards line. Dates are parsed from a yyyy-MM-dd string and shown as today, tomorrow or a
 * weekday, day and month.
 */
package com.galmelio.androidapps.galmelio.following_area_flow.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.arrays.EventObject
import com.galmelio.androidapps.galmelio.databinding.ItemUpcomingEventBinding
import com.galmelio.androidapps.galmelio.utils.DateUtils
import com.galmelio.androidapps.galmelio.utils.IMGIX
import com.galmelio.androidapps.galmelio.utils.StringUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class EventsAdapter(
    private val context: Context,
    private val events: List<EventObject>,
    private val listener: UpcomingEventListener
) : RecyclerView.Adapter<EventsAdapter.ViewHolder>() {

    interface UpcomingEventListener {
        fun onEventOpen(fullJson: JSONObject)

        fun onEventShare(eventId: String)
    }

    /**
     * Starts false, so share buttons and rewards lines stay hidden until enableShare(true).
     */
    private var isShareEnabled = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUpcomingEventBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(events[position], position)
    }

    override fun getItemCount(): Int {
        return events.size
    }

    fun enableShare(enable: Boolean) {
        // Every row's share views depend on this flag, so a real change rebinds all rows;
        // repeating the current value does nothing.
        if (isShareEnabled != enable) {
            isShareEnabled = enable
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(private val binding: ItemUpcomingEventBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(event: EventObject, position: Int) {
            binding.tvName.text = event.eventName

            binding.tvDate.text = getTextDate(event)
            binding.tvLocation.text = event.venueTown

            if (isShareEnabled) {
                binding.btnShare.visibility = View.VISIBLE
                // The rewards line needs both flags; otherwise it is hidden while the share button
                // stays visible.
                if (event.repEnabled && event.repEligible) {
                    val rewardsTxt: String = StringUtils.toMoneyFormat(
                        event.maxCommission,
                        event.currency
                    )
                    binding.tvRepsInfo.text =
                        if (event.maxCommission > 0.0)
                            context.getString(
                                R.string.earn_up_to_by_sharing_,
                                rewardsTxt
                            )
                        else context.getString(R.string.earn_rewards_by_sharing)

                    binding.tvRepsInfo.visibility = View.VISIBLE
                } else {
                    binding.tvRepsInfo.visibility = View.GONE
                }
            } else {
                binding.btnShare.visibility = View.GONE
                binding.tvRepsInfo.visibility = View.GONE
            }

            IMGIX.loadImage(event.imageUrl, binding.imgPreview)

            binding.tvNewTag.visibility =
                if (event.isNewEvent) View.VISIBLE else View.GONE

            // Listeners are reassigned on every bind, so a recycled row acts on the event it now
            // shows.
            binding.btnShare.setOnClickListener { listener.onEventShare(event.id) }
            binding.root.setOnClickListener { listener.onEventOpen(event.fullJsonObject) }
        }

        private fun getTextDate(eventObject: EventObject): String {
            val eventDate = getEventDate(eventObject)
            val eventCalendar = Calendar.getInstance()
            eventCalendar.time = eventDate
            // Comparisons use year and day of year in the default time zone, ignoring the time of
            // day.
            val today =
                Calendar.getInstance() // Calendar instance at the current date and time
            val tomorrow = Calendar.getInstance()
            // add carries across the year end: on the last day of a year, tomorrow gets the next
            // year and day 1, so isSameDay still matches events on that date.
            tomorrow.add(Calendar.DAY_OF_YEAR, 1)
            return if (isSameDay(eventCalendar, today)) {
                context.getString(R.string.today)
            } else if (isSameDay(eventCalendar, tomorrow)) {
                context.getString(R.string.tomorrow)
            } else getFormatDate(eventCalendar)
        }

        private fun isSameDay(first: Calendar, second: Calendar): Boolean {
            return first[Calendar.YEAR] == second[Calendar.YEAR] &&
                first[Calendar.DAY_OF_YEAR] == second[Calendar.DAY_OF_YEAR]
        }

        private fun getEventDate(eventObject: EventObject): Date {
            @SuppressLint("SimpleDateFormat") val originalFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale.UK)
            // Only the leading yyyy-MM-dd part is read; text after it is ignored, while a string
            // that does not start with such a date makes parse throw.
            return originalFormat.parse(eventObject.eventDate)!!
        }

        private fun getFormatDate(cal: Calendar): String {
            val day = cal[Calendar.DAY_OF_MONTH]
            val formatString =
                SimpleDateFormat("EEE, d'%s' MMMM", Locale.UK).format(cal.time)
            return String.format(formatString, DateUtils.getDayOfMonthSuffix2(day))
        }
    }
}
