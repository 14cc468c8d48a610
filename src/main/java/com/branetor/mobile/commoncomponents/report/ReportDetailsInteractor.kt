/*
 * Gives the view model access to unit details by passing the unit number unchanged to
 * ReportDetailsRepository and returning its Observable.
 */
package com.branetor.mobile.commoncomponents.report

import com.branetor.mobile.commoncomponents.client.model.UnitDetails

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class ReportDetailsInteractor @Inject constructor(private val reportDetailsRepository: ReportDetailsRepository) {

    fun getUnitDetails(unitNumber: String?): Observable<UnitDetails> = reportDetailsRepository.getUnitDetails(unitNumber)
}
