/*
 * Declares how callers fetch the list of repair categories, delivered as an Observable.
 */
package com.branetor.mobile.kiosk.reporsitory

import com.branetor.mobile.commoncomponents.client.model.RepairCategory
import io.reactivex.rxjava3.core.Observable

interface IssueSelectionRepository {

    fun getIssuesList(): Observable<List<RepairCategory>>
}
