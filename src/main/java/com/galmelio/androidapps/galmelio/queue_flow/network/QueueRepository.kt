/*
 * Wraps the queue and tickets Retrofit services so that callers receive the unwrapped result
 * payload or an exception. Each method forwards its arguments and leaves the api key, version and
 * platform at the interface defaults. It then checks the envelope's error field: any value above
 * zero becomes an ApiError carrying the server's message, while zero or below returns the results.
 * No state is held between calls.
 */
package com.galmelio.androidapps.galmelio.queue_flow.network

import com.galmelio.androidapps.galmelio.queue_flow.models.EventDetails
import com.galmelio.androidapps.galmelio.queue_flow.models.QueueData

class QueueRepository(private val queueApi: QueueApi, private val ticketsApi: TicketsApi) {
    suspend fun fetchQueueData(eventListingId: String?, accessToken: String?, queueToken: String?): QueueData {
        val response = queueApi.fetchQueueData(eventListingId, accessToken, queueToken)
        // For example, error 0 returns results, and error 3 throws ApiError(errorMessage); HTTP or
        // parsing failures raised by Retrofit propagate unchanged.
        if (response.error > 0) throw ApiError(response.errorMessage)
        return response.results
    }

    suspend fun informBackendThatQueuePassed(eventListingId: String?, accessToken: String?, queueToken: String?) {
        val response = queueApi.informBackendThatQueuePassed(eventListingId, accessToken, queueToken)
        if (response.error > 0) throw ApiError(response.errorMessage)
    }

    suspend fun fetchEventDetails(eventId: String?, accessToken: String?): EventDetails {
        val response = ticketsApi.fetchEventDetails(eventId, accessToken)
        if (response.error > 0) throw ApiError(response.errorMessage)
        return response.results
    }

    suspend fun fetchEventDetailsWithPassword(eventId: String?, accessToken: String?, password: String?): EventDetails {
        val response = ticketsApi.fetchEventDetailsWithPassword(eventId, accessToken, password)
        if (response.error > 0) throw ApiError(response.errorMessage)
        return response.results
    }
}
