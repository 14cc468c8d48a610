package com.branetor.mobile.commoncomponents.report

import com.branetor.mobile.commoncomponents.client.api.UnitsApi
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.client.net.Service

import io.reactivex.rxjava3.core.Observable

import java.math.BigDecimal

import javax.inject.Inject

/**
 * The class and getUnitDetails are open, so a subclass can be returned from the open
 * reportDetailsRepo provider.
 */
open class ReportDetailsRepository @Inject constructor() {

    /**
     * Retrieves the details of a unit from the server.
     * @param unitNumber the number of the unit.
     *
     * @return the unit details.
     */
    open fun getUnitDetails(unitNumber: String?): Observable<UnitDetails> {
        // The two numeric arguments are always zero and the flag always false; only the unit
        // number varies.
        return Service.getService(UnitsApi::class.java)
            .getUnitDetails(unitNumber, BigDecimal.ZERO, BigDecimal.ZERO, false)
    }
}
