/*
 * Contract for fetching a unit's details by its unit number.
 */
package com.branetor.mobile.roadside.report.repository

import com.branetor.mobile.commoncomponents.client.model.UnitDetails

import io.reactivex.rxjava3.core.Observable

interface UnitInfoRepository {
    fun loadUnitDetails(unitNumber: String): Observable<UnitDetails>
}
