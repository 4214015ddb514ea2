package com.galmelio.androidapps.galmelio.queue_flow.models

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every API answer: error 0 means success, and results holds the payload.
 */
data class ApiResponse<T>(
    val error: Int,
    @SerializedName("errormessage", alternate = ["errorMessage"])
    val errorMessage: String,
    val results: T
)
