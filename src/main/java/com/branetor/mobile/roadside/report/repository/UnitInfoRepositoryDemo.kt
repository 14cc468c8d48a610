/*
 * Demo UnitInfoRepository that ignores unitNumber and returns a tractor with a fixed unit number
 * after a one-second delay.
 */
package com.branetor.mobile.roadside.report.repository

import com.branetor.mobile.commoncomponents.client.model.UnitDetails

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

class UnitInfoRepositoryDemo: UnitInfoRepository {
    override fun loadUnitDetails(unitNumber: String): Observable<UnitDetails> {
        val unitDetails = UnitDetails()
        unitDetails.category= UnitDetails.CategoryEnum.TRACTOR
        unitDetails.unitNumber="123123"
        return Observable.just(unitDetails).delay(1, TimeUnit.SECONDS)

    }
}
