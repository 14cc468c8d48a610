/*
 * Sends both service request calls to the backend through ServiceRequestsApi. Each call gets a
 * client from Service.noProxy and returns the API's Observable unchanged.
 */
package com.branetor.mobile.kiosk.reporsitory

import com.branetor.mobile.commoncomponents.client.api.ServiceRequestsApi
import com.branetor.mobile.commoncomponents.client.model.DVIRReport
import com.branetor.mobile.commoncomponents.client.model.ServiceReqJobsAndRoRequest
import com.branetor.mobile.commoncomponents.client.model.ServiceRequest
import com.branetor.mobile.commoncomponents.client.net.Service
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response

class ServiceRequestRepositoryImpl: ServiceRequestRepository {
    override fun createServiceRequest(sr: ServiceRequest): Observable<DVIRReport> {
        // With Retrofit's RxJava adapter, a model body type means non-2xx HTTP codes surface as
        // onError.
        return Service.noProxy(ServiceRequestsApi::class.java)
            .createServiceRequestEdvir(sr)
    }

    override fun createServiceReqJobsAndRO(report: ServiceReqJobsAndRoRequest): Observable<Response<Void>> {
        // The Response wrapper lets callers read the HTTP status; with Retrofit's RxJava adapter,
        // non-2xx codes arrive through onNext, and only transport failures reach onError.
        return Service.noProxy(ServiceRequestsApi::class.java)
            .createServiceReqJobsAndRO(report)
    }

}
