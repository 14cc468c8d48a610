/*
 * Declares the user, customer and unit data that feature screens read. This includes per-driver
 * recent unit numbers kept as a set, and an optional default unit for each category.
 */
package com.branetor.mobile.shared.views

import com.branetor.mobile.commoncomponents.client.model.CustomerNumber
import com.branetor.mobile.commoncomponents.client.model.ProfileInfo
import com.branetor.mobile.commoncomponents.client.model.UnitDetails

interface FeaturePreferencesHelper {
    fun getDriverCustomer(): CustomerNumber
    val country: String
    fun getUserProfile(): ProfileInfo
    fun getRecentUnit(driverUserName: String): Set<String>
    fun saveRecentUnit(driverUserName: String, unitNumber: String)
    fun getDefaultUnit(category: UnitDetails.CategoryEnum): UnitDetails?
    fun isDemoUser(): Boolean
}
