/*
 * Exposes contact-info validation results and preloaded contact data as LiveData, both fed by
 * ContactInfoInteractor. Contact info starts loading as soon as the ViewModel is constructed. Each
 * validate call starts a new subscription on the computation scheduler and delivers its result on
 * the main thread. Every subscription is passed to watch.
 */
package com.branetor.mobile.kiosk.ui

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.kiosk.ContactInfo
import com.branetor.mobile.kiosk.ContactInfoType
import com.branetor.mobile.kiosk.domain.ContactInfoInteractor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ContactInfoViewModel @Inject constructor(
        private val interactor: ContactInfoInteractor
): DisposableViewModel() {

    val validationResult = MutableLiveData<ValidationResult>()
    val preloadData = MutableLiveData<ContactInfo>()

    init {
        loadContactInfo()
    }

    /**
     * The id is the caller's field id, so observers can match a result to its input; msg is an
     * optional string resource for the message.
     */
    class ValidationResult(val id: Int, val valid: Boolean, @StringRes val msg: Int? = null)

    fun validate(id: Int, stringValue: String, type: ContactInfoType) {

        watch(interactor.validate(id, stringValue, type)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> validationResult.value = result })
    }

    private fun loadContactInfo() {
        watch(interactor.loadContactInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data -> preloadData.postValue(data) }, { }))
    }

}
