/*
 * Models each row of a venue page list as a subtype of one sealed class, with sectionId tagging
 * the row kind so a consumer can switch on the integer and then read that subtype's fields.
 * SectionHeader and UpcomingEvent hold a mutable HeaderState.
 */
package com.galmelio.androidapps.galmelio.following_area_flow.models

import android.view.View

import com.galmelio.androidapps.galmelio.arrays.EventObject
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.models.ReviewsSummary
import com.galmelio.androidapps.galmelio.news_area.NewsArticle

import org.json.JSONObject

sealed class VenuePageSection(val sectionId: Int) {

    /**
     * Each subtype uses one distinct value from 0 to 6, so a new subtype needs an unused value.
     */
    companion object {
        const val PROFILE_HEADER = 0
        const val SECTION_HEADER = 1
        const val UPCOMING_EVENT_ITEM = 2
        const val VENUE_AND_DIRECTIONS = 3
        const val REVIEWS_SUMMARY = 4
        const val NEWS_ITEM = 5
        const val DETAILS_ITEM = 6
    }

    data class ProfileHeader(
        val venueDetails: VenueDetails
    ) : VenuePageSection(PROFILE_HEADER)

    /**
     * Because state is a constructor property, changing it also changes equals and hashCode.
     */
    data class SectionHeader(
        val title: String,
        val label: String = "",
        var state: HeaderState = HeaderState.Success
    ) : VenuePageSection(SECTION_HEADER)

    data class UpcomingEvent(
        val event: EventObject,
        var state: HeaderState = HeaderState.Success
    ) : VenuePageSection(UPCOMING_EVENT_ITEM)

    data class VenueAndDirections(
        val venueJson: JSONObject,
        val eventJson: JSONObject
    ) : VenuePageSection(VENUE_AND_DIRECTIONS)

    /**
     * showViewAllButton is mutable and starts false unless it is passed in.
     */
    data class ReviewsSection(
        val reviewsSummary: ReviewsSummary,
        var showViewAllButton: Boolean = false
    ) : VenuePageSection(REVIEWS_SUMMARY)

    data class NewsItem(
        val newsArticle: NewsArticle
    ) : VenuePageSection(NEWS_ITEM)

    /**
     * onClickListener defaults to null.
     */
    data class DetailsItem(
        val iconResId: Int,
        val nameResId: Int,
        val description: String,
        val onClickListener: View.OnClickListener? = null
    ) : VenuePageSection(DETAILS_ITEM)

    /**
     * Error and NoItems carry a message and MoreItemsAvailalbe the total count of items; Success
     * and Loading are singletons.
     */
    sealed class HeaderState() {
        data object Success : HeaderState()
        data object Loading : HeaderState()
        data class Error(val message: String) : HeaderState()
        data class NoItems(val message: String) : HeaderState()
        data class MoreItemsAvailalbe(val totalCount: Int) : HeaderState()
    }
}
