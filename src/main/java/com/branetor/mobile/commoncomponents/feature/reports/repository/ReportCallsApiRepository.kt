/*
 * Fetches the SOS call logs for a report number from the SOS reports API as an Observable, calling
 * ServiceProxy.resetCacheForNextCall before each request.
 */
package com.branetor.mobile.commoncomponents.feature.reports.repository

import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.SosCallLog
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.client.net.ServiceProxy
import io.reactivex.rxjava3.core.Observable

open class ReportCallsApiRepository {

    /**
     * Declared open so it can be overridden, for example by a subclass that returns canned data.
     */
    open fun getSosCallLogs(reportNumber: String): Observable<List<SosCallLog>> {
        ServiceProxy.resetCacheForNextCall()
        return Service.getService(SosReportsApi::class.java)
            .getSosCallLog(reportNumber)
    }
}
