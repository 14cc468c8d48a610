/*
 * Fetches a rental agreement PDF by obtaining the FleetApi client from Service and returning its
 * raw response body as an Observable.
 */
package com.branetor.mobile.commoncomponents.unit.rental.repo

import com.branetor.mobile.commoncomponents.client.api.FleetApi
import com.branetor.mobile.commoncomponents.client.net.Service
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody

class RentalRepoImpl : RentalRepository {
    override fun getRentalAgreementPdf(raNumber: String): Observable<ResponseBody> =
        Service.getService(FleetApi::class.java).getRentalAgreementPdf(raNumber)

}
