/*
 * Abstracts where rental agreement PDFs come from, keyed by agreement number.
 */
package com.branetor.mobile.commoncomponents.unit.rental.repo

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody

interface RentalRepository {

    fun getRentalAgreementPdf(raNumber: String): Observable<ResponseBody>

}
