/*
 * Builds a title in which the event name, padded with one space on each side, is drawn in the
 * light_yellow color between two plain text parts.
 */
package com.galmelio.androidapps.galmelio.queue_flow.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.galmelio.androidapps.galmelio.R

fun Fragment.getTitle(textBefore: String, eventName: String, textAfter: String): SpannableStringBuilder {
    val color = ContextCompat.getColor(requireContext(), R.color.light_yellow)
    val builder = SpannableStringBuilder()
    builder.append(textBefore)
    val start = builder.length
    builder.append(" $eventName ")
    // EXCLUSIVE_EXCLUSIVE keeps the appended textAfter uncolored; for "Join", "Gig" and "now" the
    // span covers indices 4 to 9, which is " Gig ".
    builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(textAfter)
    return builder
}
