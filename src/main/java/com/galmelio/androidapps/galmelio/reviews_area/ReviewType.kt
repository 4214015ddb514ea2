package com.galmelio.androidapps.galmelio.reviews_area

/**
 * Whose reviews are asked for; equal types mean the same reviews.
 */
sealed class ReviewType {
    data class Venue(val id: String) : ReviewType()
}
