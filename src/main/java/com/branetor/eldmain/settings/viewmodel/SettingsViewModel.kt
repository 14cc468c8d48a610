/*
 * Connects the driver settings screens to SettingsRepository. Each network operation (profile read
 * and update, deactivation, username and password change, login) builds an Rx stream, posts an
 * empty Response() when subscribed, and runs its work on the io scheduler. The result or error is
 * then posted, wrapped in a Response, to that operation's own SingleLiveEvent, and the
 * subscription is handed to watch. Local settings such as saved drivers, units, country and token
 * pass straight through to the repository on the caller's thread. The UI observes an event field
 * and then calls the matching method.
 */
package com.branetor.eldmain.settings.viewmodel

import com.branetor.eldmain.settings.data.SettingsRepository
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.ChangePasswordRequest
import com.branetor.mobile.commoncomponents.client.model.ChangePasswordResponse
import com.branetor.mobile.commoncomponents.client.model.ChangeUsernameRequest
import com.branetor.mobile.commoncomponents.client.model.ChangeUsernameResponse
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.model.Login
import com.branetor.mobile.commoncomponents.client.model.UpdateProfileRequest
import com.branetor.mobile.commoncomponents.client.model.UserInfo
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class SettingsViewModel @Inject constructor(private val repository: SettingsRepository) : DisposableViewModel() {

    // region "Fields"
    val profileLiveData = SingleLiveEvent<Response<DriverResponse>>()
    val updateProfileLiveData = SingleLiveEvent<Response<DriverResponse>>()
    /**
     * Deactivation has the same payload type as the profile events but its own event, so its
     * results never reach profile observers.
     */
    val deactivateAccountLiveData = SingleLiveEvent<Response<DriverResponse>>()
    val changeUsernameLiveData = SingleLiveEvent<Response<ChangeUsernameResponse>>()
    val loginLiveData = SingleLiveEvent<Response<Login>>()
    val changePassLiveData = SingleLiveEvent<Response<ChangePasswordResponse>>()
    // endregion

    // region "Public Methods"
    fun getProfile() {
        // getCurrentUser runs right away when getProfile is called, not when the stream is
        // subscribed. The doOnSubscribe sits above subscribeOn, so it runs on the io thread, which
        // is why postValue is used instead of setValue.
        val selfProfile = repository.getSelfProfile(repository.getCurrentUser())
            .doOnSubscribe { profileLiveData.postValue(Response()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // There is no onComplete handler, so a stream that completes without emitting leaves the
        // empty Response() as the last value posted.
        watch(selfProfile.subscribeBy(
            onError = { profileLiveData.postValue(Response(it)) },
            onNext = { profileLiveData.postValue(Response(it)) }
        ))
    }

    fun updateProfile(driverProfile: UpdateProfileRequest) {
        // The user and the request body are both fixed at call time. A later change of current
        // user does not affect a stream that has already been built.
        val updateSelfProfile = repository.updateSelfProfile(repository.getCurrentUser(), driverProfile)
            .doOnSubscribe { updateProfileLiveData.postValue(Response()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        watch(updateSelfProfile.subscribeBy(
            onError = { updateProfileLiveData.postValue(Response(it)) },
            onNext = { updateProfileLiveData.postValue(Response(it)) }
        ))
    }

    fun deactivateAccount() {
        val user = repository.getCurrentUser()
        // The same user value is passed twice: as the first argument and wrapped in UserInfo as
        // the second.
        val deactivateAccount =
            repository.deactivateAccount(user, UserInfo(user))
                .doOnSubscribe { deactivateAccountLiveData.postValue(Response()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        watch(deactivateAccount.subscribeBy(
            onError = { deactivateAccountLiveData.postValue(Response(it)) },
            onNext = { deactivateAccountLiveData.postValue(Response(it)) }
        ))
    }

    fun changeUserName(request: ChangeUsernameRequest) {
        // Unlike the profile calls, no current user is looked up here. The repository receives
        // only the request.
        val changeUsername =
            repository.changeUsername(request)
                .doOnSubscribe { changeUsernameLiveData.postValue(Response()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        watch(changeUsername.subscribeBy(
            onError = { changeUsernameLiveData.postValue(Response(it)) },
            onNext = { changeUsernameLiveData.postValue(Response(it)) }
        ))
    }

    /**
     * The nullable profile is passed to the repository without checks.
     */
    fun saveDriverProfile(data: DriverProfile?) {
        repository.saveDriver(data)
    }

    fun getCountries(): List<String> {
        return repository.getCountries()
    }

    /**
     * This is a synchronous repository read on the calling thread, unlike the stream-based methods
     * above.
     */
    fun getSavedDriverInfo(): DriverProfile {
        return repository.getSavedDriver()
    }

    fun getSavedCoDriverInfo(): DriverProfile {
        return repository.getSavedCoDriver()
    }

    fun hasHoSSupport(): Boolean {
        return repository.hasHoSSupport()
    }

    fun logOutCoDriver() {
        repository.logOutCoDriver()
    }

    fun isSavedUnitMiles(): Boolean {
        return repository.isSavedUnitMiles()
    }

    fun setUnitValue(isMiles: Boolean) {
        repository.setUnitValue(isMiles)
    }

    fun setSelectedCountry(country: String) {
        repository.setSelectedCountry(country)
    }

    /**
     * Only the password is passed, and getCurrentUser is not called here. A Login delivered
     * through loginLiveData is not stored automatically, so the caller must pass it to saveToken.
     */
    fun login(pass: String) {
        val login = repository.login(pass)
            .doOnSubscribe { loginLiveData.postValue(Response()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        watch(login.subscribeBy(
            onError = { loginLiveData.postValue(Response(it)) },
            onNext = { loginLiveData.postValue(Response(it)) }
        ))
    }

    fun changePassword(request: ChangePasswordRequest) {
        val changePassword = repository.changePass(request)
            .doOnSubscribe { changePassLiveData.postValue(Response()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        watch(changePassword.subscribeBy(
            onError = { changePassLiveData.postValue(Response(it)) },
            onNext = { changePassLiveData.postValue(Response(it)) }
        ))
    }

    /**
     * This is the only way this class stores a Login. It is not tied to the login stream above.
     */
    fun saveToken(login: Login) {
        repository.saveToken(login)
    }

    /**
     * Builds a new UpdateProfileRequest by copying fourteen fields one by one from the profile.
     * Any request field not assigned here keeps the value UpdateProfileRequest() gives it. The
     * result is the type updateProfile expects, so a settings form can be sent back as an update.
     */
    fun createProfileUpdateObj(settings: DriverProfile): UpdateProfileRequest {
        val req = UpdateProfileRequest()
        req.country                 = settings.country
        req.givenName               = settings.givenName
        req.surName                 = settings.surName
        req.email                   = settings.email
        req.deactivated             = settings.deactivated
        req.driverLicense           = settings.driverLicense
        req.phone                   = settings.phone
        req.driverStatus            = settings.driverStatus
        req.middleName              = settings.middleName
        req.role                    = settings.role
        req.driverSettings          = settings.driverSettings
        req.driverLicenseState      = settings.driverLicenseState
        req.driverLicenseCountry    = settings.driverLicenseCountry
        req.userName                = settings.userName
        return req
    }
    // endregion
}
