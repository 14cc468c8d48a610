/*
 * Validates contact-form fields and maps the driver profile into a ContactInfo for the form.
 * Validation is keyed by view id and returns a cold Observable that computes one ValidationResult
 * when subscribed. The name fields only need non-blank text, while the contact field checks email
 * or phone format depending on the type. loadContactInfo transforms each profile emitted by
 * ContactInfoRepository into form data.
 */
package com.branetor.mobile.kiosk.domain

import com.branetor.mobile.commoncomponents.util.Modules
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.kiosk.ContactInfo
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.kiosk.ContactInfoType
import com.branetor.mobile.kiosk.reporsitory.ContactInfoRepository
import com.branetor.mobile.kiosk.ui.ContactInfoViewModel.ValidationResult
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ContactInfoInteractor @Inject constructor(private val repo: ContactInfoRepository) {

    /**
     * Validates one field, chosen by view id; type matters only for contactInfo. Work runs when
     * subscribed, and an unsupported id reaches the subscriber as onError, not as a throw from
     * this call.
     */
    fun validate(id: Int, stringValue: String, type: ContactInfoType): Observable<ValidationResult> {
        return Observable.fromCallable {
            when(id) {
                R.id.first_name -> {
                    if(stringValue.isBlank()) {
                        ValidationResult(id, false, R.string.contact_text_empty)
                    } else {

                        ValidationResult(id, true)
                    }
                }

                R.id.last_name -> {
                    if(stringValue.isBlank()) {
                        ValidationResult(id, false, R.string.contact_text_empty)
                    } else {
                        ValidationResult(id, true)
                    }
                }

                R.id.contactInfo -> {
                    if(stringValue.isBlank()) {
                        // The early return from the callable means an empty contact field reports
                        // contact_text_empty, never a format error.
                        return@fromCallable ValidationResult(id, false, R.string.contact_text_empty)
                    }

                    when(type) {
                        ContactInfoType.EMAIL -> {
                            if(!Util.isValidEmail(stringValue)) {
                                ValidationResult(id, false, R.string.email_is_not_valid)
                            } else {
                                ValidationResult(id, true)
                            }
                        }

                        else -> {
                            // Any type other than EMAIL is validated as a phone number. After the
                            // format check, spaces, parentheses, plus and minus are stripped, and
                            // a leading 1 is treated as a country code. For example, "+1 (555)
                            // 123-4567" becomes "15551234567" and is rejected with
                            // phone_is_contains_code.
                            if(!Util.isPhoneNumberValid(stringValue)) {
                                ValidationResult(id, false, R.string.phone_is_not_valid)
                            } else if(stringValue.replace("[\\s()+-]".toRegex(), "").startsWith("1")) {
                                ValidationResult(id, false, R.string.phone_is_contains_code)
                            } else {
                                ValidationResult(id, true)
                            }
                        }
                    }
                }

                else -> throw Exception("The view with $id is not supported")
            }
        }
    }

    /**
     * Maps every emitted profile. The module check runs on each emission, so the phone is null
     * whenever DRM-PL-COMPANY is enabled at that moment. companyName is null when the profile has
     * no company info.
     */
    fun loadContactInfo() : Observable<ContactInfo> {
        return repo.loadProfile().map { driverProfile ->
            driverProfile.run {
                ContactInfo(
                        firstName = givenName,
                        lastName = surName,
                        phone = if(Modules.isEnabled("DRM-PL-COMPANY")) null else phone,
                        email = email,
                        companyName = companyInfo?.name)
            }
        }
    }
}
