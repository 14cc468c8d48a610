/*
 * Reuses ContactInfoInteractor for validation and phone handling, but overrides loadContactInfo to
 * read contact details from the local contact repository instead of building them from the driver
 * profile.
 */
package com.branetor.mobile.roadside.report.domain

import com.branetor.mobile.roadside.report.repository.ContactInfoModel
import com.branetor.mobile.roadside.report.repository.ContactLocalRepository
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepository
import com.branetor.mobile.roadside.ui.DriverSettingsRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ContactEditInteractor @Inject constructor(repo: ProfileInfoRepository, private val localRepo: ContactLocalRepository, driverSettings: DriverSettingsRepository) :
    ContactInfoInteractor(repo, localRepo, driverSettings) {

    override fun loadContactInfo(): Observable<ContactInfoModel> = localRepo.loadContactInfo()
}
