/*
 * Reuses all of ContactInfoViewModel's form logic for the edit screen, injecting a
 * ContactEditInteractor as its interactor.
 */
package com.branetor.mobile.roadside.report

import com.branetor.mobile.roadside.report.domain.ContactEditInteractor
import javax.inject.Inject

class EditInfoViewModel @Inject constructor(
    private val interactor: ContactEditInteractor
) : ContactInfoViewModel(interactor)
