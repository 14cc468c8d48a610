/*
 * Runs unit-number validation through the interactor and publishes the outcome as LiveData: a
 * result flag, the unit's customers, the chosen customer, its repairs and whether a validation has
 * finished. checkUnit subscribes on the io scheduler, delivers on the main thread and stores each
 * subscription by UnitType so that stopLastValidation can cancel the one for that type. unitSpecs
 * is set only by a valid result and cleared by an invalid one. setCustomer lets the screen change
 * the selection afterwards.
 */
package com.branetor.mobile.kiosk.ui

import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.Repair
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.kiosk.UnitCustomer
import com.branetor.mobile.kiosk.UnitSpecsData
import com.branetor.mobile.kiosk.UnitType
import com.branetor.mobile.kiosk.UnitValidation
import com.branetor.mobile.kiosk.domain.UnitInfoInteractor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class UnitInfoViewModel @Inject constructor(private val interactor: UnitInfoInteractor) : DisposableViewModel() {

    /**
     * Either a concrete customer of the unit or Other, meaning no listed customer;
     * setCustomer(null) and an invalid unit both yield Other.
     */
    sealed class SelectedCustomer {
        object Other : SelectedCustomer()
        class Customer(val unitCustomer: UnitCustomer) : SelectedCustomer()
    }

    var unitSpecs: UnitSpecsData? = null
        private set

    val mainUnit = SingleLiveEvent<Response<Boolean>>()
    val customerData = MutableLiveData<List<UnitCustomer>>()
    val defectData = SingleLiveEvent<List<Repair>>()
    val selectedCustomerData = MutableLiveData<SelectedCustomer>()
    /**
     * postValue applies false later on the main thread, so value is still null right after
     * construction.
     */
    val validationData = MutableLiveData<Boolean>().apply { postValue(false) }

    /**
     * Holds one subscription per UnitType; a new checkUnit for the same type replaces the stored
     * entry.
     */
    private val unitValidation = hashMapOf<UnitType, Disposable>()

    /**
     * Resets the finished flag and disposes the stored subscription for this type, if there is
     * one; the map entry itself stays.
     */
    fun stopLastValidation(unitType: UnitType) {
        validationData.postValue(false)
        unitValidation[unitType]?.dispose()
    }

    fun checkUnit(unitNumber: CharSequence, unitType: UnitType) {
        val disposable = interactor.validateUnit(unitNumber)
            .doOnSubscribe {
                // Runs at subscription, before any result, so observers see the reset flag and a
                // Response built with no arguments first.
                mainUnit.postValue(Response())
                validationData.postValue(false)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { err -> mainUnit.postValue(Response(err)) },
                onNext = {
                    validationData.postValue(true)
                    if (it.first is UnitValidation.UnitValid) {
                        // it.first holds the validation state and it.second the repairs; the
                        // repairs are posted for every result, whether valid, invalid or any other
                        // state.
                        with(it.first as UnitValidation.UnitValid) {
                            this@UnitInfoViewModel.unitSpecs = this.unitSpecs
                            mainUnit.postValue(Response(true))
                            // The first customer becomes the preselected one, so a valid result
                            // must carry at least one customer.
                            selectedCustomerData.postValue(SelectedCustomer.Customer(this.customer.first()))
                            customerData.postValue(customer)
                        }
                    } else if (it.first is UnitValidation.Invalid) {
                        // An invalid unit clears the specs and customers and falls back to Other.
                        unitSpecs = null
                        mainUnit.postValue(Response(false))
                        customerData.postValue(listOf())
                        selectedCustomerData.postValue(SelectedCustomer.Other)
                    }
                    defectData.postValue(it.second)
                }
            )
        unitValidation[unitType] = disposable
        watch(disposable)
    }

    fun setCustomer(selection: UnitCustomer?) {
        // A null selection maps to Other, and any customer is wrapped.
        selectedCustomerData.postValue(selection?.let { SelectedCustomer.Customer(it) } ?: SelectedCustomer.Other)
    }
}
