package com.galmelio.androidapps.galmelio.following_area_flow.models

import com.google.gson.annotations.SerializedName

/**
 * An artist in the followed-artists lists.
 *
 * @property source How the artist was followed: "fb", "spotify", or null/other for the app itself
 */
data class Artist(
    val id: String,
    val name: String,
    @SerializedName("imageurl")
    val imageUrl: String,
    @SerializedName("eventcnt")
    val upcomingEventsCount: Int = 0,
    val source: String? = null
)
