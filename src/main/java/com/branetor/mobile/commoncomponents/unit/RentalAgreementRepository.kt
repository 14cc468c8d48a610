/*
 * Fetches a rental agreement PDF by number through the FleetApi service from Service, which is
 * looked up again on every call.
 */
package com.branetor.mobile.commoncomponents.unit

import com.branetor.mobile.commoncomponents.client.api.FleetApi
import com.branetor.mobile.commoncomponents.client.net.Service
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody

class RentalAgreementRepository {
    fun getRentalAgreementPdf(raNumber: String) : Observable<ResponseBody> {
        return Service.getService(FleetApi::class.java).getRentalAgreementPdf(raNumber)
    }
}
