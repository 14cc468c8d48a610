/*
 * Backs the contact form. Each public method passes a user action to the interactor, runs it on a
 * background scheduler and publishes the result to one of the LiveData fields the screen observes.
 * Loading of stored contact data starts as soon as the view model is built, and the result goes to
 * preloadData. Every subscription is handed to watch from DisposableViewModel. ValidationResult
 * and SavePhoneState are the value types carried by the validation and phone-state fields.
 */
package com.branetor.mobile.roadside.report

import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.roadside.report.domain.ContactInfoInteractor
import com.branetor.mobile.roadside.report.repository.ContactInfoModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

open class ContactInfoViewModel @Inject constructor(private val interactor: ContactInfoInteractor) : DisposableViewModel() {

    val validationResult = MutableLiveData<ValidationResult>()

    val savePhoneViewState = MutableLiveData<SavePhoneState>()

    val preloadData = MutableLiveData<ContactInfoModel>()

    val contactInfoSubmitted = SingleLiveEvent<Boolean>()

    /*
    validate user input fields
     */
    fun validate(id: Int, stringValue: String) {
        // Validation runs on the computation scheduler, and results are observed on the main
        // thread, which is what allows the direct value assignment below instead of postValue.
        val disposable = interactor.validate(id, stringValue)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            validationResult.value = it
        }
        watch(disposable)
    }

    fun onPhoneChanged(text: CharSequence) {
        val disposable = interactor.askUpdateProfile(text)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                savePhoneViewState.postValue(it)
            }
        watch(disposable)
    }

    fun updateProfile(phone: String) {
        val disposable =
            interactor.updateProfileWithPhone(phone)
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = {

                }, onNext = {

                })
        watch(disposable)
    }

    /**
     * This runs during construction, so an override of loadContactInfo in a subclass executes
     * before that subclass's own properties are initialised.
     */
    init {
        loadContactInfo()
    }

    protected open fun loadContactInfo() {
        val disposable = interactor.loadContactInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                preloadData.postValue(it)
            }, { })
        watch(disposable)
    }

    open fun submitContactData(
        firstName: String,
        lastName: String,
        phone: String,
        companyName: String?
    ) {
        // data object creation .
        val contactInfo = ContactInfoModel(
            firstName.trim(),
            lastName.trim(),
            phone.trim(),
            companyName,
            1L
        )

        // Success posts true and failure posts false, so observers learn whether the submit
        // succeeded.
        val disposable =
            interactor.submitContactData(contactInfo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    contactInfoSubmitted.postValue(false)
                }, onNext = {
                    contactInfoSubmitted.postValue(true)
                })
        watch(disposable)
    }

    /**
     * Carries the outcome for a single input field, and msg stays empty unless a message is
     * supplied.
     */
    class ValidationResult constructor(val id: Int, val valid: Boolean, val msg:String = "")

    enum class SavePhoneState {
        SAVE,
        UPDATE,
        NONE
    }

}
