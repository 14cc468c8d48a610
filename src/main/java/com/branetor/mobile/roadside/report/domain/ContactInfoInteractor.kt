/*
 * Validates contact form fields, decides whether the driver's phone needs saving or updating, and
 * builds profile update requests, all as RxJava Observables. validate is keyed by view id and runs
 * lazily in fromCallable. askUpdateProfile and loadContactInfo both read driver settings and leave
 * the phone out when the "DRM-PL-COMPANY" module is enabled. updateProfileWithPhone copies the
 * loaded profile into a request with only the phone replaced and sends it through the profile
 * repository, while submitContactData only stores contact info locally.
 */
package com.branetor.mobile.roadside.report.domain

import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.model.UpdateProfileRequest
import com.branetor.mobile.commoncomponents.util.Modules
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.report.ContactInfoViewModel
import com.branetor.mobile.roadside.report.repository.ContactInfoModel
import com.branetor.mobile.roadside.report.repository.ContactLocalRepository
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepository
import com.branetor.mobile.roadside.ui.DriverSettingsRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

open class ContactInfoInteractor @Inject constructor(internal val repo: ProfileInfoRepository, private val localRepo: ContactLocalRepository, private val driverSettings: DriverSettingsRepository) {

    fun validate(viewId: Int, stringValue: String): Observable<ContactInfoViewModel.ValidationResult> {
        // The checks run on subscription, so an unsupported view id throws inside the callable and
        // reaches subscribers as onError rather than escaping from validate.
        return Observable.fromCallable {
            return@fromCallable when (viewId) {
                R.id.phone -> {
                    // Blank is tested first, so a whitespace-only phone gets the required message,
                    // not the digit-count one.
                    if (stringValue.isBlank())
                        ContactInfoViewModel.ValidationResult(viewId, false, "This field is required.")
                        else if (!Util.isPhoneNumberValid(stringValue)) {
                        ContactInfoViewModel.ValidationResult(viewId, false, "Must contain 10 digits")
                    } else if (stringValue.startsWith("1")) {
                        ContactInfoViewModel.ValidationResult(viewId, false, "Your phone number cannot start with a 1.")
                    } else {
                        ContactInfoViewModel.ValidationResult(viewId, true)
                    }
                }
                R.id.firstName -> {
                    if (stringValue.isBlank())
                        ContactInfoViewModel.ValidationResult(viewId, false, "This field is required.")
                    else
                        ContactInfoViewModel.ValidationResult(viewId, true)
                }
                R.id.lastName -> {
                    if (stringValue.isBlank())
                        ContactInfoViewModel.ValidationResult(viewId, false, "This field is required.")
                    else
                        ContactInfoViewModel.ValidationResult(viewId, true)
                }
                else -> throw Exception("The view with $viewId is not supported")
            }
        }
    }

    fun askUpdateProfile(text: CharSequence): Observable<ContactInfoViewModel.SavePhoneState> {

        return driverSettings.getDriverPhone().map {

            val currentPhoneNumber = it

            // With this module enabled the result is NONE whatever the entered text is.
            if (Modules.isEnabled("DRM-PL-COMPANY")) {

                return@map ContactInfoViewModel.SavePhoneState.NONE

            }


            // Trimmed, so input made only of whitespace falls through to NONE.
            val phoneIsNotEmpty = text.trim().isNotEmpty()
            if (phoneIsNotEmpty) {
                val phoneIsEmpty = currentPhoneNumber.isEmpty()

                // No stored phone yet, so any non-blank entry is a first save.
                if (phoneIsEmpty) {
                    return@map ContactInfoViewModel.SavePhoneState.SAVE
                }

                // Compares the untrimmed text with the stored value as plain strings, so stored
                // "5551234567" with entered "5551234567 " gives UPDATE.
                val isPhoneToBeUpdated = currentPhoneNumber != text.toString()

                return@map if (isPhoneToBeUpdated) {
                    return@map ContactInfoViewModel.SavePhoneState.UPDATE
                } else {
                    ContactInfoViewModel.SavePhoneState.NONE
                }
            }

            return@map ContactInfoViewModel.SavePhoneState.NONE

        }

    }

    fun updateProfileWithPhone(phone: String): Observable<DriverResponse> {
        return driverSettings.loadProfile().flatMap {
            // All other fields are copied from the freshly loaded profile so the request carries
            // their current values; only the phone differs.
            val updateProfileRequest = UpdateProfileRequest()

            updateProfileRequest.country = it.country
            updateProfileRequest.givenName = it.givenName
            updateProfileRequest.surName = it.surName
            updateProfileRequest.email = it.email
            updateProfileRequest.deactivated = it.deactivated
            updateProfileRequest.driverLicense = it.driverLicense

            // The phone is passed through Util.checkPhoneNubberAndFormat before being put on the
            // request.
            updateProfileRequest.phone = Util.checkPhoneNubberAndFormat(phone)

            updateProfileRequest.driverStatus = it.driverStatus
            updateProfileRequest.middleName = it.middleName
            updateProfileRequest.role = it.role
            updateProfileRequest.driverLicenseState = it.driverLicenseState
            updateProfileRequest.driverLicenseCountry = it.driverLicenseCountry
            updateProfileRequest.driverSettings = it.driverSettings
            updateProfileRequest.userName = it.userName

            return@flatMap repo.updateProfile(updateProfileRequest)
        }
    }

    open fun loadContactInfo(): Observable<ContactInfoModel> {
        // Phone is null when the module is enabled, matching askUpdateProfile; companyName is null
        // when the profile has no companyInfo.
        return driverSettings.loadProfile().map {
            ContactInfoModel(firstName = it.givenName,
                    lastName = it.surName,
                    phone = if (Modules.isEnabled("DRM-PL-COMPANY")) null else it.phone,
                    companyName = it.companyInfo?.name
            )
        }
    }

    /**
     * Writes to the local repository only; no profile update is sent from here.
     */
    fun submitContactData(contactInfo: ContactInfoModel): Observable<Unit> {
        return localRepo.storeContactInfo(contactInfo)
    }
}
