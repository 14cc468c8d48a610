/*
 * Room table of report drafts, where a null id lets Room generate the key on insert.
 */
package com.branetor.mobile.roadside.report.repository

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ReportDraftModel(@PrimaryKey(autoGenerate = true) val id: Long? = null, val driverId: String = "")
