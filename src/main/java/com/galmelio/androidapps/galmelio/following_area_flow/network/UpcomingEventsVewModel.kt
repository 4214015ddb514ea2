package com.galmelio.androidapps.galmelio.following_area_flow.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.VolleyError
import com.galmelio.androidapps.galmelio.arrays.EventObject
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener
import com.galmelio.androidapps.galmelio.service.ApiService
import com.galmelio.androidapps.galmelio.spotify_flow.LoadingState
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * A venue's upcoming events, a page at a time: the list holds every page loaded so far.
 */
class UpcomingEventsVewModel : ViewModel() {

    private val state = MutableLiveData<LoadingState>()
    private val upcomingEvents = MutableLiveData<List<EventObject>>()

    private var venueId: String? = null
    private var pageNumber = BASE_PAGE_NUMBER
    private var totalEventsCount = 0

    fun getState(): LiveData<LoadingState> = state

    fun getUpcomingEvents(): LiveData<List<EventObject>> = upcomingEvents

    /**
     * How many upcoming events the venue has, as the last page loaded said.
     */
    fun getTotalEventsCount(): Int = totalEventsCount

    /**
     * Loads the first page afresh.
     */
    fun fetchUpcomingEvents(venueId: String) {
        this.venueId = venueId
        pageNumber = BASE_PAGE_NUMBER
        loadMoreUpcomingEvents()
    }

    /**
     * Loads the current page; a page after the first is added to the events already shown. Does
     * nothing before fetchUpcomingEvents.
     */
    fun loadMoreUpcomingEvents() {
        val venueId = venueId ?: return
        val page = pageNumber
        withLoading {
            val result = fetchUpcomingEvents(venueId, page)
            totalEventsCount = result.getInt("totalcount")
            val events = ArrayList<EventObject>()
            if (page > BASE_PAGE_NUMBER) upcomingEvents.value?.let { events.addAll(it) }
            val results = result.getJSONArray("results")
            for (i in 0 until results.length()) events.add(EventObject(results.getJSONObject(i)))
            upcomingEvents.value = events
        }
    }

    /**
     * Moves to the next page when the venue has more events than the pages so far hold; true when
     * it moved.
     */
    fun increaseFetchOffset(): Boolean {
        if ((pageNumber + 1) * PAGE_SIZE >= totalEventsCount) return false
        pageNumber++
        return true
    }

    private suspend fun fetchUpcomingEvents(venueId: String, page: Int): JSONObject = suspendCoroutine { continuation ->
        ApiService.getInstance(null).getVenueUpcomingEvents(venueId, page, PAGE_SIZE, object : VolleySingletonListener<JSONObject> {
            override fun onResult(result: JSONObject) {
                continuation.resume(result)
            }
        }, object : VolleySingletonErrorListener<Exception> {
            override fun onErrorResult(error: VolleyError) {
                continuation.resumeWithException(error)
            }
        })
    }

    /**
     * Loading, then Error when the block throws, and Completed last in every case.
     */
    private fun withLoading(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                state.value = LoadingState.Loading
                block()
            } catch (exception: Exception) {
                exception.printStackTrace()
                state.value = LoadingState.Error(exception.message)
            } finally {
                state.value = LoadingState.Completed
            }
        }
    }

    companion object {
        private const val BASE_PAGE_NUMBER = 0
        private const val PAGE_SIZE = 3
    }
}
