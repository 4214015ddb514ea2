/*
 * Gson fills these fields from the JSON keys named in SerializedName: an error code and message,
 * total and page counts, string results and a request id.
 */
package com.galmelio.androidapps.galmelio.home.guestinformationfragment.api.response

import com.google.gson.annotations.SerializedName

data class GuestInformationResponse(
    @SerializedName("error")
    val error: Int,
    @SerializedName("errormessage")
    val errorMessage: String,
    @SerializedName("totalcount")
    val totalCount: Int,
    @SerializedName("pagecount")
    val pagecount: Int,
    @SerializedName("results")
    val results: List<String>,
    @SerializedName("requestId")
    val requestId: String
)
