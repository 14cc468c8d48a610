package com.branetor.mobile.roadside.report.repository.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.branetor.mobile.roadside.report.repository.ActiveRoadsideReportModel

/**
 * The cached copy of the driver's active report.
 */
@Dao
interface ActiveReportDao {
    /**
     * Room returns null when no report is cached.
     */
    @Query("SELECT * FROM ActiveRoadsideReportModel WHERE id = :id")
    fun get(id: Long): ActiveRoadsideReportModel

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(report: ActiveRoadsideReportModel)

    @Query("DELETE FROM ActiveRoadsideReportModel")
    fun clearCache()
}
