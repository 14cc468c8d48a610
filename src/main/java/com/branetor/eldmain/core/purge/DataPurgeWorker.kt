/*
 * Runs the daily purge that deletes database records older than a fixed number of days before
 * today's UTC midnight. It then clears old unidentified-sync records from preferences. WorkManager
 * creates the worker through the assisted factory, with Dagger supplying the DatabaseController.
 * The worker always reports success.
 */
package com.branetor.eldmain.core.purge

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.Constants
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.ui.EldPreferenceHelper
import com.branetor.mobile.commoncomponents.FirebaseLogger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.joda.time.DateTime
import timber.log.Timber

class DataPurgeWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val databaseController: DatabaseController
) :
    Worker(context, params) {
    override fun doWork(): Result {
        // The cutoff is today's UTC midnight moved back Constants.PURGE_DAYS days, so it stays the
        // same for every run on the same UTC day.
        val purgeDate: DateTime = Clock.getMidnightUtc().minusDays(Constants.PURGE_DAYS)
        Timber.d("Invoking Data Purge for date-time less than: $purgeDate")
        try {
            val recordsPurged = databaseController.purgeData(purgeDate)
            Timber.d("Number of Records Purged: $recordsPurged")
            // The last-purge time is saved only when purgeData returns without throwing.
            EldPreferenceHelper.getInstance().saveLastPurgeDateTime(Clock.nowUtc().millis)
        } catch (e: Exception) {
            // A failure is logged and swallowed, so the steps below still run.
            FirebaseLogger.logException(e)
            Timber.d(e, "Error During Data Purge for date-time less than: $purgeDate")
        }
        Timber.d("Finished Data Purge for date-time less than: $purgeDate")
        // This runs whether the purge succeeded or failed.
        EldPreferenceHelper.getInstance().clearOldUnidentifiedSyncRecords()
        // Success is returned even after a failure, so WorkManager never retries and the next
        // attempt is the next daily period.
        return Result.success()
    }

    /**
     * WorkManager passes the context and parameters at creation time, and Dagger injects the
     * remaining dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(appContext: Context, params: WorkerParameters): DataPurgeWorker
    }
}
