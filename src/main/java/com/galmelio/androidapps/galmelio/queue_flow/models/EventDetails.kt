/*
 * Holds an event payload mapped by Gson through its SerializedName keys, and derives ticket
 * availability, delivery price and password acceptance from it each time they are read. Postage
 * and customer data stay untyped and are turned back into JSON through Gson on demand. A failed
 * conversion gives an empty JSONObject.
 */
package com.galmelio.androidapps.galmelio.queue_flow.models

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.galmelio.androidapps.galmelio.modal.TicketItemVO
import org.json.JSONObject

data class EventDetails(
    val id: String,
    val listingId: String,
    val eventName: String,
    val remindMe: Boolean,
    @SerializedName("waitingList")
    val areWaitingListAvailable: Boolean,
    @SerializedName("ticketsforevent")
    val tickets: List<TicketItemVO>?,
    @SerializedName("termsContent")
    val termsAndConditions: String,
    @SerializedName("postage")
    private val _postage: Any?,
    @SerializedName("customer")
    private val _customer: Any?,
    @SerializedName("passwordError")
    private val isPasswordError: String,
    @SerializedName("passwordEventNotice")
    val passwordError: String,
    @SerializedName("discountEvent")
    val isDiscountEvent: Boolean,
    val discountAccepted: Boolean,
    @SerializedName("hasHiddenPasswordedTickets")
    val hasHiddenTickets: Boolean,
    @SerializedName("hiddenPasswordedTicketsDisplayCategories")
    val displayCategoriesWithHiddenTickets: Map<String, Boolean>,
    val currency: String,

    @SerializedName("isSBT")
    val isSessionBasedEvent: Boolean = false
) {

    /**
     * Tickets count as available when the ticket list is non-empty or any hidden-ticket display
     * category is flagged true. A null list together with an all-false or empty map gives false.
     */
    val areTicketsAvailable: Boolean
        get() {
            if (!tickets.isNullOrEmpty())
                return true

            if (containsHiddenTickets)
                return true

            return false
        }

    private val containsHiddenTickets: Boolean
        get() {
            for (entry in displayCategoriesWithHiddenTickets.entries)
                if (entry.value)
                    return true

            return false
        }

    val customerJson: JSONObject
        get() = try { JSONObject(GsonBuilder().create().toJson(_customer)) } catch (e: Exception) { JSONObject() }

    val postageJson: JSONObject
        get() = try { JSONObject(GsonBuilder().create().toJson(_postage)) } catch (e: Exception) { JSONObject() }

    val deliveryPrice: Double
        get() {
            var price = 0.0

            // Missing or malformed postage data leaves the price at 0
            try {
                // Reads postage.rapidscan.cost, so {"rapidscan":{"cost":2.5}} gives 2.5.
                price = postageJson.getJSONObject("rapidscan").getDouble("cost")
            } catch (e: Exception) { }

            return price
        }

    /**
     * Accepted when discountAccepted is true or isPasswordError holds anything other than "1". A
     * value of "1" with discountAccepted false gives false.
     */
    val isPasswordAccepted: Boolean
        get() = discountAccepted || isPasswordError != "1"
}
