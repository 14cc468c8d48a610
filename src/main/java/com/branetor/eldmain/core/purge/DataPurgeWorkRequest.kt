/*
 * Builds the periodic WorkManager request for DataPurgeWorker. It runs about once a day, first
 * after a five-minute delay, and only while a network connection is available.
 */
package com.branetor.eldmain.core.purge

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import java.util.concurrent.TimeUnit

object DataPurgeWorkRequest {
    private val TAG: String = DataPurgeWorkRequest::class.java.name
    /**
     * A new request is built on every read. The class-name tag lets callers find or cancel this
     * work by tag.
     */
    val workRequest: PeriodicWorkRequest
        get() {
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            return PeriodicWorkRequest.Builder(
                DataPurgeWorker::class.java,
                1, TimeUnit.DAYS,
                5, TimeUnit.MINUTES
            )
                .setInitialDelay(5, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .addTag(TAG)
                .build()
        }
}
