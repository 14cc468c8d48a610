/*
 * Stores the Canada and USA PDF URIs, which setPdfUri sets together, and answers view questions
 * about the current user's country settings. getPdfName returns the stored URI for the requested
 * country, which may be null.
 */
package com.branetor.eldmain.core.pdf

import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController

class ShowPdfPresenter(
    private val userController: UserController,
    private val zoneCycleController: ZoneCycleController
) {
    var canadaPdfUri: String? = null
    var usaPdfUri: String? = null

    fun setPdfUri(canadaPdfUri: String?, usaPdfUri: String?) {
        this.canadaPdfUri = canadaPdfUri
        this.usaPdfUri = usaPdfUri
    }

    fun hasPromptedCountries(): Boolean {
       // Returns false when there is no current user.
       return userController.getCurrentUser()
           ?.let(zoneCycleController::isOrWasEnabledForCanadaAndUS)
            ?: false
    }

    fun isCanadaNotEnabled(): Boolean {
        // Returns true when there is no current user, or when isCanadaEnabled is anything but
        // true.
        return userController.getCurrentUser()?.isCanadaEnabled != true
    }

    fun getPdfName(isCanada: Boolean): String? {
        return if (isCanada) {
            canadaPdfUri
        } else usaPdfUri
    }
}
