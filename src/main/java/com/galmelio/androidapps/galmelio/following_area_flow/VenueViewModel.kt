/*
 * Loads a venue's details and switches whether the user follows it, turning Volley's callback
 * requests into suspend calls run in viewModelScope. Both loading calls go through withLoading,
 * which publishes Loading, then an Error for any exception, then Completed on state. Inside that,
 * fetch resumes with the JSON response or throws the VolleyError. changeFollowing reads the
 * favourite flag from the loaded details, so fetchVenueDetails must have finished first.
 */
package com.galmelio.androidapps.galmelio.following_area_flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.VolleyError
import com.galmelio.androidapps.galmelio.following_area_flow.models.VenueDetails
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener
import com.galmelio.androidapps.galmelio.service.ApiService
import com.galmelio.androidapps.galmelio.spotify_flow.LoadingState
import com.google.gson.GsonBuilder
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * A venue's page: its details from the server and whether the signed-in user follows it.
 */
class VenueViewModel : ViewModel() {

    /**
     * Each request publishes its own Loading and Completed values here, so two overlapping
     * requests interleave them.
     */
    private val state = MutableLiveData<LoadingState>()
    private val venueDetails = MutableLiveData<VenueDetails>()
    private val following = MutableLiveData<Boolean>()

    fun getState(): LiveData<LoadingState> = state

    fun getVenueDetails(): LiveData<VenueDetails> = venueDetails

    /**
     * Set each time the server has taken a follow or an unfollow.
     */
    fun getFollowing(): LiveData<Boolean> = following

    fun fetchVenueDetails(venueId: String) {
        withLoading {
            val result = fetch { listener, errorListener ->
                ApiService.getInstance(null).getVenueDetails(venueId, listener, errorListener)
            }
            // Only the "results" object is mapped to VenueDetails. A missing key throws, which
            // withLoading reports as Error, and venueDetails then keeps its earlier value.
            venueDetails.value = GsonBuilder().create()
                .fromJson(result.getJSONObject("results").toString(), VenueDetails::class.java)
        }
    }

    /**
     * Follows the venue when the user doesn't follow it yet, else unfollows it. Nothing happens
     * before the details have loaded.
     */
    fun changeFollowing() {
        val venue = venueDetails.value ?: return
        // The value sent is the opposite of the stored flag: favourite 1 sends 0 to unfollow, and
        // 0 or any other value sends 1 to follow.
        val favourite = if (venue.favourite == 1) 0 else 1
        withLoading {
            val result = fetch { listener, errorListener ->
                ApiService.getInstance(null).favouriteVenue(venue.id, favourite, listener, errorListener)
            }
            // following comes from the server's reply, not from the value sent. venue.favourite is
            // left unchanged, so a second call sends the same value again until the details are
            // reloaded.
            following.value = result.getJSONObject("results").getInt("favourite") == 1
        }
    }

    /**
     * request gets one success listener and one error listener, and only one of them may fire,
     * once, because resuming the continuation a second time throws.
     */
    private suspend fun fetch(
        request: (VolleySingletonListener<JSONObject>, VolleySingletonErrorListener<Exception>) -> Unit
    ): JSONObject = suspendCoroutine { continuation ->
        request(object : VolleySingletonListener<JSONObject> {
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
        // viewModelScope runs on the main thread, so LiveData.value can be set directly, and its
        // coroutines are cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                state.value = LoadingState.Loading
                block()
            } catch (exception: Exception) {
                exception.printStackTrace()
                state.value = LoadingState.Error(exception.message)
            } finally {
                // Completed follows Error as well, so an observer that waits for Completed must
                // remember the previous value to know whether the request failed.
                state.value = LoadingState.Completed
            }
        }
    }
}
