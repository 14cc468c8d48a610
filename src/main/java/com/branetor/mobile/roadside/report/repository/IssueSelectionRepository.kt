/*
 * Contract for reading a string array by its name and for loading the issue list for a vehicle
 * unit category. Both calls need a Context, and the issue list is delivered through an Observable.
 */
package com.branetor.mobile.roadside.report.repository

import android.content.Context
import com.branetor.mobile.commoncomponents.client.model.ContractTypeAggregator
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

interface IssueSelectionRepository {
    fun getStringArrayByName(arrayName: String, context: Context): Array<String>?
    fun getIssuesList(unitType: VehicleIncident.UnitCategoryEnum, context: Context): Observable<ArrayList<ContractTypeAggregator>>
}
