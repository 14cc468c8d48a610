/*
 * Declares the two service request calls: one creates a service request and answers with a
 * DVIRReport, the other creates jobs and a repair order and answers with a bodiless Response.
 */
package com.branetor.mobile.kiosk.reporsitory

import com.branetor.mobile.commoncomponents.client.model.DVIRReport
import com.branetor.mobile.commoncomponents.client.model.ServiceReqJobsAndRoRequest
import com.branetor.mobile.commoncomponents.client.model.ServiceRequest
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response

interface ServiceRequestRepository {

    fun createServiceRequest(sr: ServiceRequest): Observable<DVIRReport>

    fun createServiceReqJobsAndRO(report: ServiceReqJobsAndRoRequest): Observable<Response<Void>>
}
