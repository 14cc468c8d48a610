/*
 * Fetches provider map details from the server by creating an SosReportsApi client through
 * Service.noProxy on every call and returning its Observable unchanged, leaving threading to the
 * subscriber.
 */
package com.branetor.mobile.roadside.progress.providermap

import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.ServiceProviderMapDetails
import com.branetor.mobile.commoncomponents.client.net.Service
import io.reactivex.rxjava3.core.Observable

class ProviderMapRepositoryImpl : ProviderMapRepository {

    override fun getProviderMapData(reportId: Array<String>): Observable<ArrayList<ServiceProviderMapDetails>> =
        Service.noProxy(SosReportsApi::class.java).getProviderMapDetails(reportId)

}
