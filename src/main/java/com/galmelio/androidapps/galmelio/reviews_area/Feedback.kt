/*
 * Holds one feedback entry as Gson-mapped data, with its rating breakdown and author nested as
 * separate classes read from the JSON keys "breakdown" and "user".
 */
package com.galmelio.androidapps.galmelio.reviews_area

import com.google.gson.annotations.SerializedName

/**
 * Feedback model class.
 */
data class Feedback(
        val id: String = "",
        val title: String = "",
        val body: String = "",
        val postedDate: String = "",
        val verified: Boolean = false,
        val eventName: String,
        val overallRating: Float = 0f,
        @SerializedName(value = "breakdown")
        val ratingBreakDown: RatingBreakdown,
        @SerializedName(value = "user")
        val userDetails: UserDetails
) {

    /**
     * Four category scores, held apart from overallRating; nothing here derives one from the
     * other.
     */
    data class RatingBreakdown(
            val ratingValue: Float = 0f,
            val ratingLocation: Float = 0f,
            val ratingAtmosphere: Float = 0f,
            val ratingMusic: Float = 0f
    )

    /**
     * Author of the feedback; the adapter shows only fullName.
     */
    data class UserDetails(
            val fullName: String = "",
            val username: String = "",
            val image: String = ""
    )
}
