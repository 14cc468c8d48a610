/*
 * Declares the network operations of the registration flow: validating an activation code,
 * fetching two agreements and registering a driver. Each returns an RxJava Observable and leaves
 * subscription and threading to the caller.
 */
package com.branetor.mobile.drivers.registration

import com.branetor.mobile.commoncomponents.client.model.Agreement
import com.branetor.mobile.commoncomponents.client.model.CustomerNumbersResponse
import com.branetor.mobile.commoncomponents.client.model.DriverRegistration
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import io.reactivex.rxjava3.core.Observable

interface RegistrationRepository {
    fun getCustomersAndValidate(code: String): Observable<CustomerNumbersResponse>
    fun getAgreementIdTerms(): Observable<Agreement>
    fun getAgreementPrivacy(): Observable<Agreement>
    fun registerDriverWithActivationCode(registration: DriverRegistration): Observable<DriverResponse>
}
