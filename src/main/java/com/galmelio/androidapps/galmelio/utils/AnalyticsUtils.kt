/*
 * Builds Firebase Analytics event bodies and e-commerce item bundles for a ticket basket. setup
 * must run with the Application before any logEvent call, because the analytics instance is only
 * assigned there. getAllBasketItems joins the ticket and booking-fee items from getBasketItems
 * with the charity, refund-protection and delivery extras from getAdditionalBasketItems. The event
 * JSON must supply listingid, EventCode, eventname and the venue name and town.
 */
package com.galmelio.androidapps.galmelio.utils

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.galmelio.androidapps.galmelio.modal.TicketItemVO
import org.json.JSONException
import org.json.JSONObject

object AnalyticsUtils {
    /**
     * lateinit, so reading it before setup throws UninitializedPropertyAccessException.
     */
    private lateinit var analytics: FirebaseAnalytics

    fun setup(app: Application){
        analytics = FirebaseAnalytics.getInstance(app)
    }

    // pass a lamda expression
    fun logEvent(eventName : String, bodyBuilder : (Bundle)-> Unit){
        // apply runs the lambda with the new Bundle as receiver, so the caller fills the body in
        // place before it is logged.
        val body = Bundle().apply(bodyBuilder)
        analytics.logEvent(eventName, body)
    }

    fun logEvent(eventName: String, bodyBuilder: BodyBuilder){
        val body = Bundle()
        bodyBuilder.buildBody(body)
        analytics.logEvent(eventName, body)
    }

    /**
     * Sums the quantity of each ticket, so quantities 2 and 3 give 5, and an empty list gives 0.
     */
    fun getTicketsQuantity(tickets: List<TicketItemVO>): Int {
        var quantity = 0
        tickets.forEach {
            quantity += it.quantity
        }
        return quantity
    }


    fun getAllBasketItems(
        jsonOfEventApi: JSONObject,
        tickets: List<TicketItemVO>,
        priceList: List<TicketItemVO>
    ): Array<Bundle> {
        val basketItems = getBasketItems(jsonOfEventApi, tickets)
        // The category comes from the first ticket bundle, which getBasketItems sets to EventCode,
        // so tickets must not be empty here.
        val eventCode = basketItems[0].getString("item_category")!!

        val additionalBasketItems = getAdditionalBasketItems(eventCode, priceList)
        // Order in the result is ticket lines, then booking-fee lines, then extras.
        return basketItems + additionalBasketItems
    }

    /**
     * Basket Items Parsing
     * Handles Ticket and Booking Fee Data
     */

    fun getBasketItems(jsonOfEventApi: JSONObject, tickets: List<TicketItemVO>): Array<Bundle> {
        // getString throws JSONException when a key is absent, so a partial event JSON aborts the
        // whole list.
        val eventId = jsonOfEventApi.getString("listingid")
        val eventName = getEcommerceEventName(jsonOfEventApi)
        val eventCode = jsonOfEventApi.getString("EventCode")
        var basketItem: Bundle
        val items = ArrayList<Bundle>()

        // One item per ticket type, carrying that type's unit price and quantity.
        for (tvo in tickets) {
            basketItem = Bundle()

            basketItem.putString("item_id", eventId)
            basketItem.putString("item_name", eventName)
            basketItem.putString("item_category", eventCode)
            basketItem.putInt("quantity", tvo.quantity)
            basketItem.putDouble("price", tvo.ticketPrice.toDouble())
            basketItem.putString("item_variant", tvo.ticketName)

            items.add(basketItem)
        }

        // A second pass adds one booking-fee line per ticket type with the same quantity, so two
        // ticket types yield four bundles: two tickets, then two fees.
        for (tvo in tickets) {
            basketItem = Bundle()
            basketItem.putInt("item_id", 2)
            basketItem.putString("item_name", "Booking Fee")
            basketItem.putString("item_category", eventCode)
            basketItem.putInt("quantity", tvo.quantity)
            basketItem.putDouble("price", tvo.ticketBf.toDouble())
            items.add(basketItem)
        }

        return items.toTypedArray()
    }

    private fun getAdditionalBasketItems(
        eventCode: String,
        priceList: List<TicketItemVO>
    ): Array<Bundle> {
        var basketItem: Bundle?
        val items = ArrayList<Bundle>()

        // Walks priceList from last to first, so extras come out in reverse list order, and only
        // entries with quantity of 0 or less are considered.
        for (i in priceList.indices.reversed()) {
            val tvo = priceList[i]
            if (tvo.quantity <= 0) {
                // Reset on each pass so an entry matching none of the three cases adds nothing.
                basketItem = null
                val ticketName = tvo.ticketName
                if (ticketName == "Charity Donation") {
                    basketItem = Bundle()

                    // A missing charitydonation key puts the text "null" into the item name.
                    val charityId = tvo.metadata["charitydonation"]

                    basketItem.putInt("item_id", 11)
                    basketItem.putString("item_name", "Charity Donation to Charity ID:$charityId")
                    basketItem.putString("item_category", eventCode)
                    basketItem.putInt("quantity", 1)
                    basketItem.putDouble("price", tvo.ticketPrice.toDouble())
                } else if (ticketName == "Refund Protection") {
                    basketItem = Bundle()

                    basketItem.putInt("item_id", 20)
                    basketItem.putString("item_name", "Refund Protection")
                    basketItem.putString("item_category", eventCode)
                    basketItem.putInt("quantity", 1)
                    basketItem.putDouble("price", tvo.ticketPrice.toDouble())
                } else if (tvo.metadata.containsKey("deliverycode")) {
                    // The metadata value is cast to Int, so a value of any other type throws
                    // ClassCastException.
                    val deliveryCode = tvo.metadata["deliverycode"] as Int
                    val deliveryName = getDeliveryName(deliveryCode)
                    basketItem = Bundle()
                    basketItem.putInt("item_id", 3)
                    basketItem.putString("item_name", deliveryName)
                    basketItem.putString("item_category", eventCode)
                    basketItem.putInt("quantity", 1)
                    basketItem.putDouble("price", tvo.ticketPrice.toDouble())
                }

                basketItem?.let { items.add(it) }
            }
        }

        return items.toTypedArray()
    }

    /**
     * Codes 1, 2, 3, 4 and 6 have names; any other code, such as 5, gives "UNKNOWN".
     */
    private fun getDeliveryName(deliveryCode: Int): String {
        var deliveryTypeText = "UNKNOWN"

        when (deliveryCode) {
            1 -> deliveryTypeText = "RapidScan tickets"
            2 -> deliveryTypeText = "eTickets"
            3 -> deliveryTypeText = "Posted delivery"
            4 -> deliveryTypeText = "Tracked delivery"
            6 -> deliveryTypeText = "International delivery"
        }

        return deliveryTypeText
    }


    @Throws(JSONException::class)
    fun getEcommerceEventName(jsonOfEventApi: JSONObject): String {
        // Produces "eventname at venue name, town"; a missing venue object or field throws
        // JSONException.
        return jsonOfEventApi.getString("eventname") + " at " +
                jsonOfEventApi.getJSONObject("venue").getString("name") + ", " +
                jsonOfEventApi.getJSONObject("venue").getString("town")
    }

    /**
     * Scans from the end and stops at the first entry with quantity of 0 or less that has a
     * deliverycode, returning its formatted price, or "UNKNOWN" if none matches.
     */
    fun getDeliveryCost(priceList: List<TicketItemVO>): String {
        var ticketName = "UNKNOWN"

        for (i in priceList.indices.reversed()) {
            val tvo = priceList[i]
            if (tvo.quantity <= 0
                && tvo.metadata.containsKey("deliverycode")
            ) {
                ticketName = StringUtils.formatPrice(tvo.ticketPrice.toDouble())
                break
            }
        }

        return ticketName
    }
}
