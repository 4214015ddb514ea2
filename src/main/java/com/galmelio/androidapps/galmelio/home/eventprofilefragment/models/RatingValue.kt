package com.galmelio.androidapps.galmelio.home.eventprofilefragment.models

import java.util.Locale

/**
 * One category rating (0 to 5) with its name and icon.
 */
data class RatingValue(
    val nameResId: Int,
    val iconResId: Int,
    val value: Float
) {
    companion object {
        /**
         * The rating with one decimal, for example 4.25f gives "4.3".
         */
        @JvmStatic
        fun toRating(value: Float): String = String.format(Locale.UK, "%.1f", value)
    }
}
