/*
 * Holds the new receipt form's fields across configuration changes and runs its three server
 * calls. Each call subscribes the caller's observer, with work on io and results on the main
 * thread. The observer is kept for disposal only when it is also Disposable. saveState writes the
 * photo, the submitted id and the boolean flags to a Bundle that loadSavedState reads back;
 * receipt and vehicleInfo are not written.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.di

import android.net.Uri
import android.os.Bundle

import com.branetor.mobile.commoncomponents.client.model.FuelReceipt
import com.branetor.mobile.commoncomponents.client.model.ValidateVehicleResponse
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import okhttp3.MultipartBody

import javax.inject.Inject

/**
 * The state of the new receipt form (receipt, checked unit, picture, submitted id, flags) and its
 * server calls. The flags and picture survive recreation through [saveState] / [loadSavedState].
 */
class NewReceiptViewModel @Inject constructor(private val fuelReceiptInteractor: FuelReceiptInteractor) :
    DisposableViewModel() {

    var receipt: FuelReceipt? = null
    var vehicleInfo: ValidateVehicleResponse? = null
    var photoPath: String? = null
    var photoUri: Uri? = null
    var submittedReceiptId: Int? = null
    var needToCheckVehicle = false
    var isUnitCorrect = false
    var receiptFromCamera = false
    var provinceSelected = false
    var confirmed = false

    fun validateVehicle(number: String, observer: Observer<in ValidateVehicleResponse>) {
        // subscribe(Observer) returns nothing, so the observer itself is the only handle for
        // cancelling, and it goes to watch.
        fuelReceiptInteractor.validateVehicle(number).onMain().subscribe(observer)
        watch(observer)
    }

    fun submitFuelReceipt(receipt: FuelReceipt, observer: Observer<in Int>) {
        fuelReceiptInteractor.submitFuelReceipt(receipt).onMain().subscribe(observer)
        watch(observer)
    }

    fun imageUpload(fuelReceiptId: Int, part: MultipartBody.Part, observer: Observer<in Boolean>) {
        fuelReceiptInteractor.imageUpload(fuelReceiptId, part).onMain().subscribe(observer)
        watch(observer)
    }

    /** An observer that can be disposed is disposed with the view model. */
    private fun watch(observer: Observer<*>) {
        // The explicit cast selects the base class's watch(Disposable) overload rather than this
        // function.
        if (observer is Disposable) watch(observer as Disposable)
    }

    /**
     * Shared by the three calls: subscription and network work on io, emissions delivered on the
     * main thread.
     */
    private fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.onMain() =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun saveState(): Bundle = Bundle().apply {
        putString(PHOTO_PATH, photoPath)
        putParcelable(PHOTO_URI, photoUri)
        // A null id is left out rather than stored, so loadSavedState can tell "nothing submitted"
        // apart from an id of 0 by checking the key.
        submittedReceiptId?.let { putInt(SUBMITTED_ID, it) }
        putBoolean(NEED_TO_CHECK_VEHICLE, needToCheckVehicle)
        putBoolean(UNIT_CORRECT, isUnitCorrect)
        putBoolean(FROM_CAMERA, receiptFromCamera)
        putBoolean(PROVINCE_SELECTED, provinceSelected)
        putBoolean(CONFIRMED, confirmed)
    }

    /** A null bundle (first start) leaves the state as it is. */
    fun loadSavedState(bundle: Bundle?) {
        bundle ?: return
        photoPath = bundle.getString(PHOTO_PATH)
        photoUri = bundle.getParcelable(PHOTO_URI)
        // A saved id of 57 comes back as 57; a bundle without the key gives null, since getInt
        // alone would return 0.
        submittedReceiptId = if (bundle.containsKey(SUBMITTED_ID)) bundle.getInt(SUBMITTED_ID) else null
        // A missing boolean key reads as false, the same as the fields' defaults.
        needToCheckVehicle = bundle.getBoolean(NEED_TO_CHECK_VEHICLE)
        isUnitCorrect = bundle.getBoolean(UNIT_CORRECT)
        receiptFromCamera = bundle.getBoolean(FROM_CAMERA)
        provinceSelected = bundle.getBoolean(PROVINCE_SELECTED)
        confirmed = bundle.getBoolean(CONFIRMED)
    }

    /**
     * Bundle keys that saveState and loadSavedState must share; a key renamed on one side reads
     * back as null or false.
     */
    companion object {
        private const val PHOTO_PATH = "PHOTO_PATH"
        private const val PHOTO_URI = "PHOTO_URI"
        private const val SUBMITTED_ID = "SUBMITTED_ID"
        private const val NEED_TO_CHECK_VEHICLE = "NEED_TO_CHECK_VEHICLE"
        private const val UNIT_CORRECT = "UNIT_CORRECT"
        private const val FROM_CAMERA = "FROM_CAMERA"
        private const val PROVINCE_SELECTED = "PROVINCE_SELECTED"
        private const val CONFIRMED = "CONFIRMED"
    }
}
