/*
 * Source of raw call-log entries for a report number, used by the interactor.
 */
package com.branetor.mobile.roadside.progress.calllog

import com.branetor.mobile.commoncomponents.client.model.SosCallLog
import io.reactivex.rxjava3.core.Observable

interface SosCallLogRepository {
	fun loadCallLog(reportNumber: String): Observable<List<SosCallLog>>
}
