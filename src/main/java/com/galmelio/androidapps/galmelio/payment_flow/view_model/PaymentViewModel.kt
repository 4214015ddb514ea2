package com.galmelio.androidapps.galmelio.payment_flow.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.modal.TicketItemVO
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener
import com.galmelio.androidapps.galmelio.payment_flow.models.AllocatedSeatsInfo
import com.galmelio.androidapps.galmelio.payment_flow.models.Session
import com.galmelio.androidapps.galmelio.payment_flow.models.SessionState
import com.galmelio.androidapps.galmelio.payment_flow.models.SessionsDate
import com.galmelio.androidapps.galmelio.payment_flow.models.SessionsSetupData
import com.galmelio.androidapps.galmelio.payment_flow.models.TicketCategory
import com.galmelio.androidapps.galmelio.payment_flow.models.TicketOrCategory
import com.galmelio.androidapps.galmelio.payment_flow.utils.CheckoutManager
import com.galmelio.androidapps.galmelio.queue_flow.models.EventDetails
import com.galmelio.androidapps.galmelio.queue_flow.models.QueueData
import com.galmelio.androidapps.galmelio.queue_flow.network.QueueApi
import com.galmelio.androidapps.galmelio.queue_flow.network.QueueRepository
import com.galmelio.androidapps.galmelio.queue_flow.network.TicketsApi
import com.galmelio.androidapps.galmelio.refactoring.di.NetworkModule
import com.galmelio.androidapps.galmelio.service.ApiService
import com.galmelio.androidapps.galmelio.utils.DateUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One purchase in InAppPaymentActivity, shared by its pages: whether the event's queue lets the
 * user through, the event's tickets (whose quantities the pages change), the date and time of a
 * session event, and the basket reserved on the server. Each outcome arrives in a LiveData.
 */
class PaymentViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /** How far ahead the date picker looks for sessions. */
        private const val SESSION_YEARS_AHEAD = 5
    }

    /** What the ticket box (the activity's bottom bar) shows: tickets chosen and their total. */
    data class TicketBox(val quantity: Int, val amount: Double, val currency: String)

    private val repository = NetworkModule.retrofit(OkHttpClient()).let {
        QueueRepository(it.create(QueueApi::class.java), it.create(TicketsApi::class.java))
    }
    private val apiService = ApiService.getInstance(application)

    var eventId = ""

    /** The password the user gave for passworded tickets, sent again with the basket. */
    var password: String? = null
        private set

    private val _queueData = MutableLiveData<QueueData>()
    val queueData: LiveData<QueueData> = _queueData

    private val _eventDetails = MutableLiveData<EventDetails>()
    val eventDetails: LiveData<EventDetails> = _eventDetails

    /** Every ticket of the event; the pages show parts of it and change its quantities. */
    var tickets: List<TicketItemVO> = emptyList()
        private set

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /** A message for the user; null once shown. */
    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    private val _ticketBox = MutableLiveData<TicketBox>()
    val ticketBox: LiveData<TicketBox> = _ticketBox

    private val _sessionState = MutableLiveData<SessionState>()
    val sessionState: LiveData<SessionState> = _sessionState

    var selectedDate: SessionsDate? = null
    var selectedSession: Session? = null

    /** The seats the server allocated to the basket; empty for events without seats. */
    var allocatedSeats = AllocatedSeatsInfo()
        private set

    /** True once the basket is reserved and CheckoutManager holds it; false again once used. */
    private val _basketReserved = MutableLiveData(false)
    val basketReserved: LiveData<Boolean> = _basketReserved

    private val accessToken: String
        get() = BaseActivity.prefs.getString("ACCESS_TOKEN", "") ?: ""

    fun errorShown() {
        _error.value = null
    }

    fun basketHandled() {
        _basketReserved.value = false
    }

    /** Asks the event's queue whether the user may go on to the tickets. */
    fun checkQueue() {
        _loading.value = true
        viewModelScope.launch {
            try {
                _queueData.value = repository.fetchQueueData(eventId, accessToken, "")
            } catch (e: Exception) {
                _loading.value = false
                _error.value = e.message ?: ""
            }
        }
    }

    /**
     * Loads the event's tickets; with a password, the passworded tickets it unlocks come unlocked.
     * A password that unlocks nothing is refused with the server's notice and forgotten.
     */
    fun loadTickets(newPassword: String? = password) {
        _loading.value = true
        viewModelScope.launch {
            try {
                val details = if (newPassword.isNullOrEmpty()) {
                    repository.fetchEventDetails(eventId, accessToken)
                } else {
                    repository.fetchEventDetailsWithPassword(eventId, accessToken, newPassword)
                }
                _loading.value = false
                if (!details.isPasswordAccepted) {
                    _error.value = details.passwordError
                    return@launch
                }
                password = newPassword
                keepQuantities(details.tickets ?: emptyList())
                _eventDetails.value = details
                updateTicketBox()
            } catch (e: Exception) {
                _loading.value = false
                _error.value = e.message ?: ""
            }
        }
    }

    /** A reload keeps what the user had chosen of the tickets still on sale. */
    private fun keepQuantities(newTickets: List<TicketItemVO>) {
        val chosen = tickets.associate { it.ticketid to it.quantity }
        newTickets.forEach { it.quantity = chosen[it.ticketid] ?: 0 }
        tickets = newTickets.sortedBy { it.displayOrder }
    }

    val isSessionEvent: Boolean
        get() = _eventDetails.value?.isSessionBasedEvent == true

    /**
     * The ticket rows of a page under their category headers: for a session event the tickets
     * page has the tickets that take a place and the add-ons page the rest; otherwise every
     * ticket is on the tickets page.
     */
    fun rowsOf(addOns: Boolean): List<TicketOrCategory> {
        val rows = ArrayList<TicketOrCategory>()
        tickets.filter { !isSessionEvent || it.affectsSessionCapacity != addOns }
            .groupBy { it.category }
            .forEach { (category, ticketsOfCategory) ->
                rows.add(TicketCategory(category))
                rows.addAll(ticketsOfCategory)
            }
        return rows
    }

    val chosenTickets: List<TicketItemVO>
        get() = tickets.filter { it.quantity > 0 }

    val hasAddOns: Boolean
        get() = isSessionEvent && tickets.any { !it.affectsSessionCapacity }

    fun updateTicketBox() {
        val chosen = chosenTickets
        _ticketBox.value = TicketBox(
            chosen.sumOf { it.quantity },
            chosen.sumOf { it.quantity * it.fullPrice },
            _eventDetails.value?.currency ?: CheckoutManager.getCurrency()
        )
    }

    /** The dates and times of a session event with room for the tickets chosen. */
    fun loadSessions() {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        val end = Calendar.getInstance().apply { add(Calendar.YEAR, SESSION_YEARS_AHEAD) }
        val setup = SessionsSetupData(
            eventId,
            chosenTickets.filter { it.affectsSessionCapacity }.sumOf { it.quantity },
            format.format(Calendar.getInstance().time),
            format.format(end.time)
        )
        _sessionState.value = SessionState.Loading
        apiService.getEventSessions(
            setup.eventListingId, setup.requestedTicketsAmount,
            format.format(setup.dateStart), format.format(setup.dateEnd),
            VolleySingletonListener<JSONObject> { response ->
                try {
                    val dates: List<SessionsDate> = Gson().fromJson(
                        response.getJSONArray("results").toString(),
                        object : TypeToken<List<SessionsDate>>() {}.type
                    )
                    _sessionState.value = SessionState.SessionsLoaded(dates)
                } catch (e: Exception) {
                    _sessionState.value = SessionState.Error(e)
                }
            },
            VolleySingletonErrorListener<Exception> { error ->
                _sessionState.value = SessionState.Error(error ?: Exception())
            })
    }

    fun selectSession(date: SessionsDate, session: Session) {
        selectedDate = date
        selectedSession = session
        session.setDate(DateUtils.getDate(date.date), date.listingInstanceId)
    }

    /** "Sunday 20 July 2031 at 12:00PM" for the session picked; "" before one is. */
    val selectedSessionText: String
        get() = selectedSession?.takeIf { it.dateTime > 0 }?.let {
            SimpleDateFormat("EEEE d MMMM yyyy 'at' h:mma", Locale.UK).format(Date(it.dateTime))
        } ?: ""

    /**
     * Reserves the chosen tickets in a new basket (at the chosen session of a session event).
     * On success CheckoutManager holds the basket for the checkout, and the allocated seats, if
     * any, are kept for the seats summary.
     */
    fun reserveTickets() {
        val chosen = ArrayList(chosenTickets)
        val basketId = apiService.generateSessionId()
        _loading.value = true
        apiService.reserveTickets(chosen, basketId, password, selectedSession?.sessionId?.takeIf { isSessionEvent },
            VolleySingletonListener<JSONObject> { response ->
                _loading.value = false
                val results = response.optJSONObject("results") ?: JSONObject()
                CheckoutManager.sessionId = basketId
                CheckoutManager.basketJson = response
                CheckoutManager.postageJson = _eventDetails.value?.postageJson ?: JSONObject()
                CheckoutManager.eventObject = results.optJSONObject("event") ?: JSONObject()
                CheckoutManager.tickets = chosen
                allocatedSeats = AllocatedSeatsInfo(results.optJSONObject("allocatedSeats") ?: JSONObject())
                _basketReserved.value = true
            },
            VolleySingletonErrorListener<Exception> { error ->
                _loading.value = false
                _error.value = error?.message ?: ""
            })
    }
}
