package com.galmelio.androidapps.galmelio.news_area

/**
 * Whose news is asked for; equal topics mean the same news.
 */
sealed class NewsTopic {
    data class Venue(val id: String) : NewsTopic()
}
