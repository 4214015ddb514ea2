package com.galmelio.androidapps.galmelio.tickets_area

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO
import com.galmelio.androidapps.galmelio.modal.RepRewardTicketRealmObject
import com.galmelio.androidapps.galmelio.spotify_flow.LoadingState
import com.galmelio.androidapps.galmelio.utils.inRealmThread
import kotlinx.coroutines.launch

/**
 * The stored tickets of one event (saved by the ticket lists and the sync), with its rep reward
 * tickets, for the tickets screen; also keeps the barcode page the user was on.
 */
class EventTicketsViewModel(application: Application) : AndroidViewModel(application) {

    private val _state = MutableLiveData<LoadingState>()
    val state: LiveData<LoadingState> get() = _state

    private val _ticketsEvent = MutableLiveData<MyTicketsEventVO>()
    val ticketsEvent: LiveData<MyTicketsEventVO> get() = _ticketsEvent

    /** Reward tickets of the last loaded event; set before ticketsEvent is delivered. */
    var repRewardTickets: List<RepRewardTicketRealmObject> = emptyList()
        private set

    /** Barcode page shown last; back to 0 when another event is loaded. */
    var ticketPosition: Int = 0

    private var loadedEventId: String? = null

    /**
     * Stores the upcoming tickets from the server (tickets just bought among them; the stored
     * ones stay when it can't be reached), then reads the event (by listing id) and its reward
     * tickets from the store, detached, and delivers them; Error with a string resource id when
     * it is not stored.
     */
    fun loadTicketsEvent(eventId: String) {
        if (eventId != loadedEventId) {
            ticketPosition = 0
            loadedEventId = eventId
        }
        _state.value = LoadingState.Loading
        viewModelScope.launch {
            syncUpcomingTickets(getApplication())
            val (event, rewards) = readStored(eventId)
            if (event == null) {
                _state.value = LoadingState.Error(R.string.error_generic.toString())
                return@launch
            }
            repRewardTickets = rewards
            _ticketsEvent.value = event
            _state.value = LoadingState.Completed
        }
    }

    /** The stored event (detached) and its reward tickets; a null event when it is not stored. */
    private suspend fun readStored(eventId: String): Pair<MyTicketsEventVO?, List<RepRewardTicketRealmObject>> =
        try {
            inRealmThread { realm ->
                val stored = realm.where(MyTicketsEventVO::class.java)
                    .equalTo("lid", eventId)
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
                val storedRewards = realm.where(RepRewardTicketRealmObject::class.java)
                    .equalTo("eventId", eventId)
                    .findAll()
                    .map { realm.copyFromRealm(it) }
                stored to storedRewards
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null to emptyList()
        }
}
