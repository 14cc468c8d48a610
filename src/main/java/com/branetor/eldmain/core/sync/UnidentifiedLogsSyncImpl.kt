/*
 * Downloads unidentified-driver driving events for each VIN the driver or co-driver used recently,
 * stores them locally and records a per-VIN sync time. syncWithTokens builds a second profile
 * holding the customer's unidentified-driver id and user name for each signed-in driver, then asks
 * getUnidentifiedEventsForAllVinsFromLast14Days for that driver's stream. The method reads the
 * driver's VINs from localRepo and handles one VIN at a time. For each VIN it pages through
 * networkRepo, 500 events per page, and writes every page to localRepo. When a VIN finishes, the
 * current time is saved in EldPreferenceHelper and sent as the lower bound on the next sync.
 */
package com.branetor.eldmain.core.sync

import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.Constants
import com.branetor.eldmain.core.events.SharedRepoInterface
import com.branetor.eldmain.data.network.NetworkRepo
import com.branetor.eldmain.ui.EldPreferenceHelper
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog
import com.branetor.mobile.commoncomponents.client.model.CustomerInformation
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.EldEventsResponse
import com.branetor.mobile.timercalculations.DutyStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class UnidentifiedLogsSyncImpl (
        private val networkRepo: NetworkRepo,
        private val localRepo: SharedRepoInterface
) : SyncInteractor {

    override fun syncWithTokens(
        driverProfile: DriverProfile?,
        coDriverProfile: DriverProfile?,
        driverToken: String?,
        coDriverToken: String?,
        baseEldLog: BaseEldLog?
    ): Flowable<Any> {
        // The co-driver is synced only when the primary driver passes this check; otherwise
        // nothing is fetched for either.
        if (driverToken.isNullOrEmpty() || driverProfile == null || !driverProfile.hasHOSSupport()) {
            return Flowable.empty<Any>()
        }
        var primaryFlowable: Flowable<Any>? = null
        var secondaryFlowable: Flowable<Any>? = null
        if (driverProfile?.driverId != null && !driverToken.isNullOrEmpty()) {
            val unidentifiedProfile = DriverProfile()
            // Without customerInformation.unidentifiedDriverId the driverId stays null and the
            // query is skipped.
            unidentifiedProfile.driverId = driverProfile.customerInformation?.unidentifiedDriverId?.let { BigDecimal.valueOf(it) }
            unidentifiedProfile.modules = driverProfile.modules
            unidentifiedProfile.userName = driverProfile.customerInformation?.unidentifiedDriverUserName
            unidentifiedProfile.customerInformation = CustomerInformation()
            primaryFlowable = Flowable.concatArrayDelayError(getUnidentifiedEventsForAllVinsFromLast14Days(driverProfile, unidentifiedProfile, driverToken))
        }
        if (coDriverProfile?.driverId != null && !coDriverToken.isNullOrEmpty()) {
            val unidentifiedProfile = DriverProfile()
            unidentifiedProfile.driverId = coDriverProfile.customerInformation?.unidentifiedDriverId?.let { BigDecimal.valueOf(it) }
            unidentifiedProfile.modules = coDriverProfile.modules
            unidentifiedProfile.userName = coDriverProfile.customerInformation?.unidentifiedDriverUserName
            unidentifiedProfile.customerInformation = CustomerInformation()
            secondaryFlowable = Flowable.concatArrayDelayError(getUnidentifiedEventsForAllVinsFromLast14Days(coDriverProfile, unidentifiedProfile, coDriverToken))
        }
        // When both streams exist, the driver's VINs run first, then the co-driver's. Errors are
        // held until both finish, so one failure does not cancel the other.
        return when {
            primaryFlowable == null && secondaryFlowable == null -> Flowable.empty<Any>()
            primaryFlowable == null -> secondaryFlowable!!
            secondaryFlowable == null -> primaryFlowable
            else -> Flowable.concatArrayDelayError(primaryFlowable, secondaryFlowable)
        }
    }

    private fun getUnidentifiedEventsForAllVinsFromLast14Days(driverProfile: DriverProfile?, unidentifiedProfile: DriverProfile?, eldUserToken: String?): Flowable<Any> {
        // If the customer has no unidentified-driver id, there is nothing to query.
        if (unidentifiedProfile?.driverId == null) return Flowable.empty<Any>()

        return Flowable.fromCallable {
            // VINs are looked up by the real driver's id, while requests and saved dates use the
            // unidentified id.
            localRepo.getVinsFromLast14Days(driverProfile?.driverId?.toLong())
        }
                .filter { list -> list.isNotEmpty() }
                .lift(Slicer(100))
                .onBackpressureBuffer()
                .flatMap { Flowable.fromIterable(it) }
                .concatMapDelayError<Any> { vin: String? ->
                    val oldestDate = EldPreferenceHelper.getInstance().getSynchronizedStartDateTime(unidentifiedProfile.driverId!!.toLong(), vin) ?: 0L

                    // Page numbers start at 1. concatMap asks for the next page only after the
                    // previous one completes. With 1200 events the pages hold 500, 500 and 200,
                    // and the 200 page ends the loop after three requests. With exactly 1000, a
                    // third request returns 0 and ends it. The window runs from the start of today
                    // UTC, minus UNIDENTIFIED_DATE_RANGE days, to now. oldestDate is 0 when
                    // nothing was saved.
                    Flowable.range(1, Integer.MAX_VALUE - 1)
                            .concatMap { pageNumber ->
                                networkRepo.getEventsByVin(unidentifiedProfile.driverId!!.toLong(), vin, null, Clock.nowUtc()
                                        .withTimeAtStartOfDay()
                                        .minusDays(Constants.UNIDENTIFIED_DATE_RANGE)
                                        .getMillis(), unidentifiedProfile.userName, eldUserToken, Clock.nowUtc()
                                        .getMillis(), DutyStatus.DRIVING.numericEventType, oldestDate, null, pageNumber, 500)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .toFlowable(BackpressureStrategy.BUFFER)
                            }
                            // A page with fewer than 500 events is the last one
                            .takeUntil { response: EldEventsResponse ->
                                response.data!!.size < 500
                            }
                            .observeOn(Schedulers.io())
                            .doOnNext { eldWrapper ->
                                if (eldWrapper.success != true) {
                                    // This error ends only this VIN's stream and skips
                                    // doOnComplete, so its saved date stays put and the next sync
                                    // asks again from the old date. Other VINs still run, because
                                    // errors are delayed.
                                    throw IllegalStateException(eldWrapper.toString())
                                }
                                // Each page is stored on the io thread as it arrives, so earlier
                                // pages are kept even if a later page fails.
                                localRepo.insertOrUpdateEventsFromCloud(eldWrapper.data)
                            }
                            .doOnComplete {
                                // Runs only after the last page is stored. The value is read back
                                // as oldestDate on the next sync for this unidentified id and VIN.
                                EldPreferenceHelper.getInstance().saveSynchronizeStartDateTime(unidentifiedProfile.driverId!!.toLong(), vin, DateTime(DateTimeZone.UTC).millis)
                            }
                }
    }
}
