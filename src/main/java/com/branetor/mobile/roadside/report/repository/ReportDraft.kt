/*
 * Room query result that embeds a draft's columns and attaches the contact, unit and issue rows
 * whose reportId equals the draft's id. contactInfo is a single object, while units and issues are
 * lists.
 */
package com.branetor.mobile.roadside.report.repository

import androidx.room.Embedded
import androidx.room.Relation

class ReportDraft(
    @Embedded
    val draftId: ReportDraftModel,
    @Relation(
        parentColumn = "id",
        entityColumn = "reportId",
        entity = ContactInfoModel::class
    )
    val contactInfo: ContactInfoModel,
    @Relation(
        parentColumn = "id",
        entityColumn = "reportId",
        entity = UnitInfoModel::class
    )
    val unitInfo: List<UnitInfoModel>,
    @Relation(
        parentColumn = "id",
        entityColumn = "reportId",
        entity = IssuesInfoModel::class
    )
    val issues: List<IssuesInfoModel>
)
