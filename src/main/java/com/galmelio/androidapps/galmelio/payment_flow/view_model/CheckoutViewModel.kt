package com.galmelio.androidapps.galmelio.payment_flow.view_model

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import com.galmelio.androidapps.galmelio.modal.OrderVO
import com.galmelio.androidapps.galmelio.modal.TicketItemVO
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener
import com.galmelio.androidapps.galmelio.service.ApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/**
 * State of one checkout that outlives the checkout screen's views: the basket countdown, the
 * delivery details and extras the user chose, and the outcome of placing the order. The basket
 * and order calls go through ApiService.
 */
@HiltViewModel
class CheckoutViewModel @Inject constructor(
    @ApplicationContext context: Context
) : ViewModel() {

    companion object {
        /** How long a basket is held, from the start of checkout or from the last extension. */
        const val BASKET_HOLD_SECONDS = 600

        /** Name of the checkout line that carries the posted delivery cost. */
        const val DELIVERY_COST_LINE = "Delivery Cost"
    }

    sealed class OrderResult {
        /** The order was accepted; response is the whole answer of the orders call. */
        class Placed(val response: JSONObject) : OrderResult()

        /** No payment was taken or the order was refused; message says why. */
        class Failed(val message: String) : OrderResult()
    }

    private val apiService = ApiService.getInstance(context)
    private val handler = Handler(Looper.getMainLooper())

    /** SystemClock.elapsedRealtime() at which the basket runs out; 0 while no countdown runs. */
    private var expiresAt = 0L

    private val _secondsRemaining = MutableLiveData<Int>()
    val secondsRemaining: LiveData<Int> = _secondsRemaining

    private val _basketExpired = MutableLiveData(false)
    val basketExpired: LiveData<Boolean> = _basketExpired

    private val _orderResult = MutableLiveData<OrderResult?>()
    val orderResult: LiveData<OrderResult?> = _orderResult

    /** Last delivery code the checkout screen selected (rapid scan, collect...). */
    var deliveryCodeSelected = 0

    // Posted delivery, filled by the address step; all "" until then.
    var deliveryName = ""
        private set
    var address = ""
        private set
    var postcode = ""
        private set
    var country = ""
        private set
    var deliverySelected = false
        private set
    var postedDeliveryCode = 0
        private set

    /** The "Delivery Cost" line of the posted delivery, or null before an address was entered. */
    var deliveryTicketItem: TicketItemVO? = null
        private set

    var charityId: String? = null
    var saveCard = true

    private val tick = object : Runnable {
        override fun run() {
            val remainingMs = expiresAt - SystemClock.elapsedRealtime()
            if (remainingMs <= 0) {
                expiresAt = 0L
                _secondsRemaining.value = 0
                _basketExpired.value = true
            } else {
                _secondsRemaining.value = ((remainingMs + 999) / 1000).toInt()
                handler.postDelayed(this, 1000)
            }
        }
    }

    /** Starts the basket countdown once; later calls (after a rotation) keep the running one. */
    fun startCountdown() {
        if (expiresAt == 0L && _basketExpired.value != true && _orderResult.value !is OrderResult.Placed) {
            restartCountdown()
        }
    }

    private fun restartCountdown() {
        handler.removeCallbacks(tick)
        expiresAt = SystemClock.elapsedRealtime() + BASKET_HOLD_SECONDS * 1000L
        tick.run()
    }

    private fun stopCountdown() {
        handler.removeCallbacks(tick)
        expiresAt = 0L
    }

    fun basketExpiryHandled() {
        _basketExpired.value = false
    }

    /** Asks the server to hold the basket longer; the countdown restarts when it agrees. */
    fun extendBasket(basketId: String) {
        apiService.extendCheckout(basketId,
            VolleySingletonListener<JSONObject> { if (expiresAt != 0L) restartCountdown() },
            VolleySingletonErrorListener<Exception> { })
    }

    /** Gives the basket's tickets (and seats) back; done runs when the server has answered. */
    fun releaseBasket(basketId: String, done: Runnable) {
        stopCountdown()
        apiService.removeTickets(basketId,
            VolleySingletonListener<JSONObject> { done.run() },
            VolleySingletonErrorListener<Exception> { done.run() })
    }

    /** Keeps the posted-delivery address and makes its "Delivery Cost" line. */
    fun setPostedDelivery(name: String, address: String, postcode: String, country: String,
                          deliveryCode: Int, cost: Double) {
        this.deliveryName = name
        this.address = address
        this.postcode = postcode
        this.country = country
        this.postedDeliveryCode = deliveryCode
        this.deliveryCodeSelected = deliveryCode
        this.deliverySelected = true
        deliveryTicketItem = TicketItemVO().apply {
            ticketName = DELIVERY_COST_LINE
            quantity = 0
            setTicketPrice(cost.toString())
            setTicketBf("0")
            metadata["deliverycode"] = deliveryCode
        }
    }

    /** Sends the order; the answer arrives in orderResult. */
    fun placeOrder(order: OrderVO, gdpr: JSONArray, additionalQuestions: JSONArray) {
        val request = apiService.completeOrder(order, null, gdpr, 0, "", additionalQuestions,
            VolleySingletonListener<JSONObject> { response ->
                stopCountdown()
                _orderResult.value = OrderResult.Placed(response)
            },
            VolleySingletonErrorListener<Exception> { error: VolleyError? ->
                _orderResult.value = OrderResult.Failed(error?.message ?: "")
            })
        if (request == null) {
            _orderResult.value = OrderResult.Failed("")
        }
    }

    /** A payment provider took no payment, so no order is sent. */
    fun paymentFailed(message: String?) {
        _orderResult.value = OrderResult.Failed(message ?: "")
    }

    fun orderResultHandled() {
        _orderResult.value = null
    }

    override fun onCleared() {
        handler.removeCallbacks(tick)
    }
}
