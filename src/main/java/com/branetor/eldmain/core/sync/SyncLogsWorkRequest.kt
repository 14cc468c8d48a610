/*
 * Builds a periodic WorkManager request for SyncLogsWorker, run only while the network is
 * connected and tagged with this object's class name.
 */
package com.branetor.eldmain.core.sync

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import java.util.concurrent.TimeUnit

object SyncLogsWorkRequest {
    private val TAG = SyncLogsWorkRequest::class.java.name

     fun getWorkRequest(): PeriodicWorkRequest {
        // A one-hour repeat interval with a five-minute flex lets each run fall in the last five
        // minutes of its hour.
        return PeriodicWorkRequest.Builder(
            SyncLogsWorker::class.java,
            1L, TimeUnit.HOURS,
            5L, TimeUnit.MINUTES
        ).setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build())
            .addTag(TAG)
            .build()
    }
}
