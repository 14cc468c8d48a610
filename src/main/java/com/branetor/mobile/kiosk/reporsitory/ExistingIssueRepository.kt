/*
 * Declares how callers fetch the existing repairs for a unit number, as an Observable list.
 */
package com.branetor.mobile.kiosk.reporsitory

import com.branetor.mobile.commoncomponents.client.model.Repair
import io.reactivex.rxjava3.core.Observable

interface ExistingIssueRepository {
    fun getExistingIssues(unitNumber:String): Observable<List<Repair>>
}
