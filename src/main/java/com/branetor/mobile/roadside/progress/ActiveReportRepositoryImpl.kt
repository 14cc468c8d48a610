/*
 * Fetches active submissions from the SOS reports API and caches each emitted request as JSON in a
 * single database row. If a request has no units, the cache is cleared instead.
 * ActiveReportRepositoryLocal later reads the same row id back. A separate method saves a request
 * in SharedPreferences under a key tied to the current user.
 */
package com.branetor.mobile.roadside.progress

import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.singletons.Mapper
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.roadside.ReportUtils
import com.branetor.mobile.roadside.report.repository.ActiveRoadsideReportModel
import com.branetor.mobile.roadside.report.repository.db.RoadsideDatabase

import io.reactivex.rxjava3.core.Observable

internal class ActiveReportRepositoryImpl(
  private val appDb: RoadsideDatabase,
  private val prefs: PreferencesHelper
) : ActiveReportRepository {

  /**
   * doOnNext writes each emission to the database before passing it downstream. Any error from the
   * insert therefore travels into this same stream.
   */
  override fun getActiveUserSubmissions(): Observable<CreateMobileIncidentRequest> =
    Service
      .noProxy(SosReportsApi::class.java)
      .activeUserSubmissions
      .doOnNext { storeReport(it) }

  private fun storeReport(incident: CreateMobileIncidentRequest) {
    if (incident.units.isNotEmpty()) {
      appDb.reportActiveDao()
        .insert(transform(incident))
    } else {
      // An empty unit list is treated as "no active report", so the cached row is removed rather
      // than overwritten.
      appDb.reportActiveDao().clearCache()
    }
  }


  override fun storeActiveReportStatusCode(code: CreateMobileIncidentRequest) {
    // The key appends currentUser, so each user gets their own entry. apply() queues the write
    // asynchronously instead of blocking.
    prefs.appPrefs.edit()
      .putString("ROADSIDE_STATUS_str${prefs.currentUser}", ReportUtils.transformToString(code))
      .apply()
  }

  private fun transform(reports: CreateMobileIncidentRequest): ActiveRoadsideReportModel {
    val serializedJson = Mapper.get().writeValueAsString(reports)
    // The id is always 1L, so only one active report is ever cached. ActiveReportRepositoryLocal
    // reads this same id.
    return ActiveRoadsideReportModel(1L, serializedJson)
  }
}
