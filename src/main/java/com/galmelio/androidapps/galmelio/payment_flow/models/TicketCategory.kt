/*
 * A category header in the in-app ticket list.
 */
package com.galmelio.androidapps.galmelio.payment_flow.models

data class TicketCategory(
    val name: String
) : TicketOrCategory
