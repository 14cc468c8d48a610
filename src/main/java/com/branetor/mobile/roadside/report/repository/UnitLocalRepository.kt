/*
 * Contract for storing and reading the unit list of the local report draft.
 */
package com.branetor.mobile.roadside.report.repository

import io.reactivex.rxjava3.core.Observable

interface UnitLocalRepository {
    fun storeUnitInfo(unitInfo: List<UnitInfoModel>):Observable<Unit>
    fun loadUnitInfo():Observable<List<UnitInfoModel>>
}
