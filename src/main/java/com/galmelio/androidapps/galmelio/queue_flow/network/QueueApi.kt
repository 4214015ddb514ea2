/*
 * Declares the Retrofit suspend endpoints for reading a queue's state and for reporting that the
 * queue was passed. Both are keyed by an event listing id in the path, and both carry the access
 * and queue tokens as query values.
 */
package com.galmelio.androidapps.galmelio.queue_flow.network

import com.galmelio.androidapps.galmelio.queue_flow.models.ApiResponse
import com.galmelio.androidapps.galmelio.queue_flow.models.QueueData
import com.galmelio.androidapps.galmelio.queue_flow.models.QueuePassedBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface QueueApi {
    /**
     * The GET also sends api key, version and platform query values from their defaults unless the
     * caller overrides them; the JSON is decoded into an ApiResponse wrapping QueueData.
     */
    @GET("queue/{event_listing_id}")
    suspend fun fetchQueueData(
        @Path("event_listing_id") eventListingId: String?,
        @Query("accesstoken") accessToken: String?,
        @Query("queuetoken") queueToken: String?,
        @Query("api_key") apiKey: String = "YOUR_API_KEY",
        @Query("version") version: Int = 484,
        @Query("platform") platform: String = "android"
    ): ApiResponse<QueueData>

    /**
     * Same path and query values as the GET, sent as a PUT with a QueuePassedBody built from its
     * defaults; the result is typed Any because QueueRepository only reads the error fields.
     */
    @PUT("queue/{event_listing_id}")
    suspend fun informBackendThatQueuePassed(
        @Path("event_listing_id") eventListingId: String?,
        @Query("accesstoken") accessToken: String?,
        @Query("queuetoken") queueToken: String?,
        @Query("api_key") apiKey: String = "YOUR_API_KEY",
        @Query("version") version: Int = 484,
        @Query("platform") platform: String = "android",
        @Body body: QueuePassedBody = QueuePassedBody()
    ): ApiResponse<Any>
}
