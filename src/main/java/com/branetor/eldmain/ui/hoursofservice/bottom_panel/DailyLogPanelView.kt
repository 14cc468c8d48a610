/*
 * Screens and feedback that DailyLogPanelPresenter drives on its host; openEditLog takes an
 * optional Bundle, which the certification flow fills.
 */
package com.branetor.eldmain.ui.hoursofservice.bottom_panel

import android.os.Bundle

interface DailyLogPanelView : BasePanelView {
    fun openEditLog(bundle: Bundle? = null)
    fun openInspect()
    fun openDetails()
    fun openViewAll()
    fun openCertify()
    fun openCreateLog()
    fun navigateToDefer()
    fun showAlert(isInvalidCurrentStatus: Boolean, isIoException: Boolean)
    fun showWaitOverlay()
    fun hideWaitOverlay()
}
