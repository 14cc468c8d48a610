package com.branetor.mobile.roadside.report.repository.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.branetor.mobile.roadside.report.repository.ActiveRoadsideReportModel
import com.branetor.mobile.roadside.report.repository.ContactInfoModel
import com.branetor.mobile.roadside.report.repository.IssuesInfoModel
import com.branetor.mobile.roadside.report.repository.ReportDraftModel
import com.branetor.mobile.roadside.report.repository.UnitInfoModel

/**
 * The roadside feature's local store ("roadside_db"): the report being written (draft, contact,
 * units, issues) and the last active report fetched from the server.
 */
@Database(
    entities = [
        ReportDraftModel::class,
        ContactInfoModel::class,
        UnitInfoModel::class,
        IssuesInfoModel::class,
        ActiveRoadsideReportModel::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(UnitConverter::class, IssueConverter::class, UnitCategoryEnumConverter::class)
abstract class RoadsideDatabase : RoomDatabase() {
    abstract fun reportDraftDao(): ReportDraftDao

    abstract fun reportActiveDao(): ActiveReportDao
}
