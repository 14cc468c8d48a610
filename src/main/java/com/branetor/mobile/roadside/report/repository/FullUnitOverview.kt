/*
 * Combines the unit and issue lists with the contact details into one overview result.
 */
package com.branetor.mobile.roadside.report.repository

class FullUnitOverview(
    val units: Pair<List<UnitInfoModel>, List<IssuesInfoModel>>,
    val contacts: ContactInfoModel
)
