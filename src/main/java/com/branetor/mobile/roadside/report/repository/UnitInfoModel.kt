/*
 * Room entity for one unit in the report draft, with its category enum stored through
 * UnitCategoryEnumConverter.
 */
package com.branetor.mobile.roadside.report.repository

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import com.branetor.mobile.roadside.report.repository.db.UnitCategoryEnumConverter

/**
 * unitType is the primary key, so at most one row exists per unit category; reportId defaults to
 * null.
 */
@Entity
data class UnitInfoModel(
    @PrimaryKey
    @TypeConverters(UnitCategoryEnumConverter::class)
    val unitType: VehicleIncident.UnitCategoryEnum,
    val unitNumber :String,
    val branetorUnit: Boolean = true,
    val reportId: Long? = null
)
