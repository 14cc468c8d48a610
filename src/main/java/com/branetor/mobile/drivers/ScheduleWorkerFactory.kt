/*
 * Builds WorkManager workers for the two worker classes from their injected factories, chosen by
 * the class name WorkManager passes in. Returning null for any other name lets WorkManager fall
 * back to its default reflective creation.
 */
package com.branetor.mobile.drivers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.branetor.eldmain.core.purge.DataPurgeWorker
import com.branetor.eldmain.core.sync.SyncLogsWorker
import javax.inject.Inject

class ScheduleWorkerFactory @Inject constructor(
    private val syncLogsWorkerFactory: SyncLogsWorker.Factory,
    private val dataPurgeWorkerFactory: DataPurgeWorker.Factory
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matches on fully qualified class names, so moving or renaming a worker class changes its
        // key.
        return when(workerClassName) {
            SyncLogsWorker::class.java.name ->
                syncLogsWorkerFactory.create(appContext, workerParameters)
            DataPurgeWorker::class.java.name -> dataPurgeWorkerFactory.create(appContext, workerParameters)
            else -> null
        }
    }
}
