/*
 * Gives the issues step access to local data: unit info is read from the local unit repository,
 * while issue info is stored in and prestored issues are loaded from the local issue repository.
 * Each method returns the repository's Observable unchanged.
 */
package com.branetor.mobile.roadside.report.domain

import com.branetor.mobile.roadside.report.repository.IssueLocalRepository
import com.branetor.mobile.roadside.report.repository.IssueModel
import com.branetor.mobile.roadside.report.repository.IssuesInfoModel
import com.branetor.mobile.roadside.report.repository.UnitInfoModel
import com.branetor.mobile.roadside.report.repository.UnitLocalRepository
import com.branetor.mobile.roadside.report.repository.UnitType
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class IssuesInfoInteractor @Inject constructor(private val localRepo: UnitLocalRepository, private val issueLocalRepo: IssueLocalRepository) {

    fun loadUnitInfo(): Observable<List<UnitInfoModel>> {
        return localRepo.loadUnitInfo()
    }

    fun storeIssueInfo(issue: IssuesInfoModel): Observable<Unit> {
        return issueLocalRepo.storeIssueInfo(issue)
    }

    /**
     * Prestored issues are selected by unit type and report id together.
     */
    fun getPrestoredIssues(unit: UnitType, reportId:Long):
            Observable<List<IssueModel>>{ return issueLocalRepo.loadPrestoredIssues(unit, reportId)}

}
