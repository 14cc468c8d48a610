/*
 * ActiveReportRepository that returns one fixed, hard-coded incident instead of querying a server
 * or database. The top-level request and its single unit's SOS details repeat the same address,
 * phone, coordinates and company, so screens that read either level show matching data.
 * storeActiveReportStatusCode is not overridden, so it keeps the interface's no-op default.
 */
package com.branetor.mobile.roadside.progress

import com.branetor.mobile.commoncomponents.client.model.ComplaintMobile
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.model.GpsLocation
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident

import io.reactivex.rxjava3.core.Observable

import java.math.BigDecimal

class ActiveReportLocalRepositoryDemo: ActiveReportRepository {
  override fun getActiveUserSubmissions(): Observable<CreateMobileIncidentRequest> {
    // Observable.just builds the request once, when the method is called. Each subscriber then
    // receives that same instance and a completion signal.
    return Observable.just(
      CreateMobileIncidentRequest().also {
        it.addressDisplay = "100 Example St., Springfield, XX, 00000"
        it.firstName = "Demo"
        it.lastName = "Driver"
        it.escalate = true
        it.driverPhone = "5553332222"
        it.latitude = BigDecimal(40.264528)
        it.longitude = BigDecimal(-75.922388)
        it.companyName = "DemoCompanyName"
        // There is exactly one unit, a tractor, with exactly one complaint. This keeps the list
        // non-empty, which is the case ActiveReportRepositoryImpl stores rather than clears.
        it.units = listOf(
          VehicleIncident().also { unit ->
          unit.unitNumber = "123456"
          unit.unitCategory = VehicleIncident.UnitCategoryEnum.TRACTOR
          unit.sosDetails = SosDetails().also { sos ->
            sos.addressDisplay = "100 Example St., Springfield, XX, 00000"
            sos.reportNumber = "123456"
            sos.companyName = "DemoCompanyName"
            // The SOS GPS location repeats the top-level latitude and longitude, so both positions
            // point to the same place.
            sos.gpsLocation = GpsLocation().also { gps ->
              gps.latitude = BigDecimal(40.264528)
              gps.longitude = BigDecimal(-75.922388)
            }
            sos.driverPhone = "5553332222"
          }
          unit.complaints = listOf(
            ComplaintMobile().also { complaint ->
            complaint.complaintCategory = "Engine"
            complaint.complaintSubcategorys = listOf("Check engine light on")
            complaint.complaint = "A circuit's dead, there's something wrong"
          })
        })
      })
  }
}
