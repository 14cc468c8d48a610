/*
 * Polls the active report repository on a fixed timer and turns each response into a list of
 * ActiveReportStatus values for display. Each timer tick calls loadReportStatus, which stores the
 * status code through the repository and then picks one of four outcomes: completed when no units
 * remain, one state per unit when any unit has SOS details, submitted with a wait time, or
 * escalated. For each unit, convertStatus gives the overall progress and prepareData builds the
 * detailed steps. prepareData merges the four status stages into a map keyed by service provider,
 * so later stages overwrite earlier ones.
 */
package com.branetor.mobile.roadside.progress

import com.google.android.gms.maps.model.LatLng
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.client.model.SosServiceProviderDetails
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import com.branetor.mobile.commoncomponents.util.Util
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import org.apache.commons.text.WordUtils

/**
 * The timer scheduler defaults to the computation scheduler, and a different one can be passed in
 * to drive the polling interval.
 */
open class ReportInProgressInteractor @Inject constructor(
    private val repo: ActiveReportRepository,
    private val timerScheduler: Scheduler = Schedulers.computation()
) {

    companion object {
        /**
         * Seconds between polls; the first poll fires with no delay.
         */
        const val PERIOD_UPDATE = 30L
        /**
         * Lower bound, in minutes, for the wait time shown on a submitted report.
         */
        const val MINIMAL_WAIT_TIME = 5L
    }

    /**
     * Emits at once and then every PERIOD_UPDATE seconds on timerScheduler. flatMap merges each
     * load's results, so the next tick does not cancel a slow load, and its result may arrive
     * after a newer one.
     */
    open fun observeReportStatusChanges(): Observable<List<ActiveReportStatus>> {
        return Observable
            .interval(
                0, PERIOD_UPDATE, TimeUnit.SECONDS,
                timerScheduler
            )
            .flatMap {
                loadReportStatus()
            }
    }

    protected fun loadReportStatus(): Observable<List<ActiveReportStatus>> {
        // Each response's status code is stored in the repository before any state is derived from
        // it.
        return repo.getActiveUserSubmissions()
            .map { active ->
                repo.storeActiveReportStatusCode(active)
                // Branches are checked in order. An empty unit list yields Completed whatever
                // escalate or the wait time say, and SOS details on any single unit take
                // precedence over the submitted and escalated cases.
                when {
                    active.units.isEmpty() -> listOf(ActiveReportStatus(ProgressState.Completed, listOf(ReportState.Completed())))
                    active.units.any { it.sosDetails != null } -> {
                        // tractor units are moved ahead of the others
                        val sortedUnits = active.units.sortedWith(Comparator { _, incident2 ->
                            if (incident2.unitCategory == VehicleIncident.UnitCategoryEnum.TRACTOR) 1 else -1
                        })
                        val states = ArrayList<ActiveReportStatus>()
                        try {
                            // A unit whose SOS details or status is null is skipped, and later
                            // units are still added.
                            sortedUnits.forEach { incident ->
                                val status = incident.sosDetails?.status ?: return@forEach
                                // convertStatus gives the unit's overall progress, while
                                // prepareData gives its detailed steps.
                                val progress = convertStatus(status)
                                val state = prepareData(incident, active)
                                states += ActiveReportStatus(progress, state)
                            }
                        } catch (e: Exception) {
                            // keep the statuses collected before the failure
                        }
                        // when every incident is in progress, or every incident is completed, only the top one is shown
                        val shouldShowOnlyFirstElement = states.all { it.progress is ProgressState.Progress }
                            || states.all { it.progress is ProgressState.Completed }
                        // If no unit produced a state, both checks are true on the empty list and
                        // the result is empty. Example: [Progress, Progress] keeps only the first
                        // entry, while [Progress, Assigned] keeps both.
                        if (shouldShowOnlyFirstElement) ArrayList(states.take(1)) else ArrayList(states)
                    }
                    // Only an explicit false reaches this branch; a null or true escalate falls
                    // through to Escalated. The wait time is raised to at least MINIMAL_WAIT_TIME:
                    // 3 becomes 5, 12 stays 12 and null becomes 5.
                    active.escalate == false -> listOf(
                        ActiveReportStatus(
                            ProgressState.Submitted,
                            listOf(ReportState.Submitted(active.waitTimeMins?.takeIf { it >= MINIMAL_WAIT_TIME } ?: MINIMAL_WAIT_TIME))
                        )
                    )
                    else -> listOf(
                        ActiveReportStatus(
                            ProgressState.Escalated,
                            listOf(ReportState.Escalated)
                        )
                    )
                }
            }
    }

    /**
     * Maps each of the four SOS statuses one to one onto the matching ProgressState.
     */
    private fun convertStatus(status: SosDetails.StatusEnum): ProgressState {
        return when (status) {
            SosDetails.StatusEnum.PROGRESS -> ProgressState.Progress
            SosDetails.StatusEnum.SERVICE_PROVIDER_ASSIGNED -> ProgressState.Assigned
            SosDetails.StatusEnum.SERVICE_PROVIDER_ON_SITE -> ProgressState.OnSite
            SosDetails.StatusEnum.COMPLETE -> ProgressState.Completed
        }
    }

    private fun prepareData(incident: VehicleIncident, active: CreateMobileIncidentRequest): List<ReportState> {
        val sosStatus = incident.sosReportStatusDetails
        // Keyed by provider name, address and service type, so a later stage's entry for the same
        // provider replaces the earlier one.
        val currentStatuses = HashMap<ServiceProviderKey, ReportState>()

        // The in-progress step is built only when no later stage exists and the first stage is
        // present.
        if (sosStatus?.statusTwo == null && sosStatus?.statusThree == null && sosStatus?.statusFour == null) {
            if (sosStatus?.statusOne != null) {
                val builder = StringBuilder()
                // Values from the request are preferred over the unit's SOS details. Example:
                // address "12 main st", city "springfield" and state "il" give "12 Main St,
                // Springfield, IL"; with no state, the trailing ", " after the city remains.
                builder.append((active.address ?: incident.sosDetails?.address)?.let { WordUtils.capitalizeFully(it) + ", " } ?: "")
                    .append((active.city ?: incident.sosDetails?.city)?.let { WordUtils.capitalizeFully(it) + ", " } ?: "")
                    .append((active.state ?: incident.sosDetails?.state)?.let { "${StringUtils.upperCase(it)}" } ?: "")
                // An empty string means all three parts were missing, so the request's display
                // address and then a fixed text are used instead.
                val location = builder.toString().takeIf { it.isNotEmpty() }
                    ?: active.addressDisplay
                    ?: "Location is not available"

                // Coordinates come from the request, then from the unit's GPS location, and
                // default to 0.0 for each axis missing from both.
                currentStatuses[ServiceProviderKey("", "", "")] = ReportState.InProgress(
                    reportId = incident.sosDetails?.reportNumber,
                    location = location,
                    latLng = LatLng(
                        active.latitude?.toDouble() ?: (incident.sosDetails?.gpsLocation?.latitude?.toDouble() ?: 0.0),
                        active.longitude?.toDouble() ?: (incident.sosDetails?.gpsLocation?.longitude?.toDouble() ?: 0.0)
                    )
                )
            }
        }

        if (sosStatus?.statusTwo != null) {
            currentStatuses.remove(ServiceProviderKey())
            // Canceled providers are dropped. Each remaining one becomes an Assigned step named
            // with the capitalised provider name, a colon and the service type. Its ETA is the
            // first ETA entry formatted by Util.asTime, or an empty string, and a missing display
            // order counts as 0.
            val assignedList = sosStatus.statusTwo!!.sosServiceProviders
                .filter { it.arrivalTimeStatus != SosServiceProviderDetails.ArrivalTimeStatusEnum.CANCELED }
                .map { sp -> ServiceProviderKey(sp.serviceProviderName, sp.serviceProviderAddress, sp.serviceType) to
                    ReportState.Assigned(
                        provider = ServiceProvider(
                            name = "${WordUtils.capitalizeFully(sp.serviceProviderName)}: ${sp.serviceType}",
                            eta = sp.eta.getOrNull(0)?.eta?.let { Util.asTime(it) } ?: "",
                            sortOrder = sp.displayOrder ?: 0),
                        reportId = incident.sosDetails?.reportNumber)
                }

            currentStatuses.putAll(assignedList)
        }

        if (sosStatus?.statusThree != null) {
            currentStatuses.remove(ServiceProviderKey())
            // Built like the assigned list but without an ETA. A provider present in both stages
            // ends up OnSite, while one found only in the assigned stage stays Assigned.
            val onSiteList = sosStatus.statusThree!!.sosServiceProviders
                .filter { it.arrivalTimeStatus != SosServiceProviderDetails.ArrivalTimeStatusEnum.CANCELED }
                .map { sp -> ServiceProviderKey(sp.serviceProviderName, sp.serviceProviderAddress, sp.serviceType) to
                    ReportState.OnSite(
                        provider = ServiceProvider(
                            name = "${WordUtils.capitalizeFully(sp.serviceProviderName)}: ${sp.serviceType}",
                            eta = null,
                            sortOrder = sp.displayOrder ?: 0),
                        reportId = incident.sosDetails?.reportNumber)
                }
            currentStatuses.putAll(onSiteList)
        }
        if (sosStatus?.statusFour != null) {
            // A finished report discards every earlier step and shows a single Completed entry.
            currentStatuses.clear()
            currentStatuses[ServiceProviderKey()] = ReportState.Completed()
        }
        // Steps are ordered by provider sort order when both are ServiceProviderState, and any
        // other pair compares equal. Ties keep the HashMap's iteration order, which is not
        // defined.
        return currentStatuses.values.sortedWith(Comparator<ReportState> { state1, state2 ->
            if (state1 is ReportState.ServiceProviderState && state2 is ReportState.ServiceProviderState) {
                return@Comparator state1.provider.sortOrder.compareTo(state2.provider.sortOrder)
            } else {
                return@Comparator 0
            }
        })
    }

    /**
     * Data class equality on all three fields lets it serve as a map key, and each field defaults
     * to null.
     */
    private data class ServiceProviderKey(val name: String? = null, val address: String? = null, val serviceType: String? = null)

    /**
     * Returns false here, and the next two do nothing; being open, they can be overridden by
     * subclasses.
     */
    open fun isDemoUser() = false
    open fun checkActualStatus() {}
    open fun navigateBackward() {}
}
