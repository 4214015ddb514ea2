package com.galmelio.androidapps.galmelio.news_area

import com.galmelio.androidapps.galmelio.utils.DateUtils
import java.util.Calendar

/**
 * A news article (Gson model); link is the page opened when it is tapped.
 */
data class NewsArticle(
    val title: String = "",
    val image: String = "",
    val link: String = "",
    val postedDate: String = ""
) {
    /**
     * True when the article was posted less than the given number of months ago. An unreadable
     * date counts as old.
     */
    fun youngerThan(months: Int): Boolean {
        val posted = DateUtils.getDate(postedDate) ?: return false
        val limit = Calendar.getInstance().apply { add(Calendar.MONTH, -months) }
        return posted.after(limit.time)
    }
}
