/*
 * Runs the interactor's load off the main thread and publishes each state through callLog as a
 * Response for the fragment to observe.
 */
package com.branetor.mobile.roadside.progress.calllog

import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class SosCallLogViewModel @Inject constructor(private val interactor: SosCallLogInteractor) : DisposableViewModel() {

	val callLog = MutableLiveData<Response<List<CallLogItem>>>()

	fun loadCallLog(reportNumber: String) {
		// doOnSubscribe sits above subscribeOn, so it runs on an io thread; this is why every
		// update uses postValue.
		watch(interactor.loadCallLog(reportNumber)
			.doOnSubscribe { callLog.postValue(Response()) }
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeBy(
				onError = { callLog.postValue(Response(it)) },
				onNext = { callLog.postValue(Response(it)) }
			))
	}
}
