/*
 * Fetches the repair categories from the repository on an IO thread and publishes them through
 * issueData on the main thread. Observers first get a Response with no arguments when the
 * subscription starts, then one wrapping either the error or the list. The subscription is handed
 * to the base class through watch.
 */
package com.branetor.mobile.kiosk.ui

import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.RepairCategory
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.kiosk.reporsitory.IssueSelectionRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class IssueSelectionViewModel @Inject constructor(
    private val repo: IssueSelectionRepository
) : DisposableViewModel() {

    val issueData = MutableLiveData<Response<List<RepairCategory>>>()

    /**
     * Each call starts a new subscription and does not dispose earlier ones here, so results from
     * several calls can all reach issueData.
     */
    fun getIssuesList() {
        val disposable = repo.getIssuesList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // This runs on subscribe, so it is posted before any list or error from the same
                // call.
                issueData.postValue(Response())
            }.subscribeBy(
                onError = {
                    issueData.postValue(Response(it))
                },
                onNext = { list ->
                    issueData.postValue(Response(list))
                }
            )
        watch(disposable)
    }
}
