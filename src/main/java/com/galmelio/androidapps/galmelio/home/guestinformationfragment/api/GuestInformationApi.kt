package com.galmelio.androidapps.galmelio.home.guestinformationfragment.api

import com.galmelio.androidapps.galmelio.home.guestinformationfragment.api.response.GuestInformationResponse
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Saves the guest details of an event's tickets (v2 API, base URL in NetworkModule). The answer's
 * results are the barcodes of the tickets whose details were saved.
 */
interface GuestInformationApi {
    @PUT("events/{event_id}/guestinformation/")
    suspend fun saveGuestInformation(
        @Path("event_id") eventId: String,
        @Query("accesstoken") accessToken: String,
        @Body body: GuestInformationBody,
        @Query("api_key") apiKey: String = "YOUR_API_KEY",
        @Query("version") version: Int = 484,
        @Query("platform") platform: String = "android"
    ): Response<GuestInformationResponse>
}

/**
 * The keys are those of a ticket in the orders answer, so the saved values come back there.
 */
data class GuestInformationBody(val tickets: List<GuestDetails>)

data class GuestDetails(
    @SerializedName("b") val barcode: String,
    @SerializedName("gf") val firstName: String,
    @SerializedName("gs") val lastName: String,
    @SerializedName("ge") val email: String,
    @SerializedName("gp") val phone: String,
    @SerializedName("ga") val address: String,
    @SerializedName("gdob") val dateOfBirth: String,
    @SerializedName("gpc") val postcode: String
)
