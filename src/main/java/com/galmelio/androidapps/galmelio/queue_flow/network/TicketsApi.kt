/*
 * Declares two Retrofit suspend calls to the same tickets endpoint for an event, each returning
 * EventDetails inside the ApiResponse envelope.
 */
package com.galmelio.androidapps.galmelio.queue_flow.network

import com.galmelio.androidapps.galmelio.queue_flow.models.ApiResponse
import com.galmelio.androidapps.galmelio.queue_flow.models.EventDetails
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TicketsApi {
    @GET("events/{event_id}/tickets")
    suspend fun fetchEventDetails(
        @Path("event_id") eventId: String?,
        @Query("accesstoken") accessToken: String?,
        @Query("api_key") apiKey: String = "YOUR_API_KEY",
        @Query("version") version: Int = 484,
        @Query("platform") platform: String = "android"
    ): ApiResponse<EventDetails>

    /**
     * Same GET as fetchEventDetails with an added password query; Retrofit leaves a null password
     * out of the URL, so null makes the request match the plain call.
     */
    @GET("events/{event_id}/tickets")
    suspend fun fetchEventDetailsWithPassword(
        @Path("event_id") eventId: String?,
        @Query("accesstoken") accessToken: String?,
        @Query("password") password: String?,
        @Query("api_key") apiKey: String = "YOUR_API_KEY",
        @Query("version") version: Int = 484,
        @Query("platform") platform: String = "android"
    ): ApiResponse<EventDetails>
}
