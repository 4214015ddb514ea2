/*
 * Drives a venue profile screen as one RecyclerView built from a list of VenuePageSection items.
 * Each item's sectionId doubles as its view type and picks one of seven view holders. The hosting
 * screen supplies text and handles every click through VenueProfileListener, and it feeds data in
 * later through setupProfileImage, showViewAllReviewsButton, showUpcomingEventsError,
 * addUpcomingEvents and addLatestNews. These methods either change a section object in place and
 * notify its position, or build a replacement list and notify what changed. Title and event items
 * hold mutable HeaderState values, which click handlers set to Loading so that later results can
 * find the item waiting for them.
 */
package com.galmelio.androidapps.galmelio.following_area_flow.adapters

import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Location
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.arrays.EventObject
import com.galmelio.androidapps.galmelio.databinding.ItemNewsBinding
import com.galmelio.androidapps.galmelio.databinding.ItemReviewsSummaryBinding
import com.galmelio.androidapps.galmelio.databinding.ItemTitleOfProfileSectionBinding
import com.galmelio.androidapps.galmelio.databinding.ItemUpcomingEventBinding
import com.galmelio.androidapps.galmelio.databinding.ItemVenueAndDirectionsBinding
import com.galmelio.androidapps.galmelio.databinding.ItemVenueDetailsBinding
import com.galmelio.androidapps.galmelio.databinding.ItemVenueProfileHeaderBinding
import com.galmelio.androidapps.galmelio.following_area_flow.models.VenuePageSection
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.adapter.RatingValueAdapter
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.models.RatingValue
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.models.ReviewsSummary
import com.galmelio.androidapps.galmelio.news_area.NewsArticle
import com.galmelio.androidapps.galmelio.tickets_area.adapters.BaseViewHolder
import com.galmelio.androidapps.galmelio.tickets_area.adapters.SingleViewHolder
import com.galmelio.androidapps.galmelio.utils.DateUtils
import com.galmelio.androidapps.galmelio.utils.IMGIX
import com.galmelio.androidapps.galmelio.utils.MapUtils
import com.galmelio.androidapps.galmelio.utils.StringUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Positions come only from sections. The list is replaced, not edited, when items are inserted,
 * while state changes mutate the section objects inside it.
 */
class VenueProfileAdapter(
    sections: List<VenuePageSection>,
    private val listener: VenueProfileListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only addUpcomingEvents and addLatestNews reassign this. Everything else reads it or mutates
     * the sections it holds.
     */
    private var sections: List<VenuePageSection> = sections

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun getItemViewType(position: Int): Int {
        // The sectionId is the view type, so a section with id N must be the VenuePageSection
        // subclass that the holder for N casts to in onBindViewHolder, or that cast throws
        // ClassCastException.
        return sections[position].sectionId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Ids 0 to 6 map to profile header, section title, upcoming event, venue map, reviews
        // summary, news item and details item. Any other id fails fast with
        // IllegalArgumentException.
        when (viewType) {
            0 -> {
                return ProfileHeaderViewHolder(ItemVenueProfileHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            1 -> {
                return SectionHeaderViewHolder(ItemTitleOfProfileSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            2 -> {
                return UpcomingEventViewHolder(ItemUpcomingEventBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            3 -> {
                return VenueAndDirectionsViewHolder(ItemVenueAndDirectionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            4 -> {
                return ReviewsSummaryViewHolder(ItemReviewsSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            5 -> {
                return NewsItemViewHolder(ItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            6 -> {
                return DetailsItemViewHolder(ItemVenueDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> throw IllegalArgumentException("Type ($viewType) was not recognized")
        }
    }

    /**
     * Dispatches on the holder class rather than the view type. Event rows always get
     * isShareEnabled false here. Event and news rows also get whether they close their run of
     * same-id items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProfileHeaderViewHolder) {
            holder.bind(sections[position] as VenuePageSection.ProfileHeader)
        } else if (holder is SectionHeaderViewHolder) {
            holder.bind(sections[position] as VenuePageSection.SectionHeader)
        } else if (holder is UpcomingEventViewHolder) {
            holder.bind(sections[position] as VenuePageSection.UpcomingEvent, false, hasNextSectionOtherType(position))
        } else if (holder is VenueAndDirectionsViewHolder) {
            holder.bind(sections[position] as VenuePageSection.VenueAndDirections)
        } else if (holder is ReviewsSummaryViewHolder) {
            holder.bind(sections[position] as VenuePageSection.ReviewsSection)
        } else if (holder is NewsItemViewHolder) {
            holder.bind(sections[position] as VenuePageSection.NewsItem, hasNextSectionOtherType(position))
        } else if (holder is DetailsItemViewHolder) {
            holder.bind(sections[position] as VenuePageSection.DetailsItem)
        }
    }

    /**
     * Tells whether a position ends a run of same-id sections. With ids [0, 1, 2, 2, 4], position
     * 3 gives true and position 2 gives false. The last position always gives false because
     * nothing follows it.
     */
    private fun hasNextSectionOtherType(position: Int): Boolean {
        val currentItemType = getItemViewType(position)

        if (position + 1 >= sections.size) {
            return false
        }

        val nextItemType = sections[position + 1].sectionId
        return currentItemType != nextItemType
    }

    /**
     * Writes the drawable into the header's venue details object in place and redraws each id-0
     * section. The cast assumes every id-0 section is a ProfileHeader.
     */
    fun setupProfileImage(imageDrawable: Drawable) {
        sections.forEachIndexed { index, section ->
            if (section.sectionId == 0) {
                (section as VenuePageSection.ProfileHeader).venueDetails.imageDrawable = imageDrawable
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Writes whether the user follows the venue into the header's venue details and redraws each
     * id-0 section, as setupProfileImage does with the image.
     */
    fun setupFollowing(isFollowing: Boolean) {
        sections.forEachIndexed { index, section ->
            if (section.sectionId == 0) {
                (section as VenuePageSection.ProfileHeader).venueDetails.favourite = if (isFollowing) 1 else 0
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Sets the flag that ReviewsSummaryViewHolder reads for its 'View all' button on every id-4
     * section, then redraws those sections.
     */
    fun showViewAllReviewsButton() {
        sections.forEachIndexed { index, section ->
            if (section.sectionId == 4) {
                (section as VenuePageSection.ReviewsSection).showViewAllButton = true
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Puts one Error state on the first matching target only and then returns. That target is
     * either the event that closes the event run or the 'Upcoming events' title while it is still
     * Loading. If neither is found, nothing changes.
     */
    fun showUpcomingEventsError() {
        var errorMessage = listener.getString(R.string.there_was_a_problem_loading_upcoming_events)
        val errorState = VenuePageSection.HeaderState.Error(errorMessage)

        for ((index, section) in sections.withIndex()) {
            val sectionId = section.sectionId

            if (sectionId == 2) {
                // Only the event that closes the run takes the error. This is the same row that
                // shows 'Show more' and the reload button.
                if (hasNextSectionOtherType(index)) {
                    (section as VenuePageSection.UpcomingEvent).state = errorState
                    notifyItemChanged(index)
                    return
                }
            }

            val header = getUpcomingEventsHeader(section)
            if (header != null && header.state == VenuePageSection.HeaderState.Loading) {
                header.state = errorState
                notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Builds a new list. Existing event sections are dropped, and the new events go right after
     * where the last old event stood, or right after the 'Upcoming events' title if that title is
     * still Loading. For sections [0, 1 Loading, 4] and two events, the new list is [0, 1, event,
     * event, 4], with firstInsertedItemIndex 2 and showMoreButtonIndex 1.
     */
    fun addUpcomingEvents(upcomingEvents: List<EventObject>, totalEventsCount: Int) {
        val hashMap = ArrayList<VenuePageSection>()
        val oldEventsCount = sections.count { it.sectionId == 2 }
        var showMoreButtonIndex = 0
        var firstInsertedItemIndex = 0
        // Kept as a lambda so both insertion points add the same events with the same states. Each
        // call appends the whole event list to hashMap.
        val addEventsRunnable = {
            upcomingEvents.forEachIndexed { eventIndex, event ->
                // the last event carries the 'Show more' state while more events can be loaded
                val state = if (eventIndex == upcomingEvents.lastIndex && totalEventsCount > upcomingEvents.size) {
                    // For 10 events with totalEventsCount 25, the tenth carries
                    // MoreItemsAvailalbe(25), so its row can show 'Show more'. When the counts
                    // match, every event is Success.
                    VenuePageSection.HeaderState.MoreItemsAvailalbe(totalEventsCount)
                } else {
                    VenuePageSection.HeaderState.Success
                }
                hashMap.add(VenuePageSection.UpcomingEvent(event, state))
            }
        }
        for ((index, section) in sections.withIndex()) {
            if (section.sectionId == 2) {
                if (hasNextSectionOtherType(index)) {
                    showMoreButtonIndex = index
                    firstInsertedItemIndex = index + 1
                    addEventsRunnable()
                }
            } else {
                // Non-event sections are copied in order, so the title (id 1) is already in
                // hashMap before its events are appended below it.
                hashMap.add(section)
            }

            val header = getUpcomingEventsHeader(section)
            if (header != null && header.state == VenuePageSection.HeaderState.Loading) {
                // An empty result turns the title into a NoItems message. Otherwise the title
                // becomes Success, which shows its separator.
                header.state = if (upcomingEvents.isEmpty()) {
                    val message = listener.getString(R.string.no_upcoming_events)
                    VenuePageSection.HeaderState.NoItems(message)
                } else {
                    VenuePageSection.HeaderState.Success
                }
                showMoreButtonIndex = index
                firstInsertedItemIndex = index + 1
                addEventsRunnable()
            }
        }

        // Both notify calls below use indices recorded while walking the old list.
        sections = hashMap
        if (oldEventsCount > 0) {
            // Old event rows were dropped, so every position after them may have moved.
            notifyDataSetChanged()
            return
        }
        notifyItemRangeInserted(firstInsertedItemIndex, upcomingEvents.size)
        // Redraws the item that triggered the insertion so that its loader, NoItems text or state
        // is refreshed.
        notifyItemChanged(showMoreButtonIndex)
    }

    /**
     * Adds a 'Latest news' title plus one row per article after every reviews section (id 4). The
     * early return makes a repeat call do nothing once any news row exists. With no reviews
     * section, the list is rebuilt unchanged.
     */
    fun addLatestNews(articles: List<NewsArticle>) {
        if (sections.any { it.sectionId == 5 }) return

        val hashMap = ArrayList<VenuePageSection>()
        for (section in sections) {
            hashMap.add(section)
            if (section.sectionId == 4) {
                hashMap.add(VenuePageSection.SectionHeader(listener.getString(R.string.latest_news)))

                for (article in articles) {
                    hashMap.add(VenuePageSection.NewsItem(article))
                }
            }
        }

        sections = hashMap
        // A full refresh is used here, so no insertion index has to be tracked.
        notifyDataSetChanged()
    }

    /**
     * Finds the 'Upcoming events' title by comparing its text with the localized string from the
     * listener, so a title with any other text is not matched. A section that is not id 1 or not a
     * SectionHeader gives null.
     */
    private fun getUpcomingEventsHeader(section: VenuePageSection): VenuePageSection.SectionHeader? {
        return if (section.sectionId != 1) {
            null
        } else {
            when (section) {
                is VenuePageSection.SectionHeader -> if (section.title == listener.getString(R.string.upcoming_events)) section else null
                else -> null
            }
        }
    }

    /**
     * The hosting screen implements this. getString formats resource strings with formatArgs, and
     * the holders call the other methods from click handlers.
     */
    interface VenueProfileListener {
        fun getString(stringResId: Int, vararg formatArgs: Any): String

        fun openAllReviews()

        fun openAllNews()

        fun openNewsArticle(newsUrl: String)

        fun reloadUpcomingEvents()

        fun reloadLatestEvents()

        fun showMoreEvents()

        fun openEvent(eventId: String)

        fun shareEvent(eventId: String)

        fun startActivity(intent: Intent)

        fun openStay22MapInFullScreen(mapUrl: String)

        fun getUserLocation(): Location?

        fun followVenue()
    }

    inner class ProfileHeaderViewHolder(private val binding: ItemVenueProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(profileHeader: VenuePageSection.ProfileHeader) {
            val venueDetails = profileHeader.venueDetails
            // Runs first so the rating block is reset before the rest of the header is filled in.
            showReviews(venueDetails.reviewsSummary)

            // profile image

            binding.imgProfile.tag = venueDetails.imageUrl
            binding.imgProfile.setImageDrawable(venueDetails.imageDrawable)

            // name
            binding.tvName.text = venueDetails.name

            // follow
            binding.btnFollow.text = listener.getString(if (venueDetails.favourite == 1) R.string.following else R.string.follow)
            binding.btnFollow.setOnClickListener {
                listener.followVenue()
            }

            // town
            binding.tvCity.text = venueDetails.location.town

            // address
            binding.tvAddress.text = StringUtils.underline(venueDetails.location.address)

            // type
            binding.tvType.text = venueDetails.type

            // capacity
            binding.tvCapacity.text = venueDetails.capacity
            // Hides the capacity icon when capacity is empty, so no icon sits beside a blank
            // label.
            binding.imgCapacity.visibility = if (venueDetails.capacity.isEmpty()) View.GONE else View.VISIBLE

            // description
            val htmlDescription = StringUtils.fromHtml(venueDetails.htmlDescription)
            // Checks the parsed text, so HTML that renders to nothing also hides the description.
            if (htmlDescription.isNotEmpty()) {
                binding.tvDescription.text = htmlDescription
                binding.tvDescription.visibility = View.VISIBLE
            } else {
                binding.tvDescription.visibility = View.GONE
            }

            // 'More' button
            binding.tvDescription.post {
                // Runs inside post so that lineCount is read after the TextView has laid out its
                // text. Descriptions of three lines or fewer need no 'More' button.
                if (binding.tvDescription.lineCount <= 3) {
                    binding.btnReadMore.visibility = View.GONE
                }
            }

            // Expanding raises the line cap to 100 and hides the button that was tapped.
            binding.btnReadMore.setOnClickListener {
                it.visibility = View.GONE
                binding.tvDescription.maxLines = 100
            }
        }

        /**
         * Hides the rating block first so a recycled holder does not keep an old rating. It is
         * shown only with at least one review and an overall rating of 4 or more, so 3.9 from 12
         * reviews stays hidden.
         */
        private fun showReviews(reviewsSummary: ReviewsSummary?) {
            binding.layReviews.visibility = View.GONE

            if (reviewsSummary == null) {
                return
            }

            if (reviewsSummary.totalReviews <= 0) {
                return
            }

            if (reviewsSummary.overallRating < 4F) {
                return
            }

            val rating = RatingValue.toRating(reviewsSummary.overallRating)

            binding.tvRating.text = rating
            binding.tvReviews.text = listener.getString(R.string._reviews, reviewsSummary.totalReviews)

            binding.layReviews.visibility = View.VISIBLE
        }
    }

    inner class SectionHeaderViewHolder(private val binding: ItemTitleOfProfileSectionBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Draws a title from its HeaderState: separator only for Success, loader only for Loading,
         * message text for NoItems and a reload button for Error.
         */
        fun bind(sectionHeader: VenuePageSection.SectionHeader) {
            binding.tvTitle.text = sectionHeader.title

            binding.tvLabel.text = sectionHeader.label
            binding.tvLabel.visibility = if (sectionHeader.label.isEmpty()) View.GONE else View.VISIBLE

            binding.vSeparator.visibility = if (sectionHeader.state == VenuePageSection.HeaderState.Success) View.VISIBLE else View.GONE
            binding.pbLoader.visibility = if (sectionHeader.state == VenuePageSection.HeaderState.Loading) View.VISIBLE else View.GONE

            val state = sectionHeader.state
            if (state is VenuePageSection.HeaderState.NoItems) {
                binding.tvNoItems.text = state.message
                binding.tvNoItems.visibility = View.VISIBLE
            } else {
                binding.tvNoItems.visibility = View.GONE
            }

            val errorMessage = (sectionHeader.state as? VenuePageSection.HeaderState.Error)?.message
            if (errorMessage != null) {
                binding.tvReloadDescription.text = errorMessage
                binding.btnReload.visibility = View.VISIBLE
            } else {
                binding.btnReload.visibility = View.GONE
            }

            // Reload switches the views and the section's state to Loading directly, without
            // notifying the adapter. That Loading state is what showUpcomingEventsError and
            // addUpcomingEvents later look for on this title.
            binding.btnReload.setOnClickListener {
                binding.btnReload.visibility = View.GONE
                binding.pbLoader.visibility = View.VISIBLE
                sectionHeader.state = VenuePageSection.HeaderState.Loading
                listener.reloadUpcomingEvents()
            }
        }
    }

    inner class UpcomingEventViewHolder(binding: ItemUpcomingEventBinding) : BaseViewHolder<ItemUpcomingEventBinding>(binding) {

        init {
            // Applies the dp15 dimension as left and right margins once per holder, not on every
            // bind.
            val horizontalMargins = context.resources.getDimension(R.dimen.dp15).toInt()
            setMargins(horizontalMargins, 0, horizontalMargins, 0)
        }

        /**
         * isLastEventItem comes from hasNextSectionOtherType, so only the row that ends the run
         * can show 'Show more'.
         */
        fun bind(eventSection: VenuePageSection.UpcomingEvent, isShareEnabled: Boolean, isLastEventItem: Boolean) {
            val event = eventSection.event
            binding.tvName.text = event.eventName

            val textDate = getTextDate(event)
            binding.tvDate.text = textDate
            binding.tvLocation.text = event.venueTown

            if (isShareEnabled) {
                binding.btnShare.visibility = View.VISIBLE
                if (event.repEnabled && event.repEligible) {
                    val maxCommissionMoneyFormat = StringUtils.toMoneyFormat(event.maxCommission, event.currency)

                    // A positive maxCommission shows the formatted amount in the event's currency.
                    // Zero or less shows the generic rewards text.
                    binding.tvRepsInfo.text = if (event.maxCommission > 0) {
                        listener.getString(R.string.earn_up_to_by_sharing_, maxCommissionMoneyFormat)
                    } else {
                        listener.getString(R.string.earn_rewards_by_sharing)
                    }
                    binding.tvRepsInfo.visibility = View.VISIBLE
                } else {
                    binding.tvRepsInfo.visibility = View.GONE
                }
            } else {
                binding.btnShare.visibility = View.GONE
                binding.tvRepsInfo.visibility = View.GONE
            }

            IMGIX.loadImage(event.imageUrl, binding.imgPreview)
            binding.imgPreview.tag = event.imageUrl

            binding.tvNewTag.visibility = if (event.isNewEvent) View.VISIBLE else View.GONE

            // loader
            binding.pbLoader.visibility = if (eventSection.state == VenuePageSection.HeaderState.Loading) View.VISIBLE else View.GONE

            // 'Show more' button
            val visibleShowMoreButton = isLastEventItem && eventSection.state is VenuePageSection.HeaderState.MoreItemsAvailalbe
            binding.btnShowMore.visibility = if (visibleShowMoreButton) View.VISIBLE else View.GONE

            // error loading details
            val errorMessage = (eventSection.state as? VenuePageSection.HeaderState.Error)?.message
            if (errorMessage != null) {
                binding.tvReloadDescription.text = errorMessage
                binding.btnReload.visibility = View.VISIBLE
            } else {
                binding.btnReload.visibility = View.GONE
            }
            // This reload calls reloadLatestEvents, unlike the title's reload, which calls
            // reloadUpcomingEvents.
            binding.btnReload.setOnClickListener {
                binding.btnReload.visibility = View.GONE
                binding.pbLoader.visibility = View.VISIBLE
                eventSection.state = VenuePageSection.HeaderState.Loading
                listener.reloadLatestEvents()
            }

            binding.btnShare.setOnClickListener {
                listener.shareEvent(event.id)
            }

            // Sets the row's state to Loading before calling showMoreEvents, so the row draws its
            // loader if it is rebound before results arrive.
            binding.btnShowMore.setOnClickListener {
                binding.btnShowMore.visibility = View.GONE
                binding.pbLoader.visibility = View.VISIBLE
                eventSection.state = VenuePageSection.HeaderState.Loading
                listener.showMoreEvents()
            }

            binding.root.setOnClickListener {
                listener.openEvent(event.id)
            }
        }

        /**
         * Returns the localized 'today' or 'tomorrow' text when the event falls on one of those
         * days. Otherwise it returns a formatted date with a day suffix.
         */
        private fun getTextDate(event: EventObject): String {
            val eventDateCalendar = Calendar.getInstance()
            val eventDate = getEventDate(event)
            eventDateCalendar.time = eventDate
            val todayDate = Calendar.getInstance()
            // Tomorrow is a clone of today moved forward one day. On the last day of the year it
            // lands in the next year, and the year check in isSameDay still matches it correctly.
            val tomorrowDate = (todayDate.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }

            return when {
                isSameDay(eventDateCalendar, todayDate) -> listener.getString(R.string.today)
                isSameDay(eventDateCalendar, tomorrowDate) -> listener.getString(R.string.tomorrow)
                else -> getFormatDate(eventDateCalendar)
            }
        }

        /**
         * Compares only year and day of year, so the time of day is ignored.
         */
        private fun isSameDay(first: Calendar, second: Calendar): Boolean {
            return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
        }

        private fun getEventDate(event: EventObject): Date {
            // Parses only the date part, using a UK locale. SimpleDateFormat.parse throws
            // ParseException when eventDate does not start with this pattern.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
            return dateFormat.parse(event.eventDate)
        }

        private fun getFormatDate(calendar: Calendar): String {
            // The quoted '%s' passes through SimpleDateFormat as literal text, giving weekday, day
            // number, %s and month name. String.format then replaces %s with the suffix that
            // DateUtils.getDayOfMonthSuffix2 returns for that day.
            val format = SimpleDateFormat("EEE, d'%s' MMMM", Locale.UK).format(calendar.time)
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            return String.format(format, DateUtils.getDayOfMonthSuffix2(dayOfMonth))
        }
    }

    inner class VenueAndDirectionsViewHolder(binding: ItemVenueAndDirectionsBinding) : SingleViewHolder<ItemVenueAndDirectionsBinding>(binding) {

        fun bind(venueAndDirections: VenuePageSection.VenueAndDirections) {
            // Whenever singleBind() returns true, the method stops here and skips the address, the
            // map load and the listeners.
            if (singleBind()) return

            val venueJson = venueAndDirections.venueJson
            val eventJson = venueAndDirections.eventJson

            // A single span from 0 to the text's length underlines the whole address.
            binding.tvVenueAddress.text = SpannableString(MapUtils.getVenueAddress(venueJson)).apply {
                setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // The embedded map uses getMapUrl with true. The full-screen button below asks for the
            // same map with false.
            binding.wvVenueMap.loadUrl(MapUtils.getMapUrl(eventJson, venueJson, true))

            binding.btnDirections.setOnClickListener {
                // Directions start only when a venue location can be read from venueJson. The
                // listener supplies the user's location and launches the intent built from it.
                MapUtils.getVenueLocation(venueJson)?.let {
                    MapUtils.getDirectionsToVenue(listener.getUserLocation(), it)
                        ?.let {
                            listener.startActivity(it)
                        }
                }
            }

            binding.btnOpenVenueMap.setOnClickListener {
                MapUtils.getMapUrl(eventJson, venueJson, false).let {
                    listener.openStay22MapInFullScreen(it)
                }
            }
        }
    }

    inner class ReviewsSummaryViewHolder(binding: ItemReviewsSummaryBinding) : BaseViewHolder<ItemReviewsSummaryBinding>(binding) {

        fun bind(reviewsSection: VenuePageSection.ReviewsSection) {
            val review = reviewsSection.reviewsSummary

            val rating = RatingValue.toRating(review.overallRating)
            binding.tvReviewRating.text = rating

            binding.tvCountOfReviews.text = listener.getString(R.string._5_based_on_reviews, review.totalReviews)
            binding.tvViewAllReviews.text = listener.getString(R.string.view_all_reviews, review.totalReviews)

            val ratingValues = getRatingValues(review)

            // A new horizontal layout manager and RatingValueAdapter are created on every bind.
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rvRating.layoutManager = layoutManager
            binding.rvRating.adapter = RatingValueAdapter(context, ratingValues)

            // Visibility follows showViewAllButton, which showViewAllReviewsButton sets.
            binding.btnViewAllReviews.visibility = if (reviewsSection.showViewAllButton) View.VISIBLE else View.GONE
            binding.btnViewAllReviews.setOnClickListener {
                listener.openAllReviews()
            }
        }

        /**
         * The category ratings appear in this order: music, location, value, atmosphere.
         */
        private fun getRatingValues(review: ReviewsSummary): List<RatingValue> {
            return listOf(
                RatingValue(R.string.music, R.drawable.reviews_icon_music, review.ratingMusic),
                RatingValue(R.string.location, R.drawable.reviews_icon_location, review.ratingLocation),
                RatingValue(R.string.value, R.drawable.reviews_icon_value, review.ratingValue),
                RatingValue(R.string.atmosphere, R.drawable.reviews_icon_atmosphere, review.ratingAtmosphere)
            )
        }
    }

    inner class NewsItemViewHolder(binding: ItemNewsBinding) : BaseViewHolder<ItemNewsBinding>(binding) {

        fun bind(item: VenuePageSection.NewsItem, isLastArticle: Boolean) {
            val newsArticle = item.newsArticle

            binding.tvName.text = newsArticle.title

            binding.imgPreview.tag = newsArticle.image
            IMGIX.loadImage(newsArticle.image, binding.imgPreview)

            // 'View all' shows only under the last article of the run, as reported by
            // hasNextSectionOtherType.
            binding.btnViewAllNews.visibility = if (isLastArticle) View.VISIBLE else View.GONE

            binding.layMain.setOnClickListener {
                listener.openNewsArticle(newsArticle.link)
            }

            binding.btnViewAllNews.setOnClickListener {
                listener.openAllNews()
            }
        }
    }

    inner class DetailsItemViewHolder(binding: ItemVenueDetailsBinding) : BaseViewHolder<ItemVenueDetailsBinding>(binding) {

        fun bind(item: VenuePageSection.DetailsItem) {
            binding.imgIcon.setImageResource(item.iconResId)
            // The icon resource id is also stored in the tag.
            binding.imgIcon.tag = item.iconResId

            binding.tvName.setText(item.nameResId)
            binding.tvDescription.text = item.description

            // The click listener is attached only when the item carries one, and cleared otherwise.
            if (item.onClickListener != null) {
                binding.root.setOnClickListener(item.onClickListener)
            } else {
                binding.root.setOnClickListener(null)
            }
        }
    }
}
