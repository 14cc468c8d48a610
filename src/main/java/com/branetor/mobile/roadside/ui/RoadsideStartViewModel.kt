/*
 * Exposes the interactor's roadside page sets as LiveData: requestRoadsideStatus runs
 * getRoadsidePages on the IO scheduler and posts a Response for the start of the request, for each
 * result and for any error.
 */
package com.branetor.mobile.roadside.ui

import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class RoadsideStartViewModel @Inject constructor(
    private val interactor: RoadsideMainInteractor,
) : DisposableViewModel() {

    /**
     * Holds the latest Response, which is a no-argument Response while a request is starting.
     */
    val pages = MutableLiveData<Response<Set<RoadsidePage>>>()

    fun requestRoadsideStatus() {
        watch(
            interactor.getRoadsidePages()
                .doOnSubscribe { pages.postValue(Response()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { pages.postValue(Response(it)) },
                    onNext = { pages.postValue(Response(it)) },
                ),
        )
    }
}
