/*
 * Passes a rental agreement number straight to the repository and returns its Observable of the
 * response body unchanged.
 */
package com.branetor.mobile.commoncomponents.unit

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody

class RentalAgreementInteractor(private val rentalAgreementRepository: RentalAgreementRepository) {

    fun getRentalAgreementPdf(raNumber: String): Observable<ResponseBody> = rentalAgreementRepository.getRentalAgreementPdf(raNumber)
}
