/*
 * Room entity for a report's contact name, phone and optional company, keyed by a nullable report
 * id.
 */
package com.branetor.mobile.roadside.report.repository

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ContactInfoModel(
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val companyName: String? = null,
    @PrimaryKey
    val reportId: Long? = null,
)
