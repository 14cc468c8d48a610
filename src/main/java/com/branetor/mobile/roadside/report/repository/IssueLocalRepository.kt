/*
 * Contract for saving one issue and reading the issues stored earlier for a unit type and report.
 */
package com.branetor.mobile.roadside.report.repository

import io.reactivex.rxjava3.core.Observable

interface IssueLocalRepository {
    fun storeIssueInfo(issue: IssuesInfoModel): Observable<Unit>
    fun loadPrestoredIssues(unit: UnitType, reportId: Long): Observable<List<IssueModel>>

}
