/*
 * Provides a SosCallLogRepository whose loadCallLog takes a report number and is declared to
 * return an Observable of SosCallLog lists.
 */
package com.branetor.mobile.roadside.progress

import com.branetor.mobile.commoncomponents.client.model.SosCallLog
import com.branetor.mobile.roadside.progress.calllog.SosCallLogRepository
import io.reactivex.rxjava3.core.Observable

class SosCallLogRepositoryDemo: SosCallLogRepository {
    override fun loadCallLog(reportNumber: String): Observable<List<SosCallLog>> {
        TODO("Not yet implemented")
    }
}
