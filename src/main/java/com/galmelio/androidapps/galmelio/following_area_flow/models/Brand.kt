package com.galmelio.androidapps.galmelio.following_area_flow.models

import com.google.gson.annotations.SerializedName

/**
 * A brand in the followed-brands lists.
 */
data class Brand(
    val id: String,
    val name: String,
    @SerializedName("imageurl")
    val imageUrl: String
)
