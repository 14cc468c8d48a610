/*
 * Registers the log-sync and data-purge periodic jobs with WorkManager. Each job first cancels
 * work under an older tag, then enqueues unique periodic work with KEEP. With KEEP, pending work
 * already under that unique name is left alone, so repeated calls to scheduleWork do not restart
 * the period.
 */
package com.branetor.mobile.drivers

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import com.branetor.eldmain.core.purge.DataPurgeWorkRequest
import com.branetor.eldmain.core.sync.SyncLogsWorkRequest

object ScheduleWorkManager {
    fun scheduleWork(context: Context) {
        scheduleSyncLogsWork(context)
        scheduleDataPurgeWork(context)
    }
    private fun scheduleSyncLogsWork(context: Context) {
        // Clean up the old work before attempting to schedule new one
        WorkManager.getInstance(context).cancelAllWorkByTag("HOURS_SYNC")
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "SyncLogsScheduleManager",
            ExistingPeriodicWorkPolicy.KEEP,
            SyncLogsWorkRequest.getWorkRequest()
        )
    }

    private fun scheduleDataPurgeWork(context: Context) {
        // Clean up the old work before attempting to schedule new one
        WorkManager.getInstance(context).cancelAllWorkByTag("date_purge_job")
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "DataPurgeScheduleManager",
            ExistingPeriodicWorkPolicy.KEEP,
            DataPurgeWorkRequest.workRequest
        )
    }
}
