/*
 * Contract for saving one contact record and reading it back, both as Observable streams.
 */
package com.branetor.mobile.roadside.report.repository

import io.reactivex.rxjava3.core.Observable

interface ContactLocalRepository {
    fun storeContactInfo(contactInfo: ContactInfoModel): Observable<Unit>

    fun loadContactInfo(): Observable<ContactInfoModel>
}
