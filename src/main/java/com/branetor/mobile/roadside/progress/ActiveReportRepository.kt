/*
 * Source of the user's active incident submissions, plus an optional hook for saving a request's
 * status.
 */
package com.branetor.mobile.roadside.progress

import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest

import io.reactivex.rxjava3.core.Observable

interface ActiveReportRepository {
  fun getActiveUserSubmissions(): Observable<CreateMobileIncidentRequest>
  /**
   * The empty default lets read-only implementations skip this method.
   */
  fun storeActiveReportStatusCode(code: CreateMobileIncidentRequest) {}
}
