/*
 * Turns a saved report draft into the overview screen's data and submits the report. loadOverview
 * stores the draft and posts its contact, unit and issue parts into three LiveData values, which
 * overview joins into an ordered section list. submitReport asks the interactor whether the
 * location banner is needed, then reads the location and hands it to sendReport. sendReport needs
 * loadOverview to have delivered the draft first. Every outcome goes to submissionResult.
 */
package com.branetor.mobile.roadside.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.util.CurrentLocation
import com.branetor.mobile.commoncomponents.util.LocationLiveData
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.util.observeOnce
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.roadside.LiveDataExt
import com.branetor.mobile.roadside.common.OverviewSection
import com.branetor.mobile.roadside.report.domain.SubmitReportInteractor
import com.branetor.mobile.roadside.report.repository.ContactInfoModel
import com.branetor.mobile.roadside.report.repository.IssuesInfoModel
import com.branetor.mobile.roadside.report.repository.ReportDraft
import com.branetor.mobile.roadside.report.repository.UnitInfoModel
import com.branetor.mobile.roadside.report.repository.UnitType

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class OverviewViewModel @Inject constructor(
        private val lastKnownLocation: LocationLiveData,
        private val interactor: SubmitReportInteractor
) : DisposableViewModel() {

    private var reportDraft: ReportDraft? = null
    /**
     * Counts failed submissions that were not HTTP errors. A successful submission resets it to
     * zero, and each Failed result carries its current value.
     */
    private var unsuccessfulRequest = 0

    val contactData = MutableLiveData<ContactInfoModel>()
    val unitData = MutableLiveData<List<UnitInfoModel>>()
    val issuesData = MutableLiveData<List<IssuesInfoModel>>()

    val submissionResult = SingleLiveEvent<Response<SubmitResult>>()
    val showLocationSharingBanner = SingleLiveEvent<Unit>()

    private val issuesMap = HashMap<UnitType, IssuesInfoModel>()

    private val unitsOverview: LiveData<Pair<List<UnitInfoModel>, List<IssuesInfoModel>>> =
            LiveDataExt.zip2(unitData, issuesData) { first, second -> Pair(first, second) }

    /**
     * Builds one unit section, then the issue sections, then the contact section. The unit section
     * takes the number and type of the first unit and only the number of a second unit, so an
     * empty unit list throws here. Issues at index n get the type of unit n and are numbered from
     * 1 within each unit. Example: units [tractor T1, trailer R2] with issues [[a, b], [c]] give
     * Unit(T1, tractor, R2), Issue(tractor, a, 1), Issue(tractor, b, 2), Issue(trailer, c, 1),
     * Contact.
     */
    val overview: LiveData<List<OverviewSection>> = LiveDataExt.zip2(unitsOverview, contactData) { units, contactInfo ->
        val list = mutableListOf<OverviewSection>()

        list.add(OverviewSection.UnitSection(units.first[0].unitNumber, units.first[0].unitType, units.first.getOrNull(1)?.unitNumber))

        units.second.forEachIndexed { index, issue ->
            issue.issues.forEachIndexed { i, issueModel ->
                list.add(
                    OverviewSection.IssueSection(
                        unitType = units.first[index].unitType,
                        issue = issueModel,
                        position = i + 1
                    )
                )
            }
        }
        list.add(OverviewSection.ContactSection(contactInfo))
        return@zip2 list
    }

    fun submitReport() {
        // When the banner is needed, only the banner event fires and nothing is sent. An error in
        // this check posts Failed with the count unchanged.
        interactor.needToShowLocationBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    submissionResult.postValue(Response(SubmitResult.Failed(unsuccessfulRequest)))
                }, onSuccess = {
                    if (it) showLocationSharingBanner.postValue(Unit)
                    else {
                        // A failed fix maps to LocationDisabled and a missing permission maps to
                        // PermissionRequired. Only an actual position leads on to sendReport.
                        lastKnownLocation.observeOnce {
                            when (it) {
                                is CurrentLocation.Failed -> {
                                    submissionResult.postValue(Response(SubmitResult.LocationDisabled))
                                }
                                is CurrentLocation.PermissionRequired -> {
                                    submissionResult.postValue(Response(SubmitResult.PermissionRequired))
                                }
                                is CurrentLocation.SuccessPosition -> {
                                    sendReport(currentLocation = it.latLng)
                                }
                            }
                        }
                    }
                })
                .watch()
    }

    private fun sendReport(currentLocation: LatLng) {
        // Throws IllegalStateException until loadOverview has posted all three parts. The message
        // shows which parts are present.
        check(contactData.value != null && unitData.value != null && issuesData.value != null) {
            "The report information is not provided \n" +
                    " contact info: ${contactData.value != null}\n" +
                    " unit info: ${unitData.value != null}\n" +
                    " issues info: ${issuesData.value != null}"
        }
        // doOnSubscribe posts an empty Response before the request runs. HTTP errors post Failed
        // with the count unchanged; other errors raise it first, so three such errors in a row
        // give Failed(1), Failed(2) and Failed(3). A result resets the count and posts Success
        // with the wait in minutes, or 0 when no wait is given.
        interactor.submitReport(reportDraft!!, currentLocation)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { submissionResult.postValue(Response()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { e ->
                            if (e is HttpException) {
                                submissionResult.postValue(Response(SubmitResult.Failed(unsuccessfulRequest)))
                            } else {
                                unsuccessfulRequest += 1
                                submissionResult.postValue(Response(SubmitResult.Failed(unsuccessfulRequest)))

                            }
                        },
                        onNext = {
                            unsuccessfulRequest = 0
                            submissionResult.postValue(Response(SubmitResult.Success((it.waitTimeMins ?: 0).toInt())))
                        }
                )
                .watch()
    }

    /**
     * Success carries the wait in minutes and Failed carries the failure count at that moment. The
     * two objects report location problems found before anything is sent.
     */
    sealed class SubmitResult {
        class Success(val waitInMins: Int) : SubmitResult()
        class Failed(val failTimes: Int) : SubmitResult()

        object LocationDisabled : SubmitResult()
        object PermissionRequired : SubmitResult()
    }

    fun loadOverview() {
        // Stores the draft for sendReport and splits it across the three LiveData values that feed
        // overview. Errors are printed and then dropped by the empty handler, leaving reportDraft
        // and the LiveData unchanged.
        interactor.loadReportDraft()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { it.printStackTrace() }
                .subscribe({
                    reportDraft = it
                    contactData.postValue(it.contactInfo)
                    unitData.postValue(it.unitInfo)
                    issuesData.postValue(it.issues)
                }, { })
                .watch()
    }
}
