/*
 * Builds a DriverHOSRequest carrying the user name and sends it with the same name as the call's
 * first argument, returning the API's Observable unchanged.
 */
package com.branetor.mobile.drivers.feature.hosdemo.model

import com.branetor.mobile.commoncomponents.client.api.DriversApi
import com.branetor.mobile.commoncomponents.client.model.DriverHOSRequest
import com.branetor.mobile.commoncomponents.client.model.DriverHOSResponse

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

/**
 * Sends the driver's request for hours-of-service access to the server.
 */
class HOSDemoApiRepository @Inject constructor(private val api: DriversApi) {

    fun requestAccess(userName: String): Observable<DriverHOSResponse> =
        api.createDriverHOSRequest(userName, DriverHOSRequest().apply { this.userName = userName })
}
