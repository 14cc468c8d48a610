/*
 * Implements RegistrationRepository by getting an API interface from DriverService on every call
 * and returning its Observable unchanged. Code validation and driver registration use getOauth,
 * while both agreement lookups use getBase. The agreement lookups call getLatest with the same
 * first argument and differ only in the second. No state is kept between calls.
 */
package com.branetor.mobile.drivers.registration

import com.branetor.mobile.commoncomponents.client.api.ActivationCodeApi
import com.branetor.mobile.commoncomponents.client.api.AgreementsApi
import com.branetor.mobile.commoncomponents.client.api.RegisterApi
import com.branetor.mobile.commoncomponents.client.model.Agreement
import com.branetor.mobile.commoncomponents.client.model.CustomerNumbersResponse
import com.branetor.mobile.commoncomponents.client.model.DriverRegistration
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.net.DriverService
import io.reactivex.rxjava3.core.Observable

class RegistrationRepoImpl: RegistrationRepository {
    override fun getCustomersAndValidate(code: String): Observable<CustomerNumbersResponse> {
        return DriverService.getOauth(ActivationCodeApi::class.java).getCustomersAndValidate(code)
    }

    override fun getAgreementIdTerms(): Observable<Agreement> {
        // Same call as getAgreementPrivacy except that the second argument is "1" instead of "2".
        return DriverService.getBase(AgreementsApi::class.java).getLatest("2", "1")
    }

    override fun getAgreementPrivacy(): Observable<Agreement> {
        return DriverService.getBase(AgreementsApi::class.java).getLatest("2", "2")
    }

    override fun registerDriverWithActivationCode(registration: DriverRegistration): Observable<DriverResponse> {
        return DriverService.getOauth(RegisterApi::class.java).registerDriverWithActivationCode(registration)
    }
}
