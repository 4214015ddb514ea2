/*
 * Builds query-string URLs for the artist and brand endpoints and fetches one page of followed or
 * searched results through followingApiService. The public methods pick the extra parameters, and
 * the followed-list calls hand off to private fetchers that append userid, limit, offset and
 * eventcnt to the base URL from ApiService. Every parameter, the first included, is joined with
 * "&". A response whose error is above zero is raised as an ApiError instead of being returned.
 */
package com.galmelio.androidapps.galmelio.following_area_flow.network

import com.galmelio.androidapps.galmelio.following_area_flow.models.Artist
import com.galmelio.androidapps.galmelio.following_area_flow.models.Brand
import com.galmelio.androidapps.galmelio.queue_flow.models.ApiResponse
import com.galmelio.androidapps.galmelio.queue_flow.network.ApiError
import com.galmelio.androidapps.galmelio.service.ApiService
import java.net.URLEncoder

class FollowingRepository {
    companion object {
        const val ARTISTS = "artists"
        const val ARTISTS_SEARCH = "artists/search"
        const val BRANDS = "brands"
        const val BRANDS_SEARCH = "brands/search"
    }

    /**
     * An extra name/value pair that addQueries appends as name=value after the fixed parameters.
     * The value goes in through its toString and is not URL-encoded.
     */
    data class Query(val name: String, val value: Any)

    /* Artists */

    suspend fun fetchArtists(userId: Int, offset: Int, limit: Int, onlyWithUpcomingEvents: Boolean): ApiResponse<List<Artist>> =
        if (onlyWithUpcomingEvents) fetchArtists(userId, offset, limit, Query("hasUpcomingEvents", "1"))
        else fetchArtists(userId, offset, limit)

    /**
     * Sends the same parameters as the followed-artists call, plus order=6.
     */
    suspend fun fetchRecentlyFollowedArtists(userId: Int, offset: Int, limit: Int): ApiResponse<List<Artist>> =
        fetchArtists(userId, offset, limit, Query("order", "6"))

    suspend fun searchArtists(keyWord: String?, offset: Int, limit: Int): ApiResponse<List<Artist>> {
        /**
         * The !! throws a NullPointerException if getValidUrl returns null for this path.
         */
        val url = ApiService.getInstance(null).getValidUrl(ARTISTS_SEARCH)!!
        // The keyword is user input, so it is encoded before being put into the query string
        val encodedKeyWord = keyWord?.let { URLEncoder.encode(it, "UTF-8") }
        /**
         * A null keyWord still adds a parameter, because plus(null) writes the text "null". For
         * example, keyWord "a b" with limit 20 and offset 0 gives
         * url&keyword=a+b&limit=20&offset=0&description=1&eventcnt=1.
         */
        val validUrl: String =
            addQuery(
                addQuery(
                    addQuery(
                        addQuery(
                            addQuery(url, "keyword", encodedKeyWord),
                            "limit", limit
                        ),
                        "offset", offset
                    ),
                    "description", 1
                ),
                "eventcnt", 1
            )
        val apiResponse = followingApiService.fetchArtists(validUrl)

        /**
         * Only an error code above zero counts as a failure, and the server's message is carried
         * in the ApiError. Zero or below is returned to the caller as is.
         */
        if (apiResponse.error > 0)
            throw ApiError(apiResponse.errorMessage)
        return apiResponse
    }

    /**
     * For example, userId 5, limit 20, offset 0 and Query("order", "6") give
     * url&userid=5&limit=20&offset=0&eventcnt=1&order=6. Extra queries always come last, in the
     * order they were passed.
     */
    private suspend fun fetchArtists(userId: Int, offset: Int, limit: Int, vararg extraQueries: Query): ApiResponse<List<Artist>> {
        val url = ApiService.getInstance(null).getValidUrl(ARTISTS)!!
        val validUrl: String = addQueries(
            addQuery(addQuery(addQuery(addQuery(url, "userid", userId), "limit", limit), "offset", offset), "eventcnt", 1),
            extraQueries.toList()
        )
        val apiResponse = followingApiService.fetchArtists(validUrl)

        if (apiResponse.error > 0)
            throw ApiError(apiResponse.errorMessage)
        return apiResponse
    }

    /**
     * The value is turned into text by string concatenation with no encoding, so callers must
     * encode any free-text value before passing it.
     */
    private fun addQuery(url: String, name: String, value: Any?): String = url +
            "".plus("&").plus(name).plus("=").plus(value)

    private fun addQueries(url: String, queries: List<FollowingRepository.Query>): String {
        var validUrl = url
        queries.forEach { validUrl += "&" + it.name + "=" + it.value }
        return validUrl
    }

    /* Brands */

    suspend fun fetchBrands(userId: Int, offset: Int, limit: Int, onlyWithUpcomingEvents: Boolean): ApiResponse<List<Brand>> =
        if (onlyWithUpcomingEvents) fetchBrands(userId, offset, limit, Query("hasUpcomingEvents", "1"))
        else fetchBrands(userId, offset, limit)

    /**
     * Works like searchArtists, but uses the brand search path and parses the response as brands.
     */
    suspend fun searchBrands(keyWord: String?, offset: Int, limit: Int): ApiResponse<List<Brand>> {
        val url = ApiService.getInstance(null).getValidUrl(BRANDS_SEARCH)!!
        // The keyword is user input, so it is encoded before being put into the query string
        val encodedKeyWord = keyWord?.let { URLEncoder.encode(it, "UTF-8") }
        val validUrl: String =
            addQuery(
                addQuery(
                    addQuery(
                        addQuery(
                            addQuery(url, "keyword", encodedKeyWord),
                            "limit", limit
                        ),
                        "offset", offset
                    ),
                    "description", 1
                ),
                "eventcnt", 1
            )
        val apiResponse = followingApiService.fetchBrands(validUrl)

        if (apiResponse.error > 0)
            throw ApiError(apiResponse.errorMessage)
        return apiResponse
    }

    /**
     * Builds the same URL as the private fetchArtists, but against the brands path.
     */
    private suspend fun fetchBrands(userId: Int, offset: Int, limit: Int, vararg extraQueries: Query): ApiResponse<List<Brand>> {
        val url = ApiService.getInstance(null).getValidUrl(BRANDS)!!
        val validUrl: String = addQueries(
            addQuery(addQuery(addQuery(addQuery(url, "userid", userId), "limit", limit), "offset", offset), "eventcnt", 1),
            extraQueries.toList()
        )
        val apiResponse = followingApiService.fetchBrands(validUrl)

        if (apiResponse.error > 0)
            throw ApiError(apiResponse.errorMessage)
        return apiResponse
    }
}
