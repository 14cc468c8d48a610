/*
 * Exposes report progress to the UI through LiveData. loadSubmittedReports subscribes to the
 * interactor's status stream on the io scheduler and delivers results on the main thread. It posts
 * an empty Response when the subscription starts, then a Response for each list or error. The
 * subscription is kept in a field so that calling it again drops the old one. requestNext and
 * requestBack drive the interactor and echo the given state to demoNextButtonClicked.
 */
package com.branetor.mobile.roadside.progress

import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ReportInProgressViewModel @Inject constructor(
  private val interactor: ReportInProgressInteractor
): DisposableViewModel() {

  private var statusChanges: Disposable? = null

  val progressStatus = MutableLiveData<Response<List<ActiveReportStatus>>>()
  val demoNextButtonClicked = MutableLiveData<ProgressState>()
  val reportCompleteLiveData = MutableLiveData<Unit>()

  init {
    // This runs once when the view model is built; with the demo interactor it advances the demo
    // repository one step.
    interactor.checkActualStatus()
  }

  fun loadSubmittedReports() {
    // This disposes any earlier subscription so that repeated calls never leave two streams
    // posting to progressStatus.
    statusChanges?.dispose()

    statusChanges = interactor.observeReportStatusChanges()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { progressStatus.postValue(Response()) }
      .doOnError { it.printStackTrace() }
      .subscribeBy(onError = { progressStatus.postValue(Response(it)) }, onNext = {
          progressStatus.postValue(Response(it))
          if(it.size == 1 && it.first().progress is ProgressState.Completed) {
            stop()
          }
      })
    watch(statusChanges!!)
  }

  fun stop() {
    // For demo users the subscription stays open, so later next and back triggers still reach
    // progressStatus.
    if(!interactor.isDemoUser()) {
      statusChanges?.dispose()
    }
  }

  fun requestNext(progress: ProgressState?) {
    interactor.checkActualStatus()
    demoNextButtonClicked.postValue(progress)
  }

  fun requestBack(progress: ProgressState?) {
    interactor.navigateBackward()
    demoNextButtonClicked.postValue(progress)
  }

  fun reportComplete() {
    reportCompleteLiveData.postValue(Unit)
  }
}
