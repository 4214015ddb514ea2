package com.galmelio.androidapps.galmelio.home.guestinformationfragment.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.home.guestinformationfragment.api.GuestDetails
import com.galmelio.androidapps.galmelio.home.guestinformationfragment.api.GuestInformationApi
import com.galmelio.androidapps.galmelio.home.guestinformationfragment.api.GuestInformationBody
import com.galmelio.androidapps.galmelio.home.guestinformationfragment.ui.Data
import com.galmelio.androidapps.galmelio.home.guestinformationfragment.ui.GuestDataRequiredEnum
import com.galmelio.androidapps.galmelio.home.guestinformationfragment.ui.GuestInformationAdapter
import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO
import com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO
import com.galmelio.androidapps.galmelio.modal.TicketGuestInformation
import com.galmelio.androidapps.galmelio.modal.TicketGuestInformationHeader
import com.galmelio.androidapps.galmelio.modal.TicketGuestInformationSubmit
import com.galmelio.androidapps.galmelio.refactoring.di.NetworkModule
import io.realm.Realm
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * The guest details form of one event: a row per ticket, filled from the tickets stored by My
 * tickets, and the sending of the typed details. The rows are kept here, so typed values survive
 * a new view.
 */
class GuestInformationViewModel : ViewModel() {

    sealed class State {
        object Editing : State()
        object Sending : State()
        /** A ticket lacks a detail the event asks for. */
        object Incomplete : State()
        object Saved : State()
        class Failed(val message: String?) : State()
    }

    private val state = MutableLiveData<State>(State.Editing)
    fun getState(): LiveData<State> = state

    /** One of GuestDataRequiredEnum's statuses, or null before load. */
    var guestDataRequired: String? = null
        private set
    var guestDataPrompt: String? = null
        private set
    val rows = ArrayList<Data>()

    private var eventId: String? = null

    private val api: GuestInformationApi by lazy {
        NetworkModule.retrofit(OkHttpClient()).create(GuestInformationApi::class.java)
    }

    /**
     * Builds the rows of the event's stored tickets under the given header; false when the event
     * is not stored. A second call for the same event keeps the rows as they are.
     */
    fun load(eventId: String, header: TicketGuestInformationHeader): Boolean {
        if (eventId == this.eventId) return true
        val realm = Realm.getDefaultInstance()
        try {
            val event = realm.where(MyTicketsEventVO::class.java).equalTo("lid", eventId).findFirst()
                ?: return false
            guestDataRequired = event.guestDataRequired
            guestDataPrompt = event.guestDataPrompt
            rows.clear()
            rows.add(Data(GuestInformationAdapter.TYPE_HEADER, header))
            event.allTickets.forEachIndexed { index, ticket ->
                val title = ticket.getT()?.takeIf { it.isNotBlank() } ?: "Ticket ${index + 1}"
                rows.add(Data(GuestInformationAdapter.TYPE_TICKETS, TicketGuestInformation(
                    ticket.getB(), title, ticket.getGf(), ticket.getGs(), ticket.getGe(), ticket.getGp(),
                    ticket.getGa(), ticket.getGdob(), ticket.getGpc())))
            }
            rows.add(Data(GuestInformationAdapter.TYPE_SUBMIT, TicketGuestInformationSubmit()))
        } finally {
            realm.close()
        }
        this.eventId = eventId
        state.value = State.Editing
        return true
    }

    /**
     * Sends every ticket's details once each has all that the event asks for; the saved values are
     * then written to the stored tickets, so the ticket screen counts them as unlocked.
     */
    fun submit() {
        val id = eventId ?: return
        if (state.value == State.Sending) return
        val tickets = rows.mapNotNull { it.data as? TicketGuestInformation }
        if (tickets.any { !isComplete(it) }) {
            state.value = State.Incomplete
            return
        }
        state.value = State.Sending
        val details = tickets.map {
            GuestDetails(it.ticketId, text(it.firstName), text(it.lastName), text(it.email), text(it.phone),
                text(it.address), text(it.dateOfBirth), text(it.postcode))
        }
        viewModelScope.launch {
            try {
                val accessToken = BaseActivity.prefs.getString("ACCESS_TOKEN", "") ?: ""
                val response = api.saveGuestInformation(id, accessToken, GuestInformationBody(details))
                val body = response.body()
                if (!response.isSuccessful || body == null || body.error != 0) {
                    state.value = State.Failed(body?.errorMessage)
                    return@launch
                }
                saveLocally(details.filter { it.barcode in body.results.orEmpty() })
                state.value = State.Saved
            } catch (e: Exception) {
                state.value = State.Failed(null)
            }
        }
    }

    /** Back to editing after the fragment has shown an Incomplete or Failed state. */
    fun stateShown() {
        state.value = State.Editing
    }

    private fun isComplete(ticket: TicketGuestInformation): Boolean {
        val basic = listOf(ticket.firstName, ticket.lastName, ticket.email, ticket.phone)
        val full = basic + listOf(ticket.address, ticket.dateOfBirth, ticket.postcode)
        val needed = if (guestDataRequired == GuestDataRequiredEnum.FULL.status) full else basic
        return needed.all { !it.isNullOrBlank() }
    }

    private fun text(value: String?) = value?.trim() ?: ""

    private fun saveLocally(details: List<GuestDetails>) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                details.forEach { guest ->
                    val ticket = r.where(MyTicketsTicketVO::class.java).equalTo("b", guest.barcode).findFirst()
                        ?: return@forEach
                    // through the setters, which a stored object routes to the store
                    ticket.setGf(guest.firstName)
                    ticket.setGs(guest.lastName)
                    ticket.setGe(guest.email)
                    ticket.setGp(guest.phone)
                    ticket.setGa(guest.address)
                    ticket.setGdob(guest.dateOfBirth)
                    ticket.setGpc(guest.postcode)
                }
            }
        } finally {
            realm.close()
        }
    }
}
