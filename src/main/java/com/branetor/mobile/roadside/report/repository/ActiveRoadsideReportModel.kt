/*
 * Room entity that stores an active roadside report as serialized JSON text under its id.
 */
package com.branetor.mobile.roadside.report.repository

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ActiveRoadsideReportModel(
    @PrimaryKey
    val id: Long,
    val jsonReport: String
)
