/*
 * Fetches the records of hardware ids that the local repository reports as missing and saves them
 * locally. The sync runs only for a driver profile with HOS support and a non-empty driver token.
 * The local lookup runs at subscription, and an empty id list ends the stream without a network
 * call. The network call runs on the io scheduler and each response is handled on the main thread.
 * A response flagged as failed becomes a stream error, and its message is stored as the sync
 * error.
 */
package com.branetor.eldmain.core.sync

import com.branetor.eldmain.core.events.SharedRepoInterface
import com.branetor.eldmain.data.network.HardwareRepository
import com.branetor.eldmain.ui.EldPreferenceHelper
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.apache.commons.lang3.StringUtils

class HardwareInfoSyncInteractor(
    val networkRepo: HardwareRepository,
    val localRepo: SharedRepoInterface,
    val preferencesHelper: PreferencesHelper
) : SyncInteractor {
    override fun syncWithTokens(
        driverProfile: DriverProfile?,
        coDriverProfile: DriverProfile?,
        driverToken: String?,
        coDriverToken: String?,
        baseEldLog: BaseEldLog?
    ): Flowable<Any> {
        // The empty Flowable completes at once and touches neither repository when the driver is
        // null, lacks HOS support, or has a null or empty token.
        if (driverProfile == null || !driverProfile.hasHOSSupport() || StringUtils.isEmpty(
                driverToken
            )
        ) return Flowable.empty()

        // fromCallable defers the local query until subscription, so every subscriber reads the
        // current missing ids.
        return Flowable.fromCallable {
            localRepo.getMissingHardwareIds()
        }.filter { missingHardwareIds ->
            missingHardwareIds.isNotEmpty()
        }.flatMap { missingIds ->
            networkRepo.findEldHardwareById(missingIds, driverProfile.userName, driverToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { eldHardwareResponse ->
                    if (eldHardwareResponse != null) {
                        // The comparison with false means a null success flag is not treated as
                        // failure. Throwing inside doOnNext ends the stream with an error that
                        // reaches doOnError.
                        if (eldHardwareResponse.success == false) {
                            throw IllegalStateException(eldHardwareResponse.toString())
                        }
                        val data = eldHardwareResponse.data
                        // A response without data and not flagged as failed is skipped without
                        // error.
                        if (data != null) {
                            localRepo.insertHardwareFromCloud(data)
                        }
                    }
                }.doOnError { throwable ->
                    val message = throwable.localizedMessage ?: throwable.message
                        ?: this@HardwareInfoSyncInteractor.javaClass.toString()
                    // Only records the message; the error still reaches the subscriber after this.
                    EldPreferenceHelper.getInstance().saveSyncError(message)
                }
                .toFlowable(BackpressureStrategy.BUFFER)
        }
    }
}
