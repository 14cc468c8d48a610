/*
 * Turns a mobile incident request into overview sections (location, an optional unit card, one
 * section per complaint, then contact) and writes or reads incidents as JSON through Mapper.
 * transformToOverview calls the pull functions in that order and decides whether issues carry unit
 * numbers. latestRoadsideStatus reads per-user JSON from app preferences.
 */
package com.branetor.mobile.roadside

import com.google.android.gms.maps.model.LatLng
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import com.branetor.mobile.commoncomponents.singletons.Mapper
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.roadside.common.OverviewSection
import com.branetor.mobile.roadside.report.repository.ContactInfoModel
import com.branetor.mobile.roadside.report.repository.IssueModel
import org.apache.commons.lang3.StringUtils
import org.apache.commons.text.WordUtils

object ReportUtils {
    /**
     * Prefix of the preferences key; the current user is appended, so each user has a separate
     * stored status.
     */
    const val ROADSIDE_STATUS_STR = "ROADSIDE_STATUS_str"

    fun transformToOverview(incident: CreateMobileIncidentRequest): List<OverviewSection> {
        // The unit card appears when any unit has more than one complaint, and then issues omit
        // unit numbers. For example, one unit with two complaints gives location, unit, two issues
        // and contact: five sections.
        return arrayListOf<OverviewSection>().apply {
            // add location card
            add(pullLocation(incident))
            // does any unit have more than one issue?
            val hasMultipleUnits = incident.units.firstOrNull { it.complaints.size > 1 } != null
            // if so, add the unit card
            if (hasMultipleUnits) {
                add(pullUnits(incident = incident))
            }
            // add issues
            addAll(pullIssues(incident, !hasMultipleUnits))
            // add finally, contact details
            add(pullContacts(incident))
        }
    }

    fun transformToString(incident: CreateMobileIncidentRequest): String {
        return Mapper.get().writeValueAsString(incident)
    }

    fun pullUnits(incident: CreateMobileIncidentRequest): OverviewSection {
        // The comparator looks only at its second argument, returning -1 (first goes ahead) when
        // that one is a trailer and 1 otherwise.
        val units =
            incident.units.sortedWith { _, otherUnit -> if (otherUnit.unitCategory == VehicleIncident.UnitCategoryEnum.TRAILER) -1 else 1 }
        // Requires at least one unit, and the leading unit needs a unit number or a non-contract
        // number, or this throws.
        val firstUnit = units.first()
        val secondUnit = units.getOrNull(1)
        return OverviewSection.UnitSection(
            firstUnit = (firstUnit.unitNumber
                ?: firstUnit.nonContractUnitNumber)!!,
            firstUnitType = firstUnit.unitCategory,
            secondUnit = secondUnit?.unitNumber ?: secondUnit?.nonContractUnitNumber
        )
    }

    fun pullLocation(incident: CreateMobileIncidentRequest): OverviewSection {
        // parts are separated by ", " only once something has been written
        val address = StringBuilder().apply {
            // Example: address "12 main st", no city and state "tx" give "12 Main St, TX".
            incident.address?.let { append(WordUtils.capitalizeFully(it)) }
            incident.city?.let {
                if (isNotEmpty()) append(", ")
                append(WordUtils.capitalizeFully(it))
            }
            incident.state?.let {
                if (isNotEmpty()) append(", ")
                append(StringUtils.upperCase(it))
            }
        }.toString()
        // Coordinates fall back to the first unit's SOS GPS fix; the map point is built only when
        // both latitude and longitude are found.
        val latitude = incident.latitude ?: incident.units.firstOrNull()?.sosDetails?.gpsLocation?.latitude
        val longitude = incident.longitude ?: incident.units.firstOrNull()?.sosDetails?.gpsLocation?.longitude

        // Location text falls back from the built address to addressDisplay, then to a fixed
        // message.
        return OverviewSection.LocationSection(
            location = address.takeIf { it.isNotEmpty() } ?: incident.addressDisplay
            ?: "Location is not available",
            latLng = if (latitude != null && longitude != null) LatLng(
                latitude.toDouble(),
                longitude.toDouble()
            ) else null
        )
    }

    fun pullIssues(
        incident: CreateMobileIncidentRequest,
        includeUnitNumber: Boolean = false,
    ): List<OverviewSection> {
        return mutableListOf<OverviewSection>().also { list ->
            incident.units.forEach {
                val hasMultipleIssues  = it.complaints.size > 1
                var counter = 1
                // The unit number comes from unitNumber, else nonContractUnitNumber, and only when
                // the caller asks for it.
                val unitNumber = if (includeUnitNumber) it.unitNumber ?: it.nonContractUnitNumber else null
                // Cause and correction come from the unit's SOS details, so every issue of a unit
                // repeats them.
                it.complaints.forEach { item ->
                    val mapped = IssueModel(
                        category = item.complaintCategory,
                        subCategory = item.complaintSubcategorys.joinToString(", "),
                        extra = item.complaint,
                        cause = it.sosDetails?.cause,
                        correction = it.sosDetails?.correction,
                    )

                    // Positions restart at 1 for each unit and are set only when that unit has
                    // several complaints: three complaints give 1, 2, 3, and a single one gives
                    // null.
                    val issueIndex = if (hasMultipleIssues) counter++ else null

                    val section = OverviewSection.IssueSection(
                        unitType = it.unitCategory,
                        unitNumber = unitNumber,
                        issue = mapped,
                        position = issueIndex
                    )
                    list.add(section)
                }
            }
        }
    }

    fun pullContacts(incident: CreateMobileIncidentRequest): OverviewSection {
        val model = ContactInfoModel(
            incident.firstName,
            incident.lastName,
            Util.formatPhoneNumber(incident.driverPhone),
            incident.companyName,
            null
        )
        return OverviewSection.ContactSection(contactInfo = model)
    }

    fun pullServiceProviders(incident: CreateMobileIncidentRequest): Set<String> {
        // Collects provider names from status two and three of every unit; the set drops repeats
        // and skips null names.
        return mutableSetOf<String>().apply {
            incident.units?.forEach { vehicleIncident ->
                vehicleIncident.sosReportStatusDetails?.statusTwo?.sosServiceProviders?.forEach {
                    it.serviceProviderName?.let { add(it) }
                }
                vehicleIncident.sosReportStatusDetails?.statusThree?.sosServiceProviders?.forEach {
                    it.serviceProviderName?.let { add(it) }
                }
            }
        }
    }

    val latestRoadsideStatus: CreateMobileIncidentRequest? get() {
        // Reads JSON saved under the prefix plus the current user and parses "{}" when nothing is
        // stored; the value is parsed anew on each access.
        val str = PreferencesHelper.getInstance().getAppPrefs().getString(
            ROADSIDE_STATUS_STR + PreferencesHelper
                .getInstance()
                .getCurrentUser(), "{}"
        )
        return Mapper.get().readValue(str, CreateMobileIncidentRequest::class.java)
    }
}
