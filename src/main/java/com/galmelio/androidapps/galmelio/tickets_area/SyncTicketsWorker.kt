package com.galmelio.androidapps.galmelio.tickets_area

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO
import com.galmelio.androidapps.galmelio.modal.MyTicketsResultVO
import com.galmelio.androidapps.galmelio.modal.RepRewardTicketRealmObject
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener
import com.galmelio.androidapps.galmelio.service.ApiService
import com.galmelio.androidapps.galmelio.service.MyEventTicketsService
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

/**
 * Background sync of the user's upcoming tickets: fetches every page of them, stores them (and
 * their rep reward tickets) through the tickets repository, brings the local event reminders in
 * step, and moves itself to one hour before the earliest reminder.
 */
class SyncTicketsWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Signed out: nothing to sync, and no reminders to keep.
        if (!BaseActivity.prefs.getBoolean("LOGGED_IN", false)) {
            return Result.success()
        }

        val events = mutableListOf<MyTicketsEventVO>()
        val rewardTickets = mutableListOf<RepRewardTicketRealmObject>()
        var offset = 0
        while (true) {
            val page = loadPage(offset) ?: return Result.retry()
            val results = GsonBuilder().create()
                .fromJson(page.toString(), MyTicketsResultVO::class.java).results
            results.forEach { it.setPrevious(false) }
            events.addAll(results)
            rewardTickets.addAll(getRepTickets(page))
            if (results.size < PAGE_SIZE) break
            offset += PAGE_SIZE
        }

        // saveTickets replaces all stored upcoming events at once, so the pages are saved together.
        saveTickets(events, false)
        if (rewardTickets.isNotEmpty()) {
            MyEventTicketsService.getInstance(applicationContext)
                .saveRepAreaRewardTickets(rewardTickets)
        }

        val notifications = refreshNotifications(applicationContext, events)
        refreshSyncTicketsWorker(applicationContext, notifications)
        return Result.success()
    }

    /** One page of upcoming orders, or null when the request failed. */
    private suspend fun loadPage(offset: Int): JSONObject? = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine<JSONObject?> { continuation ->
            val request = ApiService.getInstance(applicationContext).getMyTicketsPagination(
                false,
                offset,
                PAGE_SIZE,
                VolleySingletonListener<JSONObject> { result -> continuation.resume(result) },
                VolleySingletonErrorListener<Exception> { continuation.resume(null) },
            )
            continuation.invokeOnCancellation { request?.cancel() }
        }
    }

    companion object {
        private const val WORK_NAME = "SyncTicketsWorker"
        private const val PAGE_SIZE = 10

        /**
         * Replaces any pending sync with one that runs at timeMillis (at once when that has
         * passed), when the device is online.
         */
        fun rescheduleSelf(context: Context, timeMillis: Long) {
            val delay = (timeMillis - System.currentTimeMillis()).coerceAtLeast(0)
            val request = OneTimeWorkRequestBuilder<SyncTicketsWorker>()
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
