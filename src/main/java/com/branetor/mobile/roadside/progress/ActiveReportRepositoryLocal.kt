/*
 * Reads the active report cached in the database as JSON and turns it back into a
 * CreateMobileIncidentRequest. It reads row 1, the only row ActiveReportRepositoryImpl writes.
 */
package com.branetor.mobile.roadside.progress

import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.singletons.Mapper
import com.branetor.mobile.roadside.report.repository.ActiveRoadsideReportModel
import com.branetor.mobile.roadside.report.repository.db.RoadsideDatabase

import io.reactivex.rxjava3.core.Observable

class ActiveReportRepositoryLocal(
  private val appDb: RoadsideDatabase
) : ActiveReportRepository {

  override fun getActiveUserSubmissions(): Observable<CreateMobileIncidentRequest> {
    // fromCallable defers the DAO query until subscription, and it reruns the query for each
    // subscriber. If the callable yields null, RxJava signals an error instead of emitting.
    return Observable
      .fromCallable { appDb.reportActiveDao().get(1L) }
      .map { transform(it) }
  }

  private fun transform(localReport: ActiveRoadsideReportModel): CreateMobileIncidentRequest =
    Mapper.get().readValue(localReport.jsonReport, CreateMobileIncidentRequest::class.java)
}
