package com.galmelio.androidapps.galmelio.search_area

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.arrays.EventObject
import com.galmelio.androidapps.galmelio.arrays.FilterObject
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener
import com.galmelio.androidapps.galmelio.service.ApiService
import com.galmelio.androidapps.galmelio.spotify_flow.LoadingState
import org.json.JSONObject

/**
 * Keeps the search screen's state across view re-creation: the filter, the query, whether search
 * mode is on, and the paged keyword search (GET v1 events/search, PAGE_SIZE results a page).
 * Page 1 replaces the event list; later pages are appended to it.
 */
class SearchViewModel : ViewModel() {

    private val _events = MutableLiveData<List<EventObject>>()
    val events: LiveData<List<EventObject>> = _events
    private val _state = MutableLiveData<LoadingState>()
    val state: LiveData<LoadingState> = _state

    /** Starts with the screen's default order, "popularity". */
    val filterObject = FilterObject().apply { order = "popularity" }

    var isSearchEnabled = false

    var searchQuery = ""

    /** The last response, read by the screen for its "aggregations". */
    var searchObject: JSONObject? = null
        private set

    private var offset = 0
    private var totalCount = 0
    private var isLoading = false
    // Counts requests so that the answer to a search that a newer one replaced is dropped.
    private var requestNumber = 0

    /**
     * Moves to the next page and returns true when the last response announced more results than
     * are loaded; while a page is loading it returns false, so scrolling cannot skip a page.
     */
    fun increaseFetchOffset(): Boolean {
        if (isLoading) return false
        if (offset + PAGE_SIZE >= totalCount) return false
        offset += PAGE_SIZE
        return true
    }

    fun resetFetchOffset() {
        offset = 0
        totalCount = 0
    }

    fun performSearch() {
        val request = ++requestNumber
        val pageOffset = offset
        isLoading = true
        _state.value = LoadingState.Loading
        ApiService.getInstance(null).getEvents(searchQuery, filterObject, pageOffset, PAGE_SIZE,
            object : VolleySingletonListener<JSONObject> {
                override fun onResult(result: JSONObject) {
                    if (request != requestNumber) return
                    isLoading = false
                    searchObject = result
                    totalCount = result.optInt("totalcount")
                    val newEvents = parseEvents(result)
                    val oldEvents = _events.value
                    _events.value = if (pageOffset > 0 && oldEvents != null) oldEvents + newEvents else newEvents
                    _state.value = LoadingState.Completed
                }
            }, object : VolleySingletonErrorListener<Exception> {
                override fun onErrorResult(error: VolleyError) {
                    if (request != requestNumber) return
                    isLoading = false
                    // A failed next page keeps the offset of the page that did load.
                    if (pageOffset > 0) offset = pageOffset - PAGE_SIZE
                    _state.value = LoadingState.Error(R.string.dialog_generic_error.toString())
                }
            })
    }

    private fun parseEvents(result: JSONObject): List<EventObject> {
        val events = ArrayList<EventObject>()
        val results = result.optJSONArray("results") ?: return events
        for (i in 0 until results.length()) {
            val event = results.optJSONObject(i) ?: continue
            try {
                events.add(EventObject(event))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return events
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
