/*
 * Asks the units API to validate a unit number and maps the response to a UnitValidation:
 * UnitValid carrying the unit's specs and one customer account, or Invalid. The mapping runs
 * inside the observable chain, so a failure in it is caught by the same error handler as a failed
 * call. An IOException reaches the subscriber as an error, while any other error becomes Invalid.
 */
package com.branetor.mobile.kiosk.reporsitory

import com.branetor.mobile.commoncomponents.client.api.UnitsApi
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.kiosk.UnitCustomer
import com.branetor.mobile.kiosk.UnitSpecsData
import com.branetor.mobile.kiosk.UnitValidation
import io.reactivex.rxjava3.core.Observable
import java.io.IOException

class UnitInfoRepository {

    fun loadUnitDetails(unitNumber: String): Observable<UnitValidation> {
        return Service.noProxy(UnitsApi::class.java)
                .validateUnit(unitNumber)
                .map { response ->
                    val unitDetails = response.unitDetails

                    // A null account, customer, customer number or name throws inside map, and
                    // onErrorResumeNext turns that into Invalid, so a validated unit with
                    // incomplete customer data is reported as invalid.
                    if (response.unitValidated && unitDetails != null) {
                        val account = unitDetails.account!!
                        val customer = account.customer!!
                        // Any category other than the three listed, including null, maps to OTHER.
                        val category = when (response.unitDetails.category) {
                            UnitDetails.CategoryEnum.TRUCK -> VehicleIncident.UnitCategoryEnum.TRUCK
                            UnitDetails.CategoryEnum.TRAILER -> VehicleIncident.UnitCategoryEnum.TRAILER
                            UnitDetails.CategoryEnum.TRACTOR -> VehicleIncident.UnitCategoryEnum.TRACTOR
                            else -> VehicleIncident.UnitCategoryEnum.OTHER
                        }
                        // A missing make becomes empty text and a missing model becomes "--", so
                        // both fields are always non-null.
                        val make = response.unitDetails.make ?: ""
                        val model = response.unitDetails.model ?: "--"
                        val mileage = response.unitDetails.currentOdometerReading.toString()

                        // The odometer reading is kept as text; the colour is not known.
                        val unitSpecsData = UnitSpecsData(category,
                                make,
                                model,
                                color = null,
                                odometer = mileage)
                        // The list always holds exactly one entry, built from the account's
                        // customer.
                        val accounts = listOf(UnitCustomer(customer.customerNumber!!, customer.name!!))

                        UnitValidation.UnitValid(unitSpecsData, accounts)
                    } else {
                        UnitValidation.Invalid
                    }

                }
                .onErrorResumeNext { error: Throwable ->
                    if (error is IOException) {
                        // I/O failures are re-emitted unchanged, so the subscriber can tell a
                        // connection problem apart from an unknown unit.
                        Observable.error<UnitValidation>(error)
                    } else {
                        // This also catches the null-pointer errors from the !! checks in map, so
                        // they end as Invalid.
                        Observable.just(UnitValidation.Invalid)
                    }
                }
    }

}
