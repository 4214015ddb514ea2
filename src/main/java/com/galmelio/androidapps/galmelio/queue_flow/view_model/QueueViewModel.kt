package com.galmelio.androidapps.galmelio.queue_flow.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.queue_flow.models.EventQueue
import com.galmelio.androidapps.galmelio.queue_flow.models.QueueData
import com.galmelio.androidapps.galmelio.queue_flow.network.QueueApi
import com.galmelio.androidapps.galmelio.queue_flow.network.QueueRepository
import com.galmelio.androidapps.galmelio.queue_flow.network.TicketsApi
import com.galmelio.androidapps.galmelio.refactoring.di.NetworkModule
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import java.util.UUID

/**
 * The user's place in one event's queue. The queue is asked again and again while the user waits
 * (every second before it opens, every few seconds in it); joining gives the user a queue token,
 * and once the queue lets the user through, buying tells the queue so.
 */
class QueueViewModel : ViewModel() {

    companion object {
        const val POLL_MILLIS = 3000L
        const val COUNTDOWN_POLL_MILLIS = 1000L
    }

    private val repository = NetworkModule.retrofit(OkHttpClient()).let {
        QueueRepository(it.create(QueueApi::class.java), it.create(TicketsApi::class.java))
    }

    lateinit var eventQueue: EventQueue
        private set

    private val _queueData = MutableLiveData<QueueData>()
    val queueData: LiveData<QueueData> = _queueData

    /** A message for the user; null once shown. */
    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    private val _buying = MutableLiveData(false)
    val buying: LiveData<Boolean> = _buying

    private var polling: Job? = null

    private val accessToken: String
        get() = BaseActivity.prefs.getString("ACCESS_TOKEN", "") ?: ""

    fun start(eventId: String) {
        if (::eventQueue.isInitialized) return
        eventQueue = EventQueue(eventId)
        poll()
    }

    fun errorShown() {
        _error.value = null
    }

    fun joinQueue() {
        eventQueue.token = UUID.randomUUID().toString()
        eventQueue.isQueueJoined = true
        poll()
    }

    /** Asks the queue now, and again later while the user is still waiting. */
    private fun poll() {
        polling?.cancel()
        polling = viewModelScope.launch {
            var failing = false
            while (true) {
                val data = try {
                    repository.fetchQueueData(eventQueue.eventId, accessToken, eventQueue.token)
                } catch (e: Exception) {
                    // told once per run of failures; the queue is asked again
                    if (!failing) _error.value = e.message ?: ""
                    failing = true
                    delay(POLL_MILLIS)
                    continue
                }
                failing = false
                _queueData.value = data
                when (data.status) {
                    QueueData.STATUS_WAITING -> delay(COUNTDOWN_POLL_MILLIS)
                    QueueData.STATUS_GENERATING, QueueData.STATUS_IN_QUEUE -> delay(POLL_MILLIS)
                    else -> return@launch
                }
            }
        }
    }

    /** Tells the queue the user goes on to buy; then the tickets are open to the user. */
    fun buyTickets() {
        _buying.value = true
        viewModelScope.launch {
            try {
                repository.informBackendThatQueuePassed(eventQueue.eventId, accessToken, eventQueue.token)
                eventQueue.isQueuePassed = true
                _queueData.value = (_queueData.value ?: QueueData(isQueueEnabled = true)).copy(status = QueueData.STATUS_PASSED)
            } catch (e: Exception) {
                _error.value = e.message ?: ""
            }
            _buying.value = false
        }
    }
}
