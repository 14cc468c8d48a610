/*
 * Runs periodically under WorkManager and starts a sync through SyncImpl only when the stored
 * token and its expiry are both present and within range. The work always reports success.
 */
package com.branetor.eldmain.core.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

class SyncLogsWorker @AssistedInject constructor(
        @Assisted context: Context,
        @Assisted params: WorkerParameters,
        private val presenter: SyncImpl,
) : Worker(context, params) {
    @AssistedFactory
    interface Factory {
        fun create(appContext: Context, params: WorkerParameters): SyncLogsWorker
    }

    override fun doWork(): Result {
        if (isTokenAlive()) {
            presenter.sync(null)
        }
        // Success is returned even when the sync is skipped, so the next attempt waits for the
        // next period.
        return Result.success()
    }

    private fun isTokenAlive(): Boolean {
        val token = PreferencesHelper.getInstance().token
        val expire = PreferencesHelper.getInstance().expireToken
        if (token.isNotEmpty() && expire.isNotEmpty()) {
            // This holds while now is earlier than expiry plus six hours. For an expiry at 10:00,
            // a run at 15:00 gives 9:00 < 10:00 and syncs, but a run at 16:30 gives 10:30 and
            // skips. A non-numeric expiry makes toLong throw.
            if (System.currentTimeMillis() - SAFE_PERIOD < expire.toLong()) {
                return true
            }
        }
        return false
    }

    companion object {
        private val SAFE_PERIOD = TimeUnit.HOURS.toMillis(6L)
    }
}
