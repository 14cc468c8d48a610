/*
 * Room row holding the issue list for one unit, tied to a draft through reportId.
 */
package com.branetor.mobile.roadside.report.repository

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.branetor.mobile.roadside.report.repository.db.IssueConverter
import com.branetor.mobile.roadside.report.repository.db.UnitConverter

/**
 * unit is the primary key, so the table holds one row per UnitType value, whatever the reportId.
 */
@Entity
data class IssuesInfoModel(@PrimaryKey @TypeConverters(UnitConverter::class) val unit : UnitType, @TypeConverters(IssueConverter::class) val issues: List<IssueModel>, val reportId: Long? = null)
