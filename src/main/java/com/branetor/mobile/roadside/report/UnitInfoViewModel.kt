/*
 * Checks unit numbers and submits unit info through the interactor, working on the IO scheduler
 * and posting results into single-fire events on the main thread. Each check posts to the event
 * for its unit type: first an empty Response when it subscribes, then a Response wrapping the
 * value or the error. The latest check for each type is kept so breakValidation can cancel it, and
 * every subscription is passed to watch.
 */
package com.branetor.mobile.roadside.report

import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.roadside.report.domain.UnitInfoInteractor
import com.branetor.mobile.roadside.report.repository.UnitInfoModel
import com.branetor.mobile.roadside.report.repository.UnitType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class UnitInfoViewModel @Inject constructor(private val interactor: UnitInfoInteractor) : DisposableViewModel() {

    val mainUnit = SingleLiveEvent<Response<Boolean>>()
    val additionalUnit = SingleLiveEvent<Response<Boolean>>()

    val unitInfoSubmitted = SingleLiveEvent<Boolean?>()
    /**
     * Keyed by unit type; each checkUnit overwrites the entry for its type, so breakValidation
     * reaches only the most recent check of that type.
     */
    private var unitValidation = HashMap<UnitType, Disposable?>()

    fun breakValidation(unitType: UnitType) {
        // Safe-call means nothing happens if no check has been started for this type.
        unitValidation[unitType]?.dispose()
    }

    fun checkUnit(unitNumber: CharSequence, unitType: UnitType) {
        interactor.validateUnit(unitNumber)
                .doOnSubscribe {
                            // Runs at subscription time, before any result, so the UI gets an
                            // empty Response as soon as the check starts.
                            when (unitType) {
                                UnitType.MAIN -> mainUnit.postValue(Response())
                                UnitType.ADDITIONAL -> additionalUnit.postValue(Response())
                            }
                        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    when (unitType) {
                        UnitType.MAIN -> mainUnit.postValue(Response(it))
                        UnitType.ADDITIONAL -> additionalUnit.postValue(Response(it))
                    }
                }, onError = {
                    when (unitType) {
                        UnitType.MAIN -> mainUnit.postValue(Response(it))
                        UnitType.ADDITIONAL -> additionalUnit.postValue(Response(it))
                    }
                })
                .apply {
                    // Stored so breakValidation can dispose this check later.
                    unitValidation[unitType] = this
                    watch(this)
                }
    }

    /**
     * Each onNext posts true and an error posts false; if the stream completes without emitting,
     * nothing is posted.
     */
    fun submitUnitInfo(unitList: ArrayList<UnitInfoModel>) {
        interactor.submitUnitInfo(unitList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    unitInfoSubmitted.postValue(true)
                }, onError = {
                    unitInfoSubmitted.postValue(false)
                })
                .apply { watch(this) }

    }
}
