/*
 * Persists one roadside report draft through ReportDraftDao and serves four repository interfaces
 * from the same class. Each method wraps its DAO work in Observable.fromCallable, so nothing
 * touches the database until subscription, and the work runs again on every subscription. The
 * store methods all use report id 1L. storeContactInfo must run first, because it clears any
 * earlier draft and creates the draft row that units and issues are stored against.
 */
package com.branetor.mobile.roadside.report.repository

import com.branetor.mobile.roadside.report.repository.db.ReportDraftDao

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class ReportLocalRepository @Inject constructor(private val appDb: ReportDraftDao) :
    ContactLocalRepository,
    UnitLocalRepository,
    IssueLocalRepository,
    ReportOverviewRepository {

    override fun storeContactInfo(contactInfo: ContactInfoModel): Observable<Unit> =
        Observable.fromCallable {
            // Removes the old draft before inserting a new one with the same id 1L, so each
            // contact store starts a fresh draft.
            deletePreviousReport()

            //create new
            appDb.insertReport(ReportDraftModel(1L))
            appDb.insertContactInfo(contactInfo)
        }

    override fun loadContactInfo(): Observable<ContactInfoModel> {
        TODO("Not yet implemented")
    }

    override fun storeUnitInfo(unitInfo: List<UnitInfoModel>): Observable<Unit> =
        Observable.fromCallable {
            // Clears the draft's units and also its issues before inserting, so issues recorded
            // for an earlier unit list do not survive a change of units.
            appDb.deleteUnitInfo(1)
            appDb.deleteIssuesInfo(1L)
            appDb.insertUnits(unitInfo)
        }

    override fun storeIssueInfo(issue: IssuesInfoModel): Observable<Unit> =
        Observable.fromCallable { //replace previously stored issues of this unit
            appDb.deleteIssuesInfo(issue.unit.name, 1L)
            appDb.insertIssueInfo(issue)
        }

    override fun loadPrestoredIssues(unit: UnitType, reportId: Long): Observable<List<IssueModel>> =
        Observable.fromCallable {
            val reportDraft = appDb.getReportDraft(reportId)
            //issues stored for the given unit
            val issues = reportDraft?.issues?.firstOrNull{ it.unit.name == unit.name }?.issues
            // Falls back to an empty list when no draft has reportId, the draft has no issues, or
            // no entry's unit name matches; for example, asking for ADDITIONAL when only MAIN
            // issues are stored.
            return@fromCallable issues ?: listOf<IssueModel>()
        }

    override fun loadUnitInfo(): Observable<List<UnitInfoModel>> = Observable.fromCallable {
        return@fromCallable appDb.loadUnitInfo()
    }

    override fun loadReportOverview(): Observable<ReportDraft> = Observable.fromCallable {
        return@fromCallable appDb.getReportDraft(1L)
    }

    private fun deletePreviousReport(){
        //delete the previously stored report if it exists
        val existingReport = appDb.getReportDraft(1L)
        if (existingReport != null) {
            appDb.deleteReport(existingReport)
        }
    }
}
