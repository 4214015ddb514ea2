package com.galmelio.androidapps.galmelio.payment_flow.utils

import com.galmelio.androidapps.galmelio.modal.TicketItemVO
import org.json.JSONObject

/**
 * The checkout in progress, filled by the ticket screen before it starts the checkout: the basket
 * session, the basket answer (basketJson), the postage options, the event and the chosen tickets.
 * The payment provider is the one the basket's results.accept names: "stripe" (with its
 * publishableKey) or "braintree".
 */
object CheckoutManager {

    var sessionId: String = ""
    var basketJson: JSONObject = JSONObject()
    var postageJson: JSONObject = JSONObject()
    var eventObject: JSONObject = JSONObject()
    var tickets: Collection<TicketItemVO> = emptyList()

    private val accept: JSONObject?
        get() = basketJson.optJSONObject("results")?.optJSONObject("accept")

    fun isStripeEvent(): Boolean = accept?.has("stripe") == true

    fun getStripeToken(): String = accept?.optJSONObject("stripe")?.optString("publishableKey") ?: ""

    fun isBraintreeEvent(): Boolean = accept?.has("braintree") == true

    /**
     * The basket's currency code, "GBP" when it names none.
     */
    fun getCurrency(): String =
        basketJson.optJSONObject("results")?.optString("currency")?.takeIf { it.isNotEmpty() } ?: "GBP"
}
