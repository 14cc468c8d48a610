/*
 * Checks a unit number against the remote repository and stores the collected unit details
 * locally.
 */
package com.branetor.mobile.roadside.report.domain

import com.branetor.mobile.roadside.report.repository.UnitInfoModel
import com.branetor.mobile.roadside.report.repository.UnitInfoRepository
import com.branetor.mobile.roadside.report.repository.UnitLocalRepository
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import javax.inject.Inject

class UnitInfoInteractor @Inject constructor(
        private val repo: UnitInfoRepository,
        private val localRepo: UnitLocalRepository
) {

    fun validateUnit(unitNumber: CharSequence): Observable<Boolean> {
        // All whitespace is removed first, so "12 34" is looked up as "1234". Any loaded detail
        // maps to true.
        return repo.loadUnitDetails("${unitNumber}".replace("\\s".toRegex(), "")).map { true }
                .onErrorResumeNext {
                    // Network I/O failures pass through as errors, so callers can tell being
                    // offline from an unknown unit. Every other error yields false.
                    if (it is IOException) {
                        return@onErrorResumeNext Observable.error<Boolean>(it)
                    }

                    return@onErrorResumeNext Observable.just(false)
                }
    }

    fun submitUnitInfo(unitInfo: List<UnitInfoModel>) = localRepo.storeUnitInfo(unitInfo)
}
