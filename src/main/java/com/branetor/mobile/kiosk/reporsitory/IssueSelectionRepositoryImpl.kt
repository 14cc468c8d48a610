/*
 * Gets repair categories by getting a RepairCategoriesApi client from Service.noProxy on every
 * call and returning its repairCategories Observable as is, with no mapping or caching.
 */
package com.branetor.mobile.kiosk.reporsitory

import com.branetor.mobile.commoncomponents.client.api.RepairCategoriesApi
import com.branetor.mobile.commoncomponents.client.model.RepairCategory
import com.branetor.mobile.commoncomponents.client.net.Service
import io.reactivex.rxjava3.core.Observable

class IssueSelectionRepositoryImpl: IssueSelectionRepository {

    override fun getIssuesList(): Observable<List<RepairCategory>> {
        return Service.noProxy(RepairCategoriesApi::class.java)
            .repairCategories
    }
}
