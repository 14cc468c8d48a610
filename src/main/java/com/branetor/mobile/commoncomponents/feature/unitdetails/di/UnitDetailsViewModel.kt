/*
 * Connects the UI to the interactor's requests for unit details, SOS reports, service history, cab
 * card documents, vehicle data and driver profiles. Most methods subscribe to an interactor
 * Observable with work on the io scheduler and results observed on the main thread. Each such
 * method feeds one MutableLiveData: first an empty Response() when the subscription starts, then a
 * Response wrapping either an emitted value or the error. Each such subscription is handed to
 * watch() from DisposableViewModel. The methods that return an Observable update no LiveData and
 * leave subscribing, threading and disposal to the caller.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.di

import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.model.ServiceSummaryPage
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.client.model.VehicleInformationResponse
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import javax.inject.Inject
import okhttp3.ResponseBody

open class UnitDetailsViewModel @Inject constructor(
    private val unitDetailsInteractor: UnitDetailsInteractor,
    private val firebaseLogger: FirebaseLogger
) : DisposableViewModel() {

    /**
     * Gets an empty Response when getUnitDetails subscribes, then one Response per emitted
     * UnitDetails, or one holding the error.
     */
    val unitDetailsResponse = MutableLiveData<Response<UnitDetails>>()
    val unitSosDetailsResponse = MutableLiveData<Response<SosDetails>>()
    val unitSosSummaryResponse = MutableLiveData<Response<SosSummaryPage>>()
    val unitServiceSummaryResponse = MutableLiveData<Response<ServiceSummaryPage>>()
    /**
     * Holds the raw OkHttp ResponseBody from getCabCardDoc without parsing it, and an OkHttp body
     * stream can be read only once.
     */
    val cabCardsDocResponse = MutableLiveData<Response<ResponseBody>>()
    val vehicleResponse = MutableLiveData<Response<VehicleInformationResponse>>()
    /**
     * Both profile LiveData carry DriverResponse but are fed by different methods, so an observer
     * can tell a save result from a load.
     */
    val updateProfileLiveData: MutableLiveData<Response<DriverResponse>> = MutableLiveData()
    val getProfileLiveData: MutableLiveData<Response<DriverResponse>> = MutableLiveData()

    /**
     * All four arguments go straight to the interactor, and the nullable coordinates are forwarded
     * without any check here.
     */
    fun getUnitDetails(
        unitNumber: String,
        latitude: BigDecimal?,
        longitude: BigDecimal?,
        includeFindATruck: Boolean
    ) {
        // subscribeOn sets the subscription thread for everything above it wherever it sits, so
        // this chain runs the same as updateProfile's, where the two calls are in the other order.
        unitDetailsInteractor.getUnitDetails(unitNumber, latitude, longitude, includeFindATruck)
            .doOnSubscribe {
                // Sitting above subscribeOn, this runs on an io thread, which is why postValue is
                // used rather than setValue. A second call starts another request without
                // disposing the first, and both post into the same LiveData.
                unitDetailsResponse.postValue(Response())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onNext = {
                    unitDetailsResponse.postValue(Response(it))
                },
                onError = {
                    unitDetailsResponse.postValue(Response(it))
                }
            ).watch()
    }

    fun getUnitSOSDetails(unitNumber: String) {
        unitDetailsInteractor.getActiveSOSreports(unitNumber)
            .doOnSubscribe {
                unitSosDetailsResponse.postValue(Response())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onNext = {
                    unitSosDetailsResponse.postValue(Response(it))
                },
                onError = {
                    unitSosDetailsResponse.postValue(Response(it))
                }
            ).watch()
    }

    /**
     * Returns the interactor stream directly, and nothing is posted to unitSosDetailsResponse.
     */
    fun getUnitsSOSDetails(unitNumber: String): Observable<SosDetails> =
            unitDetailsInteractor.getActiveSOSreports(unitNumber)

    /**
     * pageNumber and pageSize are passed through unchecked, and no LiveData is updated.
     */
    fun getUnitSOSHistory(
        unitNumber: String,
        pageNumber: Int,
        pageSize: Int
    ): Observable<SosSummaryPage> =
            unitDetailsInteractor.getUnitSOShistory(unitNumber, pageNumber, pageSize)

    fun getUnitServiceHistory(
        unitNumber: String,
        pageNumber: Int,
        pageSize: Int
    ) {
        // Each call posts a fresh empty Response and then the requested page, replacing the
        // earlier page in the LiveData, so any merging of pages must happen in the observer.
        unitDetailsInteractor.getUnitServiceHistory(unitNumber, pageNumber, pageSize)
            .doOnSubscribe {
                unitServiceSummaryResponse.postValue(Response())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                    onNext = {
                        unitServiceSummaryResponse.postValue(Response(it))
                    },
                    onError = {
                        unitServiceSummaryResponse.postValue(Response(it))
                    }
            ).watch()
    }

    /**
     * Same interactor call as getUnitServiceHistory, returned unsubscribed so the caller controls
     * threading and disposal.
     */
    fun getUnitServicesHistory(
            unitNumber: String,
            pageNumber: Int,
            pageSize: Int
    ): Observable<ServiceSummaryPage> =
            unitDetailsInteractor.getUnitServiceHistory(unitNumber, pageNumber, pageSize)

    fun getCabCardDoc(attachmentId: Int) {
        // Fetches the document for attachmentId and posts its body unchanged.
        unitDetailsInteractor.getCabCards(attachmentId)
            .doOnSubscribe {
                cabCardsDocResponse.postValue(Response())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onNext = {
                    cabCardsDocResponse.postValue(Response(it))
                },
                onError = {
                    cabCardsDocResponse.postValue(Response(it))
                }
            ).watch()
    }

    fun getVehicleOrientation(unitNumber: String) {
        // Posts the VehicleInformationResponse for the unit into vehicleResponse, using the same
        // empty-then-result pattern.
        unitDetailsInteractor.getVehicleOrientations(unitNumber)
            .doOnSubscribe {
                vehicleResponse.postValue(Response())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onNext = {
                    vehicleResponse.postValue(Response(it))
                },
                onError = {
                    vehicleResponse.postValue(Response(it))
                }
            ).watch()
    }

    fun updateProfile(driverProfile: DriverProfile) {
        // The profile is sent as given, with no validation here, and each emitted DriverResponse
        // or error is posted to updateProfileLiveData.
        unitDetailsInteractor.updateSelfProfile(driverProfile)
                .doOnSubscribe { updateProfileLiveData.postValue(Response()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            updateProfileLiveData.postValue(Response(it))
                        },
                        onError = {
                            updateProfileLiveData.postValue(Response(it))
                        }
                )
                .watch()
    }

    fun getSelfProfile(currentUser: String) {
        // Loads the profile for currentUser into getProfileLiveData, so a load never overwrites a
        // pending save result in updateProfileLiveData.
        unitDetailsInteractor.getSelfProfile(currentUser)
                .doOnSubscribe { getProfileLiveData.postValue(Response()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            getProfileLiveData.postValue(Response(it))
                        },
                        onError = {
                            getProfileLiveData.postValue(Response(it))
                        }
                )
                .watch()
    }
}
