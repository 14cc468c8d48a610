/*
 * Networked UnitInfoRepository that looks up UnitsApi through Service.noProxy on each call.
 */
package com.branetor.mobile.roadside.report.repository

import com.branetor.mobile.commoncomponents.client.api.UnitsApi
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.client.net.Service

import io.reactivex.rxjava3.core.Observable

import java.math.BigDecimal

class UnitInfoRepositoryImpl : UnitInfoRepository {
    override fun loadUnitDetails(unitNumber: String): Observable<UnitDetails> {
        val api = Service.noProxy(UnitsApi::class.java)
        // Passes the unit number with fixed BigDecimal and false arguments and returns the API
        // observable unchanged.
        return api.getUnitDetails(unitNumber, BigDecimal(12), BigDecimal(12), false)
    }
}
