package com.galmelio.androidapps.galmelio.following_area_flow.models

import com.galmelio.androidapps.galmelio.news_area.NewsArticle
import com.google.gson.annotations.SerializedName

/**
 * The object to follow
 *
 * @property id The id of the object to follow
 * @property name The name of the object to follow
 * @property imageUrl The url of the image of the object to follow
 * @property link The link related to that object to follow
 * @property mainGenres Up to three main genres related to the object, separated by "|"
 * @property description The description of the object to follow
 * @property following Returns whether the object is being followed or not
 * @property areAlertsEnabled Returns whether the alerts of the object are enabled or not
 * @property countOfFollowers The number of followers of the object to follow
 * @property countOfUpcomingEvents The number of upcoming events
 * @property countOfPreviousEvents The number of previous events
 * @property latestNews The latest news of a given artist profile
 * @property spotifyPopularity The popularity of the artist on spotify
 * @property spotifyMp3Url The url of the spotify mp3 for the artist
 * @property spotifyArtistUrl The url of the spotify full profile of the artist
 * @property isReppable Whether the object to follow is reppable by the user
 * @property isRepping Whether the object to follow is currently being repped by the user
 */
data class ObjectToFollow(
    val id: String,
    val name: String,
    @SerializedName("imageurl")
    val imageUrl: String,
    val description: String,
    val favourite: Int,
    val alertsEnabled: Int,
    @SerializedName("eventcnt")
    val countOfUpcomingEvents: Int,
    @SerializedName("previousEventCnt")
    val countOfPreviousEvents: Int,
    @SerializedName("favouritesCount")
    val countOfFollowers: Int,
    val link: String,
    @SerializedName("spotifymp3url")
    val spotifyMp3Url: String?,
    val spotifyPopularity: String?,
    private val genres: String?,
    @SerializedName("news")
    val latestNews: List<NewsArticle> = listOf(),
    @SerializedName("spotifyartisturl")
    val spotifyArtistUrl: String = "",
    private val isReppable: Int = 0,
    private val isRepping: Int = 0
) {
    /*
    The genres in the api are separated by a **,** eg. "metal, EDM, heavy metal" therefore we split this up,
    keep at most the first three and join them with a "|".
    */
    fun getMainGenres(): String {
        // The separator must be exactly comma plus space, so "metal,EDM" stays one genre. A null
        // genres field gives an empty list.
        val list = genres?.split(", ") ?: listOf()
        // Example: "metal, EDM, heavy metal, techno" becomes "metal|EDM|heavy metal"; null or
        // empty genres give "".
        return if (list.isNotEmpty()) (if (list.size > 3) list.subList(0, 3) else list).joinToString("|") else ""
    }

    /**
     * The API sends these flags as Int; only exactly 1 counts as true, and 0, 2 or -1 all read as
     * false.
     */
    fun isReppable() = isReppable == 1

    fun isRepping() = isRepping == 1

    /**
     * Following is carried by the favourite field, with the same only-1-is-true rule.
     */
    fun isFollowing() = favourite == 1

    /**
     * Same rule: any alertsEnabled value other than 1 means disabled.
     */
    val areAlertsEnabled: Boolean
        get() = alertsEnabled == 1
}
