/*
 * Serves a fixed sequence of mock roadside incident reports that a caller steps through, standing
 * in for an active-report repository. A private counter, moved by nextStep and backStep, picks
 * which builder getActiveUserSubmissions calls. Most builders assemble a fresh
 * CreateMobileIncidentRequest holding a tractor unit and a trailer unit, and each builder wraps
 * its request in a single-item Observable. Stages 1 through 6 run from submitted, escalated and
 * in-process to assigned, on-site and completed. Any other counter value yields a request that has
 * escalate false and nothing else set. The whole request graph is rebuilt on every call, so each
 * Date in it carries the time of that call.
 */
package com.branetor.mobile.roadside.progress

import com.fasterxml.jackson.core.JsonProcessingException
import com.branetor.mobile.commoncomponents.client.model.ComplaintMobile
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.model.GpsLocation
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.client.model.SosReportStatusDetails
import com.branetor.mobile.commoncomponents.client.model.SosReportStatusOne
import com.branetor.mobile.commoncomponents.client.model.SosReportStatusThree
import com.branetor.mobile.commoncomponents.client.model.SosReportStatusTwo
import com.branetor.mobile.commoncomponents.client.model.SosServiceProviderDetails
import com.branetor.mobile.commoncomponents.client.model.SosServiceProviderETA
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import com.branetor.mobile.commoncomponents.singletons.Mapper
import com.branetor.mobile.roadside.report.repository.ActiveRoadsideReportModel
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import java.util.Date

/**
 * Counter-driven ActiveReportRepository whose only changing state is count, so separate instances
 * step independently. A new instance starts at count 0, which is the no-report stage, until
 * nextStep is first called.
 */
class InProgressRepositoryDemo(private val startRepo: StartRepositoryDemo) : ActiveReportRepository {
    // Current demo stage; selects which mock report is returned
    private var count = 0

    /**
     * Maps count to a stage: 1 submitted, 2 escalated, 3 in process, 4 assigned, 5 on site, 6
     * completed. Zero, negative values and values above 6 all fall to noReports. Example: a new
     * instance returns noReports, and after two nextStep calls count is 2, so mockEscalated is
     * returned.
     */
    override fun getActiveUserSubmissions(): Observable<CreateMobileIncidentRequest> {
        return when (count) {
            1 -> mockSubmitted()
            2 -> mockEscalated()
            3 -> mockInProcess()
            4 -> mockAssigned()
            5 -> mockOnSite()
            6 -> mockCompleted()
            else -> noReports()
        }
    }

    private fun noReports(): Observable<CreateMobileIncidentRequest> {
        val req = CreateMobileIncidentRequest()
        // Only escalate is assigned, so consumers receive a request with no units, address or
        // coordinates.
        req.escalate = false

        // Observable.just emits this one already-built request and then completes.
        return Observable.just(req)
    }

    private fun mockCompleted(): Observable<CreateMobileIncidentRequest> {
        // Returns an untouched request. Unlike noReports, escalate is never assigned here, so it
        // keeps whatever default the model class gives it, and the request has no units.
        return Observable.just(CreateMobileIncidentRequest())
    }

    /**
     * On-site stage: both units carry all three status sections, one, two and three. The tractor
     * lists three providers in sections two and three, while the trailer lists one.
     */
    private fun mockOnSite(): Observable<CreateMobileIncidentRequest> {
        val req = CreateMobileIncidentRequest()
        req.escalate = true

        // The location is given as one preformatted display string plus coordinates, not as
        // separate state, city and address fields.
        req.addressDisplay = "100 Example Ave., Sampleville, PA, 00000"
        // BigDecimal built from a double keeps the double's exact binary value, so the stored
        // coordinate has many more digits than the literal; 40.264528 is not stored as exactly
        // 40.264528.
        req.latitude = BigDecimal(40.264528)
        req.longitude = BigDecimal(-75.922388)


        val unit1 = VehicleIncident()
        unit1.unitNumber = "tractor"
        unit1.unitCategory = VehicleIncident.UnitCategoryEnum.TRACTOR
        val sos1 = SosDetails()
        sos1.reportNumber = "tractor_"
        sos1.status = SosDetails.StatusEnum.SERVICE_PROVIDER_ON_SITE
        // Captured so the trailer below gets the same SosDetails status as the tractor. Changing
        // the tractor's status here therefore changes the trailer's as well.
        val status = sos1.status
        unit1.sosDetails = sos1
        val sosDetails1 = SosReportStatusDetails()

        val statusOne1 = SosReportStatusOne()
        statusOne1.complaint = "111"
        // Stamped with the time of the call, as is every Date() in these builders.
        statusOne1.servicePlanCreationDateTime = Date()

        sosDetails1.statusOne = statusOne1

        val statusTwo1 = SosReportStatusTwo()
        // Filling a nullable array and then calling filterNotNull turns it into a non-null List.
        // With all three slots set, the list holds three providers in index order.
        statusTwo1.sosServiceProviders = arrayOfNulls<SosServiceProviderDetails>(3).also {
            it[0] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name1"
                serviceType = "dealer"
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
                // Stage-two providers each carry a one-entry ETA list timed at build time; the
                // stage-three copies below leave eta unset.
                eta = listOf(SosServiceProviderETA().also { it.eta = Date() })
            }
            it[1] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name2"
                serviceType = "dealer"
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
                eta = listOf(SosServiceProviderETA().also { it.eta = Date() })
            }
            it[2] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name3"
                serviceType = "dealer"
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
                eta = listOf(SosServiceProviderETA().also { it.eta = Date() })
            }
        }.filterNotNull()


        val statusThree1 = SosReportStatusThree()
        // Same three provider names and fields as stage two, but without ETA entries.
        statusThree1.sosServiceProviders = arrayOfNulls<SosServiceProviderDetails>(3).also {
            it[0] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name1"
                serviceType = "dealer"
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
            }
            it[1] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name2"
                serviceType = "dealer"
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
            }
            it[2] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name3"
                serviceType = "dealer"
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
            }
        }.filterNotNull()


        sosDetails1.statusTwo = statusTwo1
        sosDetails1.statusThree = statusThree1

        // The tractor's status details are attached only after all three sections are built, so
        // the unit holds the completed structure.
        unit1.sosReportStatusDetails = sosDetails1



        // The trailer is built the same way as the tractor, with reportNumber "trailer_" and the
        // shared status copied from the tractor.
        val unit2 = VehicleIncident()
        unit2.unitNumber = "trailer"
        unit2.unitCategory = VehicleIncident.UnitCategoryEnum.TRAILER
        val sos2 = SosDetails()
        sos2.reportNumber = "trailer_"
        sos2.status = status
        unit2.sosDetails = sos2

        val sosDetails2 = SosReportStatusDetails()

        val statusOne2 = SosReportStatusOne()
        statusOne2.complaint = "111"
        statusOne2.servicePlanCreationDateTime = Date()

        sosDetails2.statusOne = statusOne2

        val statusTwo2 = SosReportStatusTwo()
        // The trailer has a single provider, name3, in both stage two and stage three, against
        // three providers for the tractor.
        statusTwo2.sosServiceProviders = listOf(SosServiceProviderDetails().apply {
            milestoneDateTime = Date()
            serviceProviderName = "name3"
            serviceType = "dealer"
            arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

            milestoneDateTime = Date()
            eta = listOf(SosServiceProviderETA().also { it.eta = Date() })
        })

        val statusThree2 = SosReportStatusThree()
        statusThree2.sosServiceProviders = listOf(SosServiceProviderDetails().apply {
            milestoneDateTime = Date()
            serviceProviderName = "name3"
            serviceType = "dealer"
            arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

            milestoneDateTime = Date()
        })


        sosDetails2.statusTwo = statusTwo2
        sosDetails2.statusThree = statusThree2

        unit2.sosReportStatusDetails = sosDetails2


        // Units are ordered tractor first, then trailer; filterNotNull yields a two-element list.
        req.units = arrayOfNulls<VehicleIncident>(2).also {
            it[0] = unit1
            it[1] = unit2
        }.filterNotNull()

        return Observable.just(req)

    }

    /**
     * Builds an assigned variant: both units have status SERVICE_PROVIDER_ASSIGNED, and only the
     * trailer has a stage-three section. The location uses separate state, city and address fields
     * in place of addressDisplay.
     */
    private fun mockAssignedOnSite(): Observable<CreateMobileIncidentRequest> {
        val req = CreateMobileIncidentRequest()
        req.escalate = true

        req.state = "PA"
        req.city = "City Town"
        req.address = "Address"
        req.longitude = BigDecimal(40.2673483)
        req.latitude = BigDecimal(-75.9187315)

        val unit1 = VehicleIncident()
        unit1.unitNumber = "tractor"
        unit1.unitCategory = VehicleIncident.UnitCategoryEnum.TRACTOR


        val sos1 = SosDetails()
        sos1.reportNumber = "tractor_"
        sos1.status = SosDetails.StatusEnum.SERVICE_PROVIDER_ASSIGNED
        val status = sos1.status
        unit1.sosDetails = sos1
        val sosDetails1 = SosReportStatusDetails()

        val statusOne1 = SosReportStatusOne()
        statusOne1.complaint = "111"
        statusOne1.servicePlanCreationDateTime = Date()

        sosDetails1.statusOne = statusOne1

        val statusTwo1 = SosReportStatusTwo()
        statusTwo1.sosServiceProviders = arrayOfNulls<SosServiceProviderDetails>(3).also {
            it[0] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name1"
                serviceType = "dealer"
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
                eta = listOf(SosServiceProviderETA().also { it.eta = Date() })
            }
            it[1] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name2"
                serviceType = "dealer"
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
                eta = listOf(SosServiceProviderETA().also { it.eta = Date() })
            }
            it[2] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name3"
                serviceType = "dealer"
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
                eta = listOf(SosServiceProviderETA().also { it.eta = Date() })
            }
        }.filterNotNull()


        // Only stage two is attached for the tractor, so its statusThree stays unset.
        sosDetails1.statusTwo = statusTwo1

        unit1.sosReportStatusDetails = sosDetails1



        val unit2 = VehicleIncident()
        unit2.unitNumber = "trailer"
        unit2.unitCategory = VehicleIncident.UnitCategoryEnum.TRAILER
        val sos2 = SosDetails()
        sos2.reportNumber = "trailer_"
        sos2.status = status
        unit2.sosDetails = sos2

        val sosDetails2 = SosReportStatusDetails()

        val statusOne2 = SosReportStatusOne()
        statusOne2.complaint = "111"
        statusOne2.servicePlanCreationDateTime = Date()

        sosDetails2.statusOne = statusOne2

        val statusTwo2 = SosReportStatusTwo()
        statusTwo2.sosServiceProviders = arrayOfNulls<SosServiceProviderDetails>(3).also {
            it[0] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name1"
                serviceType = "dealer"
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
                eta = listOf(SosServiceProviderETA().also { it.eta = Date() })
            }
            it[1] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name2"
                serviceType = "dealer"
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
                eta = listOf(SosServiceProviderETA().also { it.eta = Date() })
            }
            it[2] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name3"
                serviceType = "dealer"
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
                eta = listOf(SosServiceProviderETA().also { it.eta = Date() })
            }
        }.filterNotNull()

        val statusThree2 = SosReportStatusThree()
        // The trailer's stage-three section holds the single provider name3, with no ETA.
        statusThree2.sosServiceProviders = listOf(SosServiceProviderDetails().apply {
            milestoneDateTime = Date()
            serviceProviderName = "name3"
            serviceType = "dealer"
            arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

            milestoneDateTime = Date()
        })


        sosDetails2.statusTwo = statusTwo2
        sosDetails2.statusThree = statusThree2

        unit2.sosReportStatusDetails = sosDetails2


        req.units = arrayOfNulls<VehicleIncident>(2).also {
            it[0] = unit1
            it[1] = unit2
        }.filterNotNull()

        return Observable.just(req)

    }

    /**
     * Assigned stage: both units have status SERVICE_PROVIDER_ASSIGNED, plus stage-one and
     * stage-two sections with three ETA-bearing providers each, and neither unit has stage three.
     * The location is given as state, city and address fields instead of addressDisplay.
     */
    private fun mockAssigned(): Observable<CreateMobileIncidentRequest> {
        val req = CreateMobileIncidentRequest()
        req.escalate = true

        req.state = "PA"
        req.city = "City Town"
        req.address = "Address"
        req.latitude =  BigDecimal(40.264528)
        req.longitude = BigDecimal(-75.922388)

        val unit1 = VehicleIncident()
        unit1.unitNumber = "tractor"
        unit1.unitCategory = VehicleIncident.UnitCategoryEnum.TRACTOR


        val sos1 = SosDetails()
        sos1.reportNumber = "tractor_"
        sos1.status = SosDetails.StatusEnum.SERVICE_PROVIDER_ASSIGNED
        val status = sos1.status
        unit1.sosDetails = sos1
        val sosDetails1 = SosReportStatusDetails()

        val statusOne1 = SosReportStatusOne()
        statusOne1.complaint = "111"
        statusOne1.servicePlanCreationDateTime = Date()

        sosDetails1.statusOne = statusOne1

        val statusTwo1 = SosReportStatusTwo()
        statusTwo1.sosServiceProviders = arrayOfNulls<SosServiceProviderDetails>(3).also {
            it[0] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name1"
                serviceType = "dealer"
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
                eta = listOf(SosServiceProviderETA().also { it.eta = Date() })
            }
            it[1] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name2"
                serviceType = "dealer"
                eta = listOf(SosServiceProviderETA().also { it.eta = Date() })
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
            }
            it[2] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name3"
                serviceType = "dealer"
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
                eta = listOf(SosServiceProviderETA().also { it.eta = Date() })
            }
        }.filterNotNull()


        // No statusThree is set, which is what separates this stage from the on-site one at the
        // status-detail level.
        sosDetails1.statusTwo = statusTwo1

        unit1.sosReportStatusDetails = sosDetails1



        val unit2 = VehicleIncident()
        unit2.unitNumber = "trailer"
        unit2.unitCategory = VehicleIncident.UnitCategoryEnum.TRAILER
        val sos2 = SosDetails()
        sos2.reportNumber = "trailer_"
        sos2.status = status
        unit2.sosDetails = sos2

        val sosDetails2 = SosReportStatusDetails()

        val statusOne2 = SosReportStatusOne()
        statusOne2.complaint = "111"
        statusOne2.servicePlanCreationDateTime = Date()

        sosDetails2.statusOne = statusOne2

        val statusTwo2 = SosReportStatusTwo()
        statusTwo2.sosServiceProviders = arrayOfNulls<SosServiceProviderDetails>(3).also {
            it[0] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name1"
                serviceType = "dealer"
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
                eta = listOf(SosServiceProviderETA().also { it.eta = Date() })
            }
            it[1] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name2"
                serviceType = "dealer"
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
                eta = listOf(SosServiceProviderETA().also { it.eta = Date() })
            }
            it[2] = SosServiceProviderDetails().apply {
                milestoneDateTime = Date()
                serviceProviderName = "name3"
                serviceType = "dealer"
                arrivalTimeStatus = SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN

                milestoneDateTime = Date()
                eta = listOf(SosServiceProviderETA().also { it.eta = Date() })
            }
        }.filterNotNull()


        sosDetails2.statusTwo = statusTwo2

        unit2.sosReportStatusDetails = sosDetails2


        req.units = arrayOfNulls<VehicleIncident>(2).also {
            it[0] = unit1
            it[1] = unit2
        }.filterNotNull()

        return Observable.just(req)
    }

    /**
     * In-process stage: each unit carries a complaint list and SosDetails with status PROGRESS.
     * Each also has a GPS location equal to the request coordinates, and only stage one of the
     * report status details.
     */
    private fun mockInProcess(): Observable<CreateMobileIncidentRequest> {
        val req = CreateMobileIncidentRequest()
        req.escalate = true

        req.addressDisplay = "100 Example Ave., Sampleville, PA, 00000"
        req.latitude = BigDecimal(40.264528)
        req.longitude = BigDecimal(-75.922388)


        val unit1 = VehicleIncident()
        // A one-item complaint list with an empty subcategory list. The same shape is repeated for
        // the trailer and in the escalated and submitted stages.
        unit1.complaints = listOf(ComplaintMobile().apply {
            complaintSubcategorys = emptyList()
            complaint = "fff"
            complaintCategory = "fsdfsd"
        })
        unit1.unitNumber = "tractor"
        unit1.unitCategory = VehicleIncident.UnitCategoryEnum.TRACTOR
        val sos1 = SosDetails()
        sos1.reportNumber = "tractor_"
        sos1.status = SosDetails.StatusEnum.PROGRESS
        val status = sos1.status
        // The per-unit GPS location repeats the request-level latitude and longitude, so both
        // levels report the same point.
        sos1.gpsLocation = GpsLocation().apply {
            latitude =  BigDecimal(40.264528)
            longitude = BigDecimal(-75.922388)
        }
        unit1.sosDetails = sos1
        val sosDetails1 = SosReportStatusDetails()

        val statusOne1 = SosReportStatusOne()
        statusOne1.complaint = "111"
        statusOne1.servicePlanCreationDateTime = Date()

        sosDetails1.statusOne = statusOne1

        unit1.sosReportStatusDetails = sosDetails1



        val unit2 = VehicleIncident()
        unit2.complaints = listOf(ComplaintMobile().apply {
            complaintSubcategorys = emptyList()
            complaint = "fff"
            complaintCategory = "fsdfsd"
        })
        unit2.unitNumber = "trailer"
        unit2.unitCategory = VehicleIncident.UnitCategoryEnum.TRAILER
        val sos2 = SosDetails()
        sos2.reportNumber = "trailer_"

        sos2.status = status
        sos2.gpsLocation = GpsLocation().apply {
            latitude =  BigDecimal(40.264528)
            longitude = BigDecimal(-75.922388)
        }
        unit2.sosDetails = sos2

        val sosDetails2 = SosReportStatusDetails()

        val statusOne2 = SosReportStatusOne()
        statusOne2.complaint = "111"
        statusOne2.servicePlanCreationDateTime = Date()

        sosDetails2.statusOne = statusOne2


        // This replaces statusOne2 assigned just above. The trailer therefore ends with a
        // stage-one section that has milestone PROGRESS and no complaint, while the tractor keeps
        // complaint "111" with no milestone.
        val statusOne4 = SosReportStatusOne()
        statusOne4.servicePlanCreationDateTime = Date()
        statusOne4.milestone = SosReportStatusOne.MilestoneEnum.PROGRESS

        sosDetails2.statusOne = statusOne4


        unit2.sosReportStatusDetails = sosDetails2


        req.units = arrayOfNulls<VehicleIncident>(2).also {
            it[0] = unit1
            it[1] = unit2
        }.filterNotNull()

        return Observable.just(req)
    }

    /**
     * Escalated stage: escalate is true with a wait of 0 minutes. The units have complaints but no
     * SosDetails or status details yet.
     */
    private fun mockEscalated(): Observable<CreateMobileIncidentRequest> {
        val req = CreateMobileIncidentRequest()
        req.escalate = true
        req.waitTimeMins = 0
        req.addressDisplay = "100 Example Ave., Sampleville, PA, 00000"
        req.latitude = BigDecimal(40.264528)
        req.longitude = BigDecimal(-75.922388)


        val unit1 = VehicleIncident()
        unit1.unitNumber = "tractor"
        unit1.unitCategory = VehicleIncident.UnitCategoryEnum.TRACTOR
        unit1.complaints = listOf(ComplaintMobile().apply {
            complaintSubcategorys = emptyList()
            complaint = "fff"
            complaintCategory = "fsdfsd"
        })

        val unit2 = VehicleIncident()
        unit2.unitNumber = "trailer"
        unit2.unitCategory = VehicleIncident.UnitCategoryEnum.TRAILER
        unit2.complaints = listOf(ComplaintMobile().apply {
            complaintSubcategorys = emptyList()
            complaint = "fff"
            complaintCategory = "fsdfsd"
        })


        req.units = arrayOfNulls<VehicleIncident>(2).also {
            it[0] = unit1
            it[1] = unit2
        }.filterNotNull()

        return Observable.just(req)
    }

    /**
     * Submitted stage: the units and location match the escalated stage, but escalate is false and
     * waitTimeMins is 10. The two stages differ only in these two request fields.
     */
    private fun mockSubmitted(): Observable<CreateMobileIncidentRequest> {
        val req = CreateMobileIncidentRequest()
        req.escalate = false
        req.waitTimeMins = 10
        req.addressDisplay = "100 Example Ave., Sampleville, PA, 00000"
        req.latitude = BigDecimal(40.264528)
        req.longitude =  BigDecimal(-75.922388)


        val unit1 = VehicleIncident()
        unit1.unitNumber = "tractor"
        unit1.unitCategory = VehicleIncident.UnitCategoryEnum.TRACTOR
        unit1.complaints = listOf(ComplaintMobile().apply {
            complaintSubcategorys = emptyList()
            complaint = "fff"
            complaintCategory = "fsdfsd"
        })

        val unit2 = VehicleIncident()
        unit2.unitNumber = "trailer"
        unit2.unitCategory = VehicleIncident.UnitCategoryEnum.TRAILER
        unit2.complaints = listOf(ComplaintMobile().apply {
            complaintSubcategorys = emptyList()
            complaint = "fff"
            complaintCategory = "fsdfsd"
        })


        req.units = arrayOfNulls<VehicleIncident>(2).also {
            it[0] = unit1
            it[1] = unit2
        }.filterNotNull()

        return Observable.just(req)
    }


    /**
     * Serializes the request to a JSON string with the shared Mapper and wraps it in an
     * ActiveRoadsideReportModel whose first argument is fixed at 1. A serialization failure
     * reaches the caller as JsonProcessingException.
     */
    @Throws(JsonProcessingException::class)
    private fun transform(incident: CreateMobileIncidentRequest): ActiveRoadsideReportModel {
        val json = Mapper.get().writeValueAsString(incident)
        return ActiveRoadsideReportModel(1, json)
    }

    /**
     * There is no upper bound: from 6 the counter moves to 7, which maps to noReports, and each
     * further call moves it further past the stages.
     */
    public fun nextStep() {
        count++
    }

    /**
     * There is no lower bound: from 0 the counter goes to -1, so reaching stage 1 again then takes
     * two nextStep calls.
     */
    public fun backStep() {
        count--
    }
}
