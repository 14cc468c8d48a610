package com.branetor.mobile.roadside.report.repository.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.branetor.mobile.roadside.report.repository.ContactInfoModel
import com.branetor.mobile.roadside.report.repository.IssuesInfoModel
import com.branetor.mobile.roadside.report.repository.ReportDraft
import com.branetor.mobile.roadside.report.repository.ReportDraftModel
import com.branetor.mobile.roadside.report.repository.UnitInfoModel

/**
 * The report being written: its draft row and the contact, unit and issue rows keyed by its id.
 */
@Dao
abstract class ReportDraftDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertReport(report: ReportDraftModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertContactInfo(contactInfo: ContactInfoModel)

    /**
     * Room returns null when no contact is stored.
     */
    @Query("SELECT * FROM ContactInfoModel LIMIT 1")
    abstract fun loadContactInfo(): ContactInfoModel

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUnits(units: List<UnitInfoModel>)

    @Query("SELECT * FROM UnitInfoModel")
    abstract fun loadUnitInfo(): List<UnitInfoModel>

    @Query("DELETE FROM UnitInfoModel WHERE reportId = :id")
    abstract fun deleteUnitInfo(id: Long)

    @Query("DELETE FROM IssuesInfoModel WHERE reportId = :id")
    abstract fun deleteIssuesInfo(id: Long)

    @Query("DELETE FROM IssuesInfoModel WHERE unit = :unitName AND reportId = :id")
    abstract fun deleteIssuesInfo(unitName: String, id: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertIssueInfo(issue: IssuesInfoModel)

    /**
     * Room returns null when no draft has this id.
     */
    @Transaction
    @Query("SELECT * FROM ReportDraftModel WHERE id = :id")
    abstract fun getReportDraft(id: Long): ReportDraft

    @Query("DELETE FROM ReportDraftModel WHERE id = :id")
    abstract fun deleteDraft(id: Long)

    @Query("DELETE FROM ContactInfoModel WHERE reportId = :id")
    abstract fun deleteContactInfo(id: Long)

    /**
     * Deletes the draft together with every contact, unit and issue row of it.
     */
    @Transaction
    open fun deleteReport(report: ReportDraft) {
        val id = report.draftId.id ?: return
        deleteIssuesInfo(id)
        deleteUnitInfo(id)
        deleteContactInfo(id)
        deleteDraft(id)
    }
}
