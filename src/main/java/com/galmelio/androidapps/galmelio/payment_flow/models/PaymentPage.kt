/*
 * Lists the payment flow's pages, each with a default title string resource and an optional
 * titleText that overrides it once set.
 */
package com.galmelio.androidapps.galmelio.payment_flow.models

import android.content.Context
import androidx.annotation.StringRes
import com.galmelio.androidapps.galmelio.R

enum class PaymentPage(@StringRes private val defaultTitleResId: Int, var titleText: String = "") {
    Tickets(R.string.tickets),
    DatePicker(R.string.pick_a_date),
    AddOns(R.string.addons),
    SessionsSummary(R.string.summary),
    SeatsSummary(R.string.summary);

    /**
     * Falls back to the string resource only while titleText is empty.
     */
    fun getTitle(context: Context): String {
        return titleText.ifEmpty {
            context.getString(defaultTitleResId)
        }
    }

}
