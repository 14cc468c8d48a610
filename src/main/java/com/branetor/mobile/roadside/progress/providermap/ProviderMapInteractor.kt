/*
 * Provides provider map details as RxJava Observables. Live data comes from the injected
 * repository for the given report ids, and demo data comes from a demo repository page chosen by
 * progress state.
 */
package com.branetor.mobile.roadside.progress.providermap

import com.branetor.mobile.commoncomponents.client.model.ServiceProviderMapDetails
import com.branetor.mobile.roadside.progress.ProgressState

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

open class ProviderMapInteractor @Inject constructor(
        private val repo: ProviderMapRepository,
        private val demoRepo: ProviderMapRepositoryDemo = ProviderMapRepositoryDemo()
) {

    fun getProviderMap(reportId: Array<String>)
            : Observable<ArrayList<ServiceProviderMapDetails>> = repo.getProviderMapData(reportId)

    /**
     * Assigned and Completed both get the assigned page; every other state gets the onsite page.
     */
    open fun demoProviderMap(status: ProgressState): Observable<ArrayList<ServiceProviderMapDetails>> =
        if (status == ProgressState.Assigned || status == ProgressState.Completed) {
            demoRepo.getAssignedPage()
        } else {
            demoRepo.getOnsitePage()
        }
}
