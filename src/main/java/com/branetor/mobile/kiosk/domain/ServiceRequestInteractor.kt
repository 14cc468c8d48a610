/*
 * Submits a service request in two chained repository calls. The first call creates the request.
 * Its returned header ID is then sent with a PM check-in flag to create the jobs and repair order.
 * The response of that second call is what subscribers receive.
 */
package com.branetor.mobile.kiosk.domain

import com.branetor.mobile.commoncomponents.client.model.ServiceReqJobsAndRoRequest
import com.branetor.mobile.commoncomponents.client.model.ServiceRequest
import com.branetor.mobile.kiosk.reporsitory.ServiceRequestRepository
import com.branetor.mobile.kiosk.ui.ServiceRequestViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import retrofit2.Response

class ServiceRequestInteractor @Inject constructor(
    private val repo: ServiceRequestRepository
) {

    fun submitServiceRequest(
        serviceRequest: ServiceRequest,
        additionalServices: List<ServiceRequestViewModel.AdditionalService>?,
    ): Observable<Response<Void>> {

        // A null services list counts as no PM, since null == true is false.
        val pmRequested = additionalServices?.contains(ServiceRequestViewModel.AdditionalService.PM) == true

        // flatMap runs the second call only after the first one emits, so an error from the first
        // call skips the second.
        return repo.createServiceRequest(serviceRequest)
            .flatMap {
                val request = ServiceReqJobsAndRoRequest().apply {
                    dvirNumber = it.headerID
                    // The flag is the string "Y" when PM is among the selected services, else "N".
                    pmCheckin = if (pmRequested) "Y" else "N"
                }
                repo.createServiceReqJobsAndRO(request)
            }
    }


}
