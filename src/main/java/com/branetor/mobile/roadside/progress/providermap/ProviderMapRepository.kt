/*
 * Declares the source of provider map details for a set of report ids, delivered as an Observable
 * list.
 */
package com.branetor.mobile.roadside.progress.providermap

import com.branetor.mobile.commoncomponents.client.model.ServiceProviderMapDetails

import io.reactivex.rxjava3.core.Observable

interface ProviderMapRepository {
    fun getProviderMapData(reportId: Array<String>)
            : Observable<ArrayList<ServiceProviderMapDetails>>
}
