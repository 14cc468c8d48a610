/*
 * Drives issue selection for a unit. Unit information loads as soon as the view model is built and
 * goes to unitData. Previously stored issues for a chosen unit are fetched on request into
 * prestoredIssues. A submission wraps the unit and its chosen issues into one IssuesInfoModel and
 * signals completion through issueSubmitted. Interactor calls run on the io scheduler, results are
 * delivered on the main thread, and each subscription is handed to watch.
 */
package com.branetor.mobile.roadside.report

import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.roadside.report.domain.IssuesInfoInteractor
import com.branetor.mobile.roadside.report.repository.IssueModel
import com.branetor.mobile.roadside.report.repository.IssuesInfoModel
import com.branetor.mobile.roadside.report.repository.UnitInfoModel
import com.branetor.mobile.roadside.report.repository.UnitType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class IssueSelectionViewModel @Inject constructor(private val interactor: IssuesInfoInteractor) :
    DisposableViewModel() {

    val unitData = MutableLiveData<List<UnitInfoModel>>()

    val issueSubmitted = SingleLiveEvent<Boolean>()

    val prestoredIssues = SingleLiveEvent<List<IssueModel>>()

    /**
     * The unit list is requested at construction, so no caller needs to trigger the first load.
     */
    init {
        loadUnitInfo()
    }

    private fun loadUnitInfo() {
        val disposable = interactor.loadUnitInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                unitData.postValue(it)
            }
        watch(disposable)
    }

    /**
     * The unit passed in by the caller selects which stored issues are fetched, and the list is
     * delivered on the main thread.
     */
    fun loadPrestoredIssues(unit: UnitType) {
        val disposable = interactor.getPrestoredIssues(unit, 1L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                prestoredIssues.postValue(it)
            }
        watch(disposable)
    }

    fun submitIssueInfo(unit: UnitType, issueList: List<IssueModel>) {
        val disposable =
            interactor.storeIssueInfo(
                IssuesInfoModel(
                    unit,
                    issueList,
                    1L
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    issueSubmitted.postValue(true)
                }
        watch(disposable)
    }
}
