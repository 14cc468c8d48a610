/*
 * Backs roadside status polling: it fetches the user's active submissions from the SOS reports API
 * obtained through Service.noProxy, creating a new call on every property read. It also keeps the
 * last seen status in driver preferences so each poll can be compared against it.
 */
package com.branetor.mobile.drivers.feature.roadside.di

import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class MainRoadsideRepository @Inject constructor(val prefs: DriverPreferencesHelper) {

    val activeUserSubmissions: Observable<CreateMobileIncidentRequest>
        get() = Service.noProxy(SosReportsApi::class.java).activeUserSubmissions

    fun storeLatestStatus(status: CreateMobileIncidentRequest) {
        prefs.latestRoadsideStatus = status
    }

    val latestStatus: CreateMobileIncidentRequest
        get() = prefs.latestRoadsideStatus
}
