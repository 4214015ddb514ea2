/*
 * Holds review totals and per-category ratings, every field defaulting to zero when not supplied.
 */
package com.galmelio.androidapps.galmelio.home.eventprofilefragment.models

data class ReviewsSummary(
    val totalReviews: Int = 0,
    val overallRating: Float = 0f,
    val ratingMusic: Float = 0f,
    val ratingLocation: Float = 0f,
    val ratingValue: Float = 0f,
    val ratingAtmosphere: Float = 0f
)
