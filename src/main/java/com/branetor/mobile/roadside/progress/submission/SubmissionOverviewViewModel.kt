/*
 * Loads the submission overview once, when the view model is created, and publishes each state to
 * overview. It first posts an empty Response, then posts a Response with the sections for each
 * emission, or a Response that wraps the error.
 */
package com.branetor.mobile.roadside.progress.submission

import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.roadside.common.OverviewSection
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class SubmissionOverviewViewModel @Inject constructor(private val interactor: SubmissionOverviewInteractor) :
    DisposableViewModel(), SubmissionViewModel {

    override val overview = MutableLiveData<Response<List<OverviewSection>>>()

    init {
        loadOverview()
    }

    /**
     * doOnSubscribe sits above subscribeOn, so it runs on an io thread, which postValue allows;
     * the results are observed on the main thread, and the subscription is handed to watch().
     */
    private fun loadOverview() = interactor
        .loadOverview()
        .doOnSubscribe { overview.postValue(Response()) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
            onError = {
                it.printStackTrace()
                overview.postValue(Response(it))
            },
            onNext = {
                overview.postValue(Response(it))
            }
        ).watch()

}
