package com.galmelio.androidapps.galmelio.following_area_flow.adapters

/**
 * Told which followed artist or brand the user opened.
 */
interface ProfileViewListener {
    fun onView(id: String, name: String, imageUrl: String)
}
