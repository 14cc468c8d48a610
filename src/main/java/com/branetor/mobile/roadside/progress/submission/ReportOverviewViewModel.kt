/*
 * Exposes a report's overview sections as LiveData wrapped in Response. Loading starts once, from
 * init, by subscribing to the interactor's stream on the io scheduler. The no-argument Response is
 * posted first, then each emitted list or the error.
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

class ReportOverviewViewModel @Inject constructor(
    private val interactor: ReportOverviewInteractor
) : DisposableViewModel(), SubmissionViewModel {

    override val overview = MutableLiveData<Response<List<OverviewSection>>>()

    /**
     * This runs at construction, so the stream is requested from the interactor before any caller
     * can reach provideReportId.
     */
    init {
        loadOverview()
    }

    private fun loadOverview() {
       watch(
            interactor.loadOverview()
                .doOnSubscribe {
                    // doOnSubscribe sits above subscribeOn, so this runs on an io thread, where
                    // postValue rather than setValue is required.
                    overview.postValue(Response())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        it.printStackTrace()
                        overview.postValue(
                            Response(
                                it
                            )
                        )
                    },
                    onNext = { list ->
                        overview.postValue(Response(list))
                    }
                )
        )
    }

    fun provideReportId(reportId: String?) {
        interactor.provideReportId(reportId)
    }
}
