package com.branetor.mobile.roadside.report.repository.db

import androidx.room.TypeConverter

import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import com.branetor.mobile.roadside.report.repository.IssueModel
import com.branetor.mobile.roadside.report.repository.UnitType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a UnitType by its constant name.
 */
class UnitConverter {
    @TypeConverter
    fun fromUnitType(unit: UnitType): String = unit.name

    @TypeConverter
    fun toUnitType(name: String): UnitType = UnitType.valueOf(name)
}

/**
 * Stores a unit's whole issue list in one column as JSON.
 */
class IssueConverter {
    private val gson = Gson()
    private val listType = object : TypeToken<List<IssueModel>>() {}.type

    @TypeConverter
    fun fromIssues(issues: List<IssueModel>): String = gson.toJson(issues, listType)

    @TypeConverter
    fun toIssues(json: String): List<IssueModel> = gson.fromJson(json, listType) ?: listOf()
}

/**
 * Stores a unit category by its constant name.
 */
class UnitCategoryEnumConverter {
    @TypeConverter
    fun fromCategory(category: VehicleIncident.UnitCategoryEnum): String = category.name

    @TypeConverter
    fun toCategory(name: String): VehicleIncident.UnitCategoryEnum = VehicleIncident.UnitCategoryEnum.valueOf(name)
}
