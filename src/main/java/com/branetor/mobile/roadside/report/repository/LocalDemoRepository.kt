/*
 * Serves fixed demo data for contacts, units, issues and the report overview in place of stored
 * data. Each store method drops its argument and emits a single Unit. Each load method emits
 * hard-coded objects. No state is kept, so loads never reflect earlier stores. The overview's
 * contact and issue values are built separately from those of loadContactInfo and
 * loadPrestoredIssues.
 */
package com.branetor.mobile.roadside.report.repository

import com.branetor.mobile.commoncomponents.client.model.VehicleIncident

import io.reactivex.rxjava3.core.Observable

class LocalDemoRepository : ContactLocalRepository, UnitLocalRepository, IssueLocalRepository, ReportOverviewRepository {


    /**
     * Emits Unit once and completes without keeping contactInfo.
     */
    override fun storeContactInfo(contactInfo: ContactInfoModel): Observable<Unit> {
        return Observable.just(Unit)
    }

    override fun loadContactInfo(): Observable<ContactInfoModel> {
        return Observable.just(
            ContactInfoModel(
                "Demo",
                "Driver",
                "555 333-4444",
                "DemoCompanyName",
                123123
            )
        )
    }

    /**
     * Like storeContactInfo, the list is discarded.
     */
    override fun storeUnitInfo(unitInfo: List<UnitInfoModel>): Observable<Unit> {
        return Observable.just(Unit)
    }

    override fun loadUnitInfo(): Observable<List<UnitInfoModel>> {
        return Observable.just(
            listOf(
                UnitInfoModel(
                    VehicleIncident.UnitCategoryEnum.TRACTOR,
                    "123456",
                    true,
                    123123L
                )
            )
        )
    }

    override fun storeIssueInfo(issue: IssuesInfoModel): Observable<Unit> {
        return Observable.just(Unit)
    }

    /**
     * unit and reportId are ignored, so every call yields the same one-issue list.
     */
    override fun loadPrestoredIssues(unit: UnitType, reportId: Long): Observable<List<IssueModel>> {
        return Observable.just(
            listOf(
                IssueModel("Engine", "Check engine light on", "Something goes wrong")
            )
        )
    }

    /**
     * Built by hand rather than through Room relations, so the nested reportId 123123L does not
     * have to equal draft id 1.
     */
    override fun loadReportOverview(): Observable<ReportDraft> {
        return Observable.just(
            ReportDraft(
                ReportDraftModel(1, "1"),
                ContactInfoModel(
                    "Demo",
                    "Driver",
                    "555 333-2222",
                    "DemoCompanyName",
                    123123
                ),
                listOf(
                    UnitInfoModel(
                        VehicleIncident.UnitCategoryEnum.TRACTOR,
                        "123456",
                        true,
                        123123L
                    )
                ),
                listOf(
                    IssuesInfoModel(
                        UnitType.MAIN,
                        listOf(
                            IssueModel("Engine", "Check engine light on", "A circuit's dead, there's something wrong")
                        ),
                        123123L
                    )
                )
            )
        )
    }

}
