/*
 * Fetches the existing repairs for a unit by getting a UnitsApi client from Service.noProxy on
 * every call and returning its getExistingDefects Observable unchanged, with no mapping or
 * caching.
 */
package com.branetor.mobile.kiosk.reporsitory

import com.branetor.mobile.commoncomponents.client.api.UnitsApi
import com.branetor.mobile.commoncomponents.client.model.Repair
import com.branetor.mobile.commoncomponents.client.net.Service
import io.reactivex.rxjava3.core.Observable

class ExistingIssueRepositoryImpl: ExistingIssueRepository {

    override fun getExistingIssues(unitNumber:String): Observable<List<Repair>> {
        return Service.noProxy(UnitsApi::class.java)
            .getExistingDefects(unitNumber)
    }
}
