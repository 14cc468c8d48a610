/*
 * Closed set of row models for the overview list. Each subclass is bound by its matching holder
 * (LocationHolder, UnitHolder, IssueHolder or ContactHolder), which casts the item it receives to
 * that subclass.
 */
package com.branetor.mobile.roadside.common

import com.google.android.gms.maps.model.LatLng
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import com.branetor.mobile.roadside.report.repository.ContactInfoModel
import com.branetor.mobile.roadside.report.repository.IssueModel

sealed class OverviewSection {
    class LocationSection(val location: String, val latLng: LatLng? = null): OverviewSection()
    class UnitSection(val firstUnit: String, val firstUnitType: VehicleIncident.UnitCategoryEnum?, val secondUnit: String? = null): OverviewSection()
    /**
     * A null position makes IssueHolder use the single-issue title, which has no number.
     */
    class IssueSection(val unitType: VehicleIncident.UnitCategoryEnum?, val unitNumber: String? = null, val issue: IssueModel, val position: Int?): OverviewSection()
    class ContactSection(val contactInfo: ContactInfoModel): OverviewSection()
}
