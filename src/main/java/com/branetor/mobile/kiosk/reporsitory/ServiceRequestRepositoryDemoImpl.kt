/*
 * Answers both service request calls locally without any network. Each call ignores its argument
 * and emits a fixed result after 500 ms, and delay moves that emission onto RxJava's computation
 * scheduler.
 */
package com.branetor.mobile.kiosk.reporsitory

import com.branetor.mobile.commoncomponents.client.model.DVIRReport
import com.branetor.mobile.commoncomponents.client.model.ServiceReqJobsAndRoRequest
import com.branetor.mobile.commoncomponents.client.model.ServiceRequest
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import retrofit2.Response

class ServiceRequestRepositoryDemoImpl : ServiceRequestRepository {
    override fun createServiceRequest(sr: ServiceRequest): Observable<DVIRReport> {
        return Observable.fromCallable {
            return@fromCallable DVIRReport().apply {
                // Every created request gets this same headerID, and no other report fields are
                // set.
                headerID = "1234567"
            }
        }.delay(500, TimeUnit.MILLISECONDS)
    }

    override fun createServiceReqJobsAndRO(report: ServiceReqJobsAndRoRequest): Observable<Response<Void>> {
        return Observable.fromCallable {
            // A successful Response with a null body, the shape a Void endpoint produces.
            return@fromCallable Response.success<Void>(null)
        }.delay(500, TimeUnit.MILLISECONDS)
    }
}
