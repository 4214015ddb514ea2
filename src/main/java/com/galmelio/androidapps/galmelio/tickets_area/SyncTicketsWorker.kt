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
import java.util.concurrent.TimeUnit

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

        val events = syncUpcomingTickets(applicationContext) ?: return Result.retry()

        val notifications = refreshNotifications(applicationContext, events)
        refreshSyncTicketsWorker(applicationContext, notifications)
        return Result.success()
    }

    companion object {
        private const val WORK_NAME = "SyncTicketsWorker"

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
