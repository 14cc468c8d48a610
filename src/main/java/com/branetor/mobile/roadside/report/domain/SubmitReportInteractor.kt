/*
 * Builds an incident request from a saved report draft and a map position, then sends it.
 * submitReport first looks up an address for the position. A failed lookup becomes
 * LocationAddress.NotFound, so the report is still sent. createReportObject then fills the request
 * from the draft, the position, the driver's customer number and any address found, and the
 * repository posts it. loadReportDraft and needToShowLocationBanner only pass the calls through to
 * their repositories.
 */
package com.branetor.mobile.roadside.report.domain

import com.google.android.gms.maps.model.LatLng
import com.branetor.mobile.commoncomponents.client.model.ComplaintMobile
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentResponse
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import com.branetor.mobile.roadside.report.repository.GeocoderRepository
import com.branetor.mobile.roadside.report.repository.LocationAddress
import com.branetor.mobile.roadside.report.repository.ReportDraft
import com.branetor.mobile.roadside.report.repository.ReportOverviewRepository
import com.branetor.mobile.roadside.report.repository.SubmitReportRepository
import com.branetor.mobile.shared.views.FeaturePreferencesHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import java.math.BigDecimal
import javax.inject.Inject

open class SubmitReportInteractor @Inject constructor(
        private val geocode: GeocoderRepository,
        private val repo: SubmitReportRepository,
        private val localRepo: ReportOverviewRepository,
        private val prefs: FeaturePreferencesHelper
) {

    fun loadReportDraft(): Observable<ReportDraft> = localRepo.loadReportOverview()

    /**
     * The address is zipped into a Pair with the request, but only the request is sent on. The
     * address reaches the server only through the city, state and address fields. An exception
     * thrown while building the request, such as a null phone, is emitted as an error of this
     * stream.
     */
    open fun submitReport(
            reportDraft: ReportDraft,
            latLng: LatLng
    ): Observable<CreateMobileIncidentResponse> = geocode.getAddress(latLng)
            // a failed address lookup still lets the report go out, only without an address
            .doOnError { it.printStackTrace() }
            .onErrorReturnItem(LocationAddress.NotFound)
            .flatMap { locationAddress ->
                Observable.just(createReportObject(locationAddress, reportDraft, latLng))
                        .zipWith(Observable.just(locationAddress), BiFunction { first: CreateMobileIncidentRequest, second: LocationAddress -> Pair(first, second) })
            }.flatMap { (report) ->
                repo.submitReport(report)
            }

    private fun createReportObject(
            address: LocationAddress,
            repoResponse: ReportDraft,
            latLng: LatLng
    ): CreateMobileIncidentRequest {
        val report = CreateMobileIncidentRequest()

        // Units and issue lists are matched by position. The issue list must have at least as many
        // entries as unitInfo, or the lookup at that index throws. Any extra issue entries are
        // ignored.
        val vehicleIncidents: List<VehicleIncident> =
                repoResponse.unitInfo.mapIndexed { index, unit ->
                    val unitIssues = repoResponse.issues[index]

                    VehicleIncident().apply {
                        // The number lands in exactly one of the two fields, chosen by branetorUnit.
                        if (unit.branetorUnit) {
                            unitNumber = unit.unitNumber
                        } else {
                            nonContractUnitNumber = unit.unitNumber
                        }

                        unitCategory = unit.unitType

                        complaints = unitIssues.issues.map {
                            ComplaintMobile().apply {
                                complaint = it.extra
                                complaintCategory = it.category
                                // Each complaint carries a list holding exactly one subcategory.
                                complaintSubcategorys = listOf(it.subCategory)
                            }
                        }
                    }
                }

        report.units = vehicleIncidents
        report.escalate = false
        // Every character that is not an ASCII letter or digit is stripped, so "(555) 123-4567"
        // becomes "5551234567". A null phone throws NullPointerException here.
        report.driverPhone = repoResponse.contactInfo.phone!!.replace("[^A-Za-z0-9]".toRegex(), "")
        report.driverName = "${repoResponse.contactInfo.firstName} ${repoResponse.contactInfo.lastName}"
        // Building from the Double's string keeps the printed value, so 41.5 stays 41.5 rather
        // than becoming a long binary expansion.
        report.latitude = BigDecimal(latLng.latitude.toString())
        report.longitude = BigDecimal(latLng.longitude.toString())
        report.accountCode = prefs.getDriverCustomer().customerNumber

        // For NotFound or any other non-Success result, the city, state and address are left
        // unset.
        if (address is LocationAddress.Success) {
            with(address) {
                report.city = city
                report.state = state
                // Inside with, the name address would mean the parameter, so this.address is
                // needed to read the Success's own field.
                report.address = this.address
            }
        }

        return report
    }

    fun needToShowLocationBanner(): Single<Boolean> {
        return  repo.isFirstRoadsideTime()
    }
}
