package com.galmelio.androidapps.galmelio.following_area_flow.models

import android.graphics.drawable.Drawable
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.models.ReviewsSummary
import com.google.gson.annotations.SerializedName

/**
 * A venue's profile (Gson model). The text fields are empty when the venue has no such detail;
 * reviewsSummary is null when it has no reviews data.
 */
data class VenueDetails(
    val id: String = "",
    val name: String = "",
    @SerializedName("imageurl", alternate = ["imageUrl"])
    val imageUrl: String = "",
    val location: Location = Location("", "", "", "", "", "", ""),
    val type: String = "",
    val capacity: String = "",
    val htmlDescription: String = "",
    val reviewsSummary: ReviewsSummary? = null,
    val phone: String = "",
    val url: String = "",
    val musicPolicy: String = "",
    val dressCode: String = "",
    val drinksServed: String = "",
    val disabledFacilities: String = "",
    val nearestBusStop: String = "",
    val nearestTrainStation: String = "",
    val openingHours: String = "",
    val foodServed: String = "",
    /**
     * 1 when the signed-in user follows the venue.
     */
    var favourite: Int = 0
) {
    /**
     * The loaded profile image, kept for the page header once it arrives.
     */
    @Transient
    var imageDrawable: Drawable? = null
}
