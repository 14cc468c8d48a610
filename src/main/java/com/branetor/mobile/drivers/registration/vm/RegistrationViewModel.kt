/*
 * Runs the registration calls on the repository and reports each outcome through a live event.
 * Each request subscribes on the io scheduler and delivers on the Android main thread. On
 * subscribe it posts an empty Response, then a Response that wraps either the value or the error.
 * Each subscription is passed to watch() from DisposableViewModel.
 */
package com.branetor.mobile.drivers.registration.vm

import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.Agreement
import com.branetor.mobile.commoncomponents.client.model.CustomerNumbersResponse
import com.branetor.mobile.commoncomponents.client.model.DriverRegistration
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.drivers.registration.RegistrationRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class RegistrationViewModel @Inject constructor(private val repository: RegistrationRepository) : DisposableViewModel() {
    /**
     * Each live event has its own request method below, and the fragments observe these to follow
     * that request.
     */
    val validationCodeLiveData = SingleLiveEvent<Response<CustomerNumbersResponse>>()
    val agreementLiveData = SingleLiveEvent<Response<ArrayList<Agreement>>>()
    val registerDriverResponse = SingleLiveEvent<Response<DriverResponse>>()
    var activationCodeResponse: CustomerNumbersResponse? = null

    fun getCustomersAndValidate(code: String) {
        repository.getCustomersAndValidate(code)
                .doOnSubscribe { validationCodeLiveData.postValue(Response()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { validationCodeLiveData.postValue(Response(it)) },
                        onNext = { validationCodeLiveData.postValue(Response(it)) }
                )
                .watch()
    }

    /**
     * The two agreement streams are obtained first and only run when the zip below is subscribed.
     */
    fun getAgreements() {
        val agreementIdTerms = repository.getAgreementIdTerms()
        val agreementPrivacy = repository.getAgreementPrivacy()

        // zipWith pairs the terms emission with the privacy emission, so nothing is posted until
        // both have emitted, and an error from either one fails the whole chain. For example, if
        // terms has an id and privacy has a null id, the posted list holds only terms.
        agreementIdTerms
                .zipWith(agreementPrivacy) { terms: Agreement, privacy: Agreement ->
                    // keep only agreements that carry an id
                    ArrayList<Agreement>().apply { if (terms.id != null) add(terms); if (privacy.id != null) add(privacy) }
                }
                .doOnSubscribe { agreementLiveData.postValue(Response()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { agreementLiveData.postValue(Response(it)) },
                        onNext = { agreementLiveData.postValue(Response(it)) }
                )
                .watch()
    }

    /**
     * Same flow as the validation call: an empty Response is posted on subscribe, then one with
     * the driver response or the error.
     */
    fun registerDriverWithActivationCode(registration: DriverRegistration) {
        repository.registerDriverWithActivationCode(registration)
                .doOnSubscribe { registerDriverResponse.postValue(Response()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { registerDriverResponse.postValue(Response(it)) },
                        onNext = { registerDriverResponse.postValue(Response(it)) }
                )
                .watch()
    }
}
