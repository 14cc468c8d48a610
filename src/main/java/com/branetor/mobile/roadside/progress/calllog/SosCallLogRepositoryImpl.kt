/*
 * Fetches a report's call log through the SosReportsApi client from Service.noProxy and returns
 * that Observable unchanged, so its errors reach the caller.
 */
package com.branetor.mobile.roadside.progress.calllog

import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.SosCallLog
import com.branetor.mobile.commoncomponents.client.net.Service
import io.reactivex.rxjava3.core.Observable

class SosCallLogRepositoryImpl: SosCallLogRepository {
	override fun loadCallLog(reportNumber: String): Observable<List<SosCallLog>> {
		return Service.noProxy(SosReportsApi::class.java).getSosCallLog(reportNumber)
	}

}
