/*
 * Serves fixed in-memory provider map entries in place of network data, so map screens can run
 * without a server. Each method builds a fresh list of ServiceProviderMapDetails on every call,
 * with most eta and gpsUpdateDate values set to the current time. It wraps that list in an
 * Observable that emits it once and completes. Only getProviderMapData belongs to
 * ProviderMapRepository, so the assigned and on-site lists are reachable only through this
 * concrete class. No state is kept between calls.
 */
package com.branetor.mobile.roadside.progress.providermap

import com.branetor.mobile.commoncomponents.client.model.GpsLocation
import com.branetor.mobile.commoncomponents.client.model.ServiceProviderMapDetails
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import java.util.Date

class ProviderMapRepositoryDemo : ProviderMapRepository {
    // Demo Arrays For Arrived , On Site And On The Way MOCK DATA
    override fun getProviderMapData(reportId: Array<String>): Observable<ArrayList<ServiceProviderMapDetails>> {
        val onTheWay = arrayListOf(ServiceProviderMapDetails().apply {
            reportNumber = "6675964"
            name = "0666-10/AREA 602-DISTRICT"
            etaId = 2533201
            eta = Date()
            gpsLocation =
                GpsLocation().apply {
                    latitude = BigDecimal(40.335242)
                    longitude = BigDecimal(-75.925859)
                }
            gpsUpdateDate = Date()
            status = "On the Way"
            category = ServiceProviderMapDetails.CategoryEnum.TRACTOR
            displayOrder = 0
        }, ServiceProviderMapDetails().apply {
            reportNumber = "6675964"
            name = "0666-10/AREA 603-DISTRICT"
            etaId = 2533201
            eta = Date()
            gpsLocation =
                GpsLocation().apply {
                    latitude = BigDecimal(40.335242)
                    longitude = BigDecimal(-75.925859)
                }
            // This uses a fixed past timestamp rather than Date(), so this entry always carries an
            // old GPS update time while the other entries carry the current time.
            gpsUpdateDate = Date(1634502274204)
            status = "On the Way"
            category = ServiceProviderMapDetails.CategoryEnum.TRACTOR
            displayOrder = 0
        }, ServiceProviderMapDetails().apply {
            reportNumber = "6675964"
            name = "0666-10/AREA 602-DISTRICT"
            etaId = 2533201
            eta = Date()
            gpsLocation =
                GpsLocation().apply {
                    latitude = BigDecimal(40.335242)
                    longitude = BigDecimal(-75.925859)
                }
            gpsUpdateDate = Date()
            status = "On the Way"
            category = ServiceProviderMapDetails.CategoryEnum.TRACTOR
            displayOrder = 0
        }, ServiceProviderMapDetails().apply {
            reportNumber = "6675965"
            name = "0777-10/AREA 642-DISTRICT"
            etaId = 2533202
            eta = Date()
            gpsLocation =
                GpsLocation().apply {
                    latitude = BigDecimal(40.335242)
                    longitude = BigDecimal(-75.925859)
                }
            gpsUpdateDate = Date()
            status = "On the Way"
            category = ServiceProviderMapDetails.CategoryEnum.TRAILER
            displayOrder = 1
        })
        // Observable.just emits the already-built list once and then completes; the list is
        // created when the method is called, not when a subscriber arrives.
        return Observable.just(onTheWay)
    }

    /**
     * This uses the same two report numbers as the on-the-way data, but each entry also sets
     * arrivedDate to the current time and status to "Arrived".
     */
    fun getAssignedPage(): Observable<ArrayList<ServiceProviderMapDetails>> {
        val assigned = arrayListOf(ServiceProviderMapDetails().apply {
            reportNumber = "6675964"
            name = "0666-10/AREA 602-DISTRICT"
            etaId = 2533201
            eta = Date()
            gpsLocation =
                GpsLocation().apply {
                    latitude = BigDecimal(40.335242)
                    longitude = BigDecimal(-75.925859)
                }
            arrivedDate = Date()
            gpsUpdateDate = Date()
            status = "Arrived"
            category = ServiceProviderMapDetails.CategoryEnum.TRACTOR
            displayOrder = 0
        }, ServiceProviderMapDetails().apply {
            reportNumber = "6675965"
            name = "0777-10/AREA 642-DISTRICT"
            etaId = 2533202
            eta = Date()
            gpsLocation =
                GpsLocation().apply {
                    latitude = BigDecimal(40.335242)
                    longitude = BigDecimal(-75.925859)
                }
            arrivedDate = Date()
            gpsUpdateDate = Date()
            status = "Arrived"
            category = ServiceProviderMapDetails.CategoryEnum.TRAILER
            displayOrder = 1
        })
        return Observable.just(assigned)
    }

    /**
     * This list mixes location shapes: entries with only a gpsLocation, one whose GPS update is
     * older, and one that has only a supplierLocation.
     */
    fun getOnsitePage(): Observable<ArrayList<ServiceProviderMapDetails>> {
        val onsite = arrayListOf(ServiceProviderMapDetails().apply {
            reportNumber = "6675964"
            name = "0666-10/AREA 601-DISTRICT"
            etaId = 2533201
            eta = Date()
            gpsLocation =
                GpsLocation().apply {
                    latitude = BigDecimal(40.2663107)
                    longitude = BigDecimal(-76.8861122)
                }
            gpsUpdateDate = Date()
            status = "On the Way"
            category = ServiceProviderMapDetails.CategoryEnum.TRACTOR
            displayOrder = 0
        }, ServiceProviderMapDetails().apply {
            reportNumber = "6675964"
            name = "0666-10/AREA 602-DISTRICT"
            etaId = 2533201
            eta = Date()
            gpsLocation =
                GpsLocation().apply {
                    latitude = BigDecimal(40.335242)
                    longitude = BigDecimal(-75.925859)
                }
            // This back-dates the GPS update by 4,600,000 ms, that is 76 minutes 40 seconds before
            // the call.
            gpsUpdateDate = Date(Date().time - 4600000)
            status = "On the Way"
            category = ServiceProviderMapDetails.CategoryEnum.TRACTOR
            displayOrder = 0
        }, ServiceProviderMapDetails().apply {
            reportNumber = "6675964"
            name = "0666-10/AREA 603-DISTRICT"
            etaId = 2533201
            eta = Date()
            // Only supplierLocation is set here, so ProviderUtils.getProviderCurrentLatLng yields
            // (0.0, 0.0) for this entry, which isLatLngNotEmpty reports as empty, while
            // getProviderBaseLatLng returns these coordinates.
            supplierLocation =
                GpsLocation().apply {
                    latitude = BigDecimal(39.9527237)
                    longitude = BigDecimal(-75.1635262)
                }
            gpsUpdateDate = Date()
            status = "On the Way"
            category = ServiceProviderMapDetails.CategoryEnum.TRACTOR
            displayOrder = 0
        }, ServiceProviderMapDetails().apply {
            reportNumber = "6675965"
            name = "0777-10/AREA 605-DISTRICT"
            etaId = 2533202
            eta = Date()
            gpsLocation =
                GpsLocation().apply {
                    latitude = BigDecimal(40.3246704)
                    longitude = BigDecimal(-76.0171505)
                }
            gpsUpdateDate = Date()
            status = "On the Way"
            category = ServiceProviderMapDetails.CategoryEnum.TRAILER
            displayOrder = 1
        })
        // As in the other methods, no scheduler is applied here, so the list is emitted on
        // whichever thread subscribes.
        return Observable.just(onsite)
    }
}
