/*
 * Implements the contact repository on top of the report-draft DAO. Each method wraps a single DAO
 * call in Observable.fromCallable, so nothing touches the database until a caller subscribes, and
 * the work runs on whatever scheduler that caller picks.
 */
package com.branetor.mobile.roadside.report.repository

import com.branetor.mobile.roadside.report.repository.db.ReportDraftDao
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ContactEditRepository @Inject constructor(
    private val appDb: ReportDraftDao
) : ContactLocalRepository {

    override fun storeContactInfo(contactInfo: ContactInfoModel): Observable<Unit> {
        return Observable.fromCallable {
            appDb.insertContactInfo(contactInfo)
            // RxJava 3 rejects null emissions, so Unit stands in for the DAO call's result.
            Unit
        }
    }

    override fun loadContactInfo(): Observable<ContactInfoModel> {
        return Observable.fromCallable {
            appDb.loadContactInfo()
        }
    }
}
