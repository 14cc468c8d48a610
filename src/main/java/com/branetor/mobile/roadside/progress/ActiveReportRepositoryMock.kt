package com.branetor.mobile.roadside.progress

import com.branetor.mobile.commoncomponents.client.model.ComplaintMobile
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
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
import com.branetor.mobile.roadside.report.repository.db.RoadsideDatabase
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import java.util.Date

/**
 * ActiveReportRepository implementation that builds canned incident requests in memory instead of
 * loading real ones. It writes each emitted request into the local RoadsideDatabase through
 * reportActiveDao, so anything reading the cached active report sees the same stage the stream
 * emitted. Each instance keeps its own stage counter, so a new instance starts again at the first
 * stage.
 */
class ActiveReportRepositoryMock(private val appDb: RoadsideDatabase) : ActiveReportRepository {

    /**
     * Counts the calls to getActiveUserSubmissions on this instance and is shared by all of them.
     * It starts at 0 and is only ever incremented, so the first call sees 1.
     */
    private var count = 0

    // Each call advances to the next mocked report stage.
    override fun getActiveUserSubmissions(): Observable<CreateMobileIncidentRequest> {
        // The counter moves when the method is called, not when the returned Observable is
        // subscribed. A call whose result is never subscribed still uses up a stage, and nothing
        // is stored for it.
        count++
        val incidentRequest = when (count) {
            1 -> mockSubmitted()
            2 -> mockEscalated()
            3 -> mockInProcess()
            4 -> mockAssigned()
            5 -> mockOnSite()
            6 -> mockCompleted()
            else -> noReports()
        }
        // doOnNext runs storeReport for each emitted request before the subscriber receives it, so
        // the database already holds the stage when downstream code reacts. Observable.just holds
        // a single prebuilt object, so subscribing twice to the same result stores that same
        // request twice without advancing the stage.
        return incidentRequest
            .doOnNext { incident -> storeReport(incident) }
    }

    /**
     * Returned for every call after the sixth. Only escalate is set, to false. Units keeps the
     * model's own initial value, and that value decides whether storeReport inserts this request
     * or clears the cache.
     */
    private fun noReports() = Observable.just(CreateMobileIncidentRequest().apply { escalate = false })

    /**
     * Sixth stage: a request with no field set, so even escalate keeps the model's default. As
     * with noReports, units comes from the model's default, and that selects the storeReport
     * branch.
     */
    private fun mockCompleted(): Observable<CreateMobileIncidentRequest> {
        return Observable.just(CreateMobileIncidentRequest())
    }

    /**
     * Fifth stage: both units report SERVICE_PROVIDER_ON_SITE and carry all three status sections,
     * while the assigned stage stops at statusTwo. The tractor lists three providers in each of
     * statusTwo and statusThree; the trailer lists one in each.
     */
    private fun mockOnSite(): Observable<CreateMobileIncidentRequest> {
        return Observable.just(CreateMobileIncidentRequest().apply {
            // Among the stages getActiveUserSubmissions can return, only the submitted stage and
            // noReports set escalate to false explicitly. The completed stage leaves it unset, and
            // every other stage sets it to true.
            escalate = true
            state = "PA"
            city = "City Town"
            address = "Address"
            // A BigDecimal built from a Double keeps the double's exact binary value, so the
            // stored latitude has more digits than the literal. Every populated stage repeats the
            // same coordinate pair.
            latitude = BigDecimal(51.69105)
            longitude = BigDecimal(-0.417082)

            // Two units, a tractor and then a trailer, in that order. Every populated stage reuses
            // the same two unit numbers, so a consumer keyed on unitNumber sees the same vehicles
            // move from stage to stage.
            units = listOf(
                VehicleIncident().apply {
                    unitNumber = "tractor"
                    unitCategory =
                        VehicleIncident.UnitCategoryEnum.TRACTOR
                    // reportNumber is the unit number followed by an underscore. The tractor and
                    // the trailer therefore get different report numbers within one request.
                    sosDetails = SosDetails().apply {
                        reportNumber = "tractor_"
                        // Both units in this stage share the same status, so neither appears ahead
                        // of the other.
                        status = SosDetails.StatusEnum.SERVICE_PROVIDER_ON_SITE
                    }
                    // Each Date() here captures the moment getActiveUserSubmissions was called,
                    // because Observable.just receives the finished object. All timestamps in one
                    // request are therefore within moments of each other, and none of them changes
                    // if the Observable is subscribed later.
                    sosReportStatusDetails = SosReportStatusDetails().apply {
                        statusOne = SosReportStatusOne().apply {
                            complaint = "111"
                            servicePlanCreationDateTime = Date()
                        }
                        statusTwo = SosReportStatusTwo().apply {
                            // Three providers, name1 to name3, all with serviceType dealer,
                            // arrivalTimeStatus UNKNOWN and one ETA each. They differ only in
                            // name.
                            sosServiceProviders = listOf(
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name1"
                                    this.serviceType = "dealer"
                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()
                                    // Each provider gets a single-element ETA list stamped with
                                    // the build time, so the ETA equals the moment the request was
                                    // built.
                                    this.eta = listOf(SosServiceProviderETA().apply {
                                        this.eta = Date()
                                    })
                                },
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name2"
                                    this.serviceType = "dealer"
                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()
                                    this.eta = listOf(SosServiceProviderETA().apply {
                                        this.eta = Date()
                                    })
                                },
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name3"
                                    this.serviceType = "dealer"
                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()
                                    this.eta = listOf(SosServiceProviderETA().apply {
                                        this.eta = Date()
                                    })
                                }
                            )
                        }
                        // statusThree repeats the statusTwo providers by name but never sets eta
                        // on them. In this stage, ETA data exists only under statusTwo.
                        statusThree = SosReportStatusThree().apply {
                            sosServiceProviders = listOf(
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name1"
                                    this.serviceType = "dealer"
                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()

                                },
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name2"
                                    this.serviceType = "dealer"

                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()

                                },
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name3"
                                    this.serviceType = "dealer"

                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()

                                }
                            )
                        }

                    }
                },
                VehicleIncident().apply {
                    // The trailer has the same structure as the tractor, but only name3 appears as
                    // a provider in both statusTwo and statusThree. The two units in one request
                    // therefore differ in provider count, three against one.
                    unitNumber = "trailer"
                    unitCategory =
                        VehicleIncident.UnitCategoryEnum.TRAILER
                    sosDetails = SosDetails().apply {
                        reportNumber = "trailer_"
                        status = SosDetails.StatusEnum.SERVICE_PROVIDER_ON_SITE
                    }
                    sosReportStatusDetails = SosReportStatusDetails().apply {
                        statusOne = SosReportStatusOne().apply {
                            complaint = "111"
                            servicePlanCreationDateTime = Date()
                        }
                        statusTwo = SosReportStatusTwo().apply {
                            sosServiceProviders = listOf(
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name3"
                                    this.serviceType = "dealer"

                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()
                                    this.eta = listOf(SosServiceProviderETA().apply {
                                        this.eta = Date()
                                    })
                                }
                            )
                        }
                        statusThree = SosReportStatusThree().apply {
                            sosServiceProviders = listOf(
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name3"
                                    this.serviceType = "dealer"

                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()

                                }
                            )
                        }
                    }
                })
        })
    }

    private fun mockAssignedOnSite(): Observable<CreateMobileIncidentRequest> {
        return Observable.just(CreateMobileIncidentRequest().apply {
            escalate = true
            state = "PA"
            city = "City Town"
            address = "Address"
            latitude = BigDecimal(51.69105)
            longitude = BigDecimal(-0.417082)

            units = listOf(
                VehicleIncident().apply {
                    unitNumber = "tractor"
                    unitCategory =
                        VehicleIncident.UnitCategoryEnum.TRACTOR
                    sosDetails = SosDetails().apply {
                        reportNumber = "tractor_"
                        status = SosDetails.StatusEnum.SERVICE_PROVIDER_ASSIGNED
                    }
                    sosReportStatusDetails = SosReportStatusDetails().apply {
                        statusOne = SosReportStatusOne().apply {
                            complaint = "111"
                            servicePlanCreationDateTime = Date()
                        }
                        statusTwo = SosReportStatusTwo().apply {
                            sosServiceProviders = listOf(
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name1"
                                    this.serviceType = "dealer"
                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()
                                    this.eta = listOf(SosServiceProviderETA().apply {
                                        this.eta = Date()
                                    })
                                },
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name2"
                                    this.serviceType = "dealer"
                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()
                                    this.eta = listOf(SosServiceProviderETA().apply {
                                        this.eta = Date()
                                    })
                                },
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name3"
                                    this.serviceType = "dealer"
                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()
                                    this.eta = listOf(SosServiceProviderETA().apply {
                                        this.eta = Date()
                                    })
                                }
                            )
                        }

                    }
                },
                VehicleIncident().apply {
                    unitNumber = "trailer"
                    unitCategory =
                        VehicleIncident.UnitCategoryEnum.TRAILER
                    sosDetails = SosDetails().apply {
                        reportNumber = "trailer_"
                        status = SosDetails.StatusEnum.SERVICE_PROVIDER_ASSIGNED
                    }
                    sosReportStatusDetails = SosReportStatusDetails().apply {
                        statusOne = SosReportStatusOne().apply {
                            complaint = "111"
                            servicePlanCreationDateTime = Date()
                        }
                        statusTwo = SosReportStatusTwo().apply {
                            sosServiceProviders = listOf(
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name1"
                                    this.serviceType = "dealer"
                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()
                                    this.eta = listOf(SosServiceProviderETA().apply {
                                        this.eta = Date()
                                    })
                                },
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name2"
                                    this.serviceType = "dealer"
                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()
                                    this.eta = listOf(SosServiceProviderETA().apply {
                                        this.eta = Date()
                                    })
                                },
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name3"
                                    this.serviceType = "dealer"
                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()
                                    this.eta = listOf(SosServiceProviderETA().apply {
                                        this.eta = Date()
                                    })
                                }
                            )
                        }
                        statusThree = SosReportStatusThree().apply {
                            sosServiceProviders = listOf(
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name3"
                                    this.serviceType = "dealer"

                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()

                                }
                            )
                        }
                    }
                })
        })
    }

    /**
     * Fourth stage: both units report SERVICE_PROVIDER_ASSIGNED and carry statusOne and statusTwo,
     * with three providers each (name1 to name3), all with an ETA. statusThree is never set, so
     * anything reading the third section sees the model's default for it.
     */
    private fun mockAssigned(): Observable<CreateMobileIncidentRequest> {
        return Observable.just(CreateMobileIncidentRequest().apply {
            escalate = true
            state = "PA"
            city = "City Town"
            address = "Address"
            latitude = BigDecimal(51.69105)
            longitude = BigDecimal(-0.417082)

            units = listOf(
                VehicleIncident().apply {
                    unitNumber = "tractor"
                    unitCategory =
                        VehicleIncident.UnitCategoryEnum.TRACTOR
                    sosDetails = SosDetails().apply {
                        reportNumber = "tractor_"
                        // The same status on both units, as in the on-site stage, so the stage is
                        // uniform across the vehicles.
                        status = SosDetails.StatusEnum.SERVICE_PROVIDER_ASSIGNED
                    }
                    sosReportStatusDetails = SosReportStatusDetails().apply {
                        statusOne = SosReportStatusOne().apply {
                            complaint = "111"
                            servicePlanCreationDateTime = Date()
                        }
                        statusTwo = SosReportStatusTwo().apply {
                            sosServiceProviders = listOf(
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name1"
                                    this.serviceType = "dealer"
                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()
                                    this.eta = listOf(SosServiceProviderETA().apply {
                                        this.eta = Date()
                                    })
                                },
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name2"
                                    this.serviceType = "dealer"
                                    // Here eta is set before arrivalTimeStatus, unlike the sibling
                                    // providers. The order of assignments inside apply does not
                                    // change the resulting object.
                                    this.eta = listOf(SosServiceProviderETA().apply {
                                        this.eta = Date()
                                    })
                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()

                                },
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name3"
                                    this.serviceType = "dealer"

                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()
                                    this.eta = listOf(SosServiceProviderETA().apply {
                                        this.eta = Date()
                                    })
                                }
                            )
                        }

                    }
                },
                VehicleIncident().apply {
                    // In this stage the trailer gets the same three providers as the tractor,
                    // whereas in the on-site stage it has only name3.
                    unitNumber = "trailer"
                    unitCategory =
                        VehicleIncident.UnitCategoryEnum.TRAILER
                    sosDetails = SosDetails().apply {
                        reportNumber = "trailer_"
                        status = SosDetails.StatusEnum.SERVICE_PROVIDER_ASSIGNED
                    }
                    sosReportStatusDetails = SosReportStatusDetails().apply {
                        statusOne = SosReportStatusOne().apply {
                            complaint = "111"
                            servicePlanCreationDateTime = Date()
                        }
                        statusTwo = SosReportStatusTwo().apply {
                            sosServiceProviders = listOf(
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name1"
                                    this.serviceType = "dealer"
                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()
                                    this.eta = listOf(SosServiceProviderETA().apply {
                                        this.eta = Date()
                                    })
                                },
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name2"
                                    this.serviceType = "dealer"
                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()
                                    this.eta = listOf(SosServiceProviderETA().apply {
                                        this.eta = Date()
                                    })
                                },
                                SosServiceProviderDetails().apply {
                                    this.milestoneDateTime = Date()
                                    this.serviceProviderName = "name3"
                                    this.serviceType = "dealer"
                                    this.arrivalTimeStatus =
                                        SosServiceProviderDetails.ArrivalTimeStatusEnum.UNKNOWN
                                    this.milestoneDateTime = Date()
                                    this.eta = listOf(SosServiceProviderETA().apply {
                                        this.eta = Date()
                                    })
                                }
                            )
                        }
                    }
                })
        })
    }

    /**
     * Third stage: both units have status PROGRESS, their own complaint lists and a copy of the
     * location inside sosDetails. sosReportStatusDetails holds only statusOne, so no provider
     * lists exist yet.
     */
    private fun mockInProcess(): Observable<CreateMobileIncidentRequest> {
        return Observable.just(CreateMobileIncidentRequest().apply {
            escalate = true
            state = "PA"
            city = "City Town"
            address = "Address"
            latitude = BigDecimal(51.69105)
            longitude = BigDecimal(-0.417082)


            units = listOf(
                VehicleIncident().apply {
                    // The complaint repeats the placeholder from the first two stages, with an
                    // empty subcategory list. Each unit therefore still carries what was reported
                    // alongside the new service-plan data.
                    complaints = listOf(
                        ComplaintMobile().apply {
                            this.complaintSubcategorys = listOf()
                            complaint = "fff"
                            complaintCategory = "fsdfsd"
                        })
                    unitNumber = "tractor"
                    unitCategory =
                        VehicleIncident.UnitCategoryEnum.TRACTOR
                    // Only this stage repeats, inside sosDetails, the state, city and address
                    // already set on the request itself.
                    sosDetails = SosDetails().apply {
                        reportNumber = "tractor_"
                        status = SosDetails.StatusEnum.PROGRESS
                        state = "PA"
                        city = "City Town"
                        address = "Address"

                    }
                    // The tractor's statusOne has a complaint and a creation time but no
                    // milestone.
                    sosReportStatusDetails = SosReportStatusDetails().apply {
                        statusOne = SosReportStatusOne().apply {
                            complaint = "111"
                            servicePlanCreationDateTime = Date()
                        }
                    }
                },
                VehicleIncident().apply {
                    complaints = listOf(
                        ComplaintMobile().apply {
                            this.complaintSubcategorys = listOf()
                            complaint = "fff"
                            complaintCategory = "fsdfsd"
                        })
                    unitNumber = "trailer"
                    unitCategory =
                        VehicleIncident.UnitCategoryEnum.TRAILER
                    sosDetails = SosDetails().apply {
                        reportNumber = "trailer_"
                        status = SosDetails.StatusEnum.PROGRESS
                        state = "PA"
                        city = "City Town"
                        address = "Address"
                    }
                    sosReportStatusDetails = SosReportStatusDetails().apply {
                        statusOne = SosReportStatusOne().apply {
                            complaint = "111"
                            servicePlanCreationDateTime = Date()
                        }
                        // statusOne is assigned a second time, and the later assignment replaces
                        // the first. The trailer therefore ends with a statusOne whose milestone
                        // is PROGRESS, while the tractor's statusOne has no milestone.
                        statusOne = SosReportStatusOne().apply {
                            complaint = "111"
                            servicePlanCreationDateTime = Date()
                            milestone = SosReportStatusOne.MilestoneEnum.PROGRESS
                        }
                    }

                })
        })
    }

    /**
     * Second stage: escalate switches to true and waitTimeMins drops from 10 to 0. The units carry
     * complaints but no sosDetails or sosReportStatusDetails, so no report number or status exists
     * yet.
     */
    private fun mockEscalated(): Observable<CreateMobileIncidentRequest> {
        return Observable.just(CreateMobileIncidentRequest().apply {
            escalate = true
            // Zero minutes here against ten in the submitted stage is the only difference in wait
            // time across the first two stages. Every later stage, including noReports, leaves
            // waitTimeMins unset.
            waitTimeMins = 0
            state = "PA"
            city = "City Town"
            address = "Address"
            latitude = BigDecimal(51.69105)
            longitude = BigDecimal(-0.417082)

            // The same tractor and trailer, each with one placeholder complaint. This matches the
            // submitted stage except for the request-level escalate and waitTimeMins values.
            units = listOf(
                VehicleIncident().apply {
                    unitNumber = "tractor"
                    unitCategory =
                        VehicleIncident.UnitCategoryEnum.TRACTOR
                    complaints = listOf(
                        ComplaintMobile().apply {
                            this.complaintSubcategorys = listOf()
                            complaint = "fff"
                            complaintCategory = "fsdfsd"
                        })
                },
                VehicleIncident().apply {
                    unitNumber = "trailer"
                    unitCategory =
                        VehicleIncident.UnitCategoryEnum.TRAILER
                    complaints = listOf(
                        ComplaintMobile().apply {
                            this.complaintSubcategorys = listOf()
                            complaint = "fff"
                            complaintCategory = "fsdfsd"
                        })
                }
            )
        })
    }

    /**
     * First stage: escalate is false with a ten-minute wait. The tractor and trailer carry
     * complaints, but neither unit has sosDetails yet.
     */
    private fun mockSubmitted(): Observable<CreateMobileIncidentRequest> {
        return Observable.just(CreateMobileIncidentRequest().apply {
            escalate = false
            waitTimeMins = 10
            state = "PA"
            city = "City Town"
            address = "Address"
            latitude = BigDecimal(51.69105)
            longitude = BigDecimal(-0.417082)

            units = listOf(
                VehicleIncident().apply {
                    unitNumber = "tractor"
                    unitCategory =
                        VehicleIncident.UnitCategoryEnum.TRACTOR
                    complaints = listOf(
                        ComplaintMobile().apply {
                            this.complaintSubcategorys = listOf()
                            complaint = "fff"
                            complaintCategory = "fsdfsd"
                        })
                },
                VehicleIncident().apply {
                    unitNumber = "trailer"
                    unitCategory =
                        VehicleIncident.UnitCategoryEnum.TRAILER
                    complaints = listOf(
                        ComplaintMobile().apply {
                            this.complaintSubcategorys = listOf()
                            complaint = "fff"
                            complaintCategory = "fsdfsd"
                        })
                }
            )
        })
    }

    /**
     * Chooses between caching and clearing by looking only at units. A request with at least one
     * unit is written; anything else wipes the cached active report. escalate and the statuses
     * play no part, so the submitted stage, with escalate false but two units, is still stored.
     */
    private fun storeReport(incident: CreateMobileIncidentRequest) {
        if (incident.units.isNotEmpty()) {
            // Every stage that reaches this line is inserted with the same fixed first argument
            // from transform. Whether an earlier stage is replaced or kept depends on how the
            // DAO's insert handles an existing entry.
            appDb.reportActiveDao().insert(transform(incident))
        } else {
            // Reached when units is empty. clearCache removes what earlier stages stored, so
            // readers of the cache find no active report after this call.
            appDb.reportActiveDao().clearCache()
        }
    }

    /**
     * Wraps the request for storage. The first argument is always 1L, and the second is the whole
     * request written out as a string by the shared Mapper. Any field added to a stage builder is
     * therefore stored without changes here.
     */
    private fun transform(incident: CreateMobileIncidentRequest): ActiveRoadsideReportModel {
        // If writeValueAsString throws, the exception is raised inside doOnNext. The Observable
        // then ends with that error, and nothing is inserted for that emission.
        return ActiveRoadsideReportModel(1L, Mapper.get().writeValueAsString(incident))
    }
}
